package com.elravan.network;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit ApiService over OkHttp with Gson. The base URL comes from the one server
 * setting (SharedPreferences "settings": server_host, server_port) and is read again on every call,
 * so a changed setting takes effect at once. The session cookie the server sets at login is kept
 * in memory and sent on the calls after it.
 */
public class HttpControl {

    private static HttpControl INSTANCE;

    private final Context context;
    private final Map<String, List<Cookie>> cookies = new HashMap<>();
    private final OkHttpClient client;
    private String baseUrl;
    private ApiService service;

    private HttpControl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        client = new OkHttpClient.Builder().cookieJar(new CookieJar() {
            @Override
            public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
                List<Cookie> kept = new ArrayList<>();
                List<Cookie> old = cookies.get(url.host());
                if (old != null) {
                    for (Cookie c : old) {
                        boolean replaced = false;
                        for (Cookie n : list) replaced |= n.name().equals(c.name());
                        if (!replaced) kept.add(c);
                    }
                }
                for (Cookie n : list) if (n.expiresAt() > System.currentTimeMillis()) kept.add(n);
                cookies.put(url.host(), kept);
            }

            @Override
            public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> list = cookies.get(url.host());
                return list != null ? list : new ArrayList<Cookie>();
            }
        }).build();
    }

    public static synchronized HttpControl getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new HttpControl(context);
        }
        return INSTANCE;
    }

    public synchronized ApiService getDefaltService() {
        SharedPreferences sp = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        String url = "http://" + sp.getString("server_host", "127.0.0.1") + ":" + sp.getInt("server_port", 8080) + "/api/v1/";
        if (service == null || !url.equals(baseUrl)) {
            baseUrl = url;
            service = new Retrofit.Builder().baseUrl(url).client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        }
        return service;
    }
}
