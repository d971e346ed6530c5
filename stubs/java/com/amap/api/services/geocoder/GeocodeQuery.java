package com.amap.api.services.geocoder;

/** Stand-in for AMap's GeocodeQuery (geocoding runs on its maker's server): a place name to look up. */
public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCity() {
        return city;
    }
}
