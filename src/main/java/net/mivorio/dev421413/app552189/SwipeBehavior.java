/*
 * Base for a view that is inflated into an activity's layout and, on small screens, slides
 * off-screen in the swipe direction after a delay. Every hook defaults to false, zero or no
 * action, so a subclass must override getLayoutId, canShow and bindView for show to add anything.
 * show inflates the layout, lets bindView fill it and adds it to the parent. For UP or DOWN it
 * then schedules the slide-out animation.
 */
package net.mivorio.dev421413.app552189;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class SwipeBehavior {
	boolean attached = false;
	BehaviorOwner owner;
	FallbackCallback fallbackCallback;
	boolean isFallback = false;

	private boolean shown = false;

	protected void onAttach(Activity parent) { }
	protected void onDestroy(Activity parent) { }
	protected void onResume(Activity parent) { }
	protected void onActivityCreate(Activity activity) { }
	protected void onActivityStart(Activity activity) { }
	protected void onActivityStop(Activity activity) { }

	protected boolean canShow() { return false; }
	protected boolean bindView(Activity parent, View view) { return false; }

	protected int getLayoutId() { return 0; }

	protected boolean isSwipeEnabled() { return false; }
	protected boolean canSwipeView(Activity activity, View view) { return false; }
	public boolean handleSwipe(Activity activity, ViewGroup view, SwipeDirection direction) { return false; }
	protected int getSwipeMode() { return 0; }

	public boolean show(Activity parent, ViewGroup parentView, SwipeDirection swipeDirection) {
		// Returns true only when a view was inflated and added; bindView's own result is ignored.
		boolean result = false;
		if (parent != null && parentView != null) {
			LayoutInflater inflater = parent.getLayoutInflater();
			int layoutId = this.getLayoutId();
			View view = null;
			if (canShow() && inflater != null) {
				// Inflating with a null root gives the view no params from parentView; addView
				// then assigns defaults.
				view = inflater.inflate(layoutId, null);
				if (view != null) {
					bindView(parent, view);
				}
			}

			if (view != null) {
				parentView.addView(view);
				// Directions other than UP and DOWN leave the view in place with no animation.
				switch (swipeDirection) {
					case UP:
						if (SmallScreenCheck.isSmallScreen(parent)) {
							// new Handler() binds to the calling thread's Looper, so show must run
							// on a thread that has one.
							Handler handler = new Handler();
							// A final Y of -1 relative to itself moves it up by 100% of its own height.
							TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
									Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
							// The slide takes 500 ms, accelerates, and starts 20000 ms (20 s)
							// after show. ViewAnimationListener is given the view being moved.
							anim.setDuration(500);
							anim.setInterpolator(new AccelerateInterpolator(1.0f));
							anim.setAnimationListener(new ViewAnimationListener(view));
							handler.postDelayed(new AnimationStarter(view, anim), 20000L);
						}
						break;
					case DOWN:
						if (SmallScreenCheck.isSmallScreen(parent)) {
							Handler handler = new Handler();
							// A final Y of +1 relative to itself moves the view down by its full
							// height.
							TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
									Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
							anim.setDuration(500);
							anim.setInterpolator(new AccelerateInterpolator(1.0f));
							anim.setAnimationListener(new ViewAnimationListener(view));
							handler.postDelayed(new AnimationStarter(view, anim), 20000L);
						}
						break;
				}

				result = true;
			}
		}

		return result;
	}
}
