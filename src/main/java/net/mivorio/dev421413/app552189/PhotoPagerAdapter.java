/*
 * Pages through the gallery's photos, one PhotoViewerFragment per entry of the photo-file array,
 * each paired with the title and caption at the same index. FragmentStatePagerAdapter keeps
 * fragment state and lifetime. This class only keeps weak references by position, so getFragment
 * can reach a live page without keeping it in memory. instantiateItem records each reference and
 * destroyItem clears it.
 */
package net.mivorio.dev421413.app552189;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {
	final Gallery77492 gallery;

	public PhotoPagerAdapter(Gallery77492 gallery, FragmentManager fm) {
		super(fm);
		this.gallery = gallery;
	}

    /**
     * Weak references let destroyed fragments be collected. A missing or cleared entry makes
     * getFragment return null.
     */
    private Map<Integer, WeakReference<Fragment>> fragments = new HashMap<Integer, WeakReference<Fragment>>();

    public final Fragment getFragment(int position) {
        WeakReference<Fragment> ref = fragments.get(position);
        return ref != null ? ref.get() : null;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

        // Clearing the reference after super has destroyed the page makes getFragment return null
        // for that position at once.
        WeakReference<Fragment> ref = fragments.get(position);
        if (ref != null) {
            ref.clear();
        }
    }

    @Override
	public final int getCount() {
		// The page count comes from the file array alone, so the title and caption arrays must be
		// at least as long, because getItem indexes all three by position.
		return gallery.getResources().getStringArray(R.array.Gallery77492_photo_files).length;
	}

	@Override
	public final Fragment getItem(int position) {
		PhotoViewerFragment result = null;
		final Resources res = gallery.getResources();
		if (res != null) {
			final String[] files = res.getStringArray(R.array.Gallery77492_photo_files);
			final String[] titles = res.getStringArray(R.array.Gallery77492_photo_titles);
			final String[] captions = res.getStringArray(R.array.Gallery77492_photo_captions);

			if (files != null && titles != null && captions != null) {
				// The asset path is the fixed gallery folder followed by the file name. The
				// fragment takes the gallery's controls visibility and listener as they are when
				// the page is created.
				result = PhotoViewerFragment.newInstance("Gallery77492/gallery_552189_421413_77492/" + files[position], titles[position], captions[position], gallery.controlsVisible, gallery.viewerListener);
			}
		}

		return result;
	}

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // super returns either a fragment it already holds or one from getItem. The cast relies on
        // getItem producing only PhotoViewerFragment instances.
        Object fragment = super.instantiateItem(container, position);
        if (fragment != null) {
            PhotoViewerFragment adapterFragment = (PhotoViewerFragment)fragment;
            WeakReference<Fragment> ref = fragments.get(position);
            // The old reference for this position is cleared before being replaced by one to the
            // fragment now in use.
            if (ref != null) {
                ref.clear();
            }

            fragments.put(position, new WeakReference<Fragment>(adapterFragment));
        }

        return fragment;
	}
}
