// Stand-in for the ML Kit Flutter plug-in's GenericModelManager, which no registry serves: its
// obfuscated a and b only record each call (member, callback, value) in calls.
package com.google_mlkit_commons;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ModelStatusCallback;

public class GenericModelManager {
    public static final List<List<Object>> calls = new ArrayList<>();

    public interface CheckModelIsDownloadedCallback {}

    public static void a(ModelStatusCallback callback, Object status) {
        calls.add(Arrays.asList("a", callback, status));
    }

    public static void b(CheckModelIsDownloadedCallback callback, Exception e) {
        calls.add(Arrays.asList("b", callback, e));
    }
}
