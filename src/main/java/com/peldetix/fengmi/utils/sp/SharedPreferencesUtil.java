package com.peldetix.fengmi.utils.sp;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hyphenate.easeui.utils.sp.SharePerformUtils;
import com.peldetix.fengmi.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * SharePerformUtils on the application context; lists are stored as JSON text.
 */
public class SharedPreferencesUtil {

    public static void putData(String key, Object value) {
        SharePerformUtils.put(UIUtils.getContext(), key, value);
    }

    /** The stored value, read with the type of defaultValue. */
    public static Object getData(String key, Object defaultValue) {
        return SharePerformUtils.get(UIUtils.getContext(), key, defaultValue);
    }

    public static void putListData(String key, List<?> list) {
        putData(key, new Gson().toJson(list));
    }

    /** The stored list with elements of the given class; nothing stored gives an empty list. */
    public static <T> List<T> getListData(String key, Class<T> cls) {
        List<T> list = new ArrayList<>();
        String json = (String) getData(key, "");
        if (!json.isEmpty()) {
            Gson gson = new Gson();
            for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
                list.add(gson.fromJson(element, cls));
            }
        }
        return list;
    }
}
