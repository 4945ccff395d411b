/*
 * Public boxed fields configure a header, and any of them may be left null.
 */
package androidapp.sunovo.com.huanwei.models;

public class HeaderSettingModel {

    public Integer logoResId;
    public String titleString;
    public Boolean canGoback;
    public Integer menuMode;

}
