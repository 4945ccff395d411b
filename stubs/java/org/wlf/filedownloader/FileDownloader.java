/* Replacement of FileDownloader (0.3.x fork) for this project: downloads over HttpURLConnection on background threads into
 * <external storage>/Download/<dir>/, resumes with Range requests, keeps its records in a properties file there and posts
 * listener callbacks on the main Looper. Status codes are those of DownloadFileInfo. */
package org.wlf.filedownloader;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import org.wlf.filedownloader.listener.OnDeleteDownloadFilesListener;
import org.wlf.filedownloader.listener.OnDownloadFileChangeListener;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FileDownloader {
    private static final List<OnDownloadFileChangeListener> changeListeners = new CopyOnWriteArrayList<>();
    private static final List<OnFileDownloadStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private static final ExecutorService pool = Executors.newFixedThreadPool(2);
    private static Handler main;
    private static Map<String, DownloadFileInfo> files;

    public static void registerDownloadFileChangeListener(OnDownloadFileChangeListener l) {
        if (!changeListeners.contains(l)) changeListeners.add(l);
    }

    public static void unregisterDownloadFileChangeListener(OnDownloadFileChangeListener l) {
        changeListeners.remove(l);
    }

    public static void registerDownloadStatusListener(OnFileDownloadStatusListener l) {
        if (!statusListeners.contains(l)) statusListeners.add(l);
    }

    public static void unregisterDownloadStatusListener(OnFileDownloadStatusListener l) {
        statusListeners.remove(l);
    }

    public static DownloadFileInfo getDownloadFile(String url) {
        DownloadFileInfo f = files().get(url);
        if (f != null && f.status == 5 && !new File(f.filePath).exists()) set(f, f.generation, 8, 0, 0, null);
        return f;
    }

    /** Starts or resumes the download of url into the folder dir. */
    public static void start(final String url, String dir) {
        DownloadFileInfo f = files().get(url);
        if (f == null) {
            String name = Uri.parse(url).getLastPathSegment();
            f = new DownloadFileInfo(url, new File(new File(root(), dir), Integer.toHexString(url.hashCode()) + "_" + name).getPath());
            files().put(url, f);
            final DownloadFileInfo created = f;
            post(() -> {
                for (OnDownloadFileChangeListener l : changeListeners) l.onDownloadFileCreated(created);
            });
        } else if (f.status >= 1 && f.status <= 5) {
            return;
        }
        final DownloadFileInfo info = f;
        final int gen;
        synchronized (info) {
            gen = ++info.generation;
        }
        set(info, gen, 1, 0, 0, null);
        pool.execute(() -> run(info, gen));
    }

    /** Starts the download of url again from its first byte. */
    public static void reStart(String url, String dir) {
        DownloadFileInfo f = files().get(url);
        if (f != null) {
            synchronized (f) {
                f.generation++;
                f.status = 0;
                f.downloadedSize = 0;
            }
            new File(f.filePath).delete();
        }
        start(url, dir);
    }

    public static void pause(String url) {
        DownloadFileInfo f = files().get(url);
        if (f == null) return;
        int gen;
        synchronized (f) {
            if (f.status < 1 || f.status > 4) return;
            gen = ++f.generation;
        }
        set(f, gen, 6, 0, 0, null);
    }

    public static void pauseAll() {
        for (String url : new ArrayList<>(files().keySet())) pause(url);
    }

    public static void delete(String url, boolean deleteDownloadedFile, OnDeleteDownloadFilesListener listener) {
        delete(Collections.singletonList(url), deleteDownloadedFile, listener);
    }

    public static void delete(List<String> urls, boolean deleteDownloadedFile, OnDeleteDownloadFilesListener listener) {
        List<DownloadFileInfo> need = new ArrayList<>(), deleted = new ArrayList<>(), skipped = new ArrayList<>();
        for (String url : urls) if (files().containsKey(url)) need.add(files().get(url));
        if (listener != null) listener.onDeleteDownloadFilesPrepared(need);
        for (DownloadFileInfo f : need) {
            synchronized (f) {
                f.generation++;
            }
            files().remove(f.url);
            if (deleteDownloadedFile) new File(f.filePath).delete();
            deleted.add(f);
            for (OnDownloadFileChangeListener l : changeListeners) l.onDownloadFileDeleted(f);
            if (listener != null) listener.onDeletingDownloadFiles(need, deleted, skipped, f);
        }
        save();
        if (listener != null) listener.onDeleteDownloadFilesCompleted(need, deleted);
    }

    private static void run(DownloadFileInfo f, int gen) {
        HttpURLConnection c = null;
        try {
            if (!set(f, gen, 2, 0, 0, null)) return;
            File file = new File(f.filePath);
            file.getParentFile().mkdirs();
            long done = file.exists() ? Math.min(f.downloadedSize, file.length()) : 0;
            c = (HttpURLConnection) new URL(f.url).openConnection();
            if (done > 0) c.setRequestProperty("Range", "bytes=" + done + "-");
            int code = c.getResponseCode();
            if (code == 200) done = 0;
            else if (code != 206) throw new IOException("HTTP " + code + " for " + f.url);
            long length = c.getContentLengthLong();
            f.fileSize = length < 0 ? -1 : done + length;
            f.downloadedSize = done;
            if (!set(f, gen, 3, 0, 0, null)) return;
            try (InputStream in = c.getInputStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(done);
                out.seek(done);
                byte[] buf = new byte[16384];
                long last = 0, lastSize = done;
                for (int n; (n = in.read(buf)) > 0; ) {
                    if (gen != f.generation) return;
                    out.write(buf, 0, n);
                    f.downloadedSize += n;
                    long now = System.currentTimeMillis();
                    if (now - last >= 500) {
                        float kbPerS = last == 0 ? 0 : (f.downloadedSize - lastSize) / (float) (now - last);
                        long remain = f.fileSize > 0 && kbPerS > 0 ? (long) ((f.fileSize - f.downloadedSize) / kbPerS / 1000) : -1;
                        if (!set(f, gen, 4, kbPerS, remain, null)) return;
                        last = now;
                        lastSize = f.downloadedSize;
                    }
                }
            }
            if (f.fileSize < 0) f.fileSize = f.downloadedSize;
            set(f, gen, 5, 0, 0, null);
        } catch (Exception e) {
            set(f, gen, 7, 0, 0, e);
        } finally {
            if (c != null) c.disconnect();
        }
    }

    /** Moves f to status s unless a later start, pause or delete took it over; then saves and tells the listeners. */
    private static boolean set(final DownloadFileInfo f, int gen, final int s, final float speed, final long remain, final Exception e) {
        synchronized (f) {
            if (gen != f.generation) return false;
            f.status = s;
        }
        if (s != 4) save();
        post(() -> {
            for (OnDownloadFileChangeListener l : changeListeners)
                l.onDownloadFileUpdated(f, s == 4 ? OnDownloadFileChangeListener.Type.DOWNLOADED_SIZE : OnDownloadFileChangeListener.Type.DOWNLOAD_STATUS);
            for (OnFileDownloadStatusListener l : statusListeners) {
                switch (s) {
                    case 1: l.onFileDownloadStatusWaiting(f); break;
                    case 2: l.onFileDownloadStatusPreparing(f); break;
                    case 3: l.onFileDownloadStatusPrepared(f); break;
                    case 4: l.onFileDownloadStatusDownloading(f, speed, remain); break;
                    case 5: l.onFileDownloadStatusCompleted(f); break;
                    case 6: l.onFileDownloadStatusPaused(f); break;
                    case 7: l.onFileDownloadStatusFailed(f.url, f, new OnFileDownloadStatusListener.FileDownloadStatusFailReason(e)); break;
                }
            }
        });
        return true;
    }

    private static synchronized void post(Runnable r) {
        if (main == null) main = new Handler(Looper.getMainLooper());
        main.post(r);
    }

    private static File root() {
        return new File(Environment.getExternalStorageDirectory(), "Download");
    }

    /** The records, read once from the store; a download that was running when the app stopped comes back paused. */
    private static synchronized Map<String, DownloadFileInfo> files() {
        if (files == null) {
            files = Collections.synchronizedMap(new LinkedHashMap<String, DownloadFileInfo>());
            Properties p = new Properties();
            try (InputStream in = new FileInputStream(new File(root(), ".filedownloader"))) {
                p.load(in);
            } catch (IOException ignored) {
            }
            for (String url : p.stringPropertyNames()) {
                String[] v = p.getProperty(url).split("\t");
                DownloadFileInfo f = new DownloadFileInfo(url, v[0]);
                f.fileSize = Long.parseLong(v[1]);
                f.status = Integer.parseInt(v[2]);
                if (f.status >= 1 && f.status <= 4) f.status = 6;
                f.downloadedSize = new File(f.filePath).length();
                files.put(url, f);
            }
        }
        return files;
    }

    private static synchronized void save() {
        Properties p = new Properties();
        synchronized (files) {
            for (DownloadFileInfo f : files.values()) p.setProperty(f.url, f.filePath + "\t" + f.fileSize + "\t" + f.status);
        }
        root().mkdirs();
        try (OutputStream out = new FileOutputStream(new File(root(), ".filedownloader"))) {
            p.store(out, null);
        } catch (IOException ignored) {
        }
    }
}
