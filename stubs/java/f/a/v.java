// Stand-in, shrunk name: kotlinx-coroutines' CoroutineDispatcher, handing on to the one it wraps.
package f.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class v extends CoroutineDispatcher {
    private final CoroutineDispatcher dispatcher;

    public v(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
