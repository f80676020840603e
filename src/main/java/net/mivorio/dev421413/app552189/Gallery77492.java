/*
 * Hosts a ViewPager of PhotoViewerFragment pages from PhotoPagerAdapter, plus one BitmapLoader
 * that the pages read through the bitmapLoader field. viewerListener flips controlsVisible and
 * pushes the new value to every page the adapter holds. The wallpaper menu item streams the
 * current page's asset file to WallpaperManager after raising settingWallpaper. A receiver,
 * registered in onCreate and unregistered in onDestroy, listens for ACTION_WALLPAPER_CHANGED, and
 * onWallpaperSet lowers the flag.
 */
package net.mivorio.dev421413.app552189;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Pages through the gallery's photos; a tap on a photo shows or hides the titles and captions, and
 * the menu sets the current photo as the wallpaper.
 */
public final class Gallery77492 extends FragmentActivity {
    boolean controlsVisible = true;
    boolean settingWallpaper = false;
    BitmapLoader bitmapLoader;

    private ViewPager pager;
    private PhotoPagerAdapter adapter;
    private final WallpaperResultReceiver wallpaperReceiver = new WallpaperResultReceiver(this);

    final ViewClickListener viewerListener = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            controlsVisible = !controlsVisible;
            // Positions the adapter holds no fragment for are skipped. A page that exists but has
            // no view yet still records the flag in its arguments through showControls, so it
            // shows the right state once built.
            for (int i = 0; i < adapter.getCount(); i++) {
                final PhotoViewerFragment page = (PhotoViewerFragment) adapter.getFragment(i);
                if (page != null) {
                    page.showControls(controlsVisible);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHooks.dispatchActivityCreate(this);
        // Must be set before any page builds its view, because PhotoViewerFragment.onCreateView
        // reads gallery.bitmapLoader without a null check.
        bitmapLoader = BitmapLoader.create(this);
        setContentView(R.layout.gallery77492);
        pager = findViewById(R.id.gallery77492_pager);
        adapter = new PhotoPagerAdapter(this, getSupportFragmentManager());
        pager.setAdapter(adapter);
        // Paired with unregisterReceiver in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityHooks.dispatchActivityStart(this);
    }

    @Override
    protected void onStop() {
        ActivityHooks.dispatchActivityStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(wallpaperReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery77492, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.set_as_wallpaper) {
            setCurrentPhotoAsWallpaper();
            return true;
        }
        // Every item other than set_as_wallpaper falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The system confirms the change with ACTION_WALLPAPER_CHANGED, which WallpaperResultReceiver
     * turns into a toast while settingWallpaper is set.
     */
    private void setCurrentPhotoAsWallpaper() {
        final PhotoViewerFragment page = (PhotoViewerFragment) adapter.getFragment(pager.getCurrentItem());
        // Raised before setStream, so the flag is already up when the change broadcast is handled.
        // An IOException from opening, writing or closing lowers it again.
        settingWallpaper = true;
        try {
            final InputStream is = getAssets().open(page.getPath());
            try {
                WallpaperManager.getInstance(this).setStream(is);
            } finally {
                // Runs in finally, so the asset stream is closed even when setStream throws.
                is.close();
            }
        } catch (IOException e) {
            settingWallpaper = false;
        }
    }

    void onWallpaperSet() {
        settingWallpaper = false;
    }
}
