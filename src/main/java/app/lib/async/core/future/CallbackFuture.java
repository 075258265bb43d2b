/*
 * Extends Future with a listener that is registered together with the executor that runs it.
 */
package app.lib.async.core.future;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface CallbackFuture <V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
