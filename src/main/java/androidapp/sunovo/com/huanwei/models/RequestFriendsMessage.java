/*
 * Plain mutable data holder for the sender of one friend request.
 */
package androidapp.sunovo.com.huanwei.models;

public class RequestFriendsMessage {
    public Long userId;
    public String portrait;
    public String roleName;
}
