package unnamed;

/**
 * Which ZCAM value a colour's colourfulness is worked out from, as the XYZ conversion switches on
 * it: chroma, brightness, saturation, lightness (vividness), colourfulness (blackness) or HSL
 * saturation (whiteness).
 */
public enum ChromaSource {
    CHROMA,
    BRIGHTNESS,
    SATURATION,
    LIGHTNESS,
    COLORFULNESS,
    HSL_SATURATION
}
