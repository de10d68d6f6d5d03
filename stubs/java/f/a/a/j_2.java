// Stand-in, shrunk name: kotlinx-coroutines' main dispatcher.
package f.a.a;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class j_2 {
    public static final MainCoroutineDispatcher b_3 = Dispatchers.getMain();
}
