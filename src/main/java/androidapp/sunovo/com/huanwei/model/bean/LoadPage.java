/*
 * Empty serializable type with no fields or methods of its own.
 */
package androidapp.sunovo.com.huanwei.model.bean;

import java.io.Serializable;

public class LoadPage implements Serializable {
}
