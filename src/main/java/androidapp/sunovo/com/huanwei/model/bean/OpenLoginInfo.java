/*
 * User subtype that adds nothing, so it carries every User field.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class OpenLoginInfo extends User {
}
