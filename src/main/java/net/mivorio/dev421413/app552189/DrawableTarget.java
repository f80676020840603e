/*
 * Receives icons that DrawableLoader read in the background, through the loader's Handler.
 */
package net.mivorio.dev421413.app552189;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    void onDrawableLoaded(Drawable drawable);
}
