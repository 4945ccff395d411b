package com.elravan.network;

import android.content.Context;

import androidapp.sunovo.com.huanwei.app.MewooApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit ApiService over OkHttp with Gson. The base URL comes from the one server
 * setting (MewooApplication.getServerHost() / getServerPort()) and is read again on every call,
 * so a changed setting takes effect at once. The session cookie the server sets at login is kept
 * in memory and sent on the calls after it.
 */
public class HttpControl {

    private static HttpControl INSTANCE;

    private final Context context;
    private final List<Cookie> cookies = new ArrayList<>();
    private final OkHttpClient client;
    private String baseUrl;
    private ApiService service;

    private HttpControl(Context context) {
        this.context = context;
        client = new OkHttpClient.Builder().cookieJar(new CookieJar() {
            @Override
            public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
                for (Cookie n : list) {
                    for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                        if (it.next().name().equals(n.name())) it.remove();
                    }
                    // OkHttp gives cookies without Expires or Max-Age a far-future expiresAt, so
                    // session cookies are kept too.
                    if (n.expiresAt() > System.currentTimeMillis()) cookies.add(n);
                }
            }

            @Override
            public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                // This returns a copy, so a request reading it cannot clash with a later save.
                return new ArrayList<>(cookies);
            }
        }).build();
    }

    public static synchronized HttpControl getInstance(Context context) {
        // The application context is held, so the singleton never keeps an activity alive.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A new application (as each Robolectric test makes) gets a fresh client and session.
        if (INSTANCE == null || INSTANCE.context != app) {
            INSTANCE = new HttpControl(app);
        }
        return INSTANCE;
    }

    public synchronized ApiService getDefaltService() {
        MewooApplication app = MewooApplication.getInstance();
        String url = "http://" + app.getServerHost() + ":" + app.getServerPort() + "/api/v1/";
        if (service == null || !url.equals(baseUrl)) {
            baseUrl = url;
            service = new Retrofit.Builder().baseUrl(url).client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        }
        return service;
    }
}
