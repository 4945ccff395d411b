/*
 * Image helpers for sharing: re-encodes a Bitmap as JPEG at falling quality until it fits a byte
 * limit, downloads small images, decodes files at a reduced sample size, and writes a Bitmap to a
 * uniquely named JPEG file. decodeSampledFile reads only the image bounds through
 * computeSampleSize, which passes them to calculateScale, and then decodes the pixels once with
 * that factor. Streams are closed through IoUtils.closeQuietly or in finally blocks, and failures
 * come back as null rather than as exceptions.
 */
package com.lib.socialize.share.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

public class ImageCompressUtils {
	/**
	 * 压缩图片尺寸到指定内存
	 * 
	 * @param bitmap
	 *            待压缩图片
	 * @param maxSize
	 *            最大大小 单位:byte
	 * @param recycle
	 *            是否回收bitmap
	 * @return 低于最大大小的图片字节数组 注意:如果bitmap为空返回null
	 */
	public static byte[] compressToSize(Bitmap bitmap, int maxSize,
			boolean recycle) {
		byte[] result = null;
		if (null == bitmap) {
			return result;
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int quality = 100;
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		int size = baos.size();
		// Quality drops by 30, 20 or 10 depending on how far over the limit the size is. With
		// maxSize 100000 and a first encode of 1,200,000 bytes (more than 10x), quality goes from
		// 100 to 70; if that gives 600,000 (more than 5x), it goes to 50. The loop also ends at
		// quality 0, so the result can still exceed maxSize.
		while (size > maxSize && quality > 0) {
			if (size > maxSize * 10) {
				quality -= 30;
			}
			else if (size > maxSize * 5) {
				quality -= 20;
			}
			else {
				quality -= 10;
			}
			// Clamps so the last attempt is at quality 0: from 20, a 30-step would give -10, which
			// becomes 0, and the loop then exits after that encode.
			quality = Math.max(quality, 0);
			baos.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
			size = baos.size();
		}
		if (recycle) {
			bitmap.recycle();
		}
		// The JPEG bytes are already in baos, so recycling the bitmap first does not affect them.
		result = baos.toByteArray();
		IoUtils.closeQuietly(baos);
		return result;
	}

	/**
	 * 加载网络中的图片
	 * 
	 * @param url
	 *            网络中图片地址
	 * @return 图片对象
	 */
	public static Bitmap loadBitmapFromUrl(String url) {
		Bitmap b = null;
		if (!TextUtils.isEmpty(url)) {
			InputStream is = null;
			try {
				is = new URL(url).openStream();
				// Reads at most 51200 bytes (50*1024) and decodes only a stream that ends before
				// that. Larger streams and IO errors both return null.
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				byte[] cache = new byte[4096];
				int n;
				// The size test runs before each read, so up to 4095 bytes past the limit can be
				// buffered; any stream of 51200 bytes or more is then dropped by the check below.
				while (baos.size()<50*1024 && (n = is.read(cache)) != -1) {
					baos.write(cache, 0, n);
				}
				if (baos.size()<50*1024) {
					// decodeByteArray returns null when the bytes are not a decodable image.
					b = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());
				}
			}
			catch (IOException e) {
				e.printStackTrace();
			}
			finally {
				IoUtils.closeQuietly(is);
			}
		}
		return b;
	}

	public static Bitmap decodeSampledFile(String filePath, float width,
			float height) {
		final BitmapFactory.Options options = new BitmapFactory.Options();

		// Example: a 4000x3000 file with width 1000 and height 800 gives 5; the decoder rounds
		// inSampleSize down to a power of two, so it decodes at 1/4 size. RGB_565 uses 2 bytes per
		// pixel.
		options.inSampleSize = computeSampleSize(filePath, width, height);
		options.inJustDecodeBounds = false;
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		Bitmap sampledBitmap = BitmapFactory.decodeFile(filePath, options);

		return sampledBitmap;
	}

	/**
	 * 计算采样大小
	 * 
	 * @param filePath
	 *            文件路径
	 * @param width
	 *            欲采样显示的宽度
	 * @param height
	 *            欲采样显示的高度
	 * @return 采样大小
	 */
	private static int computeSampleSize(String filePath, float width,
			float height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		// With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
		// allocated; on a decode error both are -1, which makes calculateScale return 1.
		BitmapFactory.decodeFile(filePath, options);

		double size = calculateScale(width, height, options.outWidth,
				options.outHeight);

		// Truncates toward zero, so 3.75 becomes 3, and values between 0 and 1 become 0, which
		// BitmapFactory treats like 1.
		return (int) size;
	}

	/**
	 * 计算大图采样后的显示缩放比例 缩放比一般为大于1的整数
	 * 
	 * @param windowWidth
	 *            待显示窗口的宽度
	 * @param windowHeight
	 *            待显示窗口的高度
	 * @param imageWidth
	 *            采样解析的图片宽度
	 * @param imageHeight
	 *            采样解析的图片高度
	 * @return 缩放比例
	 */
	public static double calculateScale(float windowWidth, float windowHeight,
			float imageWidth, float imageHeight) {
		double sampleSize;
		// Landscape images divide width by windowHeight and height by windowWidth, then round with
		// rint. Portrait images divide like by like and are left unrounded. Portrait example: a
		// 1000x3000 image in a 400x800 window gives 2.5 and 3.75, so 3.75 is returned.
		if (imageWidth >= imageHeight) {
			if (imageWidth / windowHeight >= imageHeight / windowWidth) {
				sampleSize = Math.rint(imageWidth / windowHeight);
			}
			else {
				sampleSize = Math.rint(imageHeight / windowWidth);
			}
		}
		else {
			if (imageWidth / windowWidth >= imageHeight / windowHeight) {
				sampleSize = imageWidth / windowWidth;
			}
			else {
				sampleSize = imageHeight / windowHeight;
			}
		}
		// Non-positive results, such as those from -1 bounds, become 1.0.
		sampleSize = sampleSize <= 0.0 ? 1.0 : sampleSize;
		return sampleSize;
	}

	public static File saveBitmap(Bitmap bitmap, String dir) {
		if (bitmap == null || bitmap.isRecycled()) {
			return null;
		}
		File result = null;
		File destDir = new File(dir);
		if (!destDir.exists()) {
			boolean success = destDir.mkdirs();
			if (!success) {
				return null;
			}
		}
		// The name is a random UUID with no file extension, so repeated calls with the same dir do
		// not overwrite each other.
		File destFile = new File(destDir, UUID.randomUUID().toString());
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
				byteArrayOutputStream);

		FileOutputStream fileOutputStream = null;
		try {
			fileOutputStream = new FileOutputStream(destFile);
			byteArrayOutputStream.writeTo(fileOutputStream);
			// Set only after the whole buffer is written, so any exception leaves the method
			// returning null.
			result = destFile;
		}
		catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			try {
				byteArrayOutputStream.flush();
				byteArrayOutputStream.close();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
			if (fileOutputStream != null) {
				try {
					fileOutputStream.flush();
					fileOutputStream.close();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			}

		}
		return result;
	}
}
