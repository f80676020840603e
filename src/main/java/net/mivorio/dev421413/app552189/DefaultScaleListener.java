/*
 * A scale listener that accepts every scale event by returning true and does nothing else.
 */
package net.mivorio.dev421413.app552189;

public class DefaultScaleListener implements ScaleGestureListener {
    @Override
    public boolean onScale(TwoFingerGestureDetector detector) {
        return true;
    }
}
