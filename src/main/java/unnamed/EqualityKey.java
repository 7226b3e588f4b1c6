package unnamed;

import com.bumptech.glide.TransitionOptions;

/** Glide's TransitionOptions (equal when their transition factories are), under the name its subclass uses. */
@SuppressWarnings("rawtypes")
public abstract class EqualityKey extends TransitionOptions {
}
