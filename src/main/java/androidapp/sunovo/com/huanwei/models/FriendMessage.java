/*
 * Plain mutable data holder for one friend entry, with public unvalidated fields.
 */
package androidapp.sunovo.com.huanwei.models;

public class FriendMessage {
    public String portrait;
    public Long userId;
    public int level;
    public String signature;
    public String roleName;
}
