/*
 * Exercises ResultDispatcher, which pairs a target object with an int kind and passes each
 * completed task, success, failure, channel message or event to that target in the way the kind
 * selects. Reply handlers for kinds 0 to 20 are built by reflection from HANDLERS, each with a
 * one-item list holding "wrapped" and a reply sink that adds to replies, and reply() takes back
 * what the handler sent. Other kinds go straight to a Recorder, to location and model callbacks,
 * or to a TimedEventOwner. MultiFactorStore, TotpSecretStore and StandIn.calls are static maps and
 * lists shared across tests, and only StandIn.calls is cleared before use.
 */
package unnamed;

import static org.junit.Assert.*;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.*;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.*;
import com.google_mlkit_commons.GenericModelManager;

import standin.StandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ResultDispatcherTest {
    /**
     * The index is the kind passed to ResultDispatcher; kinds 13 and 14 have no entry because
     * their targets are plain callbacks, tested without a reply handler.
     */
    static final String[] HANDLERS = {"AuthResultReply", "AuthVoidReply", "AuthCompletionReply", "AuthCredentialReply",
        "SignInMethodsReply", "AuthTaskReply", "AuthSignInReply", "UserResultReply", "UserCredentialResultReply",
        "UserSignInReply", "UserUnlinkReply", "UserVoidReply", "UserTaskReply", null, null, "ResolveSignInReply",
        "MultiFactorSessionReply", "MultiFactorVoidReply", "MultiFactorTaskReply", "MultiFactorCompletionReply",
        "TotpSecretReply"};
    /**
     * Holds each reply a handler sends; reply() removes the oldest one, while the resolver test
     * reads replies by index instead.
     */
    final List<Object> replies = new ArrayList<>();

    // Completes the task on the reply handler of the kind, and gives what was sent back.
    List reply(int kind, Task task) throws Exception {
        // Each handler class must have a public constructor taking an ArrayList and a
        // BasicMessageChannel.Reply, or the reflection call throws.
        ReplyHandler handler = (ReplyHandler) Class.forName("unnamed." + HANDLERS[kind])
                .getConstructor(ArrayList.class, io.flutter.plugin.common.BasicMessageChannel.Reply.class)
                .newInstance(new ArrayList(List.of("wrapped")), (io.flutter.plugin.common.BasicMessageChannel.Reply) replies::add);
        new ResultDispatcher(handler, kind).onComplete(task);
        // Fails with IndexOutOfBoundsException if the handler sent nothing, so every kind used
        // with reply() must answer at once.
        return (List) replies.remove(0);
    }

    @Test
    public void authRepliesSendTheResultOrTheError() throws Exception {
        // One completed failed task reused for every kind, so the message "boom" reaches all of
        // them alike.
        Task failed = Tasks.forException(new Exception("boom"));
        // These kinds answer a success with an AuthResultMessage first and a failure with the code
        // "unknown" and the exception message; only those two leading entries are checked.
        for (int kind : new int[] {0, 3, 6, 7, 8, 9, 10, 12, 15}) {
            List sent = reply(kind, Tasks.forResult(new AuthResult("user")));
            assertEquals("user", ((AuthResultMessage) sent.get(0)).uid);
            assertEquals(List.of("unknown", "boom"), reply(kind, failed).subList(0, 2));
        }
        // These kinds answer a success with the null result followed by "wrapped", and a failure
        // with exactly "unknown", the message and a null third entry.
        for (int kind : new int[] {1, 2, 5, 11, 17, 18, 19}) {
            assertEquals(Arrays.asList(null, "wrapped"), reply(kind, Tasks.forResult(null)));
            assertEquals(Arrays.asList("unknown", "boom", null), reply(kind, failed));
        }
        // Kind 4 sends the list of sign-in methods from the query result, followed by "wrapped".
        assertEquals(List.of(List.of("password"), "wrapped"),
                reply(4, Tasks.forResult(new SignInMethodQueryResult(List.of("password")))));
        // Kind 10 turns this exact message into the error code "NO_SUCH_PROVIDER" at the head of
        // its reply.
        assertEquals("NO_SUCH_PROVIDER", reply(10, Tasks.forException(
                new Exception("User was not linked to an account with the given provider."))).get(0));
    }

    @Test
    public void sessionsAndSecretsAreKeptUnderTheirIds() throws Exception {
        MultiFactorSession session = new MultiFactorSession();
        // Kind 16 stores the session in the static MultiFactorStore.sessions and sends back only
        // the key it chose, so the key must look the same session up.
        String id = ((MultiFactorSessionMessage) reply(16, Tasks.forResult(session)).get(0)).id;
        assertSame(session, MultiFactorStore.sessions.get(id));
        // Secret key, interval in seconds, code length, hash algorithm and enrollment deadline, in
        // that order.
        TotpSecret secret = new TotpSecret("key", 30, 6, "SHA1", 99L);
        TotpSecretMessage message = (TotpSecretMessage) reply(20, Tasks.forResult(secret)).get(0);
        // Kind 20 keys the stored secret by its secret key string.
        assertSame(secret, TotpSecretStore.secrets.get("key"));
        // The int interval and length arrive in the message as the longs 30L and 6L.
        assertEquals(List.of("key", 30L, 6L, "SHA1", 99L), Arrays.asList(message.secretKey,
                message.codeIntervalSeconds, message.codeLength, message.hashAlgorithm, message.enrollmentCompletionDeadline));
    }

    @Test
    public void callbacksGetCompleteSuccessOrFail() {
        Recorder done = new Recorder();
        // The same recorder under a second name, so one list shows the order across kinds 13 and
        // 14.
        Recorder value = done;
        // Kind 13 calls complete on success and fail with the message on failure; kind 14 passes
        // the result value to success, giving "success 5".
        new ResultDispatcher(done, 13).onComplete(Tasks.forResult(null));
        new ResultDispatcher(done, 13).onComplete(Tasks.forException(new Exception("x")));
        new ResultDispatcher(value, 14).onComplete(Tasks.forResult(5));
        new ResultDispatcher(value, 14).onComplete(Tasks.forException(new Exception("y")));
        assertEquals(List.of("complete", "fail x", "success 5", "fail y"), done.calls);
    }

    @Test
    public void resolverSignsInWithCredentialOrStoredAssertion() {
        MultiFactorResolver resolver = new MultiFactorResolver("user");
        MultiFactorStore.resolvers.put("r", resolver);
        MultiFactorAssertion stored = new MultiFactorAssertion(null);
        MultiFactorStore.assertions.put("a", stored);
        // onMessage takes a list of a resolver id, a credential message or null, and an assertion
        // id, looking both ids up in the static MultiFactorStore maps.
        ResultDispatcher dispatcher = new ResultDispatcher(new MultiFactorStore(), 0);
        // With a credential present, the resolver is resolved with an assertion built from it,
        // which keeps the SMS code "123".
        dispatcher.onMessage(new ArrayList(Arrays.asList("r", new PhoneCredentialMessage("v", "123"), "a")), replies::add);
        assertEquals("123", resolver.resolvedWith.credential.smsCode);
        // With a null credential, the assertion stored under "a" is used as it is.
        dispatcher.onMessage(new ArrayList(Arrays.asList("r", null, "a")), replies::add);
        assertSame(stored, resolver.resolvedWith);
        // Runs the work posted to the main looper so the sign-in replies are sent; the reply at
        // index 1 comes from the second message and carries the resolver's user.
        ShadowLooper.idleMainLooper();
        assertEquals("user", ((AuthResultMessage) ((List) replies.get(1)).get(0)).uid);
        // An unknown resolver id gives the error reply with "unknown", "Resolver not found" and
        // null as its third entry.
        dispatcher.onMessage(new ArrayList(Arrays.asList("unknown", null, null)), replies::add);
        assertEquals(Arrays.asList("unknown", "Resolver not found", null), replies.get(2));
    }

    /**
     * Runs kind 21 on a location request that reports to a Recorder, and gives back the first line
     * recorded.
     */
    Object settings(Task task) {
        Recorder result = new Recorder();
        new ResultDispatcher(new LocationServiceRequest(result), 21).onComplete(task);
        return result.calls.get(0);
    }

    /**
     * Builds a successful location-settings response in which only the chosen sources, gps and
     * network, are reported on.
     */
    Task states(boolean gps, boolean network) {
        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS,
                new LocationSettingsStates(gps, network, false, gps, network, false))));
    }

    @Test
    public void locationAnswers() {
        // Either source alone is enough for "success true"; with neither, the answer is "success
        // false".
        assertEquals("success true", settings(states(false, true)));
        assertEquals("success true", settings(states(true, false)));
        assertEquals("success false", settings(states(false, false)));
        // A failed task and a successful task with a null result both end in this same error,
        // whose details are null.
        String error = "error LOCATION_SETTINGS_FAILURE The location settings could not be checked. null";
        assertEquals(error, settings(Tasks.forException(new Exception())));
        assertEquals(error, settings(Tasks.forResult(null)));

        Recorder recorder = new Recorder();
        LocationSettingsCallback settingsCallback = new LocationSettingsCallback() {
            @Override
            public void onSettingsChecked(LocationServiceRequest request) {
                // Records whether the request passed in is the very object stored in
                // pendingRequest.
                recorder.record("checked", request == pendingRequest);
            }
        };
        settingsCallback.pendingRequest = new LocationServiceRequest(recorder);
        // Kind 23 gives the callback its own pendingRequest on success, so the line reads "checked
        // true".
        new ResultDispatcher(settingsCallback, 23).onSuccess(null);
        Recorder last = recorder;
        // Kind 24 passes the location on success, recorded by provider, and kind 25 turns any
        // failure into onError with code 2.
        new ResultDispatcher(last, 24).onSuccess(new Location("gps"));
        new ResultDispatcher(last, 25).onFailure(new Exception());
        assertEquals(List.of("checked true", "location gps", "error 2"), recorder.calls);
    }

    @Test
    public void modelAndEventCallbacks() {
        ModelStatusCallback status = new ModelStatusCallback();
        ModelDeleteCallback delete = new ModelDeleteCallback();
        GenericModelManager.CheckModelIsDownloadedCallback check = new GenericModelManager.CheckModelIsDownloadedCallback() {};
        Exception failure = new Exception();
        // StandIn.calls is static and shared, so it is cleared first to hold only the three calls
        // below.
        StandIn.calls.clear();
        new ResultDispatcher(status, 28).onSuccess(true);
        new ResultDispatcher(delete, 0).onSuccess("deleted");
        new ResultDispatcher(check, 0).onFailure(failure);
        // Each entry is the member name, then the callback object, then the value or exception:
        // kind 28 with true, kind 0 on a delete callback with the result, and a failure on a
        // download check.
        assertEquals(List.of(List.of("GenericModelManager.a", status, true),
                List.of("GenericModelManager$deleteModel$1.a", delete, "deleted"),
                List.of("GenericModelManager.b", check, failure)), StandIn.calls);

        List<Object> events = new ArrayList<>();
        TimedEvent event = new TimedEvent("tick");
        // onEvent passes the time widened to the long 42L, together with the same event object, to
        // the owner's function.
        new ResultDispatcher(new TimedEventOwner((time, sent) -> events.add(List.of(time, sent))), 0).onEvent(42, event);
        assertEquals(List.of(List.of(42L, event)), events);
    }
}
