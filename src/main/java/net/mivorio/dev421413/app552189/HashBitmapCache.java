package net.mivorio.dev421413.app552189;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Holds bitmaps through SoftReferences, so the key can stay while the bitmap is cleared. contains
 * can then be true while get returns null. get also returns null for a path that was never put.
 */
public final class HashBitmapCache implements BitmapCache {
    private final HashMap<String, SoftReference<Bitmap>> map
            = new HashMap<String, SoftReference<Bitmap>>();

    @Override
    public Bitmap get(String path) {
        SoftReference<Bitmap> sb = map.get(path);

        return sb != null ? sb.get() : null;
    }

    @Override
    public void put(String path, Bitmap bitmap) {
        SoftReference<Bitmap> sb =
                new SoftReference<Bitmap>(bitmap);
        map.put(path, sb);
    }

    @Override
    public boolean contains(String path) {
        return map.containsKey(path);
    }
}
