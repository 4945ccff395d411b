/*
 * User profile response extending BaseResponse: a long userId, uniquretype, userAcounnt, password
 * and loginType, roleName, portrait, signature, sex, birthday and address, plus third and vip
 * flags. Every value is a string except userId and the two flags. None has a setter, so values
 * come from same-package code or reflection.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class User extends BaseResponse {
    long userId;
    String uniquretype;
    String userAcounnt;
    String password;
    String loginType;
    String roleName;
    String portrait;
    String signature;
    String sex;
    String birthday;
    String address;
    boolean third;
    boolean vip;

    public long getUserId() {
        return userId;
    }

    public String getUniquretype() {
        return uniquretype;
    }

    public String getUserAcounnt() {
        return userAcounnt;
    }

    public String getPassword() {
        return password;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getSignature() {
        return signature;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public boolean isThird() {
        return third;
    }

    public boolean isVip() {
        return vip;
    }
}
