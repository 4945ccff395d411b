/*
 * Storage and image helpers: pick a storage root, format byte counts, read free space, and fetch
 * images through Fresco's pipeline. loadAndCacheBitmap decodes an image, writes it as a JPEG into
 * CachePaths.imageCacheDir under a name derived from the URL, and then passes the bitmap to the
 * callback. loadBitmap only decodes and delivers it. Both subscribe with CallerThreadExecutor, so
 * the callbacks run on whichever thread the pipeline delivers results on.
 */
package androidapp.sunovo.com.huanwei.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import androidapp.sunovo.com.huanwei.config.CachePaths;
import androidapp.sunovo.com.huanwei.app.BitmapCallback;
import androidapp.sunovo.com.huanwei.app.MewooApplication;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MediaUtils {

    /**
     * Returns the external storage root when it is mounted, otherwise the app's private files
     * directory taken from the application singleton.
     */
    public static String getStoragePath() {
        String storageState = Environment.getExternalStorageState();
        File dir;
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            dir = Environment.getExternalStorageDirectory();
        } else {
            dir = MewooApplication.getInstance().getFilesDir();
        }

        return dir.toString();
    }

    /**
     * Uses 1024-based units, and sizes above 100 in a unit lose their decimal. For example, 1536
     * gives "1.5 KB", 153600 gives "150 KB", exactly 100 KB gives "100.0 KB", and 1023 gives "1023
     * B". No locale is passed, so the decimal separator follows the default locale.
     */
    public static String formatSize(long size) {
        long ONE_M = 1024 * 1024;
        long ONE_G = 1024 * ONE_M;

        String dest;
        if (size >= ONE_G) {
            dest = String.format("%.1f GB", (float)size / ONE_G);
        } else if (size >= ONE_M) {
            dest = String.format(size / (float)ONE_M > 100 ? "%.0f MB" : "%.1f MB", (float)size / ONE_M);
        } else if (size >= 1024) {
            dest = String.format(size / 1024f > 100 ? "%.0f KB" : "%.1f KB", (float)size / 1024);
        } else {
            dest = String.format("%d B", size);
        }

        return dest;
    }

    /**
     * Free bytes on external storage, computed as available blocks times block size. Both values
     * are longs, so large volumes do not overflow.
     */
    public static long getAvailableStorage() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        return availableBlocks * blockSize;
    }

    /**
     * Parsed as "yyyy-MM-dd HH:mm:ss" in the default time zone; returns -1 if the string does not
     * match.
     */
    public static long parseTimestamp(String timestamp) {
        return DateUtils.parseDateTime(timestamp);
    }

    public static long asBytes(long kbytes) {
        return kbytes ;
    }

    /**
     * 加载并缓存图片 ((如果本地没有此文件夹，那么自建一个)
     *
     * @param context  当前Activity
     * @param imageUrl 要下载的地址
     * @param callback Listener回调
     */
    public static void loadAndCacheBitmap(Context context, final String imageUrl, final BitmapCallback callback) {
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(imageUrl))
                .setProgressiveRenderingEnabled(true)
                .build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // Requests a decoded image; the subscriber below receives it as a Bitmap or receives a
        // failure.
        final DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, context);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                if (bitmap == null) {
                    Log.e("", "保存图片失败啦,无法下载图片");
                    if (callback != null) {
                        callback.onFailure();
                    }
                } else {
                    //创建文件
                    File fileFolder = new File(CachePaths.imageCacheDir);
                    // mkdir creates only the last path element. If it cannot be created, the
                    // FileOutputStream below throws an IOException, and the catch reports it as
                    // onFailure.
                    if (!fileFolder.exists()) { //如果目录不存在，则创建一个目录
                        fileFolder.mkdir();
                    }
                    // The file name is the decimal hashCode of the URL with no extension, so
                    // loading the same URL again overwrites the same file.
                    String cacheKey = String.valueOf(imageUrl.hashCode());
                    File jpgFile = new File(fileFolder, cacheKey);
                        FileOutputStream outputStream = null;
                        try {
                            outputStream = new FileOutputStream(jpgFile);
                            assert bitmap != null;
                            // Always written as JPEG at quality 100, whatever the source format.
                            // The callback receives the in-memory bitmap, not a copy read back
                            // from the file.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.flush();
                            outputStream.close();
                            // Success is reported only after the flush and close have completed
                            // without an IOException.
                            if (callback != null) {
                                callback.onSuccess(bitmap);
                            }
                        } catch (IOException e) {
                            // On an I/O error the callback reports a failure.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }

                }
            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * 加载图片
     *
     * @param context  当前Activity
     * @param imageUrl 要下载的地址
     * @param callback Listener回调
     */
    public static void loadBitmap(Context context, final String imageUrl, final BitmapCallback callback) {
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(imageUrl))
                .setProgressiveRenderingEnabled(true)
                .build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        final DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, context);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                if (callback != null) {
                    callback.onFailure();
                }
            }


            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                // A null bitmap is dropped silently here: neither onSuccess nor onFailure fires,
                // unlike loadAndCacheBitmap.
                if (bitmap != null) {
                    if (callback != null) {
                        callback.onSuccess(bitmap);
                    }
                }
            }
        }, CallerThreadExecutor.getInstance());
    }
}
