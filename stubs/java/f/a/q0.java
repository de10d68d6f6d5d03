// Stand-in, shrunk name: kotlinx-coroutines' GlobalScope.
package f.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class q0 implements CoroutineScope {
    public static final q0 a = new q0();

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
