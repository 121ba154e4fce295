/*
 * Handler that holds its owning activity or fragment only weakly and passes every message on to
 * handleMessage(msg, whatId). whatId is the message's what while the owner exists and is neither
 * finishing nor being removed; otherwise it is ACTIVITY_GONE.
 */
package com.valvodex.app.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 *说明: 消息处理class,Activity中使用
 */
public abstract class BaseHandler extends Handler{
	
	/**
	 * Because this is -1, message what codes must avoid -1 to stay distinguishable.
	 */
	public static final int ACTIVITY_GONE = -1;
	protected WeakReference<Activity> activityWeakReference;
	protected WeakReference<Fragment> fragmentWeakReference;
	
	/**
	 * With neither reference set, every message arrives as ACTIVITY_GONE.
	 */
	protected BaseHandler() {
	}
	
	public BaseHandler(Activity activity) {
		this.activityWeakReference = new WeakReference<Activity>(activity);
	}
	
	public BaseHandler(Fragment fragment) {
		fragmentWeakReference = new WeakReference<Fragment>(fragment);
	}
	
	@Override
	public void handleMessage(Message msg) {
		// The activity check comes first; the fragment reference is consulted only when no live,
		// unfinished activity is held.
		if (activityWeakReference != null && activityWeakReference.get() != null && !activityWeakReference.get().isFinishing()) {
			this.handleMessage(msg, msg.what);
		} else if (fragmentWeakReference != null && fragmentWeakReference.get() != null && !fragmentWeakReference.get().isRemoving()) {
			this.handleMessage(msg, msg.what);
		} else {
			this.handleMessage(msg, ACTIVITY_GONE);
		}
	}
	
	public abstract void handleMessage(Message msg, int whatId);
}
