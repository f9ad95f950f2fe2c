// Stand-in for the local-auth Flutter plug-in's AuthenticationHelper, which no registry serves:
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package io.flutter.plugins.localauth;

import androidx.biometric.BiometricPrompt;
import standin.StandIn;

public class AuthenticationHelper {
    public static void b(BiometricPrompt prompt, AuthenticationHelper helper) {
        StandIn.record("AuthenticationHelper.b", prompt, helper);
    }
}
