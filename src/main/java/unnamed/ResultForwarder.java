/*
 * Forwards outcomes to a Flutter MethodChannel.Result: success passes the value through unchanged,
 * and onError spreads a CallError's code, message and details into result.error. Equality and
 * hashing are built from a function reference to the wrapped result's success method rather than
 * from this object's identity.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

public final class ResultForwarder implements ResultCallback, FunctionAdapter {
    public final MethodChannel.Result result;

    public ResultForwarder(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onError(CallError error) {
        this.result.error(error.code, error.message, error.details);
    }

    @Override
    public final void success(Object value) {
        this.result.success(value);
    }

    @Override
    public final boolean equals(Object other) {
        // An object lacking either interface is unequal; otherwise other is cast to
        // ResultForwarder and the function references built from each side's result are compared.
        if (!(other instanceof ResultCallback) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return new FunctionReferenceImpl(
                1,
                this.result,
                MethodChannel.Result.class,
                "success",
                "success(Ljava/lang/Object;)V",
                0)
                .equals(
                        new FunctionReferenceImpl(
                                1,
                                ((ResultForwarder) other).result,
                                MethodChannel.Result.class,
                                "success",
                                "success(Ljava/lang/Object;)V",
                                0));
    }

    @Override
    public final int hashCode() {
        // Uses the same function reference that equals builds, so the hash depends only on the
        // wrapped result.
        return new FunctionReferenceImpl(
                1,
                this.result,
                MethodChannel.Result.class,
                "success",
                "success(Ljava/lang/Object;)V",
                0)
                .hashCode();
    }
}
