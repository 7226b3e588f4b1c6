package unnamed;

import com.bumptech.glide.request.target.Target;

/** Glide's Target (com.bumptech.glide.request.target.Target) with the clear hook that SizedTarget offers. */
public interface Target2 extends Target {
    void clear();
}
