/*
 * Executes a Callable and returns its result to the calling code.
 */
package livedata;

import java.util.concurrent.Callable;

public interface CallableRunner {
    <V> V executeCallable(Callable<V> call);
}
