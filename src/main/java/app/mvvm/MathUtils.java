/*
 * Rounds to two decimal places by applying Math.round to the value times 100, e.g. 3.14159 becomes
 * 314, then 3.14.
 */
package app.mvvm;

public abstract class MathUtils {
    public static final float roundToTwoDecimals(float f) {
        return ((float) Math.round(100.0d * ((double) f))) / 100.0f;
    }

    public static final double roundToTwoDecimals(double d) {
        return ((double) Math.round(100.0d * d)) / 100.0d;
    }
}
