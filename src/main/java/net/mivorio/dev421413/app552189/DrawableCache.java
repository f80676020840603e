/*
 * Cache of drawables keyed by index into the loader's icon array.
 */
package net.mivorio.dev421413.app552189;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    Drawable get(int iconId);

    void put(int iconId, Drawable drawable);

    boolean contains(int iconId);
}
