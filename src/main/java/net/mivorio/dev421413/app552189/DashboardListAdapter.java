/*
 * Feeds a list with dashboard rows built from two parallel string-array resources, one for titles
 * and one for subtitles. Each row also gets a thumbnail, fetched by position through a
 * DrawableLoader backed by an LruDrawableCache. The constructor loads the arrays and the loader
 * once. getView inflates a row or reuses one, caches its child views in a DashboardViewHolder
 * stored as the row's tag, then fills the thumbnail, subtitle and title. recycle releases the
 * loader's icons, and refreshResources asks the loader to reload them from another Resources.
 */
package net.mivorio.dev421413.app552189;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class DashboardListAdapter extends BaseAdapter {
	private final Context context;
	protected final LayoutInflater inflater;
	private final boolean showSubtitles;

	private String[] titles;
	private String[] subtitles;

	private DrawableLoader imageLoader = null;
	private int accentColor;

    /**
     * The row layout and child ids are protected and non-final, so a subclass can point the
     * adapter at a different row layout after this constructor runs.
     */
    protected int rowLayoutId;
    protected int thumbnailId;
    protected int titleId;
    protected int subtitleId;

	public DashboardListAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.rowLayoutId = R.layout.mivorio_dashboard_list_row;
		this.thumbnailId = R.id.dashboard_thumbnail;
		this.titleId = R.id.dashboard_title;
		this.subtitleId = R.id.dashboard_subtitle;
		showSubtitles = true;

		// The arrays and the loader are only created when resources exist. The accent color falls
		// back to opaque blue both when resources are null and when the color id is missing.
		Resources resources = context.getResources();
		if (resources != null) {
			titles = resources.getStringArray(R.array.activity_000_titles);
			subtitles = resources.getStringArray(R.array.activity_000_subtitles);
			imageLoader = new DrawableLoader(new LruDrawableCache(context), context);

			try {
				// Resources.getColor(int) throws NotFoundException when the id has no value, which
				// sends control to the fallback below.
				accentColor = resources.getColor(R.color.secondary_color);
			}
			catch (Resources.NotFoundException e) {
				accentColor = 0xff0084C1; // default blue color
			}
		}
		else {
			accentColor = 0xff0084C1; // default blue color
		}
	}

    /**
     * The null checks let this run even when the constructor found no resources and never built a
     * loader.
     */
    public final void recycle() {
        if (typedArray != null) {
            typedArray.recycle();
        }
    	if (imageLoader != null) {
    		imageLoader.recycleIcons();
    	}
    }

    /**
     * Does nothing unless the context, its Resources and the loader are all non-null.
     */
    public final void refreshResources(Context ctx) {
        if (ctx != null && imageLoader != null) {
            final Resources r = ctx.getResources();
            if (r != null) {
                imageLoader.reloadIcons(r);
            }
        }
    }

    private TypedArray typedArray;

	@Override
	public boolean hasStableIds() {
		return true;
	}

    @Override
	public int getCount() {
    	// The row count comes from titles alone, so the subtitles array must have at least as many
    	// entries, because getView indexes both by the same position.
    	return titles.length;
    }

    @Override
	public Object getItem(int position) {
    	return null;
    }

    @Override
	public long getItemId(int position) {
    	return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DashboardViewHolder holder;
        // Only a freshly inflated row gets a new holder. A recycled row keeps the holder in its
        // tag, so the findViewById lookups happen once per row view.
        if (convertView == null) {
        	// Passing attachToRoot false gives the row the parent's layout params while leaving
        	// attachment to the list.
        	convertView = inflater.inflate(this.rowLayoutId, parent, false);
            if (convertView != null) {
            	holder = new DashboardViewHolder();
                holder.title = convertView.findViewById(this.titleId);
                holder.subtitle = convertView.findViewById(this.subtitleId);
                holder.thumbnail = convertView.findViewById(this.thumbnailId);
                convertView.setTag(holder);
            }
        }

        if (convertView != null) {
	        holder = (DashboardViewHolder)convertView.getTag();
	        if (holder != null) {
	        	if (holder.thumbnail != null) {
                    // While an image may still be pending, the thumbnail is tagged with its
                    // position. The tag is cleared below once an icon is set directly.
                    final ImageViewTarget t = new ImageViewTarget(holder.thumbnail, position);
                    holder.thumbnail.setTag(position);

	        		// When queue returns a drawable it is shown at once. On null the image is
	        		// cleared, so a recycled row does not keep the previous row's picture.
	        		Drawable icon = imageLoader.queue(position, t);
	        		if (icon != null) {
	        			holder.thumbnail.setImageDrawable(icon);
                        holder.thumbnail.setTag(null);
	        		}
	        		else {
	        			holder.thumbnail.setImageBitmap(null);
	        		}
	        	}

	        	if (holder.subtitle != null) {
                    String subtitle = subtitles[position];
                    holder.subtitle.setText(subtitle);

                    // showSubtitles is final and set true in the constructor, so visibility turns
                    // on the text. An empty string such as "" makes the subtitle GONE, which
                    // removes it from the layout.
                    if (showSubtitles && !subtitle.equals("")) {
						holder.subtitle.setVisibility(View.VISIBLE);
					}
	        		else {
						holder.subtitle.setVisibility(View.GONE);
					}
	        	}

                if (holder.title != null) {
					holder.title.setText(titles[position]);
				}
	        }
	    }

        return convertView;
    }

	private Bitmap placeholder = null;
}
