/*
 * Shows a two-tab screen of local movies, split into a downloading list and a finished list.
 * onCreateView generates 50 sample movies and routes each one by its finished flag into one of two
 * lists. Each list backs its own PreviewAdapter and RecyclerView, and a TabHost shows each
 * RecyclerView as a tab's content. Creating the view also posts header settings on EventBus.
 * Clicking a tab changes the main activity's header menu mode before switching tabs, and
 * onResume/onPause bracket page analytics.
 */
package androidapp.sunovo.com.huanwei.views;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.models.HeaderSettingModel;
import androidapp.sunovo.com.huanwei.models.NativeMovie;
import androidapp.sunovo.com.huanwei.staticmodel.StaticInstance;
import androidapp.sunovo.com.huanwei.util.ImageLoader;
import androidapp.sunovo.com.huanwei.util.NoAlphaItemAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.simple.eventbus.EventBus;

public class NativeFragment extends BaseFragment {

    /**
     * Assigned by ButterKnife.bind in onCreateView and cleared on unbind, so these are only usable
     * while the view exists.
     */
    @Bind(R.id.native_movies_finished)
    RecyclerView nativeMovieViewFinished;

    @Bind(R.id.native_movies_unfinished)
    RecyclerView nativeMovieViewUnFinished;

    @Bind(R.id.native_tabhost)
    TabHost nativeTabhosts;

    private DownloadManager downloadManager;
    private SharedPreferences sharePreferences;
    private PreviewAdapter finishedAdapter;
    private PreviewAdapter unFinishedAdapter;
    private static final String DL_ID = "downloadId";

    /**
     * The adapters hold these same list objects, so any change made here must be followed by an
     * adapter notify call before the RecyclerView shows it.
     */
    List<NativeMovie> nativeMoviesFinished = new ArrayList<>();
    List<NativeMovie> nativeMoviesUnFinished = new ArrayList<>();
    Random random = new Random();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view is built, so the base header bar and the main tab bar are both
        // hidden while this screen is shown.
        setCanShowHeaderBar(false);
        StaticInstance.getMainActivity().SetHideTabBar(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_native, null);
        // Must come before any use of the three bound fields below, which are null until this
        // call.
        ButterKnife.bind(this, v);

        // The lists belong to the fragment instance and outlive its view, so without clearing,
        // each recreated view would add another 50 movies.
        nativeMoviesFinished.clear();
        nativeMoviesUnFinished.clear();
        for(int i =0 ; i < 50 ; i++) {
            NativeMovie tempMovie = new NativeMovie();
            // Ids run from 0 to 49 and are unique across both lists, which lets
            // PreviewAdapter.setProgress find a movie by id.
            tempMovie.setId(new Long(i));
            tempMovie.setMovieName("新电影#"+i);
            tempMovie.setSubtitle("this is 新电影#"+i+" subtitle");
            // nextInt(10) returns 0 to 9, so values 0 to 3 (about 4 in 10 movies) are unfinished.
            // nextInt(100) returns 0 to 99, so a generated percent is below 100.
            if(random.nextInt(10) <= 3) {
                tempMovie.setIsFinished(false);
                int progress = random.nextInt(100);
                tempMovie.setDownloadPercent(progress);
            } else {
                tempMovie.setIsFinished(true);
            }

            if(tempMovie.isFinished()) {
                nativeMoviesFinished.add(tempMovie);
            }else{
                nativeMoviesUnFinished.add(tempMovie);
            }
        }

        // Each RecyclerView gets its own LinearLayoutManager because a layout manager cannot be
        // attached to two RecyclerViews at once.
        nativeMovieViewFinished.setLayoutManager(new LinearLayoutManager(getActivity()));
        finishedAdapter = new PreviewAdapter(nativeMoviesFinished,
                PreviewAdapter.FINISHED_MOVIE);
        nativeMovieViewFinished.setAdapter(finishedAdapter);
        nativeMovieViewFinished.setItemAnimator(new NoAlphaItemAnimator());

        nativeMovieViewUnFinished.setLayoutManager(new LinearLayoutManager(getActivity()));
        unFinishedAdapter = new PreviewAdapter(nativeMoviesUnFinished,
                PreviewAdapter.UNFINISHED_MOVIE);
        nativeMovieViewUnFinished.setAdapter(unFinishedAdapter);
        nativeMovieViewUnFinished.setItemAnimator(new NoAlphaItemAnimator());

        // A TabHost obtained by id needs setup() before addTab, or adding tabs fails.
        nativeTabhosts.setup();
        // Tab order sets the indexes the click listeners use: the downloading list is tab 0 and
        // the finished list is tab 1. setContent looks each RecyclerView up by id inside the tab
        // host's content.
        TabHost.TabSpec tab1 = nativeTabhosts
                .newTabSpec("下载中").setIndicator("下载中")
                .setContent(R.id.native_movies_unfinished);
        TabHost.TabSpec tab2 = nativeTabhosts
                .newTabSpec("已完成").setIndicator("已完成")
                .setContent(R.id.native_movies_finished);

        nativeTabhosts.addTab(tab1);
        nativeTabhosts.addTab(tab2);

        HeaderSettingModel headerSettingModel = new HeaderSettingModel();
        headerSettingModel.titleString = "本地视频";
        // Mode 3 matches the value tab 0's click sets, and tab 0 is the one shown first.
        headerSettingModel.menuMode = 3;
        headerSettingModel.canGoback = true;

        // Delivered to EventBus subscribers registered under the "toolbar_setter" tag.
        EventBus.getDefault().post(headerSettingModel, "toolbar_setter");

        // Indicator children exist only after addTab. Setting a listener replaces the widget's own
        // tab-switching click handling, which is why each handler calls setCurrentTab itself.
        nativeTabhosts.getTabWidget().getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StaticInstance.getMainActivity().setHeaderMenuViewer(3);

                nativeTabhosts.setCurrentTab(0);
            }
        });
        nativeTabhosts.getTabWidget().getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StaticInstance.getMainActivity().setHeaderMenuViewer(5);

                nativeTabhosts.setCurrentTab(1);
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page tracking; each onPageStart is paired with the onPageEnd in onPause under the
        // same page name.
        MobclickAgent.onPageStart("MainScreen"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    /**
     * Serves one list of movies with two row layouts. The view type comes from each movie's
     * isFinished flag, so the row layout follows the item rather than the finishType given to the
     * constructor.
     */
    class PreviewAdapter extends RecyclerView.Adapter {
        public static final int FINISHED_MOVIE = 1;
        public static final int UNFINISHED_MOVIE = 2;

        List<NativeMovie> nativeMovies;
        int finishType = FINISHED_MOVIE;

        /**
         * Keeps a reference to the caller's list rather than a copy, so the fragment and the
         * adapter share the same list.
         */
        public PreviewAdapter(List<NativeMovie> nativeMovies,int finishType) {
            this.nativeMovies = nativeMovies;
            this.finishType = finishType;
        }

        /**
         * Inserting at index 0 with notifyItemInserted(0) binds only the new row and shifts the
         * existing rows down.
         */
        public void add(NativeMovie nativeMovie) {
            nativeMovies.add(0, nativeMovie);
            //只刷新一行，效率高
            notifyItemInserted(0);
        }

        /**
         * Linear search that takes the first movie whose id matches. If none matches, nothing
         * changes. Example: with id 7 at index 2, setProgress(7L, 40) stores 40 and calls
         * notifyItemChanged(2), which rebinds that row so its progress bar shows 40.
         */
        public void setProgress(Long id, int progress){
            int index = -1;
            NativeMovie tempMovie = null;
            for(int i = 0 ; i < nativeMovies.size() ; i++){
                Long movieId = nativeMovies.get(i).getId();
                // Compares with equals because == on Long objects compares references, which can
                // differ for equal values. The null branch matches a null id only to a movie whose
                // id is also null.
                if(id == null ? movieId == null : id.equals(movieId)){
                    tempMovie = nativeMovies.get(i);
                    index = i;
                    break;
                }
            }

            if(tempMovie != null){
                tempMovie.setDownloadPercent(progress);
                notifyItemChanged(index);
            }
        }

        @Override
        public int getItemViewType(int position) {
            NativeMovie nativeMovie = nativeMovies.get(position);
            return nativeMovie.isFinished() ? FINISHED_MOVIE : UNFINISHED_MOVIE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (viewType == UNFINISHED_MOVIE) {
                View v = LayoutInflater.from(getActivity()).inflate(R.layout.native_item_unfinished, parent, false);
                holder = new MovieHolder(v);
            } else {
                View v = LayoutInflater.from(getActivity()).inflate(R.layout.native_item_finished, parent, false);
                holder = new MovieFinishedHolder(v);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The holder's class, not the movie, decides which branch fills the row.
            NativeMovie nativeMovie = nativeMovies.get(position);

            if(holder instanceof MovieHolder){
                MovieHolder movieHolder = (MovieHolder) holder;
                // A movie's own resource id takes priority and is decoded down-sampled to the
                // device width. Without one, a placeholder is picked by position % 3, so position
                // 4 gets video_img_2.
                if (nativeMovie.getResId()!= null) {
                    movieHolder.preview_img.setImageBitmap(ImageLoader.decodeSampledBitmapFromResource(getResources(),
                            nativeMovie.getResId().intValue(), ImageLoader.getDeviceWidth(getActivity())));
                }else{
                    if(position%3 == 0){
                        // Picasso cancels any earlier request for the same ImageView, so a
                        // recycled row does not end up showing an older image.
                        Picasso.with(NativeFragment.this.getContext())
                                .load(R.drawable.video_img_1).into(movieHolder.preview_img);
                    }
                    if(position%3 == 1){
                        Picasso.with(NativeFragment.this.getContext())
                                .load(R.drawable.video_img_2).into(movieHolder.preview_img);
                    }
                    if(position%3 == 2){
                        Picasso.with(NativeFragment.this.getContext())
                                .load(R.drawable.video_img_3).into(movieHolder.preview_img);
                    }
                }

                movieHolder.title.setText(nativeMovie.getMovieName());
                movieHolder.subTitle.setText(nativeMovie.getSubtitle());
                // Reads the stored percent on every bind, which is how the notifyItemChanged call
                // in setProgress reaches the progress bar.
                movieHolder.downloadProgressBar.setProgress(nativeMovie.getDownloadPercent());
            }
            // Finished rows always use the position-based placeholder and ignore resId, and they
            // show no progress.
            if(holder instanceof  MovieFinishedHolder){
                MovieFinishedHolder movieFinishedHolder = (MovieFinishedHolder) holder;
                if(position%3 == 0){
                    Picasso.with(NativeFragment.this.getContext())
                            .load(R.drawable.video_img_1).into(movieFinishedHolder.preview_img);
                }
                if(position%3 == 1){
                    Picasso.with(NativeFragment.this.getContext())
                            .load(R.drawable.video_img_2).into(movieFinishedHolder.preview_img);
                }
                if(position%3 == 2){
                    Picasso.with(NativeFragment.this.getContext())
                            .load(R.drawable.video_img_3).into(movieFinishedHolder.preview_img);
                }

                movieFinishedHolder.title.setText(nativeMovie.getMovieName());
                movieFinishedHolder.subTitle.setText(nativeMovie.getSubtitle());
            }
        }

        @Override
        public int getItemCount() {
            return nativeMovies.size();
        }

        public List<NativeMovie> getNativeMovies() {
            return nativeMovies;
        }

        /**
         * Swaps the backing list without notifying, so the caller has to call notifyDataSetChanged
         * afterwards.
         */
        public void setNativeMovies(List<NativeMovie> nativeMovies) {
            this.nativeMovies = nativeMovies;
        }

        /**
         * Views are looked up once per holder, so binding a recycled row avoids repeated
         * findViewById calls. The ids must exist in native_item_unfinished.
         */
        class MovieHolder extends  RecyclerView.ViewHolder{
            ImageView preview_img;
            TextView title;
            TextView subTitle;
            ProgressBar downloadProgressBar;
            ImageButton pauseButton;
            ImageButton deleteButton;
            LinearLayout downloadlayout;

            public MovieHolder(View itemView) {
                super(itemView);
                preview_img = (ImageView) itemView.findViewById(R.id.movie_preview_pic);
                title = (TextView) itemView.findViewById(R.id.movie_preview_title);
                subTitle = (TextView) itemView.findViewById(R.id.movie_preview_subtitle);
                downloadProgressBar = (ProgressBar) itemView.findViewById(R.id.movie_preview_progressbar);
                pauseButton = (ImageButton) itemView.findViewById(R.id.movie_preview_pause);
                deleteButton = (ImageButton) itemView.findViewById(R.id.movie_preview_delete);
                downloadlayout = (LinearLayout)itemView.findViewById(R.id.movie_preview_download_container);
            }

        }

        /**
         * Uses the movie_preview_finish ids, which must exist in native_item_finished.
         */
        class MovieFinishedHolder extends RecyclerView.ViewHolder{
            ImageView preview_img;
            TextView title;
            TextView subTitle;
            public MovieFinishedHolder(View itemView) {
                super(itemView);
                preview_img = (ImageView) itemView.findViewById(R.id.movie_preview_finish_pic);
                title = (TextView) itemView.findViewById(R.id.movie_preview_finish_title);
                subTitle = (TextView) itemView.findViewById(R.id.movie_preview_finish_subtitle);
            }
        }
    }


    /**
     * A ContentObserver whose onChange callbacks run on the thread of the Handler passed to its
     * constructor.
     */
    class DownloadChangeObserver extends ContentObserver{

        public DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
        }
    }

    /**
     * Kept as a field. Once registered with a Context, onReceive is called on the main thread for
     * each matching broadcast.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


        }
    };


}
