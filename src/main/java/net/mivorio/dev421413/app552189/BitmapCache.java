/*
 * Cache of decoded bitmaps keyed by asset path.
 */
package net.mivorio.dev421413.app552189;

import android.graphics.Bitmap;

public interface BitmapCache {
    Bitmap get(String path);

    void put(String path, Bitmap bitmap);

    boolean contains(String path);
}
