/*
 * Stores icon drawables as bitmaps in a Picasso LruCache, keyed by the icon index as a decimal
 * string, so index 7 uses key "7". put keeps a BitmapDrawable's own bitmap and renders any other
 * drawable into a new ARGB_8888 bitmap. get wraps the stored bitmap in a new BitmapDrawable with
 * the current resources, so each hit returns a new object rather than the drawable that was put.
 */
package net.mivorio.dev421413.app552189;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {
    private final LruCache lruCache;
    private WeakReference<Context> contextRef = null;

    public LruDrawableCache(Context context) {
        lruCache = new LruCache(context);
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    public Drawable get(int iconId) {
        final String key = Integer.toString(iconId);
        Bitmap bitmap = lruCache.get(key);
        Resources res = null;
        Context context = null;
        if (contextRef != null) {
            context = contextRef.get();
            if (context != null) {
                res = context.getResources();
            }
        }
        // Returns null when the bitmap is absent, and also when the Context has been collected
        // even though the bitmap is still cached.
        if (bitmap != null && res != null) {
            return new BitmapDrawable(res, bitmap);
        }
        return null;
    }

    @Override
    public void put(int iconId, Drawable drawable) {
        final String key = Integer.toString(iconId);

        Bitmap bitmap = null;

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            bitmap = bd.getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();

            // A drawable with no intrinsic size, which reports -1, gets a 1-pixel side, because
            // createBitmap rejects zero or negative sizes.
            if (width <= 0) {
                width = 1;
            }

            int height = drawable.getIntrinsicHeight();

            if (height <= 0) {
                height = 1;
            }
            bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds span the whole canvas so the drawable fills the bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        if (bitmap != null) {
            lruCache.set(key, bitmap);
        }
    }

    @Override
    public boolean contains(int iconId) {
        final String key = Integer.toString(iconId);
        // True exactly when get would find a bitmap, apart from the Context check that get also
        // makes.
        final Bitmap bitmap = lruCache.get(key);
        return bitmap != null;
    }
}
