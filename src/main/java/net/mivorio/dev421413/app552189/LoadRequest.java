/*
 * Mutable record of one icon load: its DrawableLoader, the icon index and the target, which may be
 * null.
 */
package net.mivorio.dev421413.app552189;

final class LoadRequest {
    final DrawableLoader owner;
    public int iconIndex;
    public DrawableTarget target;

    LoadRequest(DrawableLoader owner) {
        this.owner = owner;
    }
}
