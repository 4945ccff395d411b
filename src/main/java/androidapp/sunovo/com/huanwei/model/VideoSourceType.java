package androidapp.sunovo.com.huanwei.model;

/**
 * The picture qualities a video can be served in: the name is the key of the quality's URL (as the
 * live urls map's "_2k"), the id the source dialog's button id.
 */
public enum VideoSourceType {
    /**
     * Declared from highest to lowest quality, and the ids 1 to 5 follow that same order.
     */
    M4K("_4k", 1), M2K("_2k", 2), M1080P("_1080p", 3), M720P("_720p", 4), M480P("_480p", 5);

    private final String name;
    private final int id;

    VideoSourceType(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Returns the URL key, not the constant's name(): M2K gives "_2k".
     */
    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
