/*
 * Runs a movie search screen with a text field and a two-column grid of results. Pressing Enter or
 * the send action in the field sends a SearchResourceCGMessage through NativeBridgeService.
 * onCreateView registers a CallBack that names searchMovies and the RequestResourcesGCMessage
 * type. searchMovies swaps in the returned resources and notifies the adapter, which reads mMovies
 * directly. Tapping a poster opens MainActivity with the search text and the resource id. onResume
 * sets the header bar through an EventBus post, initialises the image loader and hides the tab
 * bar.
 */
package androidapp.sunovo.com.huanwei.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidapp.sunovo.com.huanwei.MainActivity;
import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.models.HeaderSettingModel;
import androidapp.sunovo.com.huanwei.protodata.CallBack;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.staticmodel.StaticInstance;

import butterknife.ButterKnife;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;
import androidapp.sunovo.com.huanwei.model.message.ResourceProto;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class FindMoviesFragment extends BaseFragment {

    public static final String TAG = "FindMoviesActivity";
    TextView txtSearchText;
    private InputMethodManager imm;

    RecyclerView recyclerView;
    private List<Integer> mDatas = new ArrayList<Integer>();
    private int screenWidth;
    MoviesSearchResultAdapter moviesAdapter;
    private String findvalue;
    /**
     * Holds the results the adapter shows, and is replaced as a whole by searchMovies. It starts
     * empty, so the grid has no items until the first matching reply arrives.
     */
    List<QiNiuProto.Resource> mMovies = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_findmovies, null);
        ButterKnife.bind(v);
        // The handler is named here as a string, so renaming searchMovies means changing this
        // string to match.
        ProtoMessageHelper.registerCallback(new CallBack(this, "searchMovies", ResourceProto.RequestResourcesGCMessage.class));
        txtSearchText = ((TextView) v.findViewById(R.id.searchMovies_text_content));
        recyclerView = (RecyclerView) v.findViewById(R.id.test_recyclerView);
        txtSearchText.setOnEditorActionListener(searchFriendsListener);
        imm = (InputMethodManager) txtSearchText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the soft keyboard as the screen opens; HIDE_NOT_ALWAYS lets a later system hide
        // close it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // When a search term is already held, it is put back in the field and searched again with
        // offset 0 and limit 10000, unlike the limit of 15 used for typed searches.
        if (findvalue != null) {
            txtSearchText.setText(findvalue);
            ResourceProto.SearchResourceCGMessage searchMovieByNameCGMessage = ResourceProto.SearchResourceCGMessage.newBuilder().
                    setSearchContent(findvalue).setOffset(0).setLimit(10000).build();
            NativeBridgeService.sendMessage(searchMovieByNameCGMessage);
        }
        recyclerView = (RecyclerView) v.findViewById(R.id.test_recyclerView);

        initDatas();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The adapter reads screenWidth when it creates each cell, so this value must be set
        // before the adapter is attached below.
        screenWidth = dm.widthPixels;

        // Two columns per row, which matches the half-width cell height set in onCreateViewHolder.
        GridLayoutManager layout = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layout);
        moviesAdapter = new MoviesSearchResultAdapter(getActivity());
        recyclerView.setAdapter(moviesAdapter);
        //设置Item增加、移除动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        return v;
    }

    @Override
    public void onResume() {
        HeaderSettingModel headerSettingModel = new HeaderSettingModel();
        headerSettingModel.titleString = "查找影片";
        headerSettingModel.menuMode = 6;
        headerSettingModel.canGoback = true;
        // Subscribers to the "toolbar_setter" tag receive these title, menu and back-button
        // settings and apply them to the shared toolbar.
        EventBus.getDefault().post(headerSettingModel, "toolbar_setter");
        this.setCanShowHeaderBar(true);
        // Initialises the global ImageLoader with a default configuration each time the fragment
        // resumes.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getActivity()).build();
        ImageLoader.getInstance().init(config);
        StaticInstance.getMainActivity().SetHideTabBar(true);

        super.onResume();
        // Pairs with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    /**
     * Returns true only for an ACTION_DOWN key event that comes from the send action or the Enter
     * key and has non-blank text. Any other case returns false and leaves the event to the default
     * handling, including an IME action that arrives with a null event.
     */
    TextView.OnEditorActionListener searchFriendsListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId,
                                      KeyEvent event) {

            // The text is trimmed, so input such as "   " has length 0 and brings up the
            // empty-input toast instead of a request.
            String input = txtSearchText.getText().toString().trim();
            if (event == null) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && (actionId == EditorInfo.IME_ACTION_SEND
                    || event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (input.length() == 0) {
                    Toast.makeText(getActivity(), "搜索内容不能为空", Toast.LENGTH_LONG).show();
                    return false;
                }
                ResourceProto.SearchResourceCGMessage searchMovieByNameCGMessage = ResourceProto.SearchResourceCGMessage.newBuilder().
                        setSearchContent(input).setOffset(0).setLimit(15).build();
                NativeBridgeService.sendMessage(searchMovieByNameCGMessage);
                v.setEnabled(true);
                imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard after the request is sent, so the results grid is not
                // covered.
                imm.hideSoftInputFromWindow(txtSearchText.getWindowToken(), 0);
                return true;
            }
            return false;
        }
    };

    /**
     * Reads category 0 of the reply, so the reply must carry at least one category. Only replies
     * whose first category is "search" change the grid; any other reply just re-enables the field.
     */
    public void searchMovies(ResourceProto.RequestResourcesGCMessage message) {
        txtSearchText.setEnabled(true);
        if (message.getCategory(0).equals("search")) {
            mMovies = message.getResourcesList();
            moviesAdapter.notifyDataSetChanged();
            // The "no results" toast appears only when the list is empty and the field still holds
            // text.
            if (mMovies.size() == 0 && txtSearchText.getText().toString().trim().length() > 0) {
                Toast.makeText(getActivity(), "亲没有相关视频啊~", Toast.LENGTH_SHORT).show();
            }
        }
    }

    AdapterView.OnItemClickListener addFriendsListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            QiNiuProto.Resource resource = mMovies.get(position);
            Bundle bundle = new Bundle();

            Intent intent = new Intent(getActivity(), ProfiileActivity.class);
            intent.putExtra("userInfo", bundle);
            intent.putExtra("From", "FindFriendsActivity");
            startActivity(intent);
        }
    };

    /**
     * Resets mDatas to the eight values 0 through 7.
     */
    private void initDatas() {
        mDatas.clear();
        for (int i = 0; i < 8; i++) {
            mDatas.add(i);
        }
    }



    /**
     * RecyclerView适配器
     */
    class MoviesSearchResultAdapter extends RecyclerView.Adapter<MoviesSearchResultAdapter.MovieResultHolder> {
        /**
         * Used only as the Picasso context when binding images.
         */
        private Context mContext;

        public MoviesSearchResultAdapter(Context _content) {
            mContext = _content;
        }

        @Override
        public MovieResultHolder onCreateViewHolder(ViewGroup parent,
                                                    int viewType) {
            View holder = LayoutInflater.from(getActivity()).inflate(R.layout.movie_item, parent,
                    false);
            //动态设置每个Item的高度
            ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
            // Makes each cell roughly square for two columns; for example, a width of 1080 gives
            // (1080 - 2) / 2 = 539 pixels.
            layoutParams.height = (screenWidth - 2) / 2;
            holder.setLayoutParams(layoutParams);

            MovieResultHolder tvHolder = new MovieResultHolder(holder);
            return tvHolder;
        }


        /**
         * Caches the poster image and title views of one cell.
         */
        class MovieResultHolder extends RecyclerView.ViewHolder {

            public ImageView iv;
            public TextView tv;

            public MovieResultHolder(View view) {
                super(view);
                iv = (ImageView) view.findViewById(R.id.test_iv1);
                tv = (TextView) view.findViewById(R.id.test_tv1);
            }

        }

        /**
         * 设置Item显示内容
         */
        @Override
        public void onBindViewHolder(MovieResultHolder holder, int position) {
            // Reads the fragment's current mMovies, so the positions here are valid only for the
            // list that was last passed to notifyDataSetChanged.
            QiNiuProto.Resource resource = mMovies.get(position);
            if (resource != null) {
                holder.tv.setText(resource.getTitle());
            }
            else {
                return;
            }

            // Protobuf string fields are empty rather than null when unset, so the image falls
            // back from the poster to the thumbnail to the bundled default.
            if (!resource.getPosterUrl().isEmpty()) {
                Picasso.with(mContext).load(resource.getPosterUrl()).into(holder.iv);
            } else if (!resource.getThumbnailUrl().isEmpty())
                Picasso.with(mContext).load(resource.getThumbnailUrl()).into(holder.iv);
            else {
                holder.iv.setImageResource(R.drawable.default_title);
            }

            // The listener captures the position at bind time and looks up mMovies again when it
            // is clicked.
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QiNiuProto.Resource resource = mMovies.get(position);
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("action", 1);
                    intent.putExtra("txtSearchText",txtSearchText.getText().toString().trim());
                    // The resource id is passed as a long extra named "movieIndex", together with
                    // action 1 and the current search text.
                    intent.putExtra("movieIndex", (long)resource.getId());
                    startActivity(intent);
                    imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(txtSearchText.getWindowToken(), 0);
                }
            });

        }

        /**
         * 获取数据的数量
         */
        @Override
        public int getItemCount() {
            // The size of mMovies drives the item count, so an empty reply clears the grid.
            return mMovies.size();
        }

    }
}
