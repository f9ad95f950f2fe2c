// Stand-in for Firebase Auth's PhoneMultiFactorGenerator (a sign-in service, not served).
package com.google.firebase.auth;

public class PhoneMultiFactorGenerator {
    public static MultiFactorAssertion getAssertion(PhoneAuthCredential credential) {
        return new MultiFactorAssertion(credential);
    }
}
