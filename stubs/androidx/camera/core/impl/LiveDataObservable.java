// Stand-in for the camera library's LiveDataObservable (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.core.impl;

import java.util.Map;
import standin.StandIn;
import unnamed.Callback;

/**
 * The library's class is generic and implements Observable; this one is neither generic nor an
 * Observable.
 */
public class LiveDataObservable {
    public static class Result {}

    public static void e(LiveDataObservable observable, Observable.Observer observer) {
        StandIn.record("LiveDataObservable.e", observable, observer);
    }

    public static void f(LiveDataObservable observable, Callback callback) {
        StandIn.record("LiveDataObservable.f", observable, callback);
    }

    public static void b(Map.Entry entry, Result result) {
        StandIn.record("LiveDataObservable.b", entry, result);
    }
}
