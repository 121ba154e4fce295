/*
 * Routes JPush broadcasts by action. Registration, custom-message, rich-push and connection events
 * are only logged. A notification is acted on only when its EXTRA JSON has non-empty orderid,
 * orderType and orderState. On arrival, the order id is published on EventBus channels chosen by
 * orderType. On opening, the app is relaunched or brought forward and then an order screen is
 * started. Both of those branches read the map that printBundle builds from the EXTRA JSON, and
 * any exception during handling is caught and logged with the action.
 */
package com.valvodex.app.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.solvovan.utils_model.utils.EventBus;
import com.solvovan.utils_model.utils.UtilLog;
import com.solvovan.utils_model.utils.UtilString;
import com.valvodex.app.activity.orderdetail.OrderDetailActivity;
import com.valvodex.app.activity.second.SecondOrderAcitivty;
import com.valvodex.app.utils.SystemUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver
	{
	/**
	 * Used only by the failure log in the catch block.
	 */
	private static final String TAG = "JIGUANG-Example";

	@Override
	public void onReceive(Context context, Intent intent)
		{
		try
			{
			// With no extras the bundle is null, and printBundle throws, so handling ends in the
			// catch block.
			Bundle bundle = intent.getExtras();
			UtilLog.e("[MyReceiver] onReceive - " + intent.getAction() + ", extras: "
					+ printBundle(bundle));
			// The map holds only keys from the EXTRA JSON. For example, EXTRA
			// {"orderid":"12","orderType":"4","orderState":"1"} yields exactly those three
			// entries.
			Map<String, String> bundleMap = printBundle(bundle);

			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction()))
				{
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				UtilLog.e("[MyReceiver] 接收Registration Id : " + regId);

				}
			else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction()))
				{
				UtilLog.e("[MyReceiver] 接收到推送下来的自定义消息: "
						+ bundle.getString("cn.jpush.android.MESSAGE"));

				}
			else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction()))
				{
				UtilLog.e("[MyReceiver] 接收到推送下来的通知");
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				UtilLog.e("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
				// All three keys must be non-empty, but orderState is never read past this check.
				if (UtilString.isNotEmpty(bundleMap.get("orderid")) && UtilString.isNotEmpty(bundleMap.get("orderType"))
						&& UtilString.isNotEmpty(bundleMap.get("orderState")))
					{
					// Type "4" is posted to both channels, the Second one first; type "5" (a
					// recharge) goes to RECEIVED_NEWORDER_ChongZhi; every other type goes only to
					// RECEIVED_NEWORDER.
					if (bundleMap.get("orderType").equals("4"))
						{
						EventBus.get().with("RECEIVED_NEWORDER_Second").setValue(bundleMap.get("orderid"));
						EventBus.get().with("RECEIVED_NEWORDER").setValue(bundleMap.get("orderid"));
						}
					else if (bundleMap.get("orderType").equals("5"))
						{
						EventBus.get().with("RECEIVED_NEWORDER_ChongZhi").setValue(bundleMap.get("orderid"));
						}
					else
						{
						EventBus.get().with("RECEIVED_NEWORDER").setValue(bundleMap.get("orderid"));
						}
					}

				}
			else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction()))
				{
				UtilLog.e("[MyReceiver] 用户点击打开了通知");
				// 打开自定义的Activity
				if (UtilString.isNotEmpty(bundleMap.get("orderid")) && UtilString.isNotEmpty(bundleMap.get("orderType"))
						&& UtilString.isNotEmpty(bundleMap.get("orderState")))
					{
					//检测应用进程是否存活，若不存活，拉起应用
					String packageName = context.getPackageName();
					// The app is relaunched when its process is dead or its task stack is empty,
					// and otherwise moved to the front. The order screen below is started in every
					// one of these cases.
					if (SystemUtils.isAppAlive(context, packageName))
						{
						UtilLog.e("the app process is alive," + packageName);
						if (SystemUtils.isTaskEmpty(context))
							{
							//任务栈为空，还原启动
							UtilLog.e("the app process is alive, task is empty");
							SystemUtils.reOpenApp(context);
							}
						else
							{
							UtilLog.e("the app process is alive, task is not empty");
							SystemUtils.setTopApp(context);
							}
						}
					else
						{
						UtilLog.e("the app process is dead");
						SystemUtils.reOpenApp(context);
						}

					// orderType "4" opens SecondOrderAcitivty and any other type opens
					// OrderDetailActivity. Both receive orderid under "detail_orderid".
					if (bundleMap.get("orderType").equals("4"))
						{
						Intent intentWebView = new Intent(context, SecondOrderAcitivty.class);
						// NEW_TASK is needed because a receiver's context is not an Activity, and
						// CLEAR_TOP drops activities above an existing instance of the target.
						intentWebView.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
								| Intent.FLAG_ACTIVITY_NEW_TASK);
						intentWebView.putExtra("detail_orderid", bundleMap.get("orderid"));
						context.startActivity(intentWebView);
						}
					else
						{
						Intent intent1 = new Intent(context, OrderDetailActivity.class);
						Log.e("APP启动", "");
						intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
								| Intent.FLAG_ACTIVITY_NEW_TASK);
						intent1.putExtra("detail_orderid", bundleMap.get("orderid"));
						context.startActivity(intent1);
						}
					}
				}

			else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction()))
				{
				UtilLog.e("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

				}
			else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction()))
				{
				// Reads false when the extra is absent.
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				UtilLog.e("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
				}
			else
				{
				UtilLog.e("[MyReceiver] Unhandled intent - " + intent.getAction());
				}
			}
		catch (Exception e)
			{
			// Keeps any exception from escaping onReceive, logging it with the action that failed.
			Log.e(TAG, "[MyReceiver] onReceive failed for action " + intent.getAction(), e);
			}

		}

	// 将 EXTRA 中的 JSON 键值解析为 Map
	private static Map<String, String> printBundle(Bundle bundle)
		{
		Map<String, String> map = new HashMap<>();
		StringBuilder sb = new StringBuilder();
		// Only the EXTRA key adds entries. NOTIFICATION_ID and CONNECTION_CHANGE are skipped
		// explicitly, and all other keys fall through unused.
		for (String key : bundle.keySet())
			{
			if (key.equals("cn.jpush.android.NOTIFICATION_ID"))
				{

				}
			else if (key.equals("cn.jpush.android.CONNECTION_CHANGE"))
				{

				}
			else if (key.equals("cn.jpush.android.EXTRA"))
				{
				// A missing or empty EXTRA adds nothing, so the map comes back empty.
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA")))
					{
					UtilLog.e("This message has no Extra data");
					continue;
					}

				try
					{
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it = json.keys();

					while (it.hasNext())
						{
						String myKey = it.next();
						sb.append(json.optString(myKey) + ",");
						// optString gives nested objects and numbers as strings, for example 12
						// becomes "12". Keys within one JSON object are unique, so nothing is
						// overwritten.
						map.put(myKey, json.optString(myKey));
						}
					}
				catch (JSONException e)
					{
					// The JSONObject constructor fails before any entry is added, so a malformed
					// EXTRA leaves the map empty.
					UtilLog.e("Get message extra JSON error!");

					}

				}

			}
		return map;
		}

	private void processCustomMessage(Context context, Bundle bundle)
		{

		}
	}
