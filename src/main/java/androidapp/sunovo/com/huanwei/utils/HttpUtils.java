/*
 * Opens a URL connection with optional headers and timeouts and hands back its body as a
 * ConnectionInputStream, whose close also disconnects the connection, so the caller owns closing
 * it. URL and I/O failures surface as RuntimeException. cropBitmap separately cuts a centred
 * horizontal band out of a bitmap.
 */
package androidapp.sunovo.com.huanwei.utils;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class HttpUtils {

    public static InputStream openStream(String url, int timeout, Map<String, String> headers) {
        HttpURLConnection httpConn = null;
        InputStream stream = null;

        try {
            URL targetUrl = new URL(url);
            httpConn = (HttpURLConnection) targetUrl.openConnection();
            // Entries with an empty key are skipped; the connect timeout is fixed at 20 s, and the
            // read timeout is set only when timeout > 0.
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    if (ValidationUtils.isEmpty(entry.getKey())) {
                        continue;
                    }
                    httpConn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            httpConn.setConnectTimeout(20000);
            httpConn.setDoInput(true);
            httpConn.setUseCaches(false);
            httpConn.setChunkedStreamingMode(1024);
            // 设置读取超时时间
            if (timeout > 0) {
                httpConn.setReadTimeout(timeout);
            }

            stream = httpConn.getInputStream();
            if (stream == null) {
                return null;
            }
            return new ConnectionInputStream(stream, httpConn);
        } catch (MalformedURLException e) {
            // Closes any stream obtained before the failure, then rethrows it wrapped.
            closeQuietly(stream);
            throw new RuntimeException("MalformedURLException occurred. ", e);
        } catch (IOException e) {
            closeQuietly(stream);
            throw new RuntimeException("IOException occurred. ", e);
        }

    }

    /**
     * A failing close is rethrown wrapped in RuntimeException rather than swallowed.
     */
    private static void closeQuietly(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                throw new RuntimeException("IOException occurred. ", e);
            }
        }
    }

    public static class ConnectionInputStream extends InputStream {
        private HttpURLConnection connection;
        private InputStream stream;
        private int contentLength;

        public ConnectionInputStream(InputStream stream, HttpURLConnection connection) {
            this.stream = stream;
            this.connection = connection;
            // Taken from the Content-Length header when the wrapper is built; -1 when the server
            // sent none.
            this.contentLength = connection.getContentLength();
        }

        @Override
        public int read() throws IOException {
            return stream.read();
        }

        @Override
        public int read(byte[] buffer) throws IOException {
            return stream.read(buffer);
        }

        @Override
        public int read(byte[] buffer, int byteOffset, int byteCount)
                throws IOException {
            return stream.read(buffer, byteOffset, byteCount);
        }

        @Override
        public void close() throws IOException {
            // Closes the body first and disconnects in finally, so the connection is released even
            // if closing the stream throws.
            try {
                stream.close();
            } finally {
                connection.disconnect();
            }
        }

    }

    // 截取图片上下两端，保留中间percent比例的高度，使用时记得释放bitmap以免oom
    public static Bitmap cropBitmap(Bitmap bitmap, float percent) {
        // Keeps the middle percent of the height: a 1000 px tall bitmap with percent 0.6 gives
        // setTop 600, starting at row (1000 − 600) / 2 = 200, so rows 200–799 remain. percent must
        // keep setTop between 1 and the height, or createBitmap throws IllegalArgumentException; a
        // null bitmap returns null.
        Bitmap b = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int setTop = (int) (height * percent);
            b = Bitmap.createBitmap(bitmap, 0, (height - setTop) / 2, width,
                    setTop, null, false);
            if (bitmap != null && !bitmap.equals(b) && !bitmap.isRecycled()) {
            }
        }
        return b;
    }
}
