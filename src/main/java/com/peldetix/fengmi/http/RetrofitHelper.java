/*
 * Lazily creates one ProtocolHttp service from ProtocolApi and returns that same instance on every
 * later call.
 */
package com.peldetix.fengmi.http;

import com.peldetix.fengmi.constants.ProtocolApi;
import com.peldetix.fengmi.constants.ProtocolHttp;

public class RetrofitHelper {

    private static ProtocolHttp mIdeaApiService; //请求接口

    public static ProtocolHttp getApiService() {
        if (mIdeaApiService == null)
            mIdeaApiService = ProtocolApi.getApiService(ProtocolHttp.class);
        return mIdeaApiService;
    }
}
