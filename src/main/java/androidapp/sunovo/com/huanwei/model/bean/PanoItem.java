/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public interface PanoItem {
}
