/*
 * Builds two lookup tables from enum ordinal to small case numbers. Three MetadataProvider
 * constants map to 1–3, two ValueOrigin constants map to 1–2, and any other constant maps to 0.
 */
package unnamed;

public abstract class MetadataSourceSwitchMap {
    public static final int[] $SwitchMap$unnamed$MetadataProvider;
    public static final int[] $SwitchMap$unnamed$ValueOrigin;

    static {
        // Each table is sized by values().length, so any constant not listed keeps 0.
        int[] ordinals = new int[MetadataProvider.values().length];
        // Each assignment sits in its own try, so a constant absent at run time raises
        // NoSuchFieldError and leaves only that slot at 0.
        try {
            ordinals[MetadataProvider.ITUNES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MetadataProvider.MUSICBRAINZ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MetadataProvider.LASTFM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MetadataProvider = ordinals;
        int[] originOrdinals = new int[ValueOrigin.values().length];
        try {
            originOrdinals[ValueOrigin.YOURS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            originOrdinals[ValueOrigin.SOURCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ValueOrigin = originOrdinals;
    }
}
