// Stand-in, shrunk name: kotlin-stdlib's Unit.
package k;

public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
