/* Stand-in for AMap, written for this project (README: "Stand-ins"). */
package com.amap.api.maps;

import android.location.Location;

/** Stand-in for AMap's LocationSource (native map renderer): the map asks it for the user's position. */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
