// Stand-in for Firebase Auth's SignInMethodQueryResult (a sign-in service, not served).
package com.google.firebase.auth;

import java.util.List;

public class SignInMethodQueryResult {
    private final List<String> signInMethods;

    public SignInMethodQueryResult(List<String> signInMethods) {
        this.signInMethods = signInMethods;
    }

    public List<String> getSignInMethods() {
        return this.signInMethods;
    }
}
