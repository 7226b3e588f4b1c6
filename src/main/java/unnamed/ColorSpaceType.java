/*
 * Two color space choices, sRGB and Display P3, with no data attached.
 */
package unnamed;

public enum ColorSpaceType {
    SRGB,
    DISPLAY_P3;

    ColorSpaceType() {
    }
}
