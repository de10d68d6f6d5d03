// Stand-in, shrunk name: kotlin-stdlib's bound function reference, receiver in b_3.
package k.p.c;

public abstract class i_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected final Object b_3;

    public i_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        b_3 = receiver;
    }
}
