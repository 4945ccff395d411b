/*
 * Helpers around the package manager: open the system installer for an APK file, build an AppInfo
 * snapshot of an installed package, and check for or start a package's launch intent. getAppInfo
 * looks up the PackageInfo and hands it to buildAppInfo; the two launch helpers share
 * getLaunchIntent.
 */
package androidapp.sunovo.com.huanwei.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

/**
 * <pre>
 *     desc  : App相关工具类
 * </pre>
 */

public class AppUtils {



    /**
     * 安装apk
     * @param filePath apk路径
     */
    public static void installApk(Context context,String filePath){
        // Wraps the path in a File and delegates to the File overload.
        installApk(context,new File(filePath));
    }


    /**
     * 安装apk
     * @param file apk file对象
     */
    public static void installApk(Context context,File file){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // NEW_TASK lets a context that is not an activity, such as a service or the application,
        // start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }



    /**
     * @param pkName 应用包名
     * @return 当未安装时返回null
     */
    public static AppInfo getAppInfo(Context context,String pkName) {

        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;

        try {
            packageInfo = pm.getPackageInfo(pkName, 0);

        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed only logs a stack trace; packageInfo stays null, so
            // null is returned.
            e.printStackTrace();
        }

        return packageInfo != null ? buildAppInfo(pm, packageInfo) : null;
    }

    private static AppInfo buildAppInfo(PackageManager pm,PackageInfo pi){

        ApplicationInfo ai = pi.applicationInfo;
        // The label and icon are loaded through the package manager from the package's own
        // resources.
        String name = ai.loadLabel(pm).toString();
        Drawable icon = ai.loadIcon(pm);
        String packageName = pi.packageName;
        String packagePath = ai.sourceDir;

        String versionName = pi.versionName;
        int versionCode = pi.versionCode;
        // True when the FLAG_SYSTEM bit is clear, that is, for a non-system app; userAppFlag below
        // uses the same expression, so the two always match.
        boolean userApp = (ai.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM;
        boolean userAppFlag = (ai.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM;



        return new AppInfo(name, icon, packageName, packagePath,versionName,
                versionCode,userApp,userAppFlag);
    }


    /**
     * Snapshot of one package, filled through the constructor and setters; only versionCode has a
     * getter.
     */
    public static class AppInfo {

        private String name;
        private Drawable icon;
        private String packageName;
        private String sourcePath;
        private String versionName;
        private int versionCode;
        private boolean userApp;
        private boolean userAppFlag;

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public void setUserApp(boolean userApp) {
            this.userApp = userApp;
        }

        public void setUserAppFlag(boolean flag) {
            this.userAppFlag = flag;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setSourcePath(String path) {
            this.sourcePath = path;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public AppInfo(String name, Drawable icon, String packageName, String packagePath,
                       String versionName,int versionCode,boolean userApp,boolean userAppFlag) {
            super();
            this.setName(name);
            this.setIcon(icon);
            this.setPackageName(packageName);
            this.setSourcePath(packagePath);
            this.setVersionName(versionName);
            this.setVersionCode(versionCode);
            this.setUserApp(userApp);
            this.setUserAppFlag(userAppFlag);
        }
    }


    /**
     * 根据app 的 包名获取该报的启动意图
     */
    private static Intent getLaunchIntent(Context context,String packageName){
        // Null when the package has no launcher activity or is not installed.
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }


    /**
     * 验证该包名对应的app 是否有启动意图
     */
    public static boolean hasLaunchIntent(Context context,String packageName){
        Intent intent = getLaunchIntent(context,packageName);
        return intent != null;
    }

    /**
     * 启动包名对应的app
     * @return  返回是否成功启动
     */
    public static boolean launchApp(Context context,String packageName){
        Intent intent = getLaunchIntent(context, packageName);
        boolean result = false;
        // Returns false without starting anything when there is no launch intent.
        if(intent != null){
            context.startActivity(intent);
            result = true;
        }
        return result;
    }
}
