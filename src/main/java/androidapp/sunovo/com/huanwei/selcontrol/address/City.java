package androidapp.sunovo.com.huanwei.selcontrol.address;

/**
 * A city of the address picker: its name and its pinyin (which gives the index letter).
 */
public class City {
    private String name;
    private String pinyin;

    /**
     * Both fields are set only here; there are no setters.
     */
    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
