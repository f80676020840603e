/*
 * Runnable that starts an animation on a view later. It holds the view weakly so a pending run
 * does not keep it alive, and it does nothing if the view was collected or is GONE, or if the
 * animation is null.
 */
package net.mivorio.dev421413.app552189;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
    private final WeakReference<View> viewRef;
    private final Animation animation;

    public AnimationStarter(View view, Animation animation) {
        this.viewRef = new WeakReference<View>(view);
        this.animation = animation;
    }

    @Override
    public void run() {
        final View view = viewRef.get();
        if (view != null && animation != null && view.getVisibility() != View.GONE) {
            view.startAnimation(animation);
        }
    }
}
