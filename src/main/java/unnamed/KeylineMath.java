package unnamed;

import com.google.android.material.carousel.CarouselStrategy;

/**
 * How much of a carousel item is masked at a smaller keyline size: 0 shows it whole, values near 1
 * hide most of it. Material's CarouselStrategy does the work.
 */
public final class KeylineMath {
    private KeylineMath() {
    }

    public static float maskPercentage(float maskedSize, float unmaskedSize, float childMargins) {
        return CarouselStrategy.getChildMaskPercentage(maskedSize, unmaskedSize, childMargins);
    }
}
