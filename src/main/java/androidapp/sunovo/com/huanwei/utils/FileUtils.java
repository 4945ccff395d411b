/*
 * File helpers: copying an InputStream into a file after creating its parent directories,
 * splitting off a parent path, summing or deleting a directory tree, and storing or loading a
 * HashMap with Java object serialization. writeStreamAppend turns I/O failures into
 * RuntimeException, while saveMap and loadMap print the exception and carry on, and loadMap then
 * returns null.
 */
package androidapp.sunovo.com.huanwei.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileUtils {
    public static boolean writeStream(File file, InputStream inputStream) {
        return writeStreamAppend(file, inputStream, false);
    }

    /**
     * Creates the parent directories, then copies in 1024-byte chunks until read returns -1;
     * append chooses between extending and truncating the file. Once the output stream has opened,
     * both streams are closed in finally, so the caller's inputStream is consumed and closed.
     * Returns true whenever nothing throws.
     */
    public static boolean writeStreamAppend(File file, InputStream inputStream, boolean append) {
        boolean ret = true;

        OutputStream outputStream = null;
        try {
            // 保证该文件的父文件夹存在
            createParentDirs(file.getAbsolutePath());
            outputStream = new FileOutputStream(file, append);
            byte buffer[] = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
        } catch (FileNotFoundException e) {
            throw new RuntimeException("FileNotFoundException occurred. ", e);
        } catch (IOException e) {
            throw new RuntimeException("IOException occurred. ", e);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                    inputStream.close();
                } catch (IOException e) {
                    throw new RuntimeException("IOException occurred. ", e);
                }
            }
        }
        return ret;
    }

    /**
     * 获得文件父路径
     */
    public static String getParentPath(String path) {
        // 判断路径是否为空
        if (ValidationUtils.isEmpty(path)) {
            return path;
        }
        // Cuts at the last platform separator: "/a/b/c.txt" gives "/a/b"; a name without a
        // separator gives "", and "/c.txt" also gives "" because the index is 0.
        int last = path.lastIndexOf(File.separator);
        if (last == -1) {
            return "";
        }
        return path.substring(0, last);
    }

    public static boolean createParentDirs(String filePath) {
        // False when the path has no parent part; true when the directory already exists,
        // otherwise the result of mkdirs.
        boolean ret = true;
        String dirPath = getParentPath(filePath);
        if (ValidationUtils.isEmpty(dirPath)) {
            ret = false;
        } else {
            File dir = new File(dirPath);
            if (!(dir.exists() && dir.isDirectory())) {
                ret = dir.mkdirs();
            }
        }
        return ret;
    }

    /// 文件夹大小
    public static long getFolderSize(java.io.File file) throws Exception {
        long size = 0;
        // Recursively adds the length of each regular file below the directory; directory entries
        // themselves add nothing.
        File[] fileList = file.listFiles();
        for (int i = 0; i < fileList.length; i++) {
            // 如果下面还有文件
            if (fileList[i].isDirectory()) {
                size += getFolderSize(fileList[i]);
            } else {
                size += fileList[i].length();
            }
        }
        return size;
    }


    /**
     * 删除文件夹
     */
    public static void deleteRecursively(File file) {
        // Depth-first: children go before their directory, since File.delete only removes a
        // directory once it is empty.
        if (file.isFile()) {
            file.delete();
            return;
        }
        if (file.isDirectory()) {
            File[] childFile = file.listFiles();
            if (childFile == null || childFile.length == 0) {
                file.delete();
                return;
            }
            for (File f : childFile) {
                deleteRecursively(f);
            }
            file.delete();
        }
    }

    /**
     * 将Map保存到文件
     */
    public static void saveMap(String dirName, String fileName, HashMap<String,List> map) {
        try {
            // Only dirName is created here; the map is written to the path given by fileName.
            File dir = new File(dirName);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
            // Replaces any earlier content; the map and its lists must be serializable, or
            // writeObject throws, and the exception is caught and printed.
            objectOutputStream.writeObject(map);
            objectOutputStream.flush();
            objectOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从文件中读取Map
     */
    public static Map<String,List> loadMap(String fileName) {
        Map<String,List> map = null;
        File file = new File(fileName);
        ObjectInputStream ois = null;
        try {
            FileInputStream fis = new FileInputStream(file);
            ois = new ObjectInputStream(fis);
            // Unchecked cast; map stays null if the file is missing or unreadable, or if it holds
            // a class that does not match.
            map = (Map<String,List>) ois.readObject();
            ois.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
