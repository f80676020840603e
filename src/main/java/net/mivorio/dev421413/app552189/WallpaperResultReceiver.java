/*
 * Handles a broadcast for the gallery. Only while the gallery's settingWallpaper flag is set does
 * it show a success toast and call onWallpaperSet.
 */
package net.mivorio.dev421413.app552189;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperResultReceiver extends BroadcastReceiver {
	final Gallery77492 gallery;

	WallpaperResultReceiver(Gallery77492 gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Broadcasts that arrive while no wallpaper change is in progress are ignored.
		if (gallery.settingWallpaper) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			gallery.onWallpaperSet();
		}
	}
}
