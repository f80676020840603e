/*
 * Holds one dashboard row's title, subtitle and thumbnail views, so getView can reuse them from
 * the row tag.
 */
package net.mivorio.dev421413.app552189;

import android.widget.ImageView;
import android.widget.TextView;

final class DashboardViewHolder {
    TextView title = null;
    TextView subtitle = null;
    ImageView thumbnail = null;
    int index = 0;
}
