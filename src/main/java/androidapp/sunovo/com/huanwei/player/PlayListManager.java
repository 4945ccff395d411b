package androidapp.sunovo.com.huanwei.player;

import androidapp.sunovo.com.huanwei.model.VideoModel;
import androidapp.sunovo.com.huanwei.model.bean.MediaItem;
import androidapp.sunovo.com.huanwei.model.bean.PlayListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The playlist a video belongs to (api video/playlist/{videoId}). The current item is the one to
 * play when the running video ends: the item after the video itself, then each next() moves on.
 */
public class PlayListManager {
    private final List<MediaItem> items = new ArrayList<>();
    private final List<PlaylistListener> listeners = new ArrayList<>();
    /**
     * Stays -1 until a playlist response arrives, so getCurrentItem() is null and
     * isNextAvailable() false.
     */
    private int position = -1;

    /** position: the index of the video in its playlist, or -1 to find it there by its id. */
    public void initPlayList(final long videoId, final int position) {
        // Asynchronous: items and position change only when the response comes back.
        VideoModel.getInstance().getPlayList(videoId, new Callback<PlayListResponse>() {
            @Override
            public void onResponse(Call<PlayListResponse> call, Response<PlayListResponse> response) {
                // A non-200 code, null body or null result leaves the previous items and position
                // as they were.
                if (response.code() != 200 || response.body() == null || response.body().getResult() == null) return;
                items.clear();
                items.addAll(response.body().getResult());
                int index = position;
                // Searches only when no index was given; the first item with this videoId wins.
                for (int i = 0; index < 0 && i < items.size(); i++) {
                    if (items.get(i).getVideoId() == videoId) index = i;
                }
                // Points at the item after the video, e.g. index 2 of 5 gives 3. If the video is
                // not found, position becomes size, so there is no current item.
                PlayListManager.this.position = index < 0 ? items.size() : index + 1;
            }

            // A failure changes nothing.
            @Override
            public void onFailure(Call<PlayListResponse> call, Throwable t) {
            }
        });
    }

    public void registerPlaylistListener(PlaylistListener listener) {
        listeners.add(listener);
    }

    public MediaItem getCurrentItem() {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public boolean isNextAvailable() {
        return position >= 0 && position + 1 < items.size();
    }

    public boolean isPreviousAvailable() {
        // Allows position == size, the state after next() has run past the last item.
        return position > 0 && position <= items.size();
    }

    public void onPlaylistItemChanged(MediaItem item, boolean hasNext, boolean hasPrevious) {
        for (PlaylistListener listener : listeners) {
            listener.onPlaylistItemChanged(item, hasNext, hasPrevious);
        }
    }

    public void next() {
        // Stops at size, one past the last item; getCurrentItem() then returns null.
        if (position >= 0 && position < items.size()) position++;
    }
}
