/*
 * Routes asynchronous results to one of many receivers, choosing behaviour from kind, which is
 * fixed at construction, and casting target to the matching type. Most task completions answer
 * Flutter message-channel calls for Firebase Auth. On success the mapped result is put at index 0
 * of the handler's prepared list, and that list is sent as the reply. On failure the exception
 * becomes a channel error. onMessage starts a multi-factor sign-in and attaches a new dispatcher
 * of kind 15 to finish it. onSuccess and onFailure serve location and ML Kit model callbacks, and
 * onEvent forwards timed events.
 */
package unnamed;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.MultiFactorAssertion;
import com.google.firebase.auth.MultiFactorResolver;
import com.google.firebase.auth.MultiFactorSession;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.PhoneMultiFactorGenerator;
import com.google.firebase.auth.SignInMethodQueryResult;
import com.google.firebase.auth.TotpSecret;
import com.google_mlkit_commons.GenericModelManager;
import com.google_mlkit_commons.GenericModelManager$deleteModel$1;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * One class serves five listener interfaces. Which case runs depends on the method called and on
 * kind together: onComplete handles 0 to 20 and a default, onSuccess handles 23, 24, 28 and a
 * default, and onFailure handles 25 and a default.
 */
public final class ResultDispatcher implements OnCompleteListener, TimedEventListener, OnSuccessListener, OnFailureListener, BasicMessageChannel.MessageHandler {
    /** Selects which callback behaviour this instance performs. */
    public final int kind;
    /**
     * Cast to the receiver type that the kind calls for. A target of another type throws
     * ClassCastException when the callback runs.
     */
    public final Object target;

    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onEvent(long time, TimedEvent event) {
        TimedEvents.deliver(time, event, ((TimedEventOwner) this.target).sink);
    }

    @Override
    public void onComplete(Task task) {
        Object obj = this.target;
        switch (this.kind) {
            // On failure, the exception is converted with ArrayUtil.toError and wrapped by
            // ErrorReplies, and that list is sent directly as the reply.
            case 0: {
                AuthResultReply handler = (AuthResultReply) obj;
                if (task.isSuccessful()) {
                    AuthResultMessage message = AuthResultMapper.toMessage((AuthResult) task.getResult());
                    ArrayList values = handler.wrapped;
                    // add(0, …) shifts any values already in the list to the right, so the result
                    // leads: an empty list becomes [message].
                    values.add(0, message);
                    handler.channelReply.reply(values);
                } else {
                    ArrayList error = ErrorReplies.wrap(ArrayUtil.toError(task.getException()));
                    handler.channelReply.reply(error);
                }
                break;
            }
            // Success carries no value, so null fills index 0 and an empty list replies [null].
            // Kinds 5, 11, 17, 18 and 19 reply the same way on success.
            case 1: {
                AuthVoidReply handler = (AuthVoidReply) obj;
                if (task.isSuccessful()) {
                    ArrayList values = handler.wrapped;
                    values.add(0, null);
                    handler.channelReply.reply(values);
                } else {
                    ArrayList error = ErrorReplies.wrap(ArrayUtil.toError(task.getException()));
                    handler.channelReply.reply(error);
                }
                break;
            }
            case 2: {
                AuthCompletionReply handler = (AuthCompletionReply) obj;
                if (task.isSuccessful()) {
                    ArrayList values = handler.wrapped;
                    values.add(0, null);
                    handler.channelReply.reply(values);
                } else {
                    ArrayList error = ErrorReplies.wrap(ArrayUtil.toError(task.getException()));
                    handler.channelReply.reply(error);
                }
                break;
            }
            case 3: {
                // Follows the same pattern as kind 0; kinds 6, 7 and 12 do too.
                AuthCredentialReply handler = (AuthCredentialReply) obj;
                if (task.isSuccessful()) {
                    AuthResultMessage message = AuthResultMapper.toMessage((AuthResult) task.getResult());
                    ArrayList values = handler.wrapped;
                    values.add(0, message);
                    handler.channelReply.reply(values);
                } else {
                    ArrayList error = ErrorReplies.wrap(ArrayUtil.toError(task.getException()));
                    handler.channelReply.reply(error);
                }
                break;
            }
            case 4: {
                SignInMethodsReply handler = (SignInMethodsReply) obj;
                if (task.isSuccessful()) {
                    // Replies with the provider's list of sign-in method names instead of a mapped
                    // message.
                    List<String> signInMethods = ((SignInMethodQueryResult) task.getResult()).getSignInMethods();
                    ArrayList values = handler.wrapped;
                    values.add(0, signInMethods);
                    handler.channelReply.reply(values);
                } else {
                    ArrayList error = ErrorReplies.wrap(ArrayUtil.toError(task.getException()));
                    handler.channelReply.reply(error);
                }
                break;
            }
            case 5: {
                AuthTaskReply handler = (AuthTaskReply) obj;
                if (task.isSuccessful()) {
                    ArrayList values = handler.wrapped;
                    values.add(0, null);
                    handler.channelReply.reply(values);
                } else {
                    ArrayList error = ErrorReplies.wrap(ArrayUtil.toError(task.getException()));
                    handler.channelReply.reply(error);
                }
                break;
            }
            case 6: {
                AuthSignInReply handler = (AuthSignInReply) obj;
                if (task.isSuccessful()) {
                    AuthResultMessage message = AuthResultMapper.toMessage((AuthResult) task.getResult());
                    ArrayList values = handler.wrapped;
                    values.add(0, message);
                    handler.channelReply.reply(values);
                } else {
                    ArrayList error = ErrorReplies.wrap(ArrayUtil.toError(task.getException()));
                    handler.channelReply.reply(error);
                }
                break;
            }
            case 7: {
                UserResultReply handler = (UserResultReply) obj;
                if (task.isSuccessful()) {
                    AuthResultMessage message = AuthResultMapper.toMessage((AuthResult) task.getResult());
                    ArrayList values = handler.wrapped;
                    values.add(0, message);
                    handler.channelReply.reply(values);
                } else {
                    ArrayList error = ErrorReplies.wrap(ArrayUtil.toError(task.getException()));
                    handler.channelReply.reply(error);
                }
                break;
            }
            // Here the failure reply is built by handler.error rather than wrapped inline. Kinds 9
            // to 11 and 15 to 19 do the same, while 12 and 20 wrap inline.
            case 8: {
                UserCredentialResultReply handler = (UserCredentialResultReply) obj;
                if (task.isSuccessful()) {
                    AuthResultMessage message = AuthResultMapper.toMessage((AuthResult) task.getResult());
                    ArrayList values = handler.wrapped;
                    values.add(0, message);
                    handler.channelReply.reply(values);
                } else {
                    handler.error(ArrayUtil.toError(task.getException()));
                }
                break;
            }
            case 9: {
                UserSignInReply handler = (UserSignInReply) obj;
                if (task.isSuccessful()) {
                    AuthResultMessage message = AuthResultMapper.toMessage((AuthResult) task.getResult());
                    ArrayList values = handler.wrapped;
                    values.add(0, message);
                    handler.channelReply.reply(values);
                } else {
                    handler.error(ArrayUtil.toError(task.getException()));
                }
                break;
            }
            case 10: {
                UserUnlinkReply handler = (UserUnlinkReply) obj;
                if (task.isSuccessful()) {
                    AuthResultMessage message = AuthResultMapper.toMessage((AuthResult) task.getResult());
                    ArrayList values = handler.wrapped;
                    values.add(0, message);
                    handler.channelReply.reply(values);
                } else {
                    Exception exception = task.getException();
                    // Only a message containing this exact text becomes NO_SUCH_PROVIDER, with
                    // that text and null details. Any other failure goes through
                    // ArrayUtil.toError.
                    if (exception.getMessage().contains("User was not linked to an account with the given provider.")) {
                        handler.error(new ChannelError("NO_SUCH_PROVIDER", "User was not linked to an account with the given provider.", null));
                    } else {
                        handler.error(ArrayUtil.toError(exception));
                    }
                }
                break;
            }
            case 11: {
                UserVoidReply handler = (UserVoidReply) obj;
                if (task.isSuccessful()) {
                    ArrayList values = handler.wrapped;
                    values.add(0, null);
                    handler.channelReply.reply(values);
                } else {
                    handler.error(ArrayUtil.toError(task.getException()));
                }
                break;
            }
            case 12: {
                UserTaskReply handler = (UserTaskReply) obj;
                if (task.isSuccessful()) {
                    AuthResultMessage message = AuthResultMapper.toMessage((AuthResult) task.getResult());
                    ArrayList values = handler.wrapped;
                    values.add(0, message);
                    handler.channelReply.reply(values);
                } else {
                    ArrayList error = ErrorReplies.wrap(ArrayUtil.toError(task.getException()));
                    handler.channelReply.reply(error);
                }
                break;
            }
            case 13: {
                // Kinds 13 and 14 call plain callbacks instead of channel replies. They call
                // complete or success when the task succeeds, and fail with the task's exception
                // when it does not.
                VoidResultCallback callback = (VoidResultCallback) obj;
                if (task.isSuccessful()) {
                    callback.complete();
                    break;
                } else {
                    callback.fail(task.getException());
                    break;
                }
            }
            case 14: {
                ValueResultCallback callback = (ValueResultCallback) obj;
                if (task.isSuccessful()) {
                    // Passes the raw result on uncast, whatever type the task produced.
                    callback.success(task.getResult());
                    break;
                } else {
                    callback.fail(task.getException());
                    break;
                }
            }
            case 15: {
                ResolveSignInReply handler = (ResolveSignInReply) obj;
                if (task.isSuccessful()) {
                    AuthResultMessage message = AuthResultMapper.toMessage((AuthResult) task.getResult());
                    ArrayList values = handler.wrapped;
                    values.add(0, message);
                    handler.channelReply.reply(values);
                } else {
                    handler.error(ArrayUtil.toError(task.getException()));
                }
                break;
            }
            case 16: {
                MultiFactorSessionReply handler = (MultiFactorSessionReply) obj;
                if (task.isSuccessful()) {
                    MultiFactorSession multiFactorSession = (MultiFactorSession) task.getResult();
                    // Stores the session in MultiFactorStore.sessions under a fresh random UUID
                    // string and sends back only that id, so later calls name the session by its
                    // id.
                    String sessionId = UUID.randomUUID().toString();
                    MultiFactorStore.sessions.put(sessionId, multiFactorSession);
                    MultiFactorSessionMessage sessionMessage = new MultiFactorSessionMessage();
                    if (sessionId != null) {
                        sessionMessage.id = sessionId;
                        ArrayList values = handler.wrapped;
                        values.add(0, sessionMessage);
                        handler.channelReply.reply(values);
                    } else {
                        ErrorHelper.illegalState("Nonnull field \"id\" is null.");
                    }
                } else {
                    handler.error(ArrayUtil.toError(task.getException()));
                }
                break;
            }
            case 17: {
                MultiFactorVoidReply handler = (MultiFactorVoidReply) obj;
                if (task.isSuccessful()) {
                    ArrayList values = handler.wrapped;
                    values.add(0, null);
                    handler.channelReply.reply(values);
                } else {
                    handler.error(ArrayUtil.toError(task.getException()));
                }
                break;
            }
            case 18: {
                MultiFactorTaskReply handler = (MultiFactorTaskReply) obj;
                if (task.isSuccessful()) {
                    ArrayList values = handler.wrapped;
                    values.add(0, null);
                    handler.channelReply.reply(values);
                } else {
                    handler.error(ArrayUtil.toError(task.getException()));
                }
                break;
            }
            case 19: {
                MultiFactorCompletionReply handler = (MultiFactorCompletionReply) obj;
                if (task.isSuccessful()) {
                    ArrayList values = handler.wrapped;
                    values.add(0, null);
                    handler.channelReply.reply(values);
                } else {
                    handler.error(ArrayUtil.toError(task.getException()));
                }
                break;
            }
            case 20: {
                TotpSecretReply handler = (TotpSecretReply) obj;
                if (task.isSuccessful()) {
                    TotpSecret totpSecret = (TotpSecret) task.getResult();
                    // Stores the secret object keyed by its shared secret key. The same key is
                    // sent back as secretKey.
                    TotpSecretStore.secrets.put(totpSecret.getSharedSecretKey(), totpSecret);
                    // Boxes the interval and length as Long for the message. The deadline keeps
                    // whatever Long the secret gives, null included.
                    Long codeIntervalSeconds = Long.valueOf(totpSecret.getCodeIntervalSeconds());
                    Long codeLength = Long.valueOf(totpSecret.getCodeLength());
                    String sharedSecretKey = totpSecret.getSharedSecretKey();
                    String hashAlgorithm = totpSecret.getHashAlgorithm();
                    Long enrollmentCompletionDeadline = totpSecret.getEnrollmentCompletionDeadline();
                    TotpSecretMessage secretMessage = new TotpSecretMessage();
                    secretMessage.codeIntervalSeconds = codeIntervalSeconds;
                    secretMessage.codeLength = codeLength;
                    secretMessage.enrollmentCompletionDeadline = enrollmentCompletionDeadline;
                    secretMessage.hashAlgorithm = hashAlgorithm;
                    if (sharedSecretKey != null) {
                        secretMessage.secretKey = sharedSecretKey;
                        ArrayList values = handler.wrapped;
                        values.add(0, secretMessage);
                        handler.channelReply.reply(values);
                    } else {
                        ErrorHelper.illegalState("Nonnull field \"secretKey\" is null.");
                    }
                } else {
                    ArrayList error = ErrorReplies.wrap(ArrayUtil.toError(task.getException()));
                    handler.channelReply.reply(error);
                }
                break;
            }
            default: {
                // Replies true when either GPS or network location is usable: GPS off and network
                // on gives true.
                MethodChannel.Result result = ((LocationServiceRequest) obj).result;
                if (!task.isSuccessful()) {
                    // A failed task and a null response both reply with the error code and
                    // description that Texts gives for 3.
                    result.error(Texts.errorCode(3), Texts.errorDescription(3), null);
                    return;
                }
                LocationSettingsResponse locationSettingsResponse = (LocationSettingsResponse) task.getResult();
                if (locationSettingsResponse != null) {
                    LocationSettingsStates locationSettingsStates = locationSettingsResponse.getLocationSettingsStates();
                    // Both flags are read only when states is non-null, so a response without
                    // states replies false instead of failing.
                    boolean gpsUsable = locationSettingsStates != null && locationSettingsStates.isGpsUsable();
                    boolean networkUsable = locationSettingsStates != null && locationSettingsStates.isNetworkLocationUsable();
                    result.success(Boolean.valueOf(gpsUsable || networkUsable));
                    break;
                } else {
                    result.error(Texts.errorCode(3), Texts.errorDescription(3), null);
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        Object obj = this.target;
        switch (this.kind) {
            case 25:
                LastLocationCallback callback = (LastLocationCallback) obj;
                Log.e("Geolocator", "Error trying to get last the last known GPS location");
                callback.onError(2);
                break;
            default:
                GenericModelManager.b((GenericModelManager.CheckModelIsDownloadedCallback) obj, e);
                break;
        }
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply reply) {
        // The target serves only as a MultiFactorResolverApi cast to MultiFactorStore. The
        // resolver and assertion maps below are read through the class, as static fields.
        MultiFactorResolverApi api = (MultiFactorResolverApi) this.target;
        ArrayList wrapped = new ArrayList();
        ArrayList args = (ArrayList) message;
        String resolverId = (String) args.get(0);
        PhoneCredentialMessage credential = (PhoneCredentialMessage) args.get(1);
        String assertionId = (String) args.get(2);
        // The reply list starts empty, so a successful sign-in replies [message] through kind 15
        // below.
        ResolveSignInReply handler = new ResolveSignInReply(wrapped, reply);
        ((MultiFactorStore) api).getClass();
        MultiFactorResolver multiFactorResolver = (MultiFactorResolver) MultiFactorStore.resolvers.get(resolverId);
        // An unknown resolver id replies with a Resolver not found error and starts no sign-in.
        if (multiFactorResolver == null) {
            handler.error(ArrayUtil.toError(new Exception("Resolver not found")));
            return;
        }
        // A phone credential, when present, becomes an assertion built from its verificationId and
        // smsCode. The stored assertion is looked up by id only when there is no credential. Kind
        // 15 then replies with the mapped AuthResult or the error.
        multiFactorResolver.resolveSignIn(credential != null ? PhoneMultiFactorGenerator.getAssertion(PhoneAuthProvider.getCredential(credential.verificationId, credential.smsCode)) : (MultiFactorAssertion) MultiFactorStore.assertions.get(assertionId)).addOnCompleteListener(new ResultDispatcher(handler, 15));
    }

    @Override
    public void onSuccess(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 23:
                LocationSettingsCallback settingsCallback = (LocationSettingsCallback) target;
                // Ignores the task result and passes the callback's own pendingRequest on.
                settingsCallback.onSettingsChecked(settingsCallback.pendingRequest);
                break;
            case 24:
                ((LastLocationCallback) target).onLocation((Location) obj);
                break;
            case 28:
                GenericModelManager.a((ModelStatusCallback) target, obj);
                break;
            default:
                GenericModelManager$deleteModel$1.a((ModelDeleteCallback) target, obj);
                break;
        }
    }
}
