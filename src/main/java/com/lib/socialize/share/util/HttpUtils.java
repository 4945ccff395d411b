/*
 * Fetches a URL over HTTP or HTTPS and returns the response body as text, or null when the
 * connection or read fails before any data is buffered. Every call to httpGet first runs
 * setupSslContext, which installs a process-wide default SSL socket factory. That factory's trust
 * manager logs each check and then defers to the system default trust manager. HTTPS connections
 * also get hostnameVerifier, which defers to the platform default verifier. All exceptions are
 * caught and printed, so callers see only a string or null.
 */
package com.lib.socialize.share.util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpUtils {

    public static String httpGet(String path) {
        String responeString = null;
        HttpURLConnection connection = null;
        BufferedReader br = null;
        StringBuilder builder = null; 
        try {
            URL url = new URL(path);
            // Must run before openConnection, because an HttpsURLConnection takes the default
            // socket factory when it is created, so a later call would not reach this connection.
            // It also replaces the factory for every HTTPS connection opened afterwards anywhere
            // in the process.
            setupSslContext();
            // 实现https
            if (url.getProtocol().toLowerCase().equals("https")) {
                HttpsURLConnection httpsConnection = (HttpsURLConnection) url.openConnection();
                httpsConnection.setHostnameVerifier(hostnameVerifier);
                connection = httpsConnection;
            } 
            else {
                connection = (HttpURLConnection) url.openConnection();
            }

            // getInputStream throws IOException for HTTP error statuses such as 404, which lands
            // in the catch below and yields null. The body is decoded with the platform default
            // charset.
            br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            builder = new StringBuilder();
            String line1 = null;
            while ((line1 = br.readLine()) != null) {
                // readLine strips \n, \r or \r\n, and each line gets a single \n back, so "a\r\nb"
                // becomes "a\nb\n".
                builder.append(line1).append("\n");
            }
        } 
        catch (MalformedURLException e) {     
            e.printStackTrace();
        } 
        catch (IOException e) {
            e.printStackTrace();
        }
        finally{
            if(br != null){
                try {
                    br.close();
                } 
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(connection != null){
                connection.disconnect();
            }
        }
        // builder is null only if the failure came before reading began; an IOException in the
        // middle of reading still returns the lines gathered so far.
        responeString = builder == null ? null : builder.toString();

        return responeString;
    }

    static final HostnameVerifier hostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    private static void setupSslContext() {
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust store.
            factory.init((KeyStore) null);
            // Takes the first trust manager for the default algorithm. If it is not an
            // X509TrustManager the cast throws, the catch below prints it, and the existing
            // default factory stays in place.
            final X509TrustManager defaultManager = (X509TrustManager) factory.getTrustManagers()[0];

            TrustManager[] trustManagers = new TrustManager[] { new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType)
                        throws CertificateException {
                    Log.i("trustAllHosts", "checkClientTrusted");
                    defaultManager.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType)
                        throws CertificateException {
                    Log.i("trustAllHosts", "checkServerTrusted");
                    defaultManager.checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return defaultManager.getAcceptedIssuers();
                }

            } };

            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
