/*
 * Robolectric unit tests for shared helpers. They cover the icon loader and its caches, intent
 * starting, parcelling, the slide-in view behaviour, easing, two-finger span tracking and
 * per-thread date formats. Asynchronous loads are awaited with LooperWait, and timed behaviour is
 * driven by advancing the main looper's clock.
 */
package net.mivorio.dev421413.app552189;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SharedPartsTest {
    @Test
    public void queuedIconReachesItsTargetThenComesBackFromTheCache() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final DrawableLoader loader = new DrawableLoader(new LruDrawableCache(context), context);
        final AtomicReference<Drawable> delivered = new AtomicReference<Drawable>();
        // A cache miss returns null and delivers the icon for index 0 to the callback later.
        assertNull(loader.queue(0, delivered::set));
        LooperWait.idleUntil(() -> delivered.get() != null);
        assertNotNull(delivered.get());

        // The second request for the same index is answered from the cache with a return value,
        // and the callback must never run.
        assertNotNull(loader.queue(0, d -> fail("a cached icon is returned, not delivered")));
    }

    @Test
    public void iconQueuedAfterTheArrayIsRecycledIsStillDelivered() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final DrawableLoader loader = new DrawableLoader(new LruDrawableCache(context), context);
        // Recycling before any request must not stop later requests from being delivered.
        loader.recycleIcons();
        final AtomicReference<Drawable> delivered = new AtomicReference<Drawable>();
        assertNull(loader.queue(0, delivered::set));
        LooperWait.idleUntil(() -> delivered.get() != null);
        assertNotNull(delivered.get());
    }

    @Test
    public void bitmapCacheAnswersNullForAPathItNeverHeld() {
        // A miss yields null rather than throwing.
        assertNull(new HashBitmapCache().get("Gallery77492/missing.png"));
    }

    @Test
    public void startIntentStartsTheGivenIntent() {
        final Activity activity = Robolectric.buildActivity(Dashboard.class).setup().get();
        final Intent intent = new Intent(activity, Gallery77492.class);
        ActivityLauncher.startIntent(activity, intent);
        assertEquals(intent.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void audioItemComesBackFromAParcelThroughCreator() {
        final Parcel parcel = Parcel.obtain();
        // writeParcelable writes the class name and then calls writeToParcel, and readParcelable
        // finds CREATOR by that name. This round trip works only because the write and read sides
        // both use no data.
        parcel.writeParcelable(new AudioItem(), 0);
        parcel.setDataPosition(0);
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
        parcel.recycle();
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void shownViewSlidesOutOnASmallScreenAndNoBannerAddsNothing() {
        final Activity activity = Robolectric.buildActivity(Dashboard.class).setup().get();
        final ViewGroup container = activity.findViewById(android.R.id.content);
        final int before = container.getChildCount();
        // Overrides canShow to true and borrows a dashboard row layout, so show has a real view to
        // add.
        final SwipeBehavior banner = new SwipeBehavior() {
            @Override
            protected boolean canShow() {
                return true;
            }

            @Override
            protected int getLayoutId() {
                return R.layout.mivorio_dashboard_list_row;
            }
        };
        // A successful show returns true and adds exactly one child at the end of the container.
        assertTrue(banner.show(activity, container, SwipeDirection.UP));
        assertEquals(before + 1, container.getChildCount());
        final View view = container.getChildAt(before);

        // After 19 seconds the view is still visible, and after 21 in all it is GONE, so it hides
        // somewhere between 19 and 21 seconds after show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, view.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, view.getVisibility());

        // NoBanner refuses to show, and the child count proves that it added nothing.
        assertFalse(new NoBanner().show(activity, container, SwipeDirection.UP));
        assertEquals(before + 1, container.getChildCount());
    }

    @Test
    public void easeOutCubicCoversSevenEighthsOfTheChangeAtHalfTime() {
        // Traced: 5 of 10 time units is half the duration, (0.5 − 1)^3 + 1 = 0.875, and 0.875 ×
        // 100 = 87.5.
        assertEquals(87.5f, Easing.easeOutCubic(5, 100, 10), 0.0001f);
    }

    /**
     * Pointer 0 keeps its default coordinates at the origin and pointer 1 is placed at (x1, y1),
     * so the span is simply the distance of pointer 1 from the origin.
     */
    private static MotionEvent twoPointers(long time, float x1, float y1) {
        final MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        final MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
        }
        coords[1].x = x1;
        coords[1].y = y1;
        return MotionEvent.obtain(0, time, MotionEvent.ACTION_MOVE, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void spanIsTheDistanceBetweenTheTwoPointersOfEachEvent() {
        final TwoFingerGestureDetector detector =
                new TwoFingerGestureDetector(RuntimeEnvironment.getApplication(), new DefaultScaleListener());
        // Traced: the previous event has pointers at (0,0) and (6,8), a span of 10. The current
        // event has pointers at (0,0) and (3,4), a span of 5. The event times 0 and 16 give a
        // timeDelta of 16.
        detector.prevEvent = twoPointers(0, 6, 8);
        detector.update(twoPointers(16, 3, 4));
        assertEquals(5f, detector.getCurrentSpan(), 0.001f);
        assertEquals(10f, detector.getPreviousSpan(), 0.001f);
        assertEquals(16, detector.timeDelta);
    }

    @Test
    public void eachThreadKeepsItsOwnUtcFormat() throws Exception {
        final SimpleDateFormat format = DateFormatCache.getCachedFormat("yyyy-MM-dd HH:mm", false);
        // Repeating the same pattern on the same thread must return the cached instance, not a new
        // one.
        assertSame(format, DateFormatCache.getCachedFormat("yyyy-MM-dd HH:mm", false));
        assertEquals("UTC", format.getTimeZone().getID());

        final AtomicReference<SimpleDateFormat> other = new AtomicReference<SimpleDateFormat>();
        // A second thread asking for the same pattern must get its own instance.
        final Thread thread = new Thread(() -> other.set(DateFormatCache.getCachedFormat("yyyy-MM-dd HH:mm", false)));
        thread.start();
        thread.join();
        assertNotSame(format, other.get());
    }
}
