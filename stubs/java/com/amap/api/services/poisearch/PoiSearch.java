// Stand-in for AMap search SDK's com.amap.api.services.poisearch.PoiSearch: finds the seeded places
// (core.Places) of the query's city whose name or address holds the keyword, one page at a time, and answers on
// the main thread with rCode 1000 (AMap's success code).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;

public class PoiSearch {
    public static class Query {
        final String keyword, city;
        int pageSize = 20, pageNum;

        /**
         * The type argument is ignored here; AMap's Query uses it to narrow the search to a POI
         * category.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword.trim();
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public void setPageNum(int num) {
            pageNum = num;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The seeded list is filtered at once on the calling thread and only the callback is posted,
     * whereas AMap sends the query to its web service and answers later.
     */
    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        int skip = query.pageNum * query.pageSize;
        for (String[] p : Places.ALL) {
            if (query.keyword.isEmpty() || !p[1].startsWith(query.city)
                    || !(p[0].contains(query.keyword) || Places.address(p).contains(query.keyword))) continue;
            if (skip-- <= 0 && found.size() < query.pageSize) found.add(Places.poi(p));
        }
        final PoiResult result = new PoiResult(found);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
