/*
 * Wraps the default MMKV instance as a key-value store. getInstance creates the singleton and
 * opens the default MMKV on first use. The static methods also use sMMKV directly, so getInstance
 * must have been called at least once before them. Static and instance methods share the same
 * store. encode chooses the MMKV overload from the value's runtime type and falls back to toString
 * for other types. A null value is ignored, so encode cannot clear a key; removeValueForKey does
 * that. The decoders return defaults for missing keys: 0, false, "", an empty set or null.
 */
package com.pellania.mss.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

public class SpUtils {

    private static MMKV sMMKV;
    private static SpUtils mSpUtils;


    /**
     * 单例模式，获取SpUtils实例
     *
     * @return SpUtils实例
     */
    public static SpUtils getInstance() {
        // The second null check inside the class lock keeps concurrent first calls from creating
        // two instances.
        if (mSpUtils == null) {
            synchronized (SpUtils.class) {
                if (mSpUtils == null) {
                    mSpUtils = new SpUtils();
                }
            }
        }
        if (sMMKV == null) {
            sMMKV = MMKV.defaultMMKV();
        }
        return mSpUtils;
    }


    /**
     * setters
     */
    public static void encode(String key, Object object) {
        // A null value leaves any stored value for the key unchanged.
        if (object == null) {
            return;
        }
        if (object instanceof String) {
            sMMKV.encode(key, (String) object);
        } else if (object instanceof Integer) {
            sMMKV.encode(key, (Integer) object);
        } else if (object instanceof Boolean) {
            sMMKV.encode(key, (Boolean) object);
        } else if (object instanceof Float) {
            sMMKV.encode(key, (Float) object);
        } else if (object instanceof Long) {
            sMMKV.encode(key, (Long) object);
        } else if (object instanceof Double) {
            sMMKV.encode(key, (Double) object);
        } else if (object instanceof byte[]) {
            sMMKV.encode(key, (byte[]) object);
        } else {
            // Types without their own branch are stored as text. For example, a Short 5 is saved
            // as "5" and must be read back with decodeString, not decodeInt.
            sMMKV.encode(key, object.toString());
        }
    }


    /**
     * getter
     */

    public static Integer decodeInt(String key) {
        // A missing key reads as 0, which cannot be told apart from a stored 0.
        return sMMKV.decodeInt(key, 0);
    }

    public Double decodeDouble(String key) {
        return sMMKV.decodeDouble(key, 0);
    }

    public static Long decodeLong(String key) {
        return sMMKV.decodeLong(key, 0);
    }

    public static Boolean decodeBoolean(String key) {
        return sMMKV.decodeBool(key, false);
    }

    public Float decodeFloat(String key) {
        return sMMKV.decodeFloat(key, 0);
    }

    public byte[] decodeBytes(String key) {
        return sMMKV.decodeBytes(key);
    }

    public static String decodeString(String key) {
        // A missing key reads as "", which is the value SearchHistoryUtil relies on.
        return sMMKV.decodeString(key, "");
    }

    public Set<String> decodeStringSet(String key) {
        // A missing key returns a shared immutable empty set.
        return sMMKV.decodeStringSet(key, Collections.<String>emptySet());
    }

    public Parcelable decodeParcelable(String key) {
        return sMMKV.decodeParcelable(key, null);
    }


    /**
     * remove
     */
    public static void removeValueForKey(String key) {
        sMMKV.removeValueForKey(key);
    }

    public void removeValuesForKeys(String[] keys) {
        sMMKV.removeValuesForKeys(keys);
    }

    public void clearAll() {
        sMMKV.clearAll();
    }
}
