/* Stand-in for AMap, written for this project (README: "Stand-ins"). */
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

/**
 * Stand-in for AMap's WeatherSearch (weather comes from its maker's server). Answers on the main
 * looper: live weather for the asked city is "晴", 26 degrees; a forecast has no days.
 */
public class WeatherSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnWeatherSearchListener listener;
    private WeatherSearchQuery query;

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    public WeatherSearch(Context context) {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void searchWeatherAsyn() {
        WeatherSearchQuery asked = query;
        handler.post(() -> {
            if (asked.getType() == WeatherSearchQuery.WEATHER_TYPE_LIVE) {
                LocalWeatherLive live = new LocalWeatherLive(asked.getCity(), "晴", "26");
                listener.onWeatherLiveSearched(new LocalWeatherLiveResult(asked, live), AMapException.CODE_AMAP_SUCCESS);
            } else {
                listener.onWeatherForecastSearched(new LocalWeatherForecastResult(asked), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
