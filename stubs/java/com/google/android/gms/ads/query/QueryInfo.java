// Stand-in for Google Mobile Ads' QueryInfo: generate hands back an empty signal query.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private final String query;

    QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
        // Empty query at once; the SDK answers later.
        callback.onSuccess(new QueryInfo(""));
    }
}
