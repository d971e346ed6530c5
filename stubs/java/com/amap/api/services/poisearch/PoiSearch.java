/* Stand-in for AMap, written for this project (README: "Stand-ins"). */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * Stand-in for AMap's PoiSearch (place search runs on its maker's server). Answers on the main
 * looper with up to ten places per page named after the keyword ("keyword1", "keyword2", ...),
 * spread a little north-east of the bound's centre, or of the configured place (see
 * AMapLocationClient) when no bound is set.
 */
public class PoiSearch {
    private static final int MAX_RESULTS = 10;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * Makes up its answer without asking any server, and never reads the query's category, its
     * city limit or the bound's radius. AMap narrows results by place type, city and search
     * circle, but this stub returns the same invented places whatever those are set to, each
     * 0.0005 degrees further north-east of the centre than the one before.
     */
    public void searchPOIAsyn() {
        AMapLocation here = AMapLocationClient.here();
        LatLonPoint center = bound != null ? bound.getCenter() : new LatLonPoint(here.getLatitude(), here.getLongitude());
        String keyword = TextUtils.isEmpty(query.getQueryString()) ? "附近地点" : query.getQueryString();
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (int i = 1; i <= Math.min(query.getPageSize(), MAX_RESULTS); i++) {
            int number = query.getPageNum() * query.getPageSize() + i;
            LatLonPoint point = new LatLonPoint(center.getLatitude() + 0.0005 * i, center.getLongitude() + 0.0005 * i);
            PoiItem item = new PoiItem("poi" + number, point, keyword + number, here.getDistrict() + keyword + number + "号");
            item.setCityName(TextUtils.isEmpty(query.getCity()) ? here.getCity() : query.getCity());
            item.setAdName(here.getDistrict());
            pois.add(item);
        }
        handler.post(() -> listener.onPoiSearched(new PoiResult(query, pois), AMapException.CODE_AMAP_SUCCESS));
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private boolean cityLimit;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return query;
        }

        public String getCity() {
            return city;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }
    }
}
