/*
 * A cubic ease-out curve that rises fast at first and slows to a stop.
 */
package net.mivorio.dev421413.app552189;

@SuppressWarnings({"MagicNumber","PointlessArithmeticExpression","OverloadedMethodsWithSameNumberOfParameters"})
public final class Easing {
    public static float easeOutCubic(final float time, final float change, final float duration) {
        float t = time;
        float b = 0;
        float c = change;
        float d = duration;

        // Halfway through, t/d−1 = −0.5, giving change·(−0.125+1) = 0.875·change; at t=d the
        // result is exactly change.
        return c*((t=t/d-1)*t*t + 1) + b;
    }
}
