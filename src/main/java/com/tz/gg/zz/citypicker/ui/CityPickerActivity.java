/*
 * Shows a searchable, letter-indexed list of cities read from a local database and returns the
 * chosen city to the caller. Above the list sits a header with a located-city row and two grids of
 * city buttons. initViews builds everything once from the PickerConfig extra: it runs the database
 * queries, sizes and fills the button grids, attaches the header to the list, and wires up the
 * side bar and search suggestions. Every selection path (list item, suggestion, grid button,
 * located city) ends in selectCity, which stores a timestamp row for the city, posts it on
 * EventBus, sets it as the activity result and finishes. A LocationEvent delivered on the main
 * thread fills the located-city row later, and the EventBus registration made in initViews is
 * released in onDestroy.
 */
package com.tz.gg.zz.citypicker.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.kandroidzpz.ppctsfun.R;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.search.GroupedAdapter;
import app.ui.search.SuggestionAdapter;
import app.data.db.SearchDao;
import lib.picker.city.ui.kit.model.LocationEvent;
import lib.picker.city.ui.kit.model.PickerCloseEvent;
import lib.picker.city.ui.kit.model.PickerConfig;
import lib.picker.city.ui.kit.model.SearchItem;
import lib.picker.city.ui.kit.util.Density;
import lib.picker.city.ui.kit.util.Drawables;
import lib.picker.city.ui.kit.util.Screen;
import app.ui.holder.BaseRecyclerAdapter;
import app.ui.holder.Selectable;
import lib.sql.core.Database;
import lib.text.builder.core.BuilderStringDecoder;
import lib.text.codec.core.impl.TextDecoder;

import base.codec.StringDecoder;
import base.ui.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择城市
 */
public class CityPickerActivity extends BaseActivity implements View.OnClickListener, Selectable, WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {

    /**
     * Read from the launching intent in initViews; its context field is always replaced with the
     * application context.
     */
    public PickerConfig config;
    public SearchDao cityDao;

    public ImageButton backButton;
    public ImageButton clearButton;
    public AutoCompleteTextView searchInput;
    public WaveSideBar sideBar;

    public View titleBar;

    public TextView historyTitle;
    public GridLayout historyGrid;
    public TextView hotCityTitle;
    public GridLayout hotCityGrid;
    /**
     * Copied from the config; when false, showLocatedCity hides the located-city row and leaves
     * currentCity untouched.
     */
    public boolean showLocatedCity;
    public TextView locatedCityText;
    public FrameLayout locatedCityLayout;
    public TextView locatedCityArrow;
    /**
     * Stays null until a location lookup yields exactly one match; the located-city row gets a
     * click listener only when it is non-null, so that click never passes null to selectCity.
     */
    public SearchItem currentCity;
    public String[] hotCityNames;
    /**
     * Capped at 12 in initViews before it is passed to the query as a string argument.
     */
    public int hotCityLimit;
    /**
     * Width of each grid button, computed in initViews from the screen width and the history grid;
     * createCityButton reads it, so buttons must be created after it is set.
     */
    public int buttonWidth;

    /**
     * This list fills hotCityGrid, while hotCities fills historyGrid; both are loaded once, when
     * the header is first built.
     */
    public List<SearchItem> historyCities;
    public List<SearchItem> hotCities;
    public List<SearchItem> allCities;
    public SuggestionAdapter citySearchAdapter;
    public GroupedAdapter cityListAdapter;
    public RefreshRecyclerView cityList;
    /**
     * The first entry is a fixed label added before the letters read from the database, and the
     * side bar shows the entries in this order.
     */
    public List<String> indexLetters;
    public View headerView;

    /**
     * Lazily filled cache from an index letter to the position of the first city with that letter
     * in allCities, so a found letter is scanned for only once.
     */
    public HashMap<String, Integer> letterPositions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews looks up views in this layout, so it must run after setContentView.
        setContentView(R.layout.atv);
        initViews();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id: back, clear the search text, the located-city row, or any city
        // grid button; all grid buttons share one id and carry their SearchItem in the tag.
        int viewId = v.getId();
        if (viewId == R.id.rsp) {
            onBackPressed();
        } else if (viewId == R.id.cz8) {
            searchInput.setText("");
        } else if (viewId == R.id.xju) {
            selectCity(currentCity);
        } else if (viewId == R.id.wkb) {
            selectCity((SearchItem) v.getTag());
        }
    }


    @Override
    public void onDestroy() {
        // The close event goes out before this activity leaves the default EventBus it joined in
        // initViews.
        super.onDestroy();
        EventBus.getDefault().post(new PickerCloseEvent());
        EventBus.getDefault().unregister(this);
    }

    public void initViews() {

        // Falls back to a default config when the extra is missing.
        config = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, 17));
        if (config == null) {
            config = new PickerConfig(getApplicationContext());
        }
        config.context = getApplicationContext();
        showLocatedCity = config.showLocatedCity;
        currentCity = null;
        hotCityNames = config.hotCityNames;
        hotCityLimit = config.hotCityLimit;

        titleBar = findViewById(R.id.ly);
        backButton = findViewById(R.id.rsp);
        clearButton = findViewById(R.id.cz8);
        cityList = findViewById(R.id.gj2);
        sideBar = findViewById(R.id.ekm);
        searchInput = findViewById(R.id.vk6);

        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchInput.addTextChangedListener(this);

        titleBar.setBackgroundDrawable(Drawables.create(config.context, config.backgroundColor));
        searchInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSize);
        searchInput.setTextColor(config.textColor);
        searchInput.setBackgroundDrawable(Drawables.create(config.context, config.borderColor));
        backButton.setImageDrawable(Drawables.create(config.context, config.iconColor));
        sideBar.setTextColor(config.sideBarTextColor);
        sideBar.setTextSize(config.sideBarTextSize);
        // Upper bound on the number of hot-city name fragments built later.
        int placeholderCount = 12;
        // In full-screen mode the status bar becomes translucent, so the title bar is made taller
        // by the status bar height and padded down by the same amount to keep its content below
        // the bar.
        if (config.fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Context applicationContext = getApplicationContext();
            // The height is cached in Screen.statusBarHeight and looked up through reflection only
            // while it is not yet positive; on any failure the trace is printed and the cached
            // value stays as it was.
            if (Screen.statusBarHeight <= 0) {
                // 通过反射读取状态栏高度的资源 id
                try {
                    Class<?> dimenClass = Class.forName(StringDecoder.decode(new byte[]{}, 86));
                    Object dimenInstance = dimenClass.newInstance();
                    int resourceId = Integer.parseInt(dimenClass.getField(TextDecoder.decode(new byte[]{}, 119)).get(dimenInstance).toString());
                    Screen.statusBarHeight = applicationContext.getResources().getDimensionPixelSize(resourceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            int statusBarHeight = Screen.statusBarHeight;
            RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight + getApplicationContext().getResources().getDimensionPixelSize(R.dimen.vox));
            titleBar.setPadding(0, titleBar.getPaddingTop() + statusBarHeight, 0, 0);
            titleBar.setLayoutParams(titleLp);
        }
        EventBus.getDefault().register(this);

        ArrayList<String> indexLetters;
        List<SearchItem> citiesData;
        cityDao = new SearchDao(getApplicationContext(), config.dbName);
        // All cities load first; they become the list items and the source for search suggestions.
        Cursor cursor = cityDao.getDatabase().query(TextDecoder.decode(new byte[]{}, 103));
        citiesData = cityDao.readRecords(cursor);
        cursor.close();
        allCities = citiesData;
        // The index letters come from a second query; the capacity is its row count plus one for
        // the leading fixed entry.
        cursor = cityDao.getDatabase().query(TextDecoder.decode(new byte[]{}, 14));
        indexLetters = new ArrayList<>(cursor.getCount() + 1);
        indexLetters.add(TextDecoder.decode(new byte[]{}, 226));
        while (cursor.moveToNext()) {
            String letter = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 169)));
            indexLetters.add(letter);
        }
        cursor.close();
        this.indexLetters = indexLetters;
        cityListAdapter = new GroupedAdapter(getApplicationContext(), config.sideBarTextColor);
        cityList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        cityList.setAdapter(cityListAdapter);

        RefreshRecyclerView list = cityList;
        // The header is built only once; later calls reuse the existing view and its grids.
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.hax, cityList.getRecyclerView(), false);
            locatedCityText = headerView.findViewById(R.id.r5n);
            locatedCityLayout = headerView.findViewById(R.id.xju);
            locatedCityArrow = headerView.findViewById(R.id.x40);
            historyTitle = headerView.findViewById(R.id.ns6);
            historyGrid = headerView.findViewById(R.id.sv0);
            hotCityTitle = headerView.findViewById(R.id.h_5);
            hotCityGrid = headerView.findViewById(R.id.mnx);
            Context applicationContext = getApplicationContext();
            // The screen width is cached in Screen.screenWidth and read from the default display
            // only while it is not positive.
            int w = Screen.screenWidth;
            if (w <= 0) {
                w = ((WindowManager) applicationContext.getSystemService(TextDecoder.decode(new byte[]{}, 216))).getDefaultDisplay().getWidth();
                Screen.screenWidth = w;
            }
            // Button width is the grid's inner width split evenly across its columns, minus a 10dp
            // gap. For example, a 1080 px screen with 30 px padding on each side and 4 columns
            // gives 255 px, less 30 px at density 3, so 225 px.
            w = w - historyGrid.getPaddingRight() - historyGrid.getPaddingLeft();
            w /= historyGrid.getColumnCount();
            w -= Density.dp(this, 10);
            buttonWidth = w;
            // currentCity is null here, so the row shows the placeholder text until a location
            // event arrives.
            showLocatedCity(currentCity);
            hotCityLimit = hotCityLimit > 12 ? 12 : hotCityLimit;
            Cursor resultSet = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{}, 89), BuilderStringDecoder.concat(hotCityLimit, ""));
            citiesData = cityDao.readRecords(resultSet);
            resultSet.close();
            hotCities = citiesData;
            // The grid and its title show only when the query returned at least one city;
            // otherwise both are hidden.
            if (citiesData.size() > 0) {
                historyTitle.setVisibility(View.VISIBLE);
                historyGrid.setVisibility(View.VISIBLE);
                // Old buttons are removed so a rebuild does not add duplicates.
                historyGrid.removeAllViews();
                Button button;
                for (int i = 0; i < hotCities.size(); i++) {
                    SearchItem city = hotCities.get(i);
                    button = createCityButton();
                    button.setText(city.name);
                    button.setOnClickListener(this);
                    button.setTag(city);
                    // All grid buttons share this id, which onClick uses to read the city back
                    // from the tag.
                    button.setId(R.id.wkb);
                    historyGrid.addView(button);
                }
            } else {
                historyTitle.setVisibility(View.GONE);
                historyGrid.setVisibility(View.GONE);
            }

            // Without configured names, a query with the fixed argument 12 fills the list;
            // otherwise a query with one repeated fragment per name is built.
            if (hotCityNames == null || hotCityNames.length == 0) {
                resultSet = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{}, 150), "12");
                citiesData = cityDao.readRecords(resultSet);
                resultSet.close();
                this.historyCities = citiesData;
            } else {
                // placeholderCount keeps its starting value of 12 when more names are configured;
                // for example, 5 names give 5 fragments.
                if (hotCityNames.length <= 12) {
                    placeholderCount = hotCityNames.length;
                }
                StringBuffer placeholdersBuffer = new StringBuffer();
                for (int i = 0; i < placeholderCount; i++) {
                    placeholdersBuffer.append(TextDecoder.decode(new byte[]{}, 213));
                }
                // The substring drops the first character of the joined fragments before they are
                // appended to the query text, and the configured names are the bound arguments.
                resultSet = cityDao.getDatabase().query(BuilderStringDecoder.appendDecoded(new byte[]{-16}, 217, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 134)).append(placeholdersBuffer.substring(1, placeholdersBuffer.length()))), hotCityNames);
                citiesData = cityDao.readRecords(resultSet);
                resultSet.close();
                this.historyCities = citiesData;
            }
            // The lower grid and its title are hidden when the list is null or empty.
            if (historyCities == null || historyCities.isEmpty()) {
                hotCityTitle.setVisibility(View.GONE);
                hotCityGrid.setVisibility(View.GONE);
            } else {
                hotCityTitle.setVisibility(View.VISIBLE);
                hotCityGrid.setVisibility(View.VISIBLE);
                hotCityGrid.removeAllViews();
                for (int i = 0; i < historyCities.size(); i++) {
                    SearchItem city = historyCities.get(i);
                    Button button = createCityButton();
                    button.setText(city.name);
                    button.setOnClickListener(this);
                    button.setTag(city);
                    button.setId(R.id.wkb);
                    hotCityGrid.addView(button);
                }
            }
        }
        // The header is added under a key of the current header count plus 10000, and only when
        // the list already has an adapter.
        if (list.getAdapter() != null) {
            BaseRecyclerAdapter adapter = list.getAdapter();
            adapter.headerAdapter.addHeader(adapter.getHeaderCount() + 10000, headerView);
        }
        cityList.setOnItemClickListener(this);
        // Pull to refresh is turned off; the city list is filled only here.
        cityList.refreshLayout.setEnabled(false);
        // A null result becomes an empty list, so the adapter never holds null.
        cityListAdapter.items = allCities == null ? new ArrayList<>(0) : allCities;
        cityListAdapter.notifyDataSetChanged();
        // Sized by the number of index entries and filled lazily in onSelectIndexItem.
        letterPositions = new HashMap<>(this.indexLetters.size());

        sideBar.setIndexItems(this.indexLetters.toArray(new String[this.indexLetters.size()]));
        sideBar.setOnSelectIndexItemListener(this);
        citySearchAdapter = new SuggestionAdapter(getApplicationContext(), allCities, cityDao);
        searchInput.setAdapter(citySearchAdapter);
        searchInput.setOnItemClickListener(this);
    }

    public Button createCityButton() {
        // Buttons get a 42dp height, 10dp right and bottom margins, 3dp padding and single-line,
        // ellipsized, 15sp black text.
        int h = Density.dp(getApplicationContext(), 10);
        int p = Density.dp(getApplicationContext(), 3);
        Button button = new Button(this);
        final GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        layoutParams.height = Density.dp(getApplicationContext(), 42);
        layoutParams.width = buttonWidth;
        layoutParams.bottomMargin = h;
        layoutParams.rightMargin = h;
        button.setLayoutParams(layoutParams);
        button.setPadding(p, p, p, p);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(R.drawable.miq);
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setMaxLines(1);
        button.setTextColor(getResources().getColor(com.qq.e.R.color.black));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return button;
    }

    public final void showLocatedCity(SearchItem city) {
        // Does nothing before the header has been inflated, because the row's views are still
        // null.
        if (locatedCityText == null) {
            return;
        }
        if (!showLocatedCity) {
            locatedCityText.setVisibility(View.GONE);
            return;
        }
        locatedCityText.setVisibility(View.VISIBLE);
        currentCity = city;
        if (city != null) {
            locatedCityText.setText(city.name);
            locatedCityArrow.setVisibility(View.VISIBLE);
            locatedCityLayout.setOnClickListener(this);
        } else {
            // With no city, the row shows a fixed string, hides the arrow while keeping its space,
            // and drops the click listener.
            locatedCityText.setText(getResources().getString(R.string.p27));
            locatedCityArrow.setVisibility(View.INVISIBLE);
            locatedCityLayout.setOnClickListener(null);
        }
    }

    @Override
    public void onSelectIndexItem(String index) {
        // Selecting the entry equal to this decoded label scrolls to position 0, the top of the
        // list where the header sits.
        if (TextDecoder.decode(new byte[]{}, 199).equals(index)) {
            scrollToPosition(0);
        } else {
            Integer position = letterPositions.get(index);
            if (position != null) {
                // Cached positions index allCities, so the adapter's header count is added; for
                // example, with one header and the first matching city at index 37, the list
                // scrolls to 38.
                scrollToPosition(cityListAdapter.getHeaderCount() + position);
            } else {
                SearchItem first;
                String firstLetter;
                // On a cache miss, the cities are scanned in order for the first one with that
                // letter, and its index is cached; if none matches, nothing scrolls and nothing is
                // cached.
                for (int i = 0; i < allCities.size(); i++) {
                    first = allCities.get(i);
                    firstLetter = first.letter;
                    if (firstLetter.equals(index)) {
                        letterPositions.put(index, i);
                        scrollToPosition(cityListAdapter.getHeaderCount() + i);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the city from whichever adapter raised the click, puts its name in the search box
        // and selects it.
        SearchItem city = (SearchItem) parent.getAdapter().getItem(position);
        searchInput.setText(city.name);
        selectCity(city);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the button's space, so the input does not shift as text
        // comes and goes.
        clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(LocationEvent currentLocation) {
        String cityName = currentLocation.city;
        // Tries an exact name match first.
        Cursor cursor = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{}, 101), cityName);
        List<SearchItem> currentCities = cityDao.readRecords(cursor);
        cursor.close();
        if (currentCities.size() <= 0) {
            // When nothing matched, the last two characters of the name are replaced with a
            // decoded fragment and a second query runs; for example, a six-character name keeps
            // its first four.
            String cityLike = new StringBuilder(cityName)
                    .replace(cityName.length() - 2, cityName.length(), StringDecoder.decode(new byte[]{}, 134)).toString();
            cursor = cityDao.getDatabase().query(TextDecoder.decode(new byte[]{}, 74), cityLike);
            currentCities = cityDao.readRecords(cursor);
            cursor.close();
        }
        // Only a single unambiguous match is shown; zero or several matches leave the placeholder
        // text.
        showLocatedCity(currentCities.size() == 1 ? currentCities.get(0) : null);
    }

    /**
     * An offset of 0 places the target item at the top edge of the list.
     */
    public void scrollToPosition(int position) {
        ((LinearLayoutManager) cityList.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    public void selectCity(SearchItem city) {
        Database database;
        Cursor cursor;
        String code = null;
        // The key for the stored row comes from pinyin when present. Otherwise one lookup runs by
        // name; only if that finds no row does it look up by city code when that is set, or else
        // by abbreviation.
        if (!TextUtils.isEmpty(city.pinyin)) {
            code = city.pinyin;
        } else {
            database = cityDao.getDatabase();
            cursor = database.query(StringDecoder.decode(new byte[]{}, 5), city.name);
            if (cursor.moveToNext()) {
                code = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 106)));
                cursor.close();
            } else if (!TextUtils.isEmpty(city.cityCode)) {
                database = cityDao.getDatabase();
                cursor = database.query(StringDecoder.decode(new byte[]{}, 242), city.cityCode);
                if (cursor.moveToNext()) {
                    code = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 31)));
                    cursor.close();
                }
            } else {
                database = cityDao.getDatabase();
                cursor = database.query(StringDecoder.decode(new byte[]{}, 26), city.abbreviation);
                if (cursor.moveToNext()) {
                    code = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 58)));
                    cursor.close();
                }
            }
        }
        // If no key was found, no timestamp is written, but the city is still returned.
        if (code != null) {
            int result;
            ContentValues values = new ContentValues(2);
            values.put(TextDecoder.decode(new byte[]{}, 236), "" + System.currentTimeMillis());   //时间戳

            database = cityDao.getDatabase();
            // First tries to update the timestamp of an existing row for this key; when no row
            // changed, the key is added to the values and a new row is inserted.
            result = database.update(TextDecoder.decode(new byte[]{}, 143), 5, values, TextDecoder.decode(new byte[]{}, 60), code);
            if (result <= 0) {
                values.put(StringDecoder.decode(new byte[]{}, 113), code);
                database = cityDao.getDatabase();
                database.insert(TextDecoder.decode(new byte[]{}, 61), 5, values);
            }
        }
        // The city goes out both on EventBus and as the activity result before the activity
        // finishes.
        EventBus.getDefault().post(city);
        Intent intent = new Intent();
        intent.putExtra(TextDecoder.decode(new byte[]{}, 184), city);
        setResult(RESULT_OK, intent);
        finish();
    }

}
