/*
 * Receives Xiaomi push callbacks and records their results in instance fields. The three message
 * callbacks copy the message's topic, or else its alias, into mTopic or mAlias. onCommandResult
 * reads up to two command arguments. On result code 0 it stores them in the field matching the
 * command string, and only a successful register also passes the id to PushManager.setPushToken.
 * onReceiveRegisterResult repeats the register branch without that token call. Each callback ends
 * by logging a summary under the Push tag.
 */
package com.yd.zytrade.push.xiaomi;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.yd.zytrade.push.PushManager;

import java.util.List;

/**
 * 小米
 */
public class MiPushReceiver extends PushMessageReceiver {

    private static final String TAG = "Push";

    /**
     * Latest values seen in callbacks, held per receiver instance. Nothing in this class resets
     * them.
     */
    private String mRegId;
    private String mAlias;
    private String mTopic;
    private String mAccount;
    private String mStartTime;
    private String mEndTime;

    // 如果收到了透传消息，会走这个方法
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.v(TAG, "onReceivePassThroughMessage is called. " + message.toString());
        // Topic takes priority: when a topic is present, the alias is not recorded even if set.
        // With neither present, both fields keep their earlier values.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
    }

    /**
     * 通知消息被点击时回调
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.v(TAG, "onNotificationMessageClicked is called. " + message.toString());
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
    }

    /**
     * 通知消息到达时回调
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.v(TAG, "onNotificationMessageArrived is called. " + message.toString());
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Log.v(TAG, "onCommandResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Guards against null and short lists. With arguments ["id"], cmdArg1 is "id" and cmdArg2
        // is null. With a null list, both are null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        String log;
        if ("register".equals(command)) {
            // The success branch runs only for result code 0. Any other code leaves mRegId as it
            // was and skips the token hand-off to PushManager.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                log = "Register push success." + mRegId;

                /**
                 * 保存 token 给业务端使用
                 */
                PushManager.setPushToken(mRegId);
            } else {
                log = "Register push fail.";
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
                log = String.format("Unset alias \"%1$s\" success.", mAlias);
            } else {
                log = String.format("Set alias fail for %1$s.", message.getReason());
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
                log = String.format("Unset alias \"%1$s\" success.", cmdArg1);
            } else {
                log = String.format("Unset alias fail for %1$s.", message.getReason());
            }
        } else if ("set-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAccount = cmdArg1;
                log = String.format("Set account \"%1$s\" success.", cmdArg1);
            } else {
                log = String.format(" Set account fail for %1$s.", message.getReason());
            }
        } else if ("unset-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAccount = cmdArg1;
                log = String.format("Unset account \"%1$s\" success.", cmdArg1);
            } else {
                log = String.format(" Unset account fail for %1$s.", message.getReason());
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
                log = String.format(" Subscribe topic \"%1$s\" success.", cmdArg1);
            } else {
                log = String.format(" Subscribe topic fail for %1$s.", message.getReason());
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
                log = String.format(" Unsubscribe topic \"%1$s\" success.", cmdArg1);
            } else {
                log = String.format(" Unsubscribe topic fail for %1$s.", message.getReason());
            }
        } else if ("accept-time".equals(command)) {
            // accept-time is the only command that uses the second argument. The first becomes
            // mStartTime and the second mEndTime, and either may be null when the list is short.
            if (message.getResultCode() == 0L) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
                log = String.format(" Set accept time %1$s - %2$s success.", cmdArg1, cmdArg2);
            } else {
                log = String.format(" Set accept time fail for %1$s.", message.getReason());
            }
        } else {
            // Any other command string lands here and stores nothing; only the reason text is
            // logged.
            log = message.getReason();
        }

        // Concatenating with "" turns a null log, such as an unknown command with no reason, into
        // the text "null" before Log.v sees it.
        Log.v(TAG, "" + log);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.v(TAG, "onReceiveRegisterResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String log;
        if ("register".equals(command)) {
            // Mirrors the register branch of onCommandResult but never calls
            // PushManager.setPushToken. In this receiver the token is passed on only from
            // onCommandResult.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                log = "Register push success." + mRegId;
            } else {
                log = "Register push fail.";
            }
        } else {
            log = message.getReason();
        }

        Log.v(TAG, "" + log);
    }
}
