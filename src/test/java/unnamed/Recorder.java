package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

// Records each call it takes as a line: the method's name, then its arguments.
final class Recorder implements MethodChannel.Result, StateListener, FocusEventSink, AnimationGroupListener {
    final List<String> calls = new ArrayList<>();

    void record(Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            line.append(line.length() == 0 ? "" : " ").append(part);
        }
        calls.add(line.toString());
    }

    @Override
    public void success(Object result) {
        record("success", result);
    }

    @Override
    public void error(String code, String message, Object details) {
        record("error", code, message, details);
    }

    @Override
    public void onModeChanged(int mode) {
        record("mode", mode);
    }

    @Override
    public void onCodeChanged(int code) {
        record("code", code);
    }

    @Override
    public void stop() {
        record("stop");
    }

    @Override
    public void sendEvent(String name, Object value) {
        record(name, value);
    }

    @Override
    public void onGroupStart() {
        record("groupStart");
    }

    @Override
    public void onGroupEnd() {
        record("groupEnd");
    }
}
