// Stand-in for MMKV (com.tencent:mmkv, native only): a typed key-value store kept in memory and written through to a file under the app's files dir.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcelable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";

    // Type tags of the file format: per entry a key, a tag and the value.
    private static final int T_STRING = 1;
    private static final int T_INT = 2;
    private static final int T_BOOL = 3;
    private static final int T_FLOAT = 4;
    private static final int T_LONG = 5;
    private static final int T_DOUBLE = 6;
    private static final int T_BYTES = 7;

    private static String rootDir;
    private static MMKV defaultInstance;

    private final Map<String, Object> values = new HashMap<>();
    private File file;

    private MMKV() {
    }

    /**
     * Picks the root dir (files dir + "/mmkv") and returns it. The default instance, once made,
     * reloads from the file in that dir, so a new files dir starts from its own stored values.
     */
    public static String initialize(Context context) {
        // Unlike MMKV, whose initialize also loads its native library, this only creates the dir
        // and records its path.
        File dir = new File(context.getFilesDir(), "mmkv");
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
        synchronized (MMKV.class) {
            rootDir = dir.getAbsolutePath();
            if (defaultInstance != null) {
                defaultInstance.load(new File(rootDir, DEFAULT_ID));
            }
        }
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        synchronized (MMKV.class) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            if (defaultInstance == null) {
                defaultInstance = new MMKV();
                defaultInstance.load(new File(rootDir, DEFAULT_ID));
            }
            return defaultInstance;
        }
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, double value) {
        return put(key, value);
    }

    public boolean encode(String key, byte[] value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, value.clone());
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object v = values.get(key);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 1 : 0;
        }
        return defaultValue;
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        Object v = values.get(key);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 1 : 0;
        }
        return defaultValue;
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        if (v instanceof Number) {
            return ((Number) v).doubleValue() != 0;
        }
        return defaultValue;
    }

    public synchronized float decodeFloat(String key, float defaultValue) {
        Object v = values.get(key);
        if (v instanceof Number) {
            return ((Number) v).floatValue();
        }
        return defaultValue;
    }

    public synchronized double decodeDouble(String key, double defaultValue) {
        Object v = values.get(key);
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        return defaultValue;
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public synchronized byte[] decodeBytes(String key) {
        Object v = values.get(key);
        return v instanceof byte[] ? ((byte[]) v).clone() : null;
    }

    /**
     * Nothing here stores string sets, so a stored value is never a set and the default comes
     * back.
     */
    public synchronized Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        return defaultValue;
    }

    /**
     * Nothing here stores parcelables; with no class or no stored value the answer is null.
     */
    public synchronized <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object v = values.get(key);
        if (tClass == null || !tClass.isInstance(v)) {
            return null;
        }
        return tClass.cast(v);
    }

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) {
            save();
        }
    }

    public synchronized void removeValuesForKeys(String[] keys) {
        if (keys == null) {
            return;
        }
        for (String key : keys) {
            values.remove(key);
        }
        save();
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    private synchronized boolean put(String key, Object value) {
        if (key == null) {
            return false;
        }
        values.put(key, value);
        return save();
    }

    /**
     * Reads this stub's own layout (a count, then key, type tag and value per entry), which is not
     * MMKV's file format, so this stub and MMKV cannot read each other's files.
     */
    private synchronized void load(File from) {
        file = from;
        values.clear();
        if (!from.isFile()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(from))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String key = in.readUTF();
                int type = in.readByte();
                Object value;
                switch (type) {
                    case T_STRING:
                        byte[] utf8 = new byte[in.readInt()];
                        in.readFully(utf8);
                        value = new String(utf8, "UTF-8");
                        break;
                    case T_INT:
                        value = in.readInt();
                        break;
                    case T_BOOL:
                        value = in.readBoolean();
                        break;
                    case T_FLOAT:
                        value = in.readFloat();
                        break;
                    case T_LONG:
                        value = in.readLong();
                        break;
                    case T_DOUBLE:
                        value = in.readDouble();
                        break;
                    case T_BYTES:
                        byte[] bytes = new byte[in.readInt()];
                        in.readFully(bytes);
                        value = bytes;
                        break;
                    default:
                        throw new IOException("bad type " + type);
                }
                values.put(key, value);
            }
        } catch (IOException e) {
            // A damaged file starts the store empty, as MMKV discards a corrupt file.
            values.clear();
        }
    }

    /**
     * Writes every entry to a temp file and renames it over the store file.
     */
    private synchronized boolean save() {
        if (file == null) {
            return false;
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                out.writeUTF(e.getKey());
                Object v = e.getValue();
                if (v instanceof String) {
                    byte[] utf8 = ((String) v).getBytes("UTF-8");
                    out.writeByte(T_STRING);
                    out.writeInt(utf8.length);
                    out.write(utf8);
                } else if (v instanceof Integer) {
                    out.writeByte(T_INT);
                    out.writeInt((Integer) v);
                } else if (v instanceof Boolean) {
                    out.writeByte(T_BOOL);
                    out.writeBoolean((Boolean) v);
                } else if (v instanceof Float) {
                    out.writeByte(T_FLOAT);
                    out.writeFloat((Float) v);
                } else if (v instanceof Long) {
                    out.writeByte(T_LONG);
                    out.writeLong((Long) v);
                } else if (v instanceof Double) {
                    out.writeByte(T_DOUBLE);
                    out.writeDouble((Double) v);
                } else {
                    byte[] bytes = (byte[]) v;
                    out.writeByte(T_BYTES);
                    out.writeInt(bytes.length);
                    out.write(bytes);
                }
            }
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
