// Stand-in, shrunk name: kotlinx-coroutines' launch.
package j.f.a.a;

import f.a.x0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class b {
    public static x0 z(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function1<? super Continuation<? super Unit>, ?> block, int defaults, Object unused) {
        return new x0(BuildersKt.launch(scope, context, start == null ? CoroutineStart.DEFAULT : start,
                (s, continuation) -> block.invoke(continuation)));
    }
}
