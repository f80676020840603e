/*
 * Reports a screen as small when its height is 500 pixels or less, reading metrics from the
 * default display for an Activity and from resources otherwise.
 */
package net.mivorio.dev421413.app552189;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

public final class SmallScreenCheck {

    public static boolean isSmallScreen(final Context ctx) {
        DisplayMetrics metrics = new DisplayMetrics();

        if (ctx != null) {
            if (ctx instanceof Activity) {
                final Display display = ((Activity) ctx).getWindowManager().getDefaultDisplay();
                // Fills the metrics object in place.
                display.getMetrics(metrics);
            } else {
                final Resources resources = ctx.getResources();
                // If resources are null, this fresh DisplayMetrics keeps height 0, so the screen
                // counts as small.
                metrics = new DisplayMetrics();
                if (resources != null) {
                    metrics = resources.getDisplayMetrics();
                }
            }
        }

        // Without a context or metrics, or with a height above 500 pixels, the screen is not treated as small.
        final boolean notSmall = ctx == null || metrics == null || metrics.heightPixels > 500;

        // A height of 500 gives true, and 501 gives false.
        return !notSmall;
    }

}
