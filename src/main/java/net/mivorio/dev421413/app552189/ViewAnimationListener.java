package net.mivorio.dev421413.app552189;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Keeps a view out of sight once its slide-out has ended, without keeping the view alive.
 */
final class ViewAnimationListener implements Animation.AnimationListener {
    private final WeakReference<View> viewRef;

    ViewAnimationListener(View view) {
        this.viewRef = new WeakReference<View>(view);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view may already be collected along with its screen; then nothing needs hiding.
        final View view = viewRef.get();
        if (view != null) {
            // A view animation does not move the view itself, so without this it would show again
            // once the animation ends.
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
