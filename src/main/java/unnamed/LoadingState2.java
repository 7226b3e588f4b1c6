/*
 * Singleton loading case of Resource2, printed by Resource2 as Loading.
 */
package unnamed;

public final class LoadingState2 extends Resource2 {
    public static final LoadingState2 INSTANCE = new LoadingState2();
}
