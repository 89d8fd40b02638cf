/*
 * Holds one compile-time int constant, which is copied into every class that references it.
 */
package wheel.picker.resource;

public final class WheelStyleDefault {
    public static final int WheelDefault = 2131821068;
}
