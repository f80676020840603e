/*
 * Starts screens through LaunchCoordinator, either from a ready Intent or from a class name
 * resolved against the app's package. A named class that is an Activity is launched with an
 * Intent. Any other class is instantiated, and each of its own methods named runIntent is invoked
 * with the Activity.
 */
package net.mivorio.dev421413.app552189;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {

    static final String TAG = ActivityLauncher.class.getName();

    /**
     * LaunchCoordinator is reset before each launch, here and in launchActivityByName.
     */
    public static void startIntent(Activity activity, Intent intent) {
        LaunchCoordinator.reset();
        LaunchCoordinator.launch(activity, new IntentStarter(activity, intent));
    }

    public static void launchActivityByName(Activity activity,
                                            String className,
                                            String activityTitle) {
        // Joins the package and class name with a dot: package a.b and className Home give
        // a.b.Home.
        final String fullClassName = activity.getPackageName() + "."
                + className;

        Class<?> clazz;
        try {
            clazz = Class.forName(fullClassName);

            if (Activity.class.isAssignableFrom(clazz)) {
                final Intent intent = new Intent(activity, clazz);
                // CLEAR_TOP closes the activities above an existing instance of the target in the
                // task instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                LaunchCoordinator.reset();
                LaunchCoordinator.launch(activity, new IntentStarter(activity, intent));
            } else {
                // Needs an accessible no-argument constructor. Otherwise the exception is logged
                // below and nothing runs.
                Object obj = clazz.newInstance();

                // getDeclaredMethods lists only methods declared on the class itself, so an
                // inherited runIntent is not found.
                for (Method m : clazz.getDeclaredMethods()) {
                    if (m.getName().equals("runIntent")) {
                        try {
                            m.invoke(obj, activity);
                        }
                        catch (InvocationTargetException ex) {
                            // Logs the exception that runIntent itself threw, not the reflection
                            // wrapper.
                            Log.w(TAG, fullClassName, ex.getCause());
                        }
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            // Each failure is logged with the full class name, and nothing is launched.
            Log.w(TAG, fullClassName, e);
        } catch (InstantiationException e) {
            Log.w(TAG, fullClassName, e);
        } catch (IllegalAccessException e) {
            Log.w(TAG, fullClassName, e);
        }
    }
}
