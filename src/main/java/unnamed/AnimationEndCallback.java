package unnamed;

/** What runs once a drawer's progress animation reaches its end without being cancelled. */
public interface AnimationEndCallback {
    void onEnd();
}
