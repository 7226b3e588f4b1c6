package unnamed;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

/// Maps ImageType ordinals to switch case indices.
public abstract class ImageTypeOrdinalMap
{
    /**
     * Indexed by ImageType ordinal; a slot left at 0 matches no case, so a switch over it falls to
     * its default branch.
     */
    public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageType.values().length];

    static
    {
        try
        {
            // Each constant is guarded on its own, so a missing one leaves only its slot at 0.
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError e)
        {
            // constant not present in this library version
        }
        try
        {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError e)
        {
            // constant not present in this library version
        }
        try
        {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e)
        {
            // constant not present in this library version
        }
    }
}
