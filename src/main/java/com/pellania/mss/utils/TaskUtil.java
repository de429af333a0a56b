package com.pellania.mss.utils;

import android.app.Activity;
import android.content.Context;

import com.pellania.mss.app.AppManager;

public class TaskUtil {

    /**
     * Whether the app's newest open screen has the given simple class name, e.g. "LoginActivity".
     */
    public static boolean isForeground(Context context, String className) {
        Activity top = AppManager.getAppManager().currentActivity();
        return top != null && !StringUtils.isEmpty(className) && top.getClass().getSimpleName().equals(className);
    }
}
