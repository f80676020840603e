package net.mivorio.dev421413.app552189;

import android.app.Activity;

/**
 * Runs the starter of the screen being opened. An ad network could hold the starter until its ad
 * closes, but the ad networks are stand-ins that show no ads, so launch runs it at once and holds
 * nothing for reset to clear.
 */
final class LaunchCoordinator {
    static void reset() {
    }

    static void launch(Activity activity, Runnable starter) {
        // The starter runs on the caller's thread before launch returns.
        starter.run();
    }
}
