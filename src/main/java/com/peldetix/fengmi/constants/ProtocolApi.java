/*
 * Each call builds a new Retrofit instance from RetrofitUtils's builder and returns a proxy
 * implementing the given API interface.
 */
package com.peldetix.fengmi.constants;

import com.peldetix.fengmi.http.RetrofitUtils;

public class ProtocolApi {
    public static <T> T getApiService(Class<T> cls) {
        return RetrofitUtils.getRetrofitBuilder()
                .build()
                .create(cls);
    }
}
