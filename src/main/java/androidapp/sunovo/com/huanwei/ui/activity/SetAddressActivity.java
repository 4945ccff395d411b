/*
 * A city picker that lists database cities under two header rows: a grid of fixed hot cities and
 * an "all" row. It also offers a letter index that jumps through the list and a search box that
 * swaps the list for query results. Tapping any city hands its name to the presenter through
 * sendSetAddressMsg and closes the screen. allCities fills the main list and sets its positions,
 * and searchResults is shared with the result adapter. A location client starts in initView, and
 * its first callback reattaches the main adapter.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.presenter.activityPresenter.SetAddressActivityPresenter;
import androidapp.sunovo.com.huanwei.presenter.adapter.HotCityAdapter;
import androidapp.sunovo.com.huanwei.selcontrol.address.City;
import androidapp.sunovo.com.huanwei.selcontrol.address.CityDbHelper;
import androidapp.sunovo.com.huanwei.selcontrol.address.MyLetterListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataeye.sdk.api.tracking.DCAgent;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.NavigationBarActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * @描述: 设置地址的activity，实现了定位和搜索地址的功能
 */
@RequiresPresenter(SetAddressActivityPresenter.class)
public class SetAddressActivity extends NavigationBarActivity<SetAddressActivityPresenter> implements AbsListView.OnScrollListener {

    /**
     * Holds the two header entries first, then the sorted database cities. List row positions
     * index this list directly.
     */
    private ArrayList<City> allCities;
    private ArrayList<City> dbCities;
    private ArrayList<City> hotCities;

    /**
     * The same list object is held by resultAdapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private ArrayList<City> searchResults;
    /**
     * Indexed like allCities; it holds a letter only at rows that open a new section, and null at
     * every other row.
     */
    private String[] letterHeaders;
    /**
     * Stays true until the first location callback arrives, so only that callback refreshes the
     * list.
     */
    private boolean locating;
    @Bind(R.id.MyLetterListView01)
    MyLetterListView letterListView;
    /**
     * Maps a section letter to the first row using it. The PersonListAdapter constructor replaces
     * this map.
     */
    private HashMap<String, Integer> letterPositions;
    private BaseAdapter personAdapter;
    @Bind(R.id.list_view)
    ListView personList;
    @Bind(R.id.search_result)
    ListView resultList;
    @Bind(R.id.sh)
    EditText sh;
    @Bind(R.id.tv_noresult)
    TextView tv_noresult;
    private ResultListAdapter resultAdapter;
    /**
     * Orders cities by the first character of their pinyin alone. Collections.sort is stable, so
     * cities that share an initial keep their database order. Both cities need a non-empty pinyin,
     * or substring throws.
     */
    Comparator cityComparator = new Comparator() {
        @Override
        public int compare(Object lhs, Object rhs) {
            City l = (City) lhs;
            City r = ((City) rhs);
            return compareByInitial(l, r);
        }

        public int compareByInitial(City l, City r) {
            String a = l.getPinyin().substring(0, 1);
            String b = r.getPinyin().substring(0, 1);
            int ret = a.compareTo(b);
            if (ret == 0) {
                ret = a.compareTo(b);
            }
            return ret;
        }
    };
    private LocationListener locationListener;
    private com.baidu.location.LocationClient locationClient;
    private boolean scrolling = false;

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        // Binding here fills the @Bind fields from the inflated view. Until it runs those fields
        // are null.
        View view = getLayoutInflater().inflate(R.layout.setaddressactivity, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView() {
        super.initView();

        // These lists are created before the TextWatcher, adapters and loaders below use them.
        allCities = new ArrayList<>();
        hotCities = new ArrayList<>();
        searchResults = new ArrayList<>();
        sh.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty query hides the index and the main list and shows either the results
                // or the no-result text.
                if (s.toString() != null && !"".equals(s.toString())) {
                    // Cleared first because searchCities only appends.
                    searchResults.clear();
                    letterListView.setVisibility(View.GONE);
                    personList.setVisibility(View.GONE);
                    searchCities(s.toString());
                    if (searchResults.size() <= 0) {
                        tv_noresult.setVisibility(View.VISIBLE);
                        resultList.setVisibility(View.GONE);
                    } else {
                        tv_noresult.setVisibility(View.GONE);
                        resultList.setVisibility(View.VISIBLE);
                        // The adapter reads searchResults directly, so notifying is enough to show
                        // the new rows.
                        resultAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Empty text restores the index and the full list and hides both search views.
                    letterListView.setVisibility(View.VISIBLE);
                    personList.setVisibility(View.VISIBLE);
                    resultList.setVisibility(View.GONE);
                    tv_noresult.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        letterListView
                .setOnTouchingLetterChangedListener(new LetterTouchListener());
        // 初始化一个加载地址的页面
        letterPositions = new HashMap<String, Integer>();
        // Set before the client starts, so the first fix passes the guard in LocationListener.
        locating = true;
        personList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the hot-city grid and row 1 is the "all" row. From row 2 on, rows map
                // to allCities at the same index, so row 5 sends allCities.get(5).
                if (position >= 2) {
                    getPresenter().sendSetAddressMsg(allCities.get(position).getName());
                    finish();
                }
            }
        });
        personList.setAdapter(personAdapter);
        personList.setOnScrollListener(this);
        // Built over the same searchResults object the TextWatcher fills.
        resultAdapter = new ResultListAdapter(this, searchResults);
        resultList.setAdapter(resultAdapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                getPresenter().sendSetAddressMsg(searchResults.get(position).getName());
                finish();
            }
        });
        // The header and database cities must be in allCities before initPersonList builds the
        // letter index from them.
        initHeaderItems();
        initHotCities();
        initPersonList(allCities, hotCities);

        // Uses the application context. The listener is registered before start so no early
        // callback is lost.
        locationClient = new com.baidu.location.LocationClient(getApplicationContext());
        locationListener = new LocationListener();
        locationClient.registerLocationListener(locationListener);
        locationClient.start();
    }

    @Override
    public void initData() {
        super.initData();
        setLeftDrawable(R.mipmap.toolbar_back_black);
        setTitle(R.string.serach_city_name);
    }

    @Override
    protected void onLeftCLick() {
        super.onLeftCLick();
        finish();
    }

    /**
     * The two placeholder entries sit at positions 0 and 1, which lines allCities up with the two
     * header rows of the list.
     */
    private void initHeaderItems() {
        City all = new City("全部", "0");
        allCities.add(all);
        all = new City("热门", "1");
        allCities.add(all);
        dbCities = loadCitiesFromDb();
        allCities.addAll(dbCities);
    }

    // 将常用的一些城市加进去就行
    public void initHotCities() {
        // Fixed hot-city list, each with "2" as its second value. The grid at row 0 shows it in
        // this order.
        City beijing = new City("上海", "2");
        hotCities.add(beijing);
        beijing = new City("北京", "2");
        hotCities.add(beijing);
        beijing = new City("广州", "2");
        hotCities.add(beijing);
        beijing = new City("深圳", "2");
        hotCities.add(beijing);
        beijing = new City("武汉", "2");
        hotCities.add(beijing);
        beijing = new City("天津", "2");
        hotCities.add(beijing);
        beijing = new City("西安", "2");
        hotCities.add(beijing);
        beijing = new City("南京", "2");
        hotCities.add(beijing);
        beijing = new City("杭州", "2");
        hotCities.add(beijing);
        beijing = new City("成都", "2");
        hotCities.add(beijing);
        beijing = new City("重庆", "2");
        hotCities.add(beijing);
    }

    /**
     * Copies columns 1 and 2 of every city row into City objects. On IOException the trace is
     * printed and the rows read so far, possibly none, are returned. The result is sorted with
     * cityComparator either way.
     */
    private ArrayList<City> loadCitiesFromDb() {
        CityDbHelper dbHelper = new CityDbHelper(this);
        ArrayList<City> cities = new ArrayList<>();
        Cursor cur;
        try {
            dbHelper.createDataBase();
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            cur = db.rawQuery("select * from city", null);
            while (cur.moveToNext()) {
                City city = new City(cur.getString(1), cur.getString(2));
                cities.add(city);
            }
            cur.close();
            db.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Collections.sort(cities, cityComparator);
        return cities;
    }

    /**
     * Binds the query as "%input%" to both LIKE placeholders, so it matches a substring of name or
     * pinyin; "bei" becomes "%bei%". Matches are appended to searchResults and then sorted by
     * initial.
     */
    private void searchCities(String input) {
        CityDbHelper dbHelper = new CityDbHelper(this);
        Cursor cur;
        try {
            dbHelper.createDataBase();
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            cur = db.rawQuery("select * from city where name like ? or pinyin like ?",
                    new String[]{"%" + input + "%", "%" + input + "%"});
            while (cur.moveToNext()) {
                City city = new City(cur.getString(1), cur.getString(2));
                searchResults.add(city);
            }
            cur.close();
            db.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Collections.sort(searchResults, cityComparator);
    }

    /**
     * Building the adapter also rebuilds letterPositions and letterHeaders from the list passed
     * in.
     */
    private void initPersonList(List<City> cities, List<City> hotCities) {
        personAdapter = new PersonListAdapter(this, cities, hotCities);
        personList.setAdapter(personAdapter);
    }

    @Override
    protected void onStop() {
        // Stops location updates started in initView while the screen is not visible.
        locationClient.stop();
        super.onStop();
    }

    /**
     * Blank or null input gives "#". A leading ASCII letter gives its uppercase: "beijing" gives
     * "B". The whole strings "2" and "3" give "热门" and "全部". Anything else gives "#", so the
     * header values "0" and "1" both give "#".
     */
    private String getSectionLetter(String str) {
        String letter;
        if (str == null) {
            letter = "#";
        } else if (str.trim().length() == 0) {
            letter = "#";
        } else {
            char c = str.trim().substring(0, 1).charAt(0);
            Pattern pattern = Pattern.compile("^[A-Za-z]+$");
            if (pattern.matcher(c + "").matches()) {
                letter = (c + "").toUpperCase();
            } else if (str.equals("2")) {
                letter = "热门";
            } else if (str.equals("3")) {
                letter = "全部";
            } else {
                letter = "#";
            }
        }
        return letter;
    }

    /*
     * 第一次收到定位结果后，将locating标志设为false并刷新城市列表
     */
    public class LocationListener implements com.baidu.location.BDLocationListener {
        @Override
        public void onReceiveLocation(com.baidu.location.BDLocation location) {
            // Logs the city name from every callback, including calls after the first.
            Log.e("info", "city = " + location.getCity());
            // Only the first callback gets past this guard; later ones return here.
            if (!locating) {
                return;
            }
            locating = false;
            if (location.getCity() == null) {
                personList.setAdapter(personAdapter);
                personAdapter.notifyDataSetChanged();
            } else {
                personList.setAdapter(personAdapter);
                personAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onReceivePoi(com.baidu.location.BDLocation location) {
        }
    }

    /**
     * Jumps the main list to the first row of the touched letter and resets scrolling. A letter
     * missing from letterPositions is ignored.
     */
    private class LetterTouchListener implements MyLetterListView.OnLetterTouchListener {
        @Override
        public void onTouchingLetterChanged(String s) {
            scrolling = false;
            // The lookup is checked for null before unboxing, because unboxing null would throw.
            if (letterPositions.get(s) != null) {
                int position = letterPositions.get(s);
                personList.setSelection(position);
            }
        }
    }

    /*
     * 记录用户是否在滑动列表
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only touch scrolling or flinging sets the flag. The idle state leaves it as it is, and
        // only a letter touch clears it.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            scrolling = true;
        }
    }

    @Override
    public void onScroll(AbsListView view, int p2, int p3, int p4) {
        if (!scrolling) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // DCAgent.resume here and DCAgent.pause in onPause are paired with the activity's visible
        // lifetime.
        DCAgent.resume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DCAgent.pause(this);
    }

    /**
     * Shows one name per search result, using the plain list_item layout.
     */
    private class ResultListAdapter extends BaseAdapter {
        class ResultViewHolder {
            TextView nameView;
        }

        private ArrayList<City> cities = new ArrayList<>();
        private LayoutInflater inflater;

        public ResultListAdapter(Context context, ArrayList<City> list) {
            inflater = LayoutInflater.from(context);
            // Keeps the caller's list reference, so later changes to searchResults appear after
            // notifyDataSetChanged.
            this.cities = list;
        }

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int pos) {
            // Returns the position rather than the City; click handlers read searchResults
            // themselves.
            return pos;
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        @Override
        public View getView(int pos, View view, ViewGroup parent) {
            ResultViewHolder holder;
            // A recycled row already carries its holder in its tag, so findViewById runs only for
            // new rows.
            if (view == null) {
                view = inflater.inflate(R.layout.list_item, null);
                holder = new ResultViewHolder();
                holder.nameView = (TextView) view.findViewById(R.id.name);

                view.setTag(holder);
            } else {
                holder = (ResultViewHolder) view.getTag();
            }
            holder.nameView.setText(cities.get(pos).getName());

            return view;
        }
    }

    /**
     * Backs the main list. It renders the hot-city grid, the "all" row and lettered city rows from
     * allCities.
     */
    public class PersonListAdapter extends BaseAdapter {
        private List<City> cities;
        private Context context;
        private List<City> hotCities;
        private LayoutInflater inflater;
        final int viewTypeCount = 5;

        public PersonListAdapter(Context context, List<City> cities, List<City> hotCities) {
            this.inflater = LayoutInflater.from(context);
            this.cities = cities;
            this.context = context;
            this.hotCities = hotCities;
            // 初始化字母索引，记录每个字母第一次出现的位置，便于通过字母快速找到城市
            String preSectionLetter;
            String currentSectionLetter;
            // Example: header rows give "#" at 0, the same "#" at 1 adds nothing, and a first
            // database city starting with "a" maps "A" to 2.
            letterPositions = new HashMap<String, Integer>();
            letterHeaders = new String[cities.size()];
            for (int i = 0; i < cities.size(); i++) {
                currentSectionLetter = getSectionLetter(cities.get(i).getPinyin());
                // Row 0 is compared with " ", which never equals a section letter, so row 0 always
                // opens a section.
                preSectionLetter = i - 1 >= 0 ? getSectionLetter(cities.get(i - 1).getPinyin()) : " ";
                if (!preSectionLetter.equals(currentSectionLetter)) {
                    String letter = getSectionLetter(cities.get(i).getPinyin());
                    letterPositions.put(letter, i);
                    letterHeaders[i] = letter;
                }
            }
        }

        @Override
        public int getViewTypeCount() {
            return viewTypeCount;
        }

        /*
         * 前面几个都是单独的view，其余的都是城市列表项
         */
        @Override
        public int getItemViewType(int position) {
            // Positions 0 to 3 each get their own type and later rows share type 4. Distinct types
            // stop ListView from passing a header view, which has no PersonViewHolder tag, to a
            // city row.
            if (position >= 4) {
                return 4;
            } else {
                return position;
            }
        }

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int pos) {
            return cities.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        /**
         * Reassigned on every list-row call. It only carries the current row's holder.
         */
        PersonViewHolder holder;

        @Override
        public View getView(int pos, View view, ViewGroup parent) {
            int viewType = getItemViewType(pos);
            // The grid row is inflated anew each call and never reuses convertView. Grid taps send
            // the tapped hot city and close the screen.
            if (viewType == 0) {
                // 热门城市
                view = inflater.inflate(R.layout.recent_city, null);
                GridView gridView = (GridView) view.findViewById(R.id.recent_city);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        getPresenter().sendSetAddressMsg(hotCities.get(position).getName());
                        finish();
                    }
                });
                gridView.setAdapter(new HotCityAdapter(context, hotCities));
                TextView textView = ((TextView) view.findViewById(R.id.recentHint));
                textView.setText("热门城市");
            } else if (viewType == 1) {
                // 全部城市
                view = inflater.inflate(R.layout.total_item, null);
            } else {
                // Types 2, 3 and 4 all take this branch. A recycled view here always came from a
                // list-item row and carries a PersonViewHolder.
                if (view == null) {
                    view = inflater.inflate(R.layout.list_item, null);
                    holder = new PersonViewHolder();
                    holder.alphaView = (TextView) view.findViewById(R.id.alpha);
                    holder.nameView = (TextView) view.findViewById(R.id.name);
                    view.setTag(holder);
                } else {
                    holder = (PersonViewHolder) view.getTag();
                }
                // Positions reaching this branch are at least 2, so this check always passes.
                if (pos >= 1) {
                    holder.nameView.setText(cities.get(pos).getName());
                    String currentSectionLetter;
                    String preSectionLetter;
                    currentSectionLetter = getSectionLetter(cities.get(pos).getPinyin());
                    // Shows the section letter only on a row whose letter differs from the row
                    // above. Row 2 shows "A" when row 1 gives "#".
                    preSectionLetter = pos - 1 >= 0 ? getSectionLetter(cities.get(pos - 1).getPinyin()) : " ";
                    if (!preSectionLetter.equals(currentSectionLetter)) {
                        holder.alphaView.setVisibility(View.VISIBLE);
                        holder.alphaView.setText(currentSectionLetter);
                    } else {
                        holder.alphaView.setVisibility(View.GONE);
                    }
                }
            }

            return view;
        }

        private class PersonViewHolder {
            public TextView alphaView;
            public TextView nameView;
        }
    }
}
