/*
 * Receives a drawable that BitmapLoader decoded or found cached, through the loader's Handler.
 */
package net.mivorio.dev421413.app552189;

import android.graphics.drawable.BitmapDrawable;

public interface BitmapTarget {
    void onBitmapLoaded(BitmapDrawable bd);
}
