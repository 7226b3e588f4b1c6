package unnamed;

/**
 * A colour as one packed 0xAARRGGBB int, the form Android draws with; ColorUtils.toArgb
 * converts other colour models to it through ConverterRegistry.
 */
public class ArgbColor {
    public final int argb;

    public ArgbColor(int argb) {
        this.argb = argb;
    }

    public final int getArgb() {
        return this.argb;
    }
}
