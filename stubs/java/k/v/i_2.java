// Stand-in, shrunk name: kotlin-stdlib's String.replace.
package k.v;

import kotlin.text.StringsKt;

public final class i_2 {
    public static String j(String text, String oldValue, String newValue, boolean ignoreCase, int defaults) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
