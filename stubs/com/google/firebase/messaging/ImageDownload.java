// Stand-in for Firebase Messaging's ImageDownload, whose published builds lack the obfuscated
// a(ImageDownload, TaskCompletionSource) called here: it records each call in StandIn.calls.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;
import standin.StandIn;

public class ImageDownload {
    public static void a(ImageDownload download, TaskCompletionSource source) {
        StandIn.record("ImageDownload.a", download, source);
    }
}
