package unnamed;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class FalsePredicate implements AnimationHost2
{
    public static final FalsePredicate INSTANCE = new FalsePredicate();
    public static final LibraryUtils placeholder = new LibraryUtils(7);

    /**
     * Always false whatever the arguments; one shared instance serves all callers.
     */
    @Override
    public final boolean matches(Object target, ImageViewTarget imageTarget) {
        return false;
    }
}
