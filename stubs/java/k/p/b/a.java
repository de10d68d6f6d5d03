// Stand-in, shrunk name: kotlin-stdlib's Function0.
package k.p.b;

public interface a<R> {
    R a();
}
