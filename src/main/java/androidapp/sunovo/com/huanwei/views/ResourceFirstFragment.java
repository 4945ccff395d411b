/*
 * Shows a featured (精选) page made of a carousel header above a list of category rows. On its first
 * onCreate the fragment sends a ChoicenessCGMessage through NativeBridgeService and registers a
 * CallBack that names onChoicenessDataLoaded and the ChoicenessGCMessage response class.
 * onChoicenessDataLoaded maps each category key to its resources, fills the carousel from the "lb"
 * entries, and builds rows for six fixed category keys, dropping any row with fewer than three
 * resources. FirstAdapter draws each row as a title and three tiles through setResource. onResume
 * sets up the toolbar only when the "channel" preference is 0.
 */
package androidapp.sunovo.com.huanwei.views;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.controls.Carousel;
import androidapp.sunovo.com.huanwei.models.CarouselData;
import androidapp.sunovo.com.huanwei.models.HeaderSettingModel;
import androidapp.sunovo.com.huanwei.protodata.CallBack;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;
import androidapp.sunovo.com.huanwei.staticmodel.StaticInstance;
import androidapp.sunovo.com.huanwei.util.ResourceOnClickListener;
import androidapp.sunovo.com.huanwei.util.StringHelper;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;
import androidapp.sunovo.com.huanwei.model.message.ResourceProto;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ResourceFirstFragment extends BaseFragment{
    /**
     * Replaced by the carousel in the newly inflated header on each response.
     */
    Carousel carousel;
    private boolean isFilterShown = false;

    private SharedPreferences sp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCanShowHeaderBar(true);
        // LoadDataAlready starts out true, so the request is sent and the callback registered only
        // on the first onCreate of this instance.
        if (LoadDataAlready) {
            //定义一个发送消息的类
            ResourceProto.ChoicenessCGMessage temp = ResourceProto.ChoicenessCGMessage.newBuilder().build();
            NativeBridgeService.sendMessage(temp);

            //添加注册回调，传一个消息号参数
            ProtoMessageHelper.registerCallback(new CallBack(this, "onChoicenessDataLoaded", ResourceProto.ChoicenessGCMessage.class));

            this.LoadDataAlready = false;
        }

        // onResume reads "channel" from these preferences, so sp must be set here first.
        sp = getActivity().getSharedPreferences("config", 0);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // v is kept, so inflation, binding and adapter creation happen once; later calls return the
       // same view.
       if (v==null) {
           v = inflater.inflate(R.layout.resource_first_fragment, container, false);
           ButterKnife.bind(this,v);
           // onChoicenessDataLoaded uses firstAdapter and resourceFirstMovies, so both have to be
           // set here before a response is handled.
           firstAdapter = new FirstAdapter();
           resourceFirstMovies.setAdapter(firstAdapter);
       }
      return v;
    }

    @Override
    public void onResume() {
        int channel = sp.getInt("channel",10);
        // The default of 10 means a missing "channel" key never matches 0, so the header setup is
        // skipped.
        if (channel == 0)
        {
            HeaderSettingModel headerSettingModel = new HeaderSettingModel();
            headerSettingModel.titleString = "精选";
            headerSettingModel.menuMode = 2;
            headerSettingModel.canGoback = true;
            EventBus.getDefault().post(headerSettingModel,"toolbar_setter");
            setCanShowHeaderBar(true);

            // 获取到配置参数的信息，配置参数使用默认值
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getActivity()).build();
            // 全局初始化此配置
            ImageLoader.getInstance().init(config);

            StaticInstance.getMainActivity().SetHideTabBar(true);

        }
        super.onResume();
        MobclickAgent.onPageStart("MainScreen");
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    private boolean LoadDataAlready = true;

    /**
     * Keyed by category; a repeated category keeps the last resource list, and the entries stay in
     * place between responses.
     */
    HashMap<String,List<QiNiuProto.Resource>> firstMap = new HashMap<>();
    /**
     * Shared with FirstAdapter, which reads it for its count and for every row it draws.
     */
    List<ResourceFirstNativeMovie> resourceFirstNativeMovies = new ArrayList<>();
    public void onChoicenessDataLoaded(ResourceProto.ChoicenessGCMessage message)
    {
        List<ResourceProto.ChoicenessCategories> tempList = message.getChoicenessList();
        for (ResourceProto.ChoicenessCategories s :
                tempList) {
            // A later entry with the same category overwrites an earlier one.
            firstMap.put(s.getCategory(), s.getResourcesList());

        }


        // A new header is inflated on every response, but it is added to the list only while the
        // list has no header yet.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.resource_first_header, null);
        carousel =  (Carousel) header.findViewById(R.id.resource_first_carousel_images);
                //deal with lunbo
        List<QiNiuProto.Resource> lunbo = firstMap.get("lb");
        // A missing "lb" key gives an empty carousel instead of a null list.
        if (lunbo == null) lunbo = new ArrayList<>();
        ArrayList<CarouselData> carouselDatas = new ArrayList<>();
        int index = 0;
        for (QiNiuProto.Resource lb
             : lunbo) {
            CarouselData carouselData = new CarouselData();
            // The poster URL is preferred; the thumbnail is used when the poster is null or empty.
            if (!StringHelper.isStringEmptyOrNull(lb.getPosterUrl()))
                carouselData.setImage(lb.getPosterUrl());
            else
                carouselData.setImage(lb.getThumbnailUrl());
            carouselData.setTitle(lb.getTitle());
            carouselData.setId(index);
            carouselDatas.add(carouselData);
            // The CarouselData object is already in the list by reference, so setting the resource
            // id after add still reaches it.
            carouselData.setResourceID(lb.getId());
        }

        carousel.startup(carouselDatas);

        // Each category builds a row even when its key is absent; rows without three resources
        // are dropped below.
        List<QiNiuProto.Resource> jxdys = firstMap.get("jxdy");
        ResourceFirstNativeMovie movie = new ResourceFirstNativeMovie();

        movie.category = "精选电影";
        // This stays null when "jxdy" is absent; the pruning loop below removes such rows.
        movie.resources = jxdys;
        resourceFirstNativeMovies.add(movie);

        List<QiNiuProto.Resource> jxmy = firstMap.get("jxmy");
        ResourceFirstNativeMovie jxmy_movie = new ResourceFirstNativeMovie();
        jxmy_movie.category = "精选漫游";
        jxmy_movie.resources = jxmy;
        resourceFirstNativeMovies.add(jxmy_movie);
        List<QiNiuProto.Resource> jxsp = firstMap.get("jxsp");

        ResourceFirstNativeMovie jxsp_movie = new ResourceFirstNativeMovie();
        jxsp_movie.category = "精选视频";
        jxsp_movie.resources = jxsp;
        resourceFirstNativeMovies.add(jxsp_movie);
        List<QiNiuProto.Resource> jxdm = firstMap.get("jxdm");

        ResourceFirstNativeMovie jxdm_movie = new ResourceFirstNativeMovie();
        jxdm_movie.category = "精选动漫";
        jxdm_movie.resources = jxdm;
        resourceFirstNativeMovies.add(jxdm_movie);
        List<QiNiuProto.Resource> jxyx = firstMap.get("jxyx");

        ResourceFirstNativeMovie jxyx_movie = new ResourceFirstNativeMovie();
        jxyx_movie.category = "精选游戏";
        jxyx_movie.resources = jxyx;
        resourceFirstNativeMovies.add(jxyx_movie);
        List<QiNiuProto.Resource> jxzy = firstMap.get("jxzy");

        ResourceFirstNativeMovie jxzy_movie = new ResourceFirstNativeMovie();
        jxzy_movie.category = "精选综艺";
        jxzy_movie.resources = jxzy;
        resourceFirstNativeMovies.add(jxzy_movie);

        // Iterating from the end means removing index i never shifts the entries not yet visited.
        // Example: sizes jxdy 5, jxmy 2, jxsp null, jxdm 3, jxyx 3, jxzy 1 remove indices 5, 2 and
        // 1, leaving jxdy, jxdm and jxyx.
        for (int i = resourceFirstNativeMovies.size() - 1; i >= 0; i--) {
            List<QiNiuProto.Resource> rs = resourceFirstNativeMovies.get(i).resources;
            // Three is the least that getView can handle, because it always reads resources 0, 1
            // and 2.
            if (rs == null || rs.size() < 3) resourceFirstNativeMovies.remove(i);
        }

        // Keeps the list to a single header when more than one response arrives.
        if (resourceFirstMovies.getHeaderViewsCount() == 0) {
            resourceFirstMovies.addHeaderView(header);
        }
        firstAdapter.notifyDataSetChanged();


    }

    View v;

    FirstAdapter firstAdapter;

    @Bind(R.id.resource_first_movies) ListView resourceFirstMovies;


    /**
     * Loads the poster URL, or the thumbnail when the poster is null or empty, into iv. Type 0
     * shows the descoverydefault placeholder and every other type shows default_title. It stores
     * the resource as the image's tag, attaches a new ResourceOnClickListener, and fills in the
     * title and the subtitle taken from the resource's properties.
     */
    private void setResource(QiNiuProto.Resource resource, ImageView iv,TextView title, TextView subtitle,int type)
    {
        if (type ==0) {
            if (!StringHelper.isStringEmptyOrNull(resource.getPosterUrl())) {
                Picasso.with(getContext()).load(resource.getPosterUrl()).placeholder(R.drawable.descoverydefault).into(iv);
            } else {
                Picasso.with(getContext()).load(resource.getThumbnailUrl()).placeholder(R.drawable.descoverydefault).into(iv);
            }
        }
        else
        {
            if (!StringHelper.isStringEmptyOrNull(resource.getPosterUrl())) {
                Picasso.with(getContext()).load(resource.getPosterUrl()).placeholder(R.drawable.default_title).into(iv);
            } else {
                Picasso.with(getContext()).load(resource.getThumbnailUrl()).placeholder(R.drawable.default_title).into(iv);
            }
        }

        iv.setTag(resource);
        iv.setOnClickListener(new ResourceOnClickListener());
        title.setText(resource.getTitle());
        subtitle.setText(resource.getProperties().getSubtitile());
    }

    /**
     * One list row: the display title of a category and its resources, which may be null until the
     * rows are pruned.
     */
    public class ResourceFirstNativeMovie
    {
        public String category;
        public List<QiNiuProto.Resource> resources;
    }

    /**
     * Adapter over resourceFirstNativeMovies. It is notified after each response adds rows.
     */
    class FirstAdapter extends BaseAdapter
    {
        @Override
        public int getCount() {
            return resourceFirstNativeMovies.size();
        }

        @Override
        public Object getItem(int position) {
            return resourceFirstNativeMovies.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable when rows are removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FirstTemplateHolder holder;
            // A new row view is inflated and its child views looked up only when no recycled view
            // is available; the holder is kept in the view's tag for reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.resource_first_item, parent, false);
                holder = new FirstTemplateHolder();
                holder.mainTv = (TextView) convertView.findViewById(R.id.resource_first_maintitle);
                ImageView iv1 = (ImageView) convertView.findViewById(R.id.resource_first_img1);
                ImageView iv2 = (ImageView) convertView.findViewById(R.id.resource_first_img2);
                ImageView iv3 = (ImageView) convertView.findViewById(R.id.resource_first_img3);
                holder.tv1 = (TextView) convertView.findViewById(R.id.resource_first_title1);
                holder.tv2 = (TextView) convertView.findViewById(R.id.resource_first_title2);
                holder.tv3 = (TextView) convertView.findViewById(R.id.resource_first_title3);
                holder.stv1 = (TextView) convertView.findViewById(R.id.resource_first_subtitle1);
                holder.stv2 = (TextView) convertView.findViewById(R.id.resource_first_subtitle2);
                holder.stv3 = (TextView) convertView.findViewById(R.id.resource_first_subtitle3);


                holder.iv1 = iv1;
                holder.iv2 = iv2;
                holder.iv3 = iv3;

                convertView.setTag(holder);
            } else {
                holder = (FirstTemplateHolder) convertView.getTag();
            }

            // ListView leaves the header out of the adapter's positions, so position indexes
            // resourceFirstNativeMovies directly.
            ResourceFirstNativeMovie r = resourceFirstNativeMovies.get(position);
            holder.mainTv.setText(r.category);
            // Only the first tile uses type 0 and so the descoverydefault placeholder; the other
            // two show default_title.
            setResource(r.resources.get(0),holder.iv1,holder.tv1,holder.stv1,0);
            setResource(r.resources.get(1),holder.iv2,holder.tv2,holder.stv2,1);
            setResource(r.resources.get(2),holder.iv3,holder.tv3,holder.stv3,2);

            return convertView;
        }


        /**
         * Caches a row's title view and its three image, title and subtitle views so recycled rows
         * skip the findViewById calls.
         */
        class FirstTemplateHolder {
            TextView mainTv;
            TextView tv1, tv2, tv3;
            ImageView iv1, iv2, iv3;
            TextView stv1, stv2, stv3;
        }
    }

}
