// Stand-in for CityPicker (com.zaaach.citypicker), written for this project.
package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

/**
 * A list dialog of cities: the located city first, then a short fixed list of major cities (the
 * stand-in has no city database). A pick calls onPick(position, city); closing without one calls
 * onCancel().
 */
public class CityPicker {
    private static final String[] HOT_CITIES = {"北京", "上海", "广州", "深圳", "天津", "杭州", "南京", "成都", "武汉"};
    private final FragmentActivity activity;
    private LocatedCity locatedCity;
    private OnPickListener listener;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    /** The dialog is not animated. */
    public CityPicker enableAnimation(boolean enable) {
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        final List<City> cities = new ArrayList<>();
        if (locatedCity != null) cities.add(locatedCity);
        for (String name : HOT_CITIES) cities.add(new City(name, "", ""));
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) names[i] = cities.get(i).getName();
        final boolean[] picked = {false};
        new AlertDialog.Builder(activity)
                .setTitle("选择城市")
                .setItems(names, (dialog, which) -> {
                    picked[0] = true;
                    if (listener != null) listener.onPick(which, cities.get(which));
                })
                .setOnDismissListener(dialog -> {
                    if (!picked[0] && listener != null) listener.onCancel();
                })
                .show();
    }
}
