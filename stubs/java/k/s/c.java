// Stand-in, shrunk name: kotlin-stdlib's IntRange.
package k.s;

import java.util.Iterator;

import kotlin.ranges.IntRange;

public final class c implements Iterable<Integer> {
    private final IntRange range;

    public c(int first, int last) {
        range = new IntRange(first, last);
    }

    @Override
    public Iterator<Integer> iterator() {
        return range.iterator();
    }
}
