// Stand-in, shrunk names: kotlin-stdlib's collection functions.
package k.m;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e {
    @SafeVarargs
    public static <T> List<T> c(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> l(Iterable<? extends T> elements) {
        return CollectionsKt.toMutableList(elements);
    }
}
