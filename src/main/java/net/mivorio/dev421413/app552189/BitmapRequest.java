/*
 * Record of one bitmap load: the owning loader, the asset path and the target to notify, which may
 * be null.
 */
package net.mivorio.dev421413.app552189;

final class BitmapRequest {
    final BitmapLoader loader;
    final String path;
    final BitmapTarget target;

    public BitmapRequest(BitmapLoader loader, String path, BitmapTarget target) {
        this.loader = loader;
        this.path = path;
        this.target = target;
    }
}
