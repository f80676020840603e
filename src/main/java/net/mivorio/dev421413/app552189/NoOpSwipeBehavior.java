/*
 * Disables swiping by overriding four SwipeBehavior hooks: swiping reports disabled, no view can
 * be swiped, handleSwipe reports no swipe handled, and the mode is 0.
 */
package net.mivorio.dev421413.app552189;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpSwipeBehavior extends SwipeBehavior {
    @Override
    protected final boolean isSwipeEnabled() {
        return false;
    }

    @Override
    protected final boolean canSwipeView(final Activity activity, final View view) {
        return false;
    }

    @Override
    public final boolean handleSwipe(final Activity activity, final ViewGroup view, final SwipeDirection direction) {
        return false;
    }

    @Override
    protected final int getSwipeMode() {
        return 0;
    }
}
