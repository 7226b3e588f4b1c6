package unnamed;

/**
 * A click target whose action fails on purpose: ClickHandler4 kind 14 calls throwError, which never
 * returns normally. No file creates that kind yet.
 */
public interface Throwing {
    void throwError();
}
