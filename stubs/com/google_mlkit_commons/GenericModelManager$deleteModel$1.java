// Stand-in for the ML Kit Flutter plug-in's deleteModel callback class, which no registry serves:
// its obfuscated a records each call in StandIn.calls.
package com.google_mlkit_commons;

import standin.StandIn;
import unnamed.ModelDeleteCallback;

public class GenericModelManager$deleteModel$1 {
    public static void a(ModelDeleteCallback callback, Object result) {
        StandIn.record("GenericModelManager$deleteModel$1.a", callback, result);
    }
}
