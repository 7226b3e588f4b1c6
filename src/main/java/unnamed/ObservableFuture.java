package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Future that also runs listeners on completion, as Guava's ListenableFuture defines.
 */
public interface ObservableFuture extends ListenableFuture {
}
