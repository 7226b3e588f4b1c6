package unnamed;

/**
 * Single-method callback that receives one result object per call.
 */
public interface Observer {
    void onResult(Object obj);
}
