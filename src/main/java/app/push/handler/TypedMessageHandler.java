/*
 * Handles one kind of incoming push broadcast, chosen by the type given at construction:
 * notification arrived, withdraw, push switch status, alias subscription status, or unregister
 * status for any other type. matches decides whether an intent belongs to this handler.
 * parseMessage turns the intent into a typed object and updates stored preferences for successful
 * status results. dispatch hands that object to the callback, or for withdrawals cancels the
 * notification, and reportEvent sends a statistics event for withdrawals only. The object given to
 * dispatch and reportEvent must be the type parseMessage returns for the same handler type,
 * because each method casts it.
 */
package app.push.handler;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meizu.cloud.pushinternal.DebugLogger;
import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

import callbacks.PushCallback;
import manager.PushManager2;
import messaging.BaseMessageHandler;
import model.ControlMessage;
import model.ControlMessageParser;
import model.NotificationRecord;
import model.PushMessageInfo;
import notify.NotificationListener;
import parsing.MessageV3Parser;
import platform.MessageParams;
import support.PushPreferences;
import support.StatisticsReporter;

import org.json.JSONException;
import org.json.JSONObject;

public final class TypedMessageHandler extends BaseMessageHandler {
    // Message kind: 0 notification arrived, 1 withdraw, 2 push switch status, 3 alias status, otherwise unregister status.
    public final int handlerType;

    public TypedMessageHandler(Context context, PushCallback callback, int type) {
        super(context, callback);
        this.handlerType = type;
    }

    @Override
    public final int getProcessorFlag() {
        // Maps the handler type to a fixed flag: 0 gives 131072, 1 gives 262144, 2 gives 256, 3
        // gives 4096, and any other value gives 1024, the same fall-through to the unregister case
        // that the other methods use.
        int i = this.handlerType;
        if (i == 0) {
            return 131072;
        }
        if (i != 1) {
            // Read the nested ternary as: type 2 gives 256, type 3 gives 4096, anything else gives
            // 1024, so type 7 fails both tests and gets 1024.
            return i != 2 ? i != 3 ? 1024 : 4096 : 256;
        }
        return 262144;
    }

    @Override
    public final boolean matches(Intent intent) {
        // Every type first requires the shared MESSAGE action. Types 0, 2 and 3 and the default
        // then compare the "method" extra with a fixed name, while type 1 looks inside the control
        // message extra instead. Both checks call equals on the constant, so a null action or a
        // missing extra just fails to match.
        boolean matched;
        int i = this.handlerType;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        DebugLogger.i("AbstractMessageHandler", "start UnRegisterStatusHandler match");
                        matched = "com.meizu.flyme.push.intent.MESSAGE".equals(intent.getAction()) && "un_register_status".equals(intent.getStringExtra("method"));
                    } else {
                        DebugLogger.i("AbstractMessageHandler", "start SubScribeAliasStatusHandler match");
                        matched = "com.meizu.flyme.push.intent.MESSAGE".equals(intent.getAction()) && "sub_alias_status".equals(intent.getStringExtra("method"));
                    }
                } else {
                    DebugLogger.i("AbstractMessageHandler", "start PushSwitchStatusHandler match");
                    matched = "com.meizu.flyme.push.intent.MESSAGE".equals(intent.getAction()) && "push_status".equals(intent.getStringExtra("method"));
                }
            } else {
                DebugLogger.i("AbstractMessageHandler", "start WithDrawMessageHandler match");
                String stringExtra = intent.getStringExtra("mz_push_control_message");
                // A missing or empty control extra, or a parse result with no control, leaves this
                // at 0, which never matches; only a control of type 4 marks a withdrawal.
                int controlType = 0;
                ControlMessage controlMessage = !TextUtils.isEmpty(stringExtra) ? ControlMessageParser.parse(stringExtra).control : null;
                if (controlMessage != null) {
                    controlType = controlMessage.type;
                }
                // Comparing the decimal text of the int with "4" is the same test as controlType
                // == 4.
                matched = "com.meizu.flyme.push.intent.MESSAGE".equals(intent.getAction()) && "4".equals(String.valueOf(controlType));
            }
        } else {
            DebugLogger.i("AbstractMessageHandler", "start NotificationArrivedHandler match");
            matched = "com.meizu.flyme.push.intent.MESSAGE".equals(intent.getAction()) && "notification_arrived".equals(intent.getStringExtra("method"));
        }
        return matched;
    }

    @Override
    public final void dispatch(Object obj, MessageParams params) {
        // Each branch casts obj to the type parseMessage builds for this handler type, so an
        // object of another class throws ClassCastException. The callback branches do nothing when
        // either the callback or the object is null.
        int i = this.handlerType;
        if (i == 0) {
            MessageV3 messageV3 = (MessageV3) obj;
            PushCallback pushCallback = this.callback;
            if (pushCallback != null && messageV3 != null) {
                pushCallback.onNotificationArrived(this.context, MzPushMessage.fromMessageV3(messageV3));
                return;
            }
            return;
        }
        if (i == 1) {
            // The record must be non-null here, because its notifyId is read without a check.
            NotificationRecord notificationRecord = (NotificationRecord) obj;
            NotificationManager notificationManager = (NotificationManager) this.context.getSystemService("notification");
            if (notificationManager != null) {
                StringBuilder cancelLog = new StringBuilder("start cancel notification id ");
                cancelLog.append(notificationRecord.notifyId);
                DebugLogger.e("AbstractMessageHandler", cancelLog.toString());
                // The notification is cancelled first, then the optional listener held by the
                // PushManager2 instance for this context is told. With no notification service,
                // neither step runs.
                notificationManager.cancel(notificationRecord.notifyId);
                NotificationListener notificationListener = PushManager2.getInstance(this.context).notificationListener;
                if (notificationListener != null) {
                    notificationListener.onNotificationCancelled(notificationRecord.notifyId);
                    return;
                }
                return;
            }
            return;
        }
        if (i == 2) {
            PushSwitchStatus pushSwitchStatus = (PushSwitchStatus) obj;
            PushCallback pushCallback2 = this.callback;
            if (pushCallback2 != null && pushSwitchStatus != null) {
                pushCallback2.onPushStatus(this.context, pushSwitchStatus);
                return;
            }
            return;
        }
        // Any type other than 0 to 3 is handled as unregister status, matching the last branch of
        // matches.
        if (i != 3) {
            UnRegisterStatus unRegisterStatus = (UnRegisterStatus) obj;
            PushCallback pushCallback3 = this.callback;
            if (pushCallback3 != null && unRegisterStatus != null) {
                pushCallback3.onUnRegisterStatus(this.context, unRegisterStatus);
                return;
            }
            return;
        }
        SubAliasStatus subAliasStatus = (SubAliasStatus) obj;
        PushCallback pushCallback4 = this.callback;
        if (pushCallback4 != null && subAliasStatus != null) {
            pushCallback4.onSubAliasStatus(this.context, subAliasStatus);
        }
    }

    @Override
    public final void reportEvent(Object obj) {
        // Only withdraw handlers report. The record's package and its message info supply the
        // device, task and sequence ids and the push timestamp, sent with the event name "rpe" and
        // false as the second argument.
        if (this.handlerType != 1) {
            return;
        }
        NotificationRecord notificationRecord = (NotificationRecord) obj;
        Context context = this.context;
        String packageName = notificationRecord.packageName;
        PushMessageInfo pushMessageInfo = notificationRecord.message.info;
        StatisticsReporter.report(context, false, packageName, pushMessageInfo.deviceId, pushMessageInfo.taskId, pushMessageInfo.seqId, "rpe", pushMessageInfo.pushTimestamp);
    }

    @Override
    public final Object parseMessage(Intent intent) {
        PushSwitchStatus pushSwitchStatus;
        UnRegisterStatus unRegisterStatus;
        SubAliasStatus subAliasStatus;
        // Types 2 and 3 and the default first read JSON text from the messageValue extra. They
        // fall back to a serialized extra only when that text is null or empty. A JSONException is
        // logged and yields null instead of propagating.
        int i = this.handlerType;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    String stringExtra = intent.getStringExtra("messageValue");
                    if (!TextUtils.isEmpty(stringExtra)) {
                        StringBuilder startLog = new StringBuilder("register status serialize stringToPushSwitchStatus start, statusText=");
                        startLog.append(stringExtra);
                        DebugLogger.i("StatusSerialize", startLog.toString());
                        try {
                            PushSwitchStatus pushSwitchStatus2 = new PushSwitchStatus();
                            JSONObject jSONObject = new JSONObject(stringExtra);
                            com.meizu.cloud.pushsdk.platform.message.a_2.b(jSONObject, pushSwitchStatus2);
                            // Each key is read only when it is present and not JSON null, so a
                            // missing key leaves its setter uncalled. A key holding the wrong type
                            // still throws JSONException, which makes the whole result null.
                            if (!jSONObject.isNull("push_id")) {
                                pushSwitchStatus2.setPushId(jSONObject.getString("push_id"));
                            }
                            if (!jSONObject.isNull("is_switch_notification")) {
                                pushSwitchStatus2.setSwitchNotificationMessage(jSONObject.getBoolean("is_switch_notification"));
                            }
                            if (!jSONObject.isNull("is_switch_through")) {
                                pushSwitchStatus2.setSwitchThroughMessage(jSONObject.getBoolean("is_switch_through"));
                            }
                            StringBuilder successLog = new StringBuilder("register status serialize stringToPushSwitchStatus success, PushSwitchStatus=");
                            successLog.append(pushSwitchStatus2.toString());
                            DebugLogger.i("StatusSerialize", successLog.toString());
                            pushSwitchStatus = pushSwitchStatus2;
                        } catch (JSONException e) {
                            StringBuilder errorLog = new StringBuilder("register status serialize stringToPushSwitchStatus error, ");
                            errorLog.append(e.getMessage());
                            DebugLogger.e("StatusSerialize", errorLog.toString());
                            e.printStackTrace();
                            pushSwitchStatus = null;
                        }
                    } else {
                        pushSwitchStatus = (PushSwitchStatus) intent.getSerializableExtra("extra_app_push_switch_status");
                    }
                    // Local switch preferences change only on code "200". A status with code
                    // "500", for example, is still returned and dispatched but leaves the stored
                    // switches untouched. The package here comes from the intent's target, not
                    // from this context.
                    if (pushSwitchStatus != null && "200".equals(pushSwitchStatus.getCode())) {
                        String packageName = getTargetPackage(intent);
                        StringBuilder updateLog = new StringBuilder("PushSwitchStatusHandler update local ");
                        updateLog.append(packageName);
                        updateLog.append(" switch status ");
                        updateLog.append(pushSwitchStatus);
                        DebugLogger.e("AbstractMessageHandler", updateLog.toString());
                        PushPreferences.setNotificationSwitch(this.context, packageName, pushSwitchStatus.isSwitchNotificationMessage());
                        PushPreferences.setThroughSwitch(this.context, packageName, pushSwitchStatus.isSwitchThroughMessage());
                    }
                    return pushSwitchStatus;
                }
                if (i != 3) {
                    String stringExtra2 = intent.getStringExtra("messageValue");
                    if (!TextUtils.isEmpty(stringExtra2)) {
                        StringBuilder startLog = new StringBuilder("register status serialize stringToUnregisterStatus start, statusText=");
                        startLog.append(stringExtra2);
                        DebugLogger.i("StatusSerialize", startLog.toString());
                        try {
                            UnRegisterStatus unRegisterStatus2 = new UnRegisterStatus();
                            JSONObject jSONObject2 = new JSONObject(stringExtra2);
                            com.meizu.cloud.pushsdk.platform.message.a_2.b(jSONObject2, unRegisterStatus2);
                            if (!jSONObject2.isNull("is_unregister_success")) {
                                unRegisterStatus2.setIsUnRegisterSuccess(jSONObject2.getBoolean("is_unregister_success"));
                            }
                            StringBuilder successLog = new StringBuilder("register status serialize stringToUnregisterStatus success, UnRegisterStatus=");
                            successLog.append(unRegisterStatus2.toString());
                            DebugLogger.i("StatusSerialize", successLog.toString());
                            unRegisterStatus = unRegisterStatus2;
                        } catch (JSONException e) {
                            StringBuilder errorLog = new StringBuilder("register status serialize stringToUnregisterStatus error, ");
                            errorLog.append(e.getMessage());
                            DebugLogger.e("StatusSerialize", errorLog.toString());
                            e.printStackTrace();
                            unRegisterStatus = null;
                        }
                    } else {
                        unRegisterStatus = (UnRegisterStatus) intent.getSerializableExtra("extra_app_push_un_register_status");
                    }
                    // Only a successful unregister overwrites the push id saved for this app's own
                    // package; a failed or null status leaves it as it was.
                    if (unRegisterStatus != null && unRegisterStatus.isUnRegisterSuccess()) {
                        PushPreferences.savePushId(this.context, "", this.context.getPackageName());
                    }
                    return unRegisterStatus;
                }
                String stringExtra3 = intent.getStringExtra("messageValue");
                if (!TextUtils.isEmpty(stringExtra3)) {
                    StringBuilder startLog = new StringBuilder("register status serialize stringToSubAliasStatus start, statusText=");
                    startLog.append(stringExtra3);
                    DebugLogger.i("StatusSerialize", startLog.toString());
                    try {
                        SubAliasStatus subAliasStatus2 = new SubAliasStatus();
                        JSONObject jSONObject3 = new JSONObject(stringExtra3);
                        com.meizu.cloud.pushsdk.platform.message.a_2.b(jSONObject3, subAliasStatus2);
                        if (!jSONObject3.isNull("push_id")) {
                            subAliasStatus2.setPushId(jSONObject3.getString("push_id"));
                        }
                        if (!jSONObject3.isNull("alias")) {
                            subAliasStatus2.setAlias(jSONObject3.getString("alias"));
                        }
                        StringBuilder successLog = new StringBuilder("register status serialize stringToSubAliasStatus success, SubAliasStatus=");
                        successLog.append(subAliasStatus2.toString());
                        DebugLogger.i("StatusSerialize", successLog.toString());
                        subAliasStatus = subAliasStatus2;
                    } catch (JSONException e) {
                        StringBuilder errorLog = new StringBuilder("register status serialize stringToSubAliasStatus error, ");
                        errorLog.append(e.getMessage());
                        DebugLogger.e("StatusSerialize", errorLog.toString());
                        e.printStackTrace();
                        subAliasStatus = null;
                    }
                } else {
                    subAliasStatus = (SubAliasStatus) intent.getSerializableExtra("extra_app_push_sub_alias_status");
                }
                // The alias is saved only for code "200", under this context's own package name,
                // not the intent's target package that the switch branch uses.
                if (subAliasStatus != null && "200".equals(subAliasStatus.getCode())) {
                    PushPreferences.saveAlias(this.context, this.context.getPackageName(), subAliasStatus.getAlias());
                }
                return subAliasStatus;
            }
            // Keeps the raw extras as strings. The record receives the push message text, target
            // package, control message, statistics key and sequence id, in that order, and does no
            // null checks here.
            return new NotificationRecord(intent.getStringExtra("pushMessage"), getTargetPackage(intent), intent.getStringExtra("mz_push_control_message"), intent.getStringExtra("statistics_imei_key"), intent.getStringExtra("extra_app_push_seq_Id"));
        }
        String stringExtra4 = intent.getStringExtra("messageValue");
        // Text in messageValue takes priority over the parcelable pushMessage extra. If both are
        // absent, the parcel lookup returns null and dispatch then skips the callback.
        return !TextUtils.isEmpty(stringExtra4) ? MessageV3Parser.parse(stringExtra4) : (MessageV3) intent.getParcelableExtra("pushMessage");
    }
}
