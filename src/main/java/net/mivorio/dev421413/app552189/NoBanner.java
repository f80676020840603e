/*
 * A SwipeBehavior that never shows anything. It has no layout, canShow is false, and show returns
 * false without touching the parent view.
 */
package net.mivorio.dev421413.app552189;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoBanner extends SwipeBehavior {
    @Override
	protected final int getLayoutId() {
		return 0;
	}

    @Override
    protected final boolean canShow() {
        return false;
    }

    @Override
    protected final boolean bindView(Activity parent, View view) {
        return false;
    }

    @Override
    public final boolean show(Activity parent, ViewGroup parentView, SwipeDirection swipeDirection) {
        return false;
    }
}
