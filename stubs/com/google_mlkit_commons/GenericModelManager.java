// Stand-in for the ML Kit Flutter plug-in's GenericModelManager, which no registry serves: its
// obfuscated a and b only record each call in StandIn.calls.
package com.google_mlkit_commons;

import standin.StandIn;
import unnamed.ModelStatusCallback;

public class GenericModelManager {
    public interface CheckModelIsDownloadedCallback {}

    public static void a(ModelStatusCallback callback, Object status) {
        StandIn.record("GenericModelManager.a", callback, status);
    }

    public static void b(CheckModelIsDownloadedCallback callback, Exception e) {
        StandIn.record("GenericModelManager.b", callback, e);
    }
}
