/*
 * Empty serializable marker type with no fields or methods of its own.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class ChannelTag implements Serializable {
}
