// Stand-in for Firebase Auth's MultiFactorSession (a sign-in service, not served).
package com.google.firebase.auth;

public class MultiFactorSession {}
