// Stand-in for the Firebase Messaging Flutter plug-in's background service, which no registry
// serves: its static s's obfuscated a records each call in StandIn.calls.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;
import java.util.concurrent.CountDownLatch;
import standin.StandIn;

public class FlutterFirebaseMessagingBackgroundService {
    public static final FlutterFirebaseMessagingBackgroundService s = new FlutterFirebaseMessagingBackgroundService();

    public void a(Intent intent, CountDownLatch latch) {
        StandIn.record("FlutterFirebaseMessagingBackgroundService.a", intent, latch);
    }
}
