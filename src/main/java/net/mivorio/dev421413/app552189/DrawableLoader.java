package net.mivorio.dev421413.app552189;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads icons from the activity_000_icons resource array on a background thread and delivers them
 * through a Handler.
 */
public final class DrawableLoader {
    /**
     * The Handler is tied to the thread that builds the loader, which is where results are posted.
     */
    final Handler handler = new Handler();
    final LoadWorker worker = new LoadWorker(this);
    final DrawableCache cache;
    final ArrayList<LoadRequest> queue;
    WeakReference<Context> contextRef = null;
    WeakReference<TypedArray> typedArrayRef = null;
    private int iconArrayId = 0;

    Thread workerThread = new Thread(worker);

    DrawableLoader(DrawableCache cache, Context context) {
        this.cache = cache;

        queue = new ArrayList<LoadRequest>();

        iconArrayId = R.array.activity_000_icons;
        this.contextRef = new WeakReference<Context>(context);
        final Resources res = context.getResources();
        if (res != null) {
            // Only a weak reference to the TypedArray is held; if it is collected, LoadWorker
            // reloads it from resources.
            this.typedArrayRef = new WeakReference<TypedArray>(res.obtainTypedArray(iconArrayId));
        }
    }

    /**
     * On a cache hit it returns the icon right away and never calls the target. Otherwise it
     * queues the request, returns null, and the icon arrives later through the target.
     */
    public Drawable queue(int iconIndex, DrawableTarget target) {
        if (cache.contains(iconIndex)) {
            final Drawable d = cache.get(iconIndex);
            if (d != null) {
                return d;
            }
        }

        LoadRequest request = new LoadRequest(this);
        request.iconIndex = iconIndex;
        request.target = target;
        synchronized (queue) {
            queue.add(request);

            // A Thread cannot be started twice, so a finished worker is replaced with a new Thread.
            // A worker that found the queue empty has already left a new Thread here.
            if (workerThread.getState() == Thread.State.NEW) {
                workerThread.start();
            } else if (workerThread.getState() == Thread.State.TERMINATED) {
                workerThread = new Thread(worker);
                workerThread.start();
            }
        }
        return null;
    }

    /**
     * Recycles the current array if it is still reachable and clears the reference to it, so a
     * later read obtains the array again through reloadIcons.
     */
    public void recycleIcons() {
        if (typedArrayRef != null) {
            TypedArray iconArray = typedArrayRef.get();
            if (iconArray != null) {
                iconArray.recycle();
            }
            typedArrayRef.clear();
        }
    }

    /**
     * Recycles the old array before obtaining a new one from the same resource id.
     */
    public void reloadIcons(Resources res) {
        recycleIcons();

        if (res != null) {
            this.typedArrayRef = new WeakReference<TypedArray>(res.obtainTypedArray(iconArrayId));
        }
    }
}
