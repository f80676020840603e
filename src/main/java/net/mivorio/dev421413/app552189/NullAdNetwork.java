/*
 * SwipeBehavior that refuses everything: swiping is off, canSwipeView and handleSwipe return
 * false, and the swipe mode is 0.
 */
package net.mivorio.dev421413.app552189;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdNetwork extends SwipeBehavior {
    @Override
    protected final boolean isSwipeEnabled() {
        return false;
    }

    @Override
    protected final boolean canSwipeView(Activity activity, View view) {
        return false;
    }

    @Override
    public final boolean handleSwipe(Activity activity,
                                     ViewGroup adGroup,
                                     SwipeDirection direction) {
        return false;
    }

    @Override
    protected final int getSwipeMode() {
        return 0;
    }
}
