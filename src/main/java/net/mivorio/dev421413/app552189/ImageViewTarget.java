/*
 * DrawableTarget for an ImageView that may have been reused for another list position. The
 * drawable is applied only while the view's tag still equals the position given here, and the view
 * is held softly so a pending load does not keep it alive.
 */
package net.mivorio.dev421413.app552189;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTarget implements DrawableTarget {
    private final SoftReference<ImageView> viewRef;
    private final int position;

    public ImageViewTarget(ImageView view, int position) {
        this.viewRef = new SoftReference<ImageView>(view);
        this.position = position;
    }

    @Override
    public void onDrawableLoaded(Drawable drawable) {
        final ImageView view = viewRef.get();
        if (view == null) {
            return;
        }
        Object tag = view.getTag();
        if (tag != null && tag instanceof Integer &&
                ((Integer) tag).intValue() == position) {
            // Clearing the tag marks the view as filled, so a later delivery for the same position
            // is ignored.
            view.setTag(null);
            view.setImageDrawable(drawable);
        }
    }
}
