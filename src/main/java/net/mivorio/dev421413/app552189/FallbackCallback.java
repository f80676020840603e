package net.mivorio.dev421413.app552189;

import android.app.Activity;
import android.view.View;

/**
 * Lets a behavior picked as a fallback ask for the next network or start the search over.
 */
public interface FallbackCallback {
    void resetFallbackIndex();

    void getNextFallbackNetwork(Activity activity, View adView);
}
