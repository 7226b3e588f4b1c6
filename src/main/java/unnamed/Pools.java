package unnamed;

/**
 * Pools
 */
public abstract class Pools {

    //region Variables

    public static final SynchronizedLazy pool = new SynchronizedLazy(new ServiceFactory(13));

    //endregion

}
