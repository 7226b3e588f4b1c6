package unnamed;

/**
 * Single-method callback that receives one result object per call: an ObservableValue's observer
 * (ResultCallback6) under the name some files use.
 */
public interface Observer extends ResultCallback6 {
    void onResult(Object obj);
}
