/*
 * Tracks the geometry between two pointers across a pair of MotionEvents. For both the previous
 * and the current event it keeps the vector between the pointers, and for the current event it
 * keeps their midpoint. It also records the time between the two events and the summed pressure of
 * each. update fills these from prevEvent and the new event, and it requires prevEvent to be set
 * and both events to carry at least two pointers. Spans are computed lazily on the first request
 * after each update. reset recycles the held events and clears the started flags.
 */
package net.mivorio.dev421413.app552189;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

@SuppressWarnings({"UnusedDeclaration", "SpellCheckingInspection"})
public final class TwoFingerGestureDetector {
	Context context;
	ScaleGestureListener listener;

	float edgeSlop;
	MotionEvent prevEvent;
	private MotionEvent lastEvent;

	float focusX;
	float focusY;
	float prevPressureSum;
	float pressureSum;
	private float prevSpan;
	private float span;
	private float dx;
	private float dy;
	private float prevDx;
	private float prevDy;
	long timeDelta;
	float cachedAngle;

	boolean scaleStarted;
	boolean gestureStarted;

	float velocityX;
	float velocityY;

	public TwoFingerGestureDetector(Context ctx, ScaleGestureListener listener) {
		ViewConfiguration vc = ViewConfiguration.get(ctx);
		this.context = ctx;
		this.listener = listener;
		this.edgeSlop = vc.getScaledEdgeSlop();
	}

	// Shifts the second pointer's local X by the gap between the first pointer's local and raw X;
	// update computes focusX on its own.
	static float getFocusX(MotionEvent ev) {
		return ev.getX() - ev.getRawX() + ev.getX(1);
	}

	static float getFocusY(MotionEvent ev) {
		return ev.getY() - ev.getRawY() + ev.getY(1);
	}

	final void reset() {
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }

        if (lastEvent != null) {
            lastEvent.recycle();
            lastEvent = null;
        }

        scaleStarted = gestureStarted = false;
	}

	// A value of −1 marks the span as not yet computed since the last update. For example, dx=3
	// and dy=4 give a span of 5.
	public final float getCurrentSpan() {
		if (span == -1) {
			final float cvx = dx;
			final float cvy = dy;
			this.span = (float) Math.sqrt(cvx * cvx + cvy * cvy);
		}

		return span;
	}

	public final float getPreviousSpan() {
		if (prevSpan == -1) {
			final float pvx = prevDx;
			final float pvy = prevDy;
			this.prevSpan = (float) Math.sqrt(pvx * pvx + pvy * pvy);
		}

		return prevSpan;
	}

	final void update(MotionEvent curr) {
		if (lastEvent != null) {
			lastEvent.recycle();
		}
		// MotionEvent.obtain copies curr, so the detector owns its copy. The previous copy is
		// recycled first so it returns to the event pool.
		lastEvent = MotionEvent.obtain(curr);
		// Resetting the caches to −1 makes both span getters recompute from the new deltas.
		span = prevSpan = cachedAngle = -1;

		final MotionEvent prev = prevEvent;

		final float px0 = prev.getX(0);
		final float py0 = prev.getY(0);
		final float px1 = prev.getX(1);
		final float py1 = prev.getY(1);
		final float cx0 = curr.getX(0);
		final float cy0 = curr.getY(0);
		final float cx1 = curr.getX(1);
		final float cy1 = curr.getY(1);

		final float pvx = px1 - px0;
		final float pvy = py1 - py0;
		final float cvx = cx1 - cx0;
		final float cvy = cy1 - cy0;

		prevDx = pvx;
		prevDy = pvy;
		dx = cvx;
		dy = cvy;

		// The focus is the midpoint. For example, pointers at x=100 and x=300 give cvx=200 and
		// focusX=200.
		focusX = cx0 + cvx * 0.5f;
		focusY = cy0 + cvy * 0.5f;
		// Milliseconds between the two events, since getEventTime is in ms.
		timeDelta = curr.getEventTime() - prev.getEventTime();

		final float pl0 = prev.getPressure(0);
		final float cl0 = curr.getPressure(0);
		final float pl1 = prev.getPressure(1);
		final float cl1 = curr.getPressure(1);
		pressureSum = cl0 + cl1;
		prevPressureSum = pl0 + pl1;
	}
}
