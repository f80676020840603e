/*
 * A callback that receives the view that was clicked.
 */
package net.mivorio.dev421413.app552189;

import android.view.View;

public interface ViewClickListener {
	void onViewClick(View view);
}
