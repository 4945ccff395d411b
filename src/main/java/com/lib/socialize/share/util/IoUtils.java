/*
 * Stream helpers. The closeQuietly overloads all route to the Closeable version, which skips null
 * and swallows IOException. copy moves bytes from one stream to another until end of stream and
 * returns the count.
 */
package com.lib.socialize.share.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {

	public static void closeQuietly(OutputStream outputStream) {
		closeQuietly((Closeable) outputStream);
	}

	public static void closeQuietly(InputStream inputStream) {
		closeQuietly((Closeable) inputStream);
	}

	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			}
			catch (IOException ignored) {
			}
		}
	}


	/**
	 * 拷贝流
	 * @param is 输入流
	 * @param os 输出流
	 * @return 拷贝的字节数
	 * @throws IOException
	 */
	public static long copy(InputStream is, OutputStream os) throws IOException {
		byte[] cache = new byte[4096];
		return copy(is, os, cache);
	}
	/**
	 * Neither stream is flushed or closed here. cache must have nonzero length, since reading into
	 * an empty array returns 0 and the loop would never reach -1.
	 */
	public static long copy(InputStream is, OutputStream os,byte[] cache) throws IOException {
		long len = 0;
		int n;
		while (-1 != (n=is.read(cache))) {
			os.write(cache, 0, n);
			len += n;
		}
		return len;
	}
}
