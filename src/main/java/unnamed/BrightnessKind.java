package unnamed;

/** Which ZCAM value a colour's luminance is given as: brightness (Qz) or lightness (Jz). */
public enum BrightnessKind {
    BRIGHTNESS,
    LIGHTNESS
}
