// Part of the stand-ins: the obfuscated members of stand-ins (a, b, m...), whose names imply
// nothing they could do, record each call here, with its member and arguments, where a run can
// read it.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StandIn {
    public static final List<List<Object>> calls = new ArrayList<>();

    public static void record(String member, Object... arguments) {
        List<Object> call = new ArrayList<>();
        call.add(member);
        call.addAll(Arrays.asList(arguments));
        calls.add(call);
    }
}
