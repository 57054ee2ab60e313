package com.bravivex.app.tools.kw.news.infostream.model.net;

import com.bravivex.app.tools.kw.news.infostream.app.config.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services (OkHttp, Gson). Most paths in IApiService are absolute; the relative
 * ones resolve against the baseUrl of config.json.
 * <p>
 * The system property {@code kw.backend.url} (e.g. {@code http://127.0.0.1:8080/}) sends every
 * request to a replacement backend: when it is set, each request's scheme, host and port are
 * replaced by it, path and query kept. Unset, requests go where the code says.
 */
public class RetrofitClient {
    /** Name of the system property that points every request at a replacement backend. */
    public static final String BACKEND_URL_PROPERTY = "kw.backend.url";

    private static final int TIMEOUT_SECONDS = 20;

    private static volatile RetrofitClient sInstance;

    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            String backend = System.getProperty(BACKEND_URL_PROPERTY);
            HttpUrl target = backend == null || backend.isEmpty() ? null : HttpUrl.parse(backend);
            if (target != null) {
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        });
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(Constants.INSTANCE.getMSettingConfig().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitClient.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitClient();
                }
            }
        }
        return sInstance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
