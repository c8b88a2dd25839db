package com.ellalio.baselibrary.net.retrofit;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * One Retrofit for the whole app. init(baseUrl) sets the server root (call it before the first
 * getInstance(); calling it again makes the next getInstance() build a new Retrofit).
 */
public class RetrofitHelper {
    private static String sBaseUrl;
    private static RetrofitHelper sInstance;

    private final Retrofit mRetrofit;

    private RetrofitHelper() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(sBaseUrl)
                .client(new OkHttpClient.Builder().build())
                .addConverterFactory(new FastJsonConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized void init(String baseUrl) {
        sBaseUrl = baseUrl;
        sInstance = null;
    }

    public static synchronized RetrofitHelper getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitHelper();
        }
        return sInstance;
    }

    public <T> T callAPI(Class<T> service) {
        return mRetrofit.create(service);
    }

    /**
     * Response bodies are read with fastjson into the declared type; a String type gets the body
     * text as it is.
     */
    static final class FastJsonConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws java.io.IOException {
                    try {
                        String text = value.string();
                        if (type == String.class) {
                            return text;
                        }
                        return JSON.parseObject(text, type);
                    } finally {
                        value.close();
                    }
                }
            };
        }
    }
}
