/*
 * Subclasses JPush's JCommonService unchanged; all behaviour is inherited.
 */
package com.valvodex.app.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService
	{

	}
