/*
 * A Glide transition that never animates.
 */
package unnamed;

import com.bumptech.glide.request.transition.Transition;

public final class FalsePredicate implements Transition<Object>
{
    public static final FalsePredicate INSTANCE = new FalsePredicate();
    public static final LibraryUtils placeholder = new LibraryUtils(7);

    @Override
    public final boolean transition(Object target, Transition.ViewAdapter imageTarget) {
        return false;
    }
}
