package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// A MethodChannel.Result that records each call as a list: the method name, then its arguments.
final class RecordingResult implements MethodChannel.Result {
    final List<List<Object>> calls = new ArrayList<>();

    @Override
    public void success(Object result) {
        calls.add(Arrays.asList("success", result));
    }

    @Override
    public void error(String code, String message, Object details) {
        calls.add(Arrays.asList("error", code, message, details));
    }
}
