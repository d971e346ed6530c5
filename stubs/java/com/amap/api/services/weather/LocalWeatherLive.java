package com.amap.api.services.weather;

/** Stand-in for AMap's LocalWeatherLive (weather comes from its maker's server). */
public class LocalWeatherLive {
    /**
     * Only city, weather and temperature; AMap's adds wind and humidity.
     */
    private final String city;
    private final String weather;
    private final String temperature;

    LocalWeatherLive(String city, String weather, String temperature) {
        this.city = city;
        this.weather = weather;
        this.temperature = temperature;
    }

    public String getCity() {
        return city;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }
}
