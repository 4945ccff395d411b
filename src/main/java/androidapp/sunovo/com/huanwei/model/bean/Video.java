/*
 * Empty class with no fields or methods of its own.
 */
package androidapp.sunovo.com.huanwei.model.bean;

public class Video {

}
