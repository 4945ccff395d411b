/*
 * Shows one movie's details, its comments, and its like and collect controls. When arguments carry
 * a movieIndex, onCreateView sends requests through NativeBridgeService for the resource info, the
 * first comment page and the like history, and the public setters then fill the views from reply
 * data. setCommentList and the scroll view's touch listener share the comment paging state:
 * curIndex, perSize, totalComment and BackCommentMsg. A next page is requested only after the
 * previous reply was handled and while fewer comments are held than the total. setMovieDetailInfo
 * must run before playing, since it supplies the URL, title, 2D or 3D mode and the video id used
 * for collecting.
 */
package androidapp.sunovo.com.huanwei.views;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidapp.sunovo.com.huanwei.FakePlayerActivity;
import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.controls.CircleImageView;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.staticmodel.StaticInstance;
import androidapp.sunovo.com.huanwei.util.CategoryHelper;
import androidapp.sunovo.com.huanwei.util.StringHelper;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidapp.sunovo.com.huanwei.model.message.CommentProto;
import androidapp.sunovo.com.huanwei.model.message.EntityProto;
import androidapp.sunovo.com.huanwei.model.message.PersonalProto;
import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;
import androidapp.sunovo.com.huanwei.model.message.ResourceProto;
import com.google.unity.GoogleUnityActivity;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MovieDetailFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Horizontal list adapter over mDatas. Each Integer goes to Picasso as a drawable resource id
     * for a circle image, and the holder keeps the same value as its tag.
     */
    public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HightLightViewHolder> {
        class HightLightViewHolder extends RecyclerView.ViewHolder {
            CircleImageView tv;

            /**
             * Holds the mDatas value last bound to this row.
             */
            private Integer tag;

            public Integer getTag() {
                return tag;
            }

            public void setTag(Integer tag) {
                this.tag = tag;
            }


            public HightLightViewHolder(View view) {
                super(view);
                tv = (CircleImageView) view
                        .findViewById(R.id.imageitem_liker);
            }

        }

        @Override
        public HomeAdapter.HightLightViewHolder onCreateViewHolder(
                ViewGroup parent, int arg1) {
            // Inflated against parent without attaching, so the row gets parent-based layout
            // params and the RecyclerView attaches it itself.
            View holder = LayoutInflater.from(getActivity()).inflate(
                    R.layout.image_item, parent, false);
            HightLightViewHolder viewHolder = new HightLightViewHolder(holder);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(HomeAdapter.HightLightViewHolder holder, int position) {
            Picasso.with(getContext()).load(mDatas.get(position)).into(holder.tv);
            holder.setTag(mDatas.get(position));
        }


        @Override
        public int getItemCount() {
            return mDatas.size();
        }
    }

    /**
     * Feeds the comment ListView straight from mMovieComments, which setCommentList keeps free of
     * duplicate ids and sorted with the highest comment id first.
     */
    public class CommentAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mMovieComments.size();
        }

        @Override
        public Object getItem(int position) {
            return mMovieComments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The server comment id serves as the row id, so an item keeps its id when the list is
            // re-sorted.
            return mMovieComments.get(position).getCommentId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is refilled rather than inflated again. Every view below is set on
            // each call, so no text or image from the previous row survives reuse.
            if (convertView == null)
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.comment_item, parent, false);
            EntityProto.Comment comment = mMovieComments.get(position);
            TextView nickName = (TextView) convertView.findViewById(R.id.comment_item_nickname);
            nickName.setText(comment.getUser().getRoleName());
            TextView mainText = (TextView) convertView.findViewById(R.id.comment_item_main);
            mainText.setText(comment.getContent());
            String por = comment.getUser().getPortrait();
            int m = 0;
            // An empty portrait string selects image 0. Any other value is used as the index into
            // PersonalInfoFragment.imgs, and a value past its end falls back to image 0.
            if (!por.isEmpty()) {
                m = Integer.parseInt(por);
            }
            if (m >= PersonalInfoFragment.imgs.length) {
                m = 0;
            }
            CircleImageView circleImageView = (CircleImageView) convertView.findViewById(R.id.comment_portrait);
            circleImageView.setImageResource(PersonalInfoFragment.imgs[m]);
            return convertView;
        }
    }

    private static final String TAG = "MovieDetailFragment";

    @Bind(R.id.moviedetailer_movielogo)
    ImageView moviePreview;
    @Bind(R.id.moviedetailer_movieplayer)
    ImageView moviePlayer;
    @Bind(R.id.moviedetail_moviename)
    TextView movieName;
    @Bind(R.id.moviedetail_movietype)
    TextView movieType;
    @Bind(R.id.moviedetail_moviearea)
    TextView movieArea;
    @Bind(R.id.moviedetail_movieremark)
    TextView movieMark;
    @Bind(R.id.moviedetail_allcomment)
    ListView moviedetail_Allcomment;
    @Bind(R.id.moviedetail_menulist)
    LinearLayout movieDetailMenuList;
    CommentAdapter CommentAdapter;
    @Bind(R.id.StarPortrait)
    GridView StarPortrait;
    /**
     * Created on the first refreshView call and reused afterwards.
     */
    BaseAdapter StarPortraitAdapter;

    @Bind(R.id.total_Star)
    TextView Total_Star;

    @Bind(R.id.detail_ScrollView)
    ScrollView detailScrollView;
    private ImageView moviedetailer_logo;
    @Bind(R.id.movie_back)
    ImageView movieback;
    @Bind(R.id.movie_address)
    LinearLayout movie_address;
    @Bind(R.id.movie_ll)
    LinearLayout movie_ll;
    @Bind(R.id.nocomments)
    TextView nocomments;
    /**
     * 1 while movie_ll is shown and 0 while it is collapsed; flipped by taps on the movie name.
     */
    private int state = 1;
    private SharedPreferences sp;

    /**
     * Last collect state reported to setInEnshrine: 0 before any call, 1 after collected, 2 after
     * not collected. Toasts fire only when the state changes between 1 and 2.
     */
    private int count = 0;

    /**
     * Offset of the next comment page; after each reply it equals the number of distinct comments
     * held.
     */
    int curIndex = 0;
    /**
     * Limit of the next comment request. setCommentList lowers it to the remaining count once
     * between one and ten comments remain.
     */
    int perSize = 10;
    /**
     * Counts MOVE events since the last UP, so a tap with no drag never triggers paging.
     */
    private int TouchMoveIndex = 0;
    /**
     * Set when a comment reply has been handled and cleared when the next page is requested, so
     * only one paging request is outstanding at a time.
     */
    boolean BackCommentMsg = false;
    int totalComment = 0;
    int totalStar = 0;
    int clickcount = 0;
    /**
     * Set by setStarHistory; while it is true, onLike only shows a toast.
     */
    boolean alreadyStar = false;
    LinearLayoutManager linearLayoutManager;
    /**
     * Boxed id taken from the arguments or from setMovieId. It is unboxed in every request, so it
     * must be set before any of them.
     */
    Long movieIndex;
    List<String> listPortrait = new ArrayList<>();

    @Bind(R.id.moviedetail_comments_title)
    TextView moviedetail_comments_title;

    /**
     * Two like-animation frames; the last one also serves as the steady liked icon in
     * setStarHistory.
     */
    private int[] dianzan = {R.drawable.moviedetail_bar_like_selected1, R.drawable.moviedetail_bar_like_selected};
    /**
     * Index of the next frame setIngood shows; reset to 0 after the last frame.
     */
    private int i = 0;
    List<Integer> mDatas = new ArrayList();
    List<EntityProto.Comment> mMovieComments = new ArrayList<>();
    /**
     * Empty until setMovieDetailInfo sets it; a play tap before then only shows a toast.
     */
    private String mUrl = "";
    /**
     * Stays 3D unless the movie's categories include a play-mode entry.
     */
    private PlayType playType = PlayType.en3D;

    private enum PlayType {
        en2D,
        en3D
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setCanShowHeaderBar(false);
        StaticInstance.getMainActivity().SetHideTabBar(true);
        // The private "config" preferences supply the fullscreen flag that is passed as VRMode
        // when a video starts.
        sp = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so layout attributes on the root element of the layout are
        // not applied.
        final View v = inflater.inflate(R.layout.fragment_moviedetail, null);
        // Binding has to come before any use of the @Bind fields below.
        ButterKnife.bind(this, v);
        moviedetailer_logo = (ImageView) v.findViewById(R.id.moviedetailer_logo);
        final Bundle bundle = this.getArguments();

        // Without arguments no request is sent and the play button gets no listener.
        if (bundle != null) {
            movieIndex = bundle.getLong("movieIndex");
            CategoryHelper.getSingleton().Request();
            ResourceProto.ResourceInfoCGMessage resourceInfoCGMessage = ResourceProto.ResourceInfoCGMessage.newBuilder().setVideoId(movieIndex).build();
            NativeBridgeService.sendMessage(resourceInfoCGMessage);
            // First page: the offset is curIndex, still 0 here, and the limit is perSize, still
            // 10.
            CommentProto.ViewCommentCGMessage viewCommentCGMessage = CommentProto.ViewCommentCGMessage.newBuilder().setVideoId(movieIndex).setOffset(curIndex).setLimit(perSize).build();
            NativeBridgeService.sendMessage(viewCommentCGMessage);

            // This message takes an int id, so the Long is unboxed and then narrowed to int.
            CommentProto.ViewHistoryStarCGMessage viewHistoryStarCGMessage = CommentProto.ViewHistoryStarCGMessage.newBuilder().setVideoId((int) (long) movieIndex).build();
            NativeBridgeService.sendMessage(viewHistoryStarCGMessage);

            moviePlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mUrl == null || mUrl.isEmpty() || mUrl.equals("")) {
                        Toast.makeText(getContext(), "获取视频失败，请刷新重试", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // 2D movies open FakePlayerActivity and 3D movies open GoogleUnityActivity.
                    // Both receive the same url, name and VRMode extras, with VRMode read from the
                    // "fullscreen" preference and defaulting to false.
                    switch (playType) {
                        case en2D:
                            Intent intent2d = new Intent(getActivity(), FakePlayerActivity.class);
                            intent2d.putExtra("url", mUrl);
                            intent2d.putExtra("name", mFileName);
                            boolean vrMode2D = sp.getBoolean("fullscreen", false);
                            intent2d.putExtra("VRMode", vrMode2D);
                            startActivity(intent2d);
                            break;
                        case en3D:
                            Intent intent3d = new Intent(getActivity(), GoogleUnityActivity.class);
                            intent3d.putExtra("url", mUrl);
                            intent3d.putExtra("name", mFileName);
                            boolean vrMode3D = sp.getBoolean("fullscreen", false);
                            intent3d.putExtra("VRMode", vrMode3D);
                            startActivity(intent3d);
                            break;
                    }
                    // The watch history entry is sent after the player starts, on every tap that
                    // has a URL.
                    PersonalProto.HistoryCGMessage historyCGMessage = PersonalProto.HistoryCGMessage.newBuilder().setVideoId(movieIndex).build();
                    NativeBridgeService.sendMessage(historyCGMessage);
                }
            });
        }

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Loads the next page of comments when a drag ends at the bottom of the scroll view
        detailScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false below leaves the event to the ScrollView, so its own scrolling
                // is unaffected.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        TouchMoveIndex++;
                        break;
                    case MotionEvent.ACTION_UP: {
                        if (TouchMoveIndex > 0) {
                            TouchMoveIndex = 0;
                            View childView = detailScrollView.getChildAt(0);
                            // True at the bottom: for example, a 2000 px child in an 800 px view
                            // scrolled to 1200 gives 2000 <= 2000.
                            if (childView.getMeasuredHeight() <= detailScrollView.getScrollY() + detailScrollView.getHeight()) {
                                //处理在划动这个事件
                                if (BackCommentMsg) {
                                    BackCommentMsg = false;
                                    // No request is sent once every comment is held. With 23 in
                                    // total and 20 held, the next request asks for offset 20 with
                                    // the current perSize.
                                    if (mMovieComments.size() < totalComment) {
                                        CommentProto.ViewCommentCGMessage viewCommentCGMessage = CommentProto.ViewCommentCGMessage.newBuilder().setVideoId(movieIndex).setOffset(curIndex).setLimit(perSize).build();
                                        NativeBridgeService.sendMessage(viewCommentCGMessage);
                                    }
                                }
                            }

                        }
                        break;
                    }
                }
                return false;
            }
        });


        // Placeholder title until setCommentList learns the total.
        moviedetail_comments_title.setText("全部评论");
        CommentAdapter = new CommentAdapter();
        moviedetail_Allcomment.setAdapter(CommentAdapter);
        // Sizes the list to fit all its rows so it can sit inside the ScrollView; with no comments
        // yet, the height is just the 200 px margin.
        setListViewHeightBasedOnChildren_Movie(moviedetail_Allcomment);

        movieName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == 1) {
                    // setCompoundDrawables draws with the drawable's current bounds, so the bounds
                    // are set to its minimum size first.
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_open_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    movieName.setCompoundDrawables(null, null, drawable, null);
                    movie_ll.setVisibility(View.GONE);
                    state = 0;
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_close_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    movieName.setCompoundDrawables(null, null, drawable, null);
                    movie_ll.setVisibility(View.VISIBLE);
                    state = 1;
                }
            }
        });
        return v;
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the "MainScreen" page that onResume starts, keeping the two analytics calls paired.
        MobclickAgent.onPageEnd("MainScreen");
    }

    private void refreshView() {
        // Lays all portraits in one row. Each column takes 200 px plus 3 px spacing, so 4
        // portraits give a grid 812 px wide with 4 columns.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(listPortrait.size() * 203 , ViewGroup.LayoutParams.FILL_PARENT);
        StarPortrait.setLayoutParams(params);
        StarPortrait.setColumnWidth(200);
        StarPortrait.setHorizontalSpacing(3);
        StarPortrait.setNumColumns(listPortrait.size());
        if (StarPortraitAdapter == null) {
            StarPortraitAdapter = new CustomBaseAdapter();
        }
        // Setting the adapter again on each refresh makes the grid rebuild its cells from the
        // updated listPortrait.
        StarPortrait.setAdapter(StarPortraitAdapter);
    }

    @OnClick(R.id.movie_back)
    public void backParent(View view) {
        // Returns to whatever was shown before this fragment's transaction was added to the back
        // stack.
        getFragmentManager().popBackStack();
    }

    private String mFileName;

    private void EnshrineCGMessage() {
        PersonalProto.EnshrineCGMessage enshrineCGMessage = PersonalProto.EnshrineCGMessage.newBuilder().setVideoId(movieIndex).build();
        NativeBridgeService.sendMessage(enshrineCGMessage);
    }

    private void deleteComment(int id) {
        CommentProto.DeleteCommentCGMessage deleteCommentCGMessage = CommentProto.DeleteCommentCGMessage.newBuilder().setCommentId(id).setVideoId(movieIndex).build();
        NativeBridgeService.sendMessage(deleteCommentCGMessage);
    }

    /**
     * Fills the header from a resource. The poster is preferred over the thumbnail, and with
     * neither the preview keeps its current image; the play URL is the 1080p HLS address. Each
     * category id is looked up and sorted by its type string. Type and area texts are each joined
     * with a trailing space, era is ignored, and the play-mode text picks 2D or 3D, with any other
     * text meaning 2D. All other types are only logged.
     */
    public void setMovieDetailInfo(QiNiuProto.Resource resource) {
        moviedetailer_logo.setVisibility(View.INVISIBLE);
        if (!StringHelper.isStringEmptyOrNull(resource.getPosterUrl())) {
            Picasso.with(getContext()).load(resource.getPosterUrl()).into(moviePreview);
        } else if (!StringHelper.isStringEmptyOrNull(resource.getThumbnailUrl())) {
            Picasso.with(getContext()).load(resource.getThumbnailUrl()).into(moviePreview);
        }
        mUrl = resource.getVersions().getM1080P().getHlsUrl();
        // onCollect uses the video id set here, so collecting before this call sends 0.
        mVideoID = resource.getId();
        movieName.setText(resource.getTitle());
        mFileName = resource.getTitle();
        StringBuilder movieTypeJoin = new StringBuilder();
        StringBuilder movieAreaJoin = new StringBuilder();
        // Ids that CategoryHelper cannot resolve are skipped.
        for (Integer categoryId : resource.getCategoryIdsList()) {
            CategoryHelper.CategoryInfo categoryInfo = CategoryHelper.getSingleton().Get(categoryId);
            if (categoryInfo == null) {
                continue;
            }
            switch (categoryInfo.Type) {
                case "类型":
                    movieTypeJoin.append(categoryInfo.Text);
                    movieTypeJoin.append(" ");
                    break;
                case "年代":
                    break;
                case "地区":
                    movieAreaJoin.append(categoryInfo.Text);
                    movieAreaJoin.append(" ");
                    break;
                case "播放方式":
                    switch (categoryInfo.Text) {
                        case "2D":
                            playType = PlayType.en2D;
                            break;
                        case "3D":
                            playType = PlayType.en3D;
                            break;
                        default:
                            playType = PlayType
                                    .en2D;
                            break;
                    }
                    break;
                default:
                    Log.d(TAG, "setMovieDetailInfo: " + categoryInfo.Type + " " + categoryInfo.Text);
                    break;
            }
        }
        movieType.setText(movieTypeJoin.toString());
        // The area row is hidden when no area category was found.
        if (!("".equals(movieAreaJoin.toString())) && (movieAreaJoin.toString() != null)) {
            movieArea.setText(movieAreaJoin.toString());
            movie_address.setVisibility(View.VISIBLE);
        } else {
            movie_address.setVisibility(View.GONE);
        }
        movieMark.setText(resource.getDescription());

    }

    private boolean mIsEnshrine;
    private int mVideoID;

    /**
     * Updates the collect icon and shows a toast only on a change. Starting from count 0, the
     * first report is silent. Going from collected to not collected shows the cancel toast and
     * sets count to 2; collecting again afterwards shows the success toast.
     */
    public void setInEnshrine(boolean isEnshrine) {
        mIsEnshrine = isEnshrine;
        if (isEnshrine) {
            ((ImageView) getActivity().findViewById(R.id.movie_detail_collect)).setImageResource(R.drawable.moviedetail_bar_fav_selected);
            if (count != 0) {
                if (count == 2) {
                    Toast.makeText(getActivity(), "收藏成功", Toast.LENGTH_SHORT).show();
                }
            }
            count = 1;
        } else {
            ((ImageView) getActivity().findViewById(R.id.movie_detail_collect)).setImageResource(R.drawable.moviedetail_bar__fav);
            if (count == 1) {
                Toast.makeText(getActivity(), "已取消收藏", Toast.LENGTH_SHORT).show();
            }
            count = 2;
        }
    }

    /**
     * true plays the like animation; false shows the plain like icon.
     */
    public void setIngood(boolean isEnshrine) {
        if (isEnshrine) {
            final ImageView button = (ImageView) getActivity().findViewById(R.id.movie_detail_like);
            // A 200 ms timer whose onFinish shows frame i and restarts itself. Frame 0 appears at
            // 200 ms and frame 1 at 400 ms; then i returns to 0 and the timer stops, leaving the
            // last frame shown.
            new CountDownTimer(200 * 1, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    button.setImageResource(dianzan[i]);
                    i++;
                    if (i == dianzan.length) {
                        i = 0;
                        return;
                    }
                    start();
                }
            }.start();
        } else {
            ((ImageView) getActivity().findViewById(R.id.movie_detail_like)).setImageResource(R.drawable.moviedetail_bar_like);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Merges a comment page into mMovieComments, skipping ids already held, then re-sorts and
     * updates the paging state. With 23 comments, the first reply finds 23 remaining, keeps
     * perSize at 10 and moves curIndex to 10. The second finds 13 and moves curIndex to 20. The
     * third finds 3, sets perSize to 3 and moves curIndex to 23.
     */
    public void setCommentList(List<EntityProto.Comment> comments, int total) {
        if (total == 0) {
            moviedetail_comments_title.setText("全部评论");
        } else {
            moviedetail_comments_title.setText(String.format(getString(R.string.moviedetail_comment_count), total));
        }
        totalComment = total;
        for (EntityProto.Comment i : comments) {
            boolean find = false;
            // Linear search by comment id, so replies that overlap earlier pages, such as onLike's
            // newest-comment request, add nothing twice.
            for (EntityProto.Comment j : mMovieComments) {
                if (i.getCommentId() == j.getCommentId()) {
                    find = true;
                    break;
                }
            }
            if (!find) {
                mMovieComments.add(i);
            }
        }
        Collections.sort(mMovieComments, commentSort);
        int DisIndex = total - curIndex;
        if (DisIndex > 0 && DisIndex <= 10) {
            perSize = DisIndex;
        }
        // Counted from the list itself, so skipped duplicates do not advance the offset.
        curIndex = mMovieComments.size();
        if (curIndex == 0) {
            nocomments.setVisibility(View.VISIBLE);
        } else {
            nocomments.setVisibility(View.GONE);
        }

        // Re-measures the list height for the merged rows before paging is re-enabled.
        setListViewHeightBasedOnChildren_Movie(moviedetail_Allcomment);
        BackCommentMsg = true;
    }

    /**
     * Replaces the portrait list wholesale; a total of 0 shows an empty count instead of 0.
     */
    public void setStarPortrait(List<String> Portrait, int total) {
        listPortrait.clear();
        listPortrait.addAll(Portrait);
        totalStar = total;
        if (total == 0) {
            Total_Star.setText("");
        } else {
            Total_Star.setText(String.valueOf(total));
        }
        refreshView();
    }

    /**
     * Marks the movie as liked: shows the last animation frame and makes onLike refuse further
     * likes.
     */
    public void setStarHistory() {
        final ImageView button = (ImageView) getActivity().findViewById(R.id.movie_detail_like);
        button.setImageResource(dianzan[dianzan.length - 1]);
        alreadyStar = true;
    }

    @OnClick(R.id.movie_detail_show_comment)
    public void onShowComent(View view) {
        // Passes the current movie id, offset and page size to the comment dialog as extras.
        Intent intent = new Intent(StaticInstance.getMainActivity(), ActivityDialog.class);
        intent.putExtra("movieIndex", movieIndex);
        intent.putExtra("curIndex", curIndex);
        intent.putExtra("perSize", perSize);
        startActivity(intent);
    }

    @OnClick(R.id.movie_detail_like)
    public void onLike(View view) {
        // A first like plays the animation, sends a one-star rating, asks for the single newest
        // comment (offset 0, limit 1) and re-requests the like history.
        if (alreadyStar) {
            Toast.makeText(getActivity(), "请勿重复点赞", Toast.LENGTH_SHORT).show();
        } else {
            setIngood(true);
            CommentProto.VideoCommentCGMessage videoCommentCGMessage = CommentProto.VideoCommentCGMessage.newBuilder().setVideoId(movieIndex).setStar(1).build();
            NativeBridgeService.sendMessage(videoCommentCGMessage);
            CommentProto.ViewCommentCGMessage viewCommentCGMessage = CommentProto.ViewCommentCGMessage.newBuilder().setVideoId(movieIndex).setOffset(0).setLimit(1).build();
            NativeBridgeService.sendMessage(viewCommentCGMessage);

            CommentProto.ViewHistoryStarCGMessage viewHistoryStarCGMessage = CommentProto.ViewHistoryStarCGMessage.newBuilder().setVideoId((int) (long) movieIndex).build();
            NativeBridgeService.sendMessage(viewHistoryStarCGMessage);
        }
    }

    @OnClick(R.id.movie_detail_collect)
    public void onCollect(View view) {
        // Toggles based on the last known state and updates the icon at once, before any reply,
        // using the video id set by setMovieDetailInfo.
        if (mIsEnshrine) {
            PersonalProto.EnshrineDeleteCGMessage msg = PersonalProto.EnshrineDeleteCGMessage.newBuilder().addVideoId(mVideoID).build();
            NativeBridgeService.sendMessage(msg);
            setInEnshrine(false);
        } else {
            PersonalProto.EnshrineCGMessage msg = PersonalProto.EnshrineCGMessage.newBuilder().setVideoId(mVideoID).build();
            NativeBridgeService.sendMessage(msg);
            setInEnshrine(true);
        }

    }

    /**
     * onCreateView overwrites this with the argument value when arguments are present.
     */
    public void setMovieId(long id) {
        this.movieIndex = id;
    }

    /**
     * Orders by descending comment id: for ids 5 and 9, compare(5, 9) returns 4, placing 9 first.
     */
    class CommentSort implements Comparator<EntityProto.Comment> {
        @Override
        public int compare(EntityProto.Comment lhs, EntityProto.Comment rhs) {
            return (int) (rhs.getCommentId() - lhs.getCommentId());
        }
    }

    CommentSort commentSort = new CommentSort();

    /**
     * 重新应用listview的布局参数
     *
     * @param listView
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // Reapplying the same params object still requests a new layout; the height itself is
        // unchanged.
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            listView.setLayoutParams(params);
        }
    }

    /**
     * Height is the sum of row heights, plus one divider per row, plus 200 px; three 150 px rows
     * with 2 px dividers give 450 + 6 + 200 = 656. Each row is inflated fresh and measured with
     * unspecified width and height, so it is sized at its natural size.
     */
    private static void setListViewHeightBasedOnChildren_Movie(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount())) + 200;
        Log.d(TAG, "setListViewHeightBasedOnChildren: " + params.height + " " + totalHeight);
        listView.setLayoutParams(params);
    }

    /**
     * 动态设置listview的宽度
     *
     * @param listView
     */
    public static void setListViewWidthBasedOnChildren(ListView listView) {
        // Same scheme as the height helper but summing widths: it adds the list's minimum width
        // once per row, plus 200 px.
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int totalWidth = 0;
            for (int i = 0; i < listAdapter.getCount(); i++) {
                View listItem = listAdapter.getView(i, null, listView);
                listItem.measure(0, 0);
                totalWidth += listItem.getMeasuredWidth();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.width = totalWidth + (listView.getMinimumWidth() * (listAdapter.getCount())) + 200;
            Log.d(TAG, "setListViewHeightBasedOnChildren: " + params.width + " " + totalWidth);
            listView.setLayoutParams(params);
        }
    }

    /**
     * Backs the like-portrait grid; each listPortrait string is a decimal index into
     * PersonalInfoFragment.imgs.
     */
    class CustomBaseAdapter extends BaseAdapter {
        private CircleImageView iv;

        @Override
        public int getCount() {
            return listPortrait.size();
        }

        @Override
        public Object getItem(int position) {
            return listPortrait.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since portraits carry no id of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String n = (String) listPortrait.get(position);
            int m = 0;
            if (!n.isEmpty()) {
                m = Integer.parseInt(n);
            }
            // Portrait indices above 8 fall back to image 0. An empty string also gives 0.
            if (m > 8) {
                m = 0;
            }
            if (convertView == null) {
                //根据自定义的Item布局加载布局
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.portrait_image, parent, false);
                iv = (CircleImageView) convertView.findViewById(R.id.portrait_circle_image);
            }
            iv.setImageResource(PersonalInfoFragment.imgs[m]);
            return convertView;
        }
    }
}
