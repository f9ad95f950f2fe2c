// Stand-in for Firebase Auth's AuthResult (a sign-in service, not served): the id of the user
// signed in.
package com.google.firebase.auth;

/**
 * Firebase's AuthResult is an interface that returns the signed-in user; this class holds only a
 * uid.
 */
public class AuthResult {
    private final String uid;

    public AuthResult(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return this.uid;
    }
}
