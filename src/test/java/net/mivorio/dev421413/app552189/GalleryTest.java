/*
 * Each test opens Gallery77492 with the exact intent that the dashboard tap produced. One test
 * checks the first page's photo, title and caption, then swipes to the second page. Another checks
 * that a tap toggles the controls on every live page. A third checks that the menu sets the
 * current photo as wallpaper and that only the change the gallery itself requested is confirmed
 * with a toast.
 */
package net.mivorio.dev421413.app552189;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private Gallery77492 gallery;
    private ViewPager pager;

    @Before
    public void openGalleryFromDashboard() throws Exception {
        final Intent intent = DashboardTest.tapGalleryRow(DashboardTest.startFromLauncher());
        gallery = Robolectric.buildActivity(Gallery77492.class, intent).setup().get();
        pager = gallery.findViewById(R.id.gallery77492_pager);
    }

    /**
     * getView is null for a page whose view has not been built. Page 1 has a view from the start
     * because ViewPager keeps one page on each side of the current one.
     */
    private View page(int position) {
        return ((PhotoPagerAdapter) pager.getAdapter()).getFragment(position).getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static boolean controlsShown(View page) {
        return page.findViewById(R.id.photo_title).getVisibility() == View.VISIBLE
                && page.findViewById(R.id.photo_caption).getVisibility() == View.VISIBLE;
    }

    /**
     * Traced: the touch starts 10 px from the right edge and moves left 25 px every 10 ms for ten
     * steps, then lifts 250 px left of the start at 110 ms. Idling the main looper for one second
     * lets the page settle.
     */
    private void swipeLeft() {
        final long down = SystemClock.uptimeMillis();
        final int y = pager.getHeight() / 2;
        final int from = pager.getWidth() - 10;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, from - i * 25, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, from - 250, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @Test
    public void firstPageShowsItsPhotoAndASwipeShowsTheNextPage() throws Exception {
        final ImageView photo = (ImageView) page(0).findViewById(R.id.photo_image);
        LooperWait.idleUntil(() -> photo.getDrawable() != null);
        // The first pixel's colour identifies which asset was decoded into page 0.
        assertEquals(Color.rgb(220, 40, 40), ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(0, 0));
        assertEquals("Red", text(page(0), R.id.photo_title));
        assertEquals("A plain red placeholder photo", text(page(0), R.id.photo_caption));
        assertTrue(controlsShown(page(0)));

        swipeLeft();
        // The current item is 1 only if the drag moved the pager a full page.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Green", text(page(1), R.id.photo_title));
        assertEquals("A plain green placeholder photo", text(page(1), R.id.photo_caption));
        assertTrue(controlsShown(page(1)));
    }

    @Test
    public void tapOnPhotoHidesThenShowsTheControlsOfLivePages() {
        page(0).findViewById(R.id.photo_image).performClick();
        // Page 1 hides as well because viewerListener walks every fragment the adapter holds.
        assertFalse(controlsShown(page(0)));
        assertFalse(controlsShown(page(1)));

        page(0).findViewById(R.id.photo_image).performClick();
        assertTrue(controlsShown(page(0)));
        assertTrue(controlsShown(page(1)));
    }

    @Test
    public void menuSetsTheCurrentPhotoAsWallpaperAndOnlyThatChangeIsConfirmed() {
        // Moves to page 1 first, so the wallpaper must show the second photo's colour, not the
        // first's.
        swipeLeft();
        shadowOf(gallery).clickMenuItem(R.id.set_as_wallpaper);
        // The flag stays up after setStream returns and waits for the change broadcast.
        assertTrue(gallery.settingWallpaper);
        final WallpaperManager wallpapers = WallpaperManager.getInstance(gallery);
        assertEquals(Color.rgb(40, 170, 60),
                shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));

        // The test sends the change broadcast itself, then idles the main looper so the registered
        // receiver runs.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(gallery.settingWallpaper);

        // With the flag already down, a second broadcast must not add a toast, so the count stays
        // at one.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
