// Stand-in for Firebase Auth's MultiFactorAssertion (a sign-in service, not served): the
// credential that proves a second factor.
package com.google.firebase.auth;

public class MultiFactorAssertion {
    public final PhoneAuthCredential credential;

    public MultiFactorAssertion(PhoneAuthCredential credential) {
        this.credential = credential;
    }
}
