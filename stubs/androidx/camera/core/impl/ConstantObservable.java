// Stand-in for the camera library's ConstantObservable (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.core.impl;

import standin.StandIn;

/**
 * Unlike the library's class, this one implements no Observable.
 */
public class ConstantObservable {
    public static void a(ConstantObservable observable, Observable.Observer observer) {
        StandIn.record("ConstantObservable.a", observable, observer);
    }
}
