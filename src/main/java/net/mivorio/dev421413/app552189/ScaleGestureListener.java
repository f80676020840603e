/*
 * A callback invoked with the detector when a two-finger scale gesture is reported.
 */
package net.mivorio.dev421413.app552189;

public interface ScaleGestureListener {
    boolean onScale(TwoFingerGestureDetector detector);
}
