// Stand-in for kotlin-stdlib's Result: constructor_impl, which Java can't call on the real one,
// gives the value as a success result, which is the value itself.
package kotlin;

public final class Result {
    public static Object constructor_impl(Object value) {
        return value;
    }
}
