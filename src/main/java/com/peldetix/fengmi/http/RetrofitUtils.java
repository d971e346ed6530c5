/*
 * Builds Retrofit clients aimed at a configurable host. Every reply body goes through a fastjson
 * converter that is wrapped with a status check. A caller takes the returned builder, may add
 * more, then builds it and creates its service. A reply that parses into a BaseResponse with a
 * non-success status turns into an error on the call instead of a value.
 */
package com.peldetix.fengmi.http;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.peldetix.fengmi.base.BaseException;
import com.peldetix.fengmi.base.BaseRespondStatuscode;
import com.peldetix.fengmi.base.BaseResponse;
import com.peldetix.fengmi.constants.ProtocolHttp;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitUtils {

    /**
     * The server's address: the system property "fengmi.host" where it is set, else
     * ProtocolHttp.HOST.
     */
    public static String host() {
        // Read on every call, so a property set at run time affects only builders made afterwards.
        // Retrofit rejects a base URL whose path does not end in "/".
        return System.getProperty("fengmi.host", ProtocolHttp.HOST);
    }

    /**
     * Replies are read by fastjson; one whose status is not SUCCESS_CODE fails the request with a
     * BaseException carrying the server's status and message.
     */
    public static Retrofit.Builder getRetrofitBuilder() {
        // Each call makes a new OkHttpClient with its own pool, with 15 seconds each to connect
        // and to read.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(host())
                .client(client)
                .addConverterFactory(new CheckedConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    /**
     * Wraps the parent's converter and runs the check only on values that are BaseResponse
     * instances; any other result passes through unchanged.
     */
    private static class CheckedConverterFactory extends Retrofit2ConverterFactory {
        @Override
        public Converter<ResponseBody, Object> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            Converter<ResponseBody, Object> converter = super.responseBodyConverter(type, annotations, retrofit);
            return body -> {
                Object value = converter.convert(body);
                if (value instanceof BaseResponse) {
                    BaseResponse response = (BaseResponse) value;
                    if (response.getStatus() != BaseRespondStatuscode.SUCCESS_CODE) {
                        // Throwing from the converter fails the call, so with the RxJava2 adapter
                        // the observer gets onError. For example, a reply with a status other than
                        // SUCCESS_CODE and a message M reaches onError as a BaseException holding
                        // M and that status.
                        throw new BaseException(response.getMsg(), null, response.getStatus());
                    }
                }
                return value;
            };
        }
    }
}
