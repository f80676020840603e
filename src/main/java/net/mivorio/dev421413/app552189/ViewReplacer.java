/*
 * Swaps a view for a newly inflated layout at the same parent position, returning it, or null
 * without view, inflater or parent.
 */
package net.mivorio.dev421413.app552189;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewReplacer {

    public static View replaceView(final View oldView, final int replacementViewId) {
        if (oldView != null) {
            final LayoutInflater inflater = (LayoutInflater)oldView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                final ViewGroup oldViewParent = (ViewGroup)oldView.getParent();
                if (oldViewParent != null) {
                    // The index is read before removal so the new view takes the old slot.
                    final int oldViewIndex = oldViewParent.indexOfChild(oldView);
                    oldViewParent.removeView(oldView);
                    // The parent supplies layout params without attaching, so addView inserts it
                    // once.
                    final View newView = inflater.inflate(replacementViewId, oldViewParent, false);
                    oldViewParent.addView(newView, oldViewIndex);
                    return newView;
                }
            }
        }
        return null;
    }
}
