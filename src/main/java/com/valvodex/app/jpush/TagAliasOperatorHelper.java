package com.valvodex.app.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Sets the JPush alias of this device, so pushes can be addressed to the signed-in user.
 */
public class TagAliasOperatorHelper {
    /**
     * Request number handed to JPush; callers increment it before each request.
     */
    public static int sequence = 1;
    /**
     * TagAliasBean.action value that sets the alias.
     */
    private static final int ACTION_SET = 2;

    private static TagAliasOperatorHelper mInstance;

    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (tagAliasBean == null || !tagAliasBean.isAliasAction) {
            return;
        }
        if (tagAliasBean.action == ACTION_SET) {
            JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
        }
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
