package net.mivorio.dev421413.app552189;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts one intent from one activity when it runs.
 */
final class IntentStarter implements Runnable {
    final Activity activity;
    final Intent intent;

    /**
     * Holds the activity strongly until run, so a queued starter keeps its screen alive.
     */
    IntentStarter(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        activity.startActivity(intent);
    }
}
