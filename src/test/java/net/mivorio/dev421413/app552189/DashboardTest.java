/*
 * Robolectric tests that start whatever activity the package's launch intent names. They check the
 * first list row's title, subtitle and thumbnail, and that tapping the row starts Gallery77492
 * with FLAG_ACTIVITY_CLEAR_TOP. GalleryTest reuses the two static helpers to reach the gallery the
 * same way a user does.
 */
package net.mivorio.dev421413.app552189;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Starts the app as the launcher does: the package's launch intent names the activity.
     */
    static Activity startFromLauncher() throws ClassNotFoundException {
        final Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so the test follows the
        // manifest rather than naming Dashboard.
        final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        final Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and becoming visible, so the
        // list has laid-out child rows to inspect.
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /**
     * Taps the dashboard's gallery row and returns the intent that the tap started.
     */
    static Intent tapGalleryRow(Activity dashboard) {
        final ListView list = dashboard.findViewById(android.R.id.list);
        // Assumes the gallery is the first row. performItemClick reaches onListItemClick with
        // position 0, which selects index 0 of both string arrays.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Robolectric records the started intent instead of starting the activity, and this call
        // removes it from that record.
        return shadowOf(dashboard).getNextStartedActivity();
    }

    @Test
    public void launcherShowsTheGalleryRowWhoseTapOpensTheGallery() throws Exception {
        final Activity dashboard = startFromLauncher();
        final View row = ((ListView) dashboard.findViewById(android.R.id.list)).getChildAt(0);
        assertEquals("Photo gallery", ((TextView) row.findViewById(R.id.dashboard_title)).getText().toString());
        final TextView subtitle = row.findViewById(R.id.dashboard_subtitle);
        assertEquals("Browse photos and set one as wallpaper", subtitle.getText().toString());
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        final ImageView icon = row.findViewById(R.id.dashboard_thumbnail);
        // The thumbnail arrives from a worker thread, so the test polls up to 500 times with 10 ms
        // sleeps, about five seconds, before asserting.
        LooperWait.idleUntil(() -> icon.getDrawable() != null);
        assertNotNull(icon.getDrawable());

        final Intent started = tapGalleryRow(dashboard);
        assertEquals(Gallery77492.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
