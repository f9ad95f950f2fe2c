// Stand-in for Firebase Auth's MultiFactorResolver (a sign-in service, not served): resolving
// signs in the user it waits for and keeps the assertion it was given.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class MultiFactorResolver {
    public final String uid;
    public MultiFactorAssertion resolvedWith;

    public MultiFactorResolver(String uid) {
        this.uid = uid;
    }

    /**
     * This always succeeds at once and never checks the assertion, unlike Firebase, which verifies
     * the second factor first.
     */
    public Task resolveSignIn(MultiFactorAssertion assertion) {
        this.resolvedWith = assertion;
        return Tasks.forResult(new AuthResult(this.uid));
    }
}
