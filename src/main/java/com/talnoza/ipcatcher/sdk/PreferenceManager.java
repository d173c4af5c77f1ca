/*
 * Keeps two boolean flags in a private SharedPreferences file: whether permission was granted and
 * whether the user has been asked. Granting permission also marks the user as asked. Both flags
 * read false until they are written.
 */
package com.talnoza.ipcatcher.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存权限相关的设置
 */

public class PreferenceManager {
    //used for setting value
    private final SharedPreferences preference;

    static final String PREFERENCE_NAME = "IP_CHECKER";
    static final String IS_PERMITTED = "IS_PERMITTED";
    static final String ASKED_ONCE = "ASKED_ONCE";

    //初始化
    public PreferenceManager(Context context) {
        // Private mode, so only this app can read these flags.
        this.preference = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);


    }

    //设置权限
    public void setPermitted(boolean isPermitted) {
        SharedPreferences.Editor editor = preference.edit();
        editor.putBoolean(IS_PERMITTED, isPermitted);
        // apply writes to disk in the background, but later reads see the new value at once.
        editor.apply();

        // Revoking leaves the asked flag as it was.
        if (isPermitted) {
            setAskedOnce(true);
        }
    }

    //读权限
    public Boolean isPermitted() {
        return preference.getBoolean(IS_PERMITTED, false);
    }

    //设置是否请求确认一次
    public void setAskedOnce(boolean isAskedOnce) {
        SharedPreferences.Editor editor = preference.edit();
        editor.putBoolean(ASKED_ONCE, isAskedOnce);
        editor.apply();
    }

    //读是否请求确认一次
    public Boolean isAskedOnce() {
        return preference.getBoolean(ASKED_ONCE, false);
    }
}
