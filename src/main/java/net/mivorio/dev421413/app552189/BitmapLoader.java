package net.mivorio.dev421413.app552189;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads asset images on a single reusable worker thread and caches them by asset path.
 */
public class BitmapLoader {

    static final String TAG = BitmapLoader.class.getName();

    final Handler handler = new Handler();
    private final BitmapLoadWorker bitmapWorker = new BitmapLoadWorker(this);
    final BitmapCache cache;
    final ArrayList<BitmapRequest> queue;
    WeakReference<Context> contextRef = null;

    Thread workerThread = new Thread(bitmapWorker);

    private BitmapLoader(BitmapCache cache, Context context) {
        this.cache = cache;

        queue = new ArrayList<BitmapRequest>();

        this.contextRef = new WeakReference<Context>(context);
    }

    public static BitmapLoader create(Context context) {
        return new BitmapLoader(new HashBitmapCache(), context);
    }

    /**
     * On a cache hit it returns the drawable right away and never calls the target. Otherwise it
     * queues the request, returns null, and results arrive later through the target.
     */
    public final BitmapDrawable load(final String path, final BitmapTarget target) {
        if (cache.contains(path)) {
            final Bitmap bmp = cache.get(path);
            if (bmp != null) {
                // Bitmap can be loaded from cache
                return new BitmapDrawable(bmp);
            }
        }

        BitmapRequest request = new BitmapRequest(this, path, target);

        synchronized (queue) {
            queue.add(request);

            // A Thread cannot be started twice, so a finished worker is replaced with a new Thread.
            // A worker that is still running picks up the queued request itself; one that found
            // the queue empty has already left a new Thread here.
            if (workerThread.getState() == Thread.State.NEW) {
                workerThread.start();
            } else if (workerThread.getState() == Thread.State.TERMINATED) {
                workerThread = new Thread(bitmapWorker);
                workerThread.start();
            }
        }
        return null;
    }
}
