package com.amap.api.services.weather;

/** Stand-in for AMap's LocalWeatherForecastResult (weather comes from its maker's server): no forecast days. */
public class LocalWeatherForecastResult {
    private final WeatherSearchQuery query;

    LocalWeatherForecastResult(WeatherSearchQuery query) {
        this.query = query;
    }

    public WeatherSearchQuery getForecastQuery() {
        return query;
    }
}
