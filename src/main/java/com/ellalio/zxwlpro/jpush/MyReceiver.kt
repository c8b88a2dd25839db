/*
 * Handles push-service broadcasts by matching the intent action against fixed action strings and
 * logging what each one carries. Before any branch runs, the whole extras bundle is turned into a
 * log string by printBundle. Only an opened notification leads further: openNewActivity reads the
 * JSON extra and hands the id to jumpToActivity, which starts one of two screens. Every step runs
 * inside one try block, so a failure anywhere just gets logged and the broadcast is dropped.
 */
package com.ellalio.zxwlpro.jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.ellalio.zxwlpro.ui.mycs.MycsDoTestActivity
import com.ellalio.zxwlpro.ui.xfjb.XfjbDetailActivity

import org.json.JSONException
import org.json.JSONObject

/**
 * 自定义接收器
 */
class MyReceiver : BroadcastReceiver() {
    private val TAG = "JPUSH-MyReceiver"

    /**
     * A null context in the message or notification-opened branch throws too, and the catch logs
     * that exception with the action.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            val bundle = intent?.extras
            // A missing extras bundle throws here, and the catch below logs it and ends the
            // broadcast, so none of the branches run.
            Log.d(
                TAG, "[MyReceiver] onReceive - " + intent?.action
                    + ", extras: " + printBundle(bundle!!)
            )

            if ("cn.jpush.android.intent.REGISTRATION" == intent!!.action) {
                val regId = bundle.getString("cn.jpush.android.REGISTRATION_ID")
                // A missing registration id also throws and is logged below, so this log line is
                // skipped.
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId!!)
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED" == intent.action) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE")!!)
                processCustomMessage(context!!, bundle)
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED" == intent.action) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知")
                val notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID")
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: $notifactionId")
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED" == intent.action) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知")
                openNewActivity(context!!, bundle)
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK" == intent.action) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA")!!)
            } else if ("cn.jpush.android.intent.CONNECTION" == intent.action) {
                // The connection flag is read from the intent rather than the bundle, and it falls
                // back to false when the extra is absent.
                val connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false)
                Log.w(TAG, "[MyReceiver]" + intent.action + " connected state change to " + connected)
            } else {
                // A broadcast with a null action fails on this assertion and ends in the catch
                // instead of this log line.
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.action!!)
            }
        } catch (e: Exception) {
            Log.e(TAG, "[MyReceiver] onReceive failed: " + intent?.action, e)
        }

    }

    // 打印所有的 intent extra 数据
    private fun printBundle(bundle: Bundle): String {
        val sb = StringBuilder()
        for (key in bundle.keySet()) {
            if ("cn.jpush.android.NOTIFICATION_ID" == key) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key))
            } else if ("cn.jpush.android.CONNECTION_CHANGE" == key) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key))
            } else if ("cn.jpush.android.EXTRA" == key) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data")
                    continue
                }

                try {
                    val json = JSONObject(bundle.getString("cn.jpush.android.EXTRA"))
                    val it = json.keys()

                    while (it.hasNext()) {
                        val myKey = it.next().toString()
                        sb.append("\nkey:" + key + ", value: [" +
                            myKey + " - " + json.optString(myKey) + "]")
                    }
                } catch (e: JSONException) {
                    Log.e(TAG, "Get message extra JSON error!")
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key))
            }
        }
        return sb.toString()
    }

    private fun processCustomMessage(context: Context, bundle: Bundle) {

    }

    /**
     * Picks the screen from the EXTRA JSON's "type": 1 opens MycsDoTestActivity, 2 opens
     * XfjbDetailActivity, and any other value does nothing. optInt returns 0 when "type" is
     * missing, so such a payload opens nothing. Bad JSON is logged here rather than in onReceive.
     */
    private fun openNewActivity(context: Context, bundle: Bundle) {
        try {
            val json = JSONObject(bundle.getString("cn.jpush.android.EXTRA"))
            //接收推送的类型
            val type = json.optInt("type")

            //标题
            val title = json.optString("title")

            //id
            val id = json.optString("id")

            when (type) {
                1 -> jumpToActivity(context, Intent(context, MycsDoTestActivity::class.java),id)
                2 -> jumpToActivity(context, Intent(context, XfjbDetailActivity::class.java),id)
                else->{
                }
            }
        } catch (e: JSONException) {
            Log.e(TAG, "Get message extra JSON error!")
        }
    }

/**
 * The id is passed under "EXTRA_STRING_ID". NEW_TASK is needed because a receiver's context is not
 * an Activity, and starting an activity from such a context requires that flag.
 */
private fun jumpToActivity(context: Context, intent: Intent, id: String) {
    intent.putExtra("EXTRA_STRING_ID", id)
    intent.flags =
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
    context.startActivity(intent)
}
}
