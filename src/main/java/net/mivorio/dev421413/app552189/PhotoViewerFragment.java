/*
 * newInstance stores the path, title, caption and controls flag in the fragment's arguments and
 * keeps the click listener in a plain field. onCreateView inflates the page, fills the title and
 * caption from the arguments, applies the stored flag, and asks the hosting Gallery77492's
 * BitmapLoader for the photo, showing a drawable that comes back at once. onBitmapLoaded, the
 * BitmapTarget callback, sets a delivered drawable while a view exists. A tap on the photo goes to
 * the listener, which the gallery uses to toggle the controls of all its pages.
 */
package net.mivorio.dev421413.app552189;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One page of the gallery: the photo, loaded from the assets by the gallery's BitmapLoader, with
 * its title and caption below.
 */
public final class PhotoViewerFragment extends Fragment implements BitmapTarget, View.OnClickListener {
    private static final String ARG_PATH = "path";
    private static final String ARG_TITLE = "title";
    private static final String ARG_CAPTION = "caption";
    private static final String ARG_CONTROLS_VISIBLE = "controlsVisible";

    private ViewClickListener listener;
    private ImageView photoView;
    private TextView titleView;
    private TextView captionView;

    static PhotoViewerFragment newInstance(String path, String title, String caption,
                                           boolean controlsVisible, ViewClickListener listener) {
        final Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CAPTION, caption);
        args.putBoolean(ARG_CONTROLS_VISIBLE, controlsVisible);
        final PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(args);
        // The listener is a field, not an argument, so it is not restored from saved state
        // together with the arguments.
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Reads the arguments, so it works before and after the view exists. The gallery uses it to
     * open the current photo's asset for the wallpaper.
     */
    final String getPath() {
        return getArguments().getString(ARG_PATH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.photo_viewer, container, false);
        photoView = view.findViewById(R.id.photo_image);
        titleView = view.findViewById(R.id.photo_title);
        captionView = view.findViewById(R.id.photo_caption);

        final Bundle args = getArguments();
        titleView.setText(args.getString(ARG_TITLE));
        captionView.setText(args.getString(ARG_CAPTION));
        showControls(args.getBoolean(ARG_CONTROLS_VISIBLE));
        photoView.setOnClickListener(this);

        // The cast requires the host to be Gallery77492; any other activity throws
        // ClassCastException here.
        final Gallery77492 gallery = (Gallery77492) getActivity();
        // A page that the pager restores after a recreation is built without newInstance.
        if (listener == null) {
            listener = gallery.viewerListener;
        }
        // A null result leaves the image view empty until a drawable reaches onBitmapLoaded.
        final BitmapDrawable photo = gallery.bitmapLoader.load(getPath(), this);
        if (photo != null) {
            photoView.setImageDrawable(photo);
        }
        return view;
    }

    /**
     * Kept in the arguments too, so a view created later shows the same state.
     */
    final void showControls(boolean visible) {
        getArguments().putBoolean(ARG_CONTROLS_VISIBLE, visible);
        // Before onCreateView only the arguments change. Both text views are assigned together
        // there, so checking one of them is enough.
        if (titleView != null) {
            titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
            captionView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onBitmapLoaded(BitmapDrawable bd) {
        // A drawable that arrives before any view exists is dropped; onCreateView asks the loader
        // again when the view is built.
        if (photoView != null) {
            photoView.setImageDrawable(bd);
        }
    }

    @Override
    public void onClick(View view) {
        // A click can only come from the photo view, which exists only after onCreateView has
        // filled in a missing listener.
        listener.onViewClick(view);
    }
}
