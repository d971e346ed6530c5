/* Stand-in for AMap, written for this project (README: "Stand-ins"). */
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

/** Stand-in for AMap's Marker (native map renderer): a point on the map; nothing is drawn. */
public final class Marker {
    private final AMap map;
    private final String title;
    private final String snippet;
    private LatLng position;
    private float zIndex;
    private Animation animation;
    private boolean infoWindowShown;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /** Places the marker at this screen point of the map view. */
    public void setPositionByPixels(int x, int y) {
        position = map.getProjection().fromScreenLocation(new Point(x, y));
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Nothing is drawn, so the marker simply stays where it is. */
    public boolean startAnimation() {
        return animation != null;
    }

    public void remove() {
        map.removeMarker(this);
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
