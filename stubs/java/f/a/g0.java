// Stand-in, shrunk name: kotlinx-coroutines' Dispatchers.
package f.a;

import kotlinx.coroutines.Dispatchers;

public final class g0 {
    public static final v a = new v(Dispatchers.getDefault());
}
