/*
 * Empty placeholder, for the tests only: Robolectric 4.18.1's WallpaperManager shadow names
 * android.app.wallpaper.WallpaperDescription, which SDK 35's android-all lacks, so without this
 * class WallpaperManager cannot load under Robolectric at all. Nothing here calls a member of it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
