package androidapp.sunovo.com.huanwei.player;

/**
 * Told by PlayListManager which item of the playlist is to play next.
 */
public interface PlaylistListener {
    /**
     * PlayListManager ignores the returned value.
     */
    boolean onPlaylistItemChanged(Object currentItem, boolean hasNext, boolean hasPrevious);
}
