/*
 * Stores and reads simple values in the private SharedPreferences file named by FILE_NAME. Every
 * method opens that file from the given Context, so any Context of the app reaches the same data.
 * put picks the typed Editor setter from the value's runtime class, and get picks the typed getter
 * from the default's class, so a value must be read back with a default of the type it was written
 * as. Edits from put, remove and clear are handed to SharedPreferencesCompat.apply rather than
 * applied directly.
 */
package com.hyphenate.easeui.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SharePerformUtils {
    /**
     * 保存在手机内的文件名称
     */
    public static final String FILE_NAME="fmw_data";

    /**
     * 保存对应的数据值
     * @param context
     * @param key
     * @param object
     */
    public static void put(Context context,String key,Object object){
        SharedPreferences sharedPreferences=context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        // Any other type is stored as its toString() text and can only be read back with a String
        // default. A null object matches no branch and throws NullPointerException at toString().
        if(object instanceof  String){
            editor.putString(key,(String)object);
        }else if(object instanceof  Integer){
            editor.putInt(key,(Integer)object);
        }else if(object instanceof  Boolean){
            editor.putBoolean(key,(Boolean)object);
        }else if(object instanceof  Float){
            editor.putFloat(key,(Float)object);
        }else if (object instanceof Long){
            editor.putLong(key,(Long)object);
        }else {
            editor.putString(key,object.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 获取对应的属性值
     * @param context
     * @param key
     * @param defaultValue
     */
    public static Object get(Context context,String key,Object defaultValue){
        SharedPreferences sharedPreferences=context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        // A null default or one of any other type returns null without reading. If the stored
        // value has a different type than the default, the SharedPreferences getter throws
        // ClassCastException.
        if(defaultValue instanceof String){
            return sharedPreferences.getString(key,(String)defaultValue);
        }else if (defaultValue instanceof Integer){
            return sharedPreferences.getInt(key,(Integer) defaultValue);
        }else if (defaultValue instanceof Boolean){
            return sharedPreferences.getBoolean(key,(Boolean) defaultValue);
        }else if (defaultValue instanceof Float){
            return sharedPreferences.getFloat(key,(Float) defaultValue);
        }else if (defaultValue instanceof Long){
            return sharedPreferences.getLong(key,(Long) defaultValue);
        }
        return null;
    }

    /**
     * 从保存数据中移除
     * @param context
     * @param key
     */
    public static void remove(Context context,String key){
        SharedPreferences sharedPreferences=context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        // The removal is only recorded in the editor and takes effect once the editor is applied.
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }
     /**
     * 清空所有数据
     * @param context
     */
    public static void clear(Context context){
        SharedPreferences sharedPreferences=context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     * @param context
     * @param key
     */
    public static boolean contains(Context context,String key){
        SharedPreferences sharedPreferences=context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        // Returns true whatever the stored type, even one that get would not read with the
        // caller's default.
        return sharedPreferences.contains(key);
    }

    /**
     * 返回所有的键值对
     * @param context
     */
    public static Map<String,?> getAll(Context context){
        SharedPreferences sharedPreferences=context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        // The map holds every key in the file, each value as the type it was stored with.
        return   sharedPreferences.getAll();
    }
}
