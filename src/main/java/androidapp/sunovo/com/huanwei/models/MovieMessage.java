/*
 * Plain mutable data holder for one movie entry, with public unvalidated fields.
 */
package androidapp.sunovo.com.huanwei.models;

public class MovieMessage {
    public Long movieId;
    public String movieName;
    public String moviepicture;
}
