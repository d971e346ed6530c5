/* Stand-in for AMap, written for this project (README: "Stand-ins"). */
package com.amap.api.services.geocoder;

import java.util.List;

/** Stand-in for AMap's GeocodeResult (geocoding runs on its maker's server). */
public class GeocodeResult {
    private final GeocodeQuery query;
    private final List<GeocodeAddress> addressList;

    GeocodeResult(GeocodeQuery query, List<GeocodeAddress> addressList) {
        this.query = query;
        this.addressList = addressList;
    }

    public GeocodeQuery getGeocodeQuery() {
        return query;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addressList;
    }
}
