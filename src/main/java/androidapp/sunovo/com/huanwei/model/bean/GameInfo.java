/*
 * Game record extending BaseBean: id, name, subtitle, intro, company, a Posters pair and an
 * AndroidSource describing the Android package to fetch. Both nested classes are static and
 * Serializable, so a GameInfo serializes together with them.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class GameInfo extends BaseBean implements Serializable {
    int id;
    String name;
    String subtitle;
    String intro;
    String company;
    Posters posters;
    AndroidSource androidSource;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIntro() {
        return intro;
    }

    public String getCompany() {
        return company;
    }

    public Posters getPosters() {
        return posters;
    }

    public AndroidSource getAndroidSource() {
        return androidSource;
    }

    public void init() {
    }

    public void release() {
    }

    /**
     * Pair of poster strings, read through getters that keep the field names as written,
     * underscores included.
     */
    public static class Posters implements Serializable {
        String poster_L;
        String poster_P;

        public String getPoster_L() {
            return poster_L;
        }

        public String getPoster_P() {
            return poster_P;
        }
    }

    /**
     * Download details for the game: url, packageName, size held as a string, an integer download
     * value and an integer versionCode.
     */
    public static class AndroidSource implements Serializable {
        String url;
        String packageName;
        String size;
        int download;
        int versionCode;

        public String getUrl() {
            return url;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getSize() {
            return size;
        }

        public int getDownload() {
            return download;
        }

        public int getVersionCode() {
            return versionCode;
        }
    }
}
