/*
 * Single-choice picker for a city, nationality or ethnicity, chosen by the "type" extra as 0, 1 or
 * 2. initDatas reads the matching JSON array from assets, turns each element into a ProvinceBean
 * with Gson, and sorts the entries by nameSort, with "@" first and "#" last. The list shows these
 * entries, and a letter bar jumps to each letter's first row. Tapping a row flags it as the one
 * selected item. "保存" posts that item's name with the tag "CHANGE_CITY" and closes; every type
 * uses that same tag.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.CategoryCityBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.util.AssetJsonReader;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.QuickLocationBar;
import com.cn.nordabex.moudle.adapter.CityAdapter;
import com.cn.nordabex.moudle.bean.ProvinceBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.simple.eventbus.EventBus;

public class CategoryCityActivity extends BaseActivty {

    String cityName;
    CityAdapter cityAdapter;
    private HashMap<String, Integer> cityIndexMap;
    /**
     * 0 is city, 1 nationality and 2 ethnicity; it picks both the title and the asset file.
     */
    int type=0;
    /**
     * Sorted entries shown by cityAdapter; selectedIndex points into this list.
     */
    List<ProvinceBean> provinces = new ArrayList<>();
    /**
     * -1 means nothing is selected yet.
     */
    private int selectedIndex = -1;

    @Override
    public int getLayout() {
        return R.layout.activity_category_city;
    }
    /**
     * Without a type extra the picker opens as a city picker (type 0).
     */
    public static void start(Context context,String cityName) {
        Intent starter = new Intent(context, CategoryCityActivity.class);
        starter.putExtra("cityname", cityName);
        context.startActivity(starter);
    }
    public static void start(Context context,String cityName,int type) {
        Intent starter = new Intent(context, CategoryCityActivity.class);
        starter.putExtra("cityname", cityName);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleView) {
        cityName= getIntent().getStringExtra("cityname");
        type= getIntent().getIntExtra("type",0);

        // Any other type value leaves the title unset.
        if (type==0)
        {
            titleView.setTitleMainText("城市");
        }
        else if (type==1)
        {
            titleView.setTitleMainText("国籍");
        }
        else if (type==2)
        {
            titleView.setTitleMainText("民族");
        }
        titleView.setRightText("保存").setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty list means the data has not loaded or could not be parsed; a missing
                // selection is reported separately.
                if (provinces.isEmpty()) {
                    showToast("请稍后...");
                    return;
                }
                if (selectedIndex == -1) {
                    showToast("请选择城市");
                    return;
                }
                // Only the name string is posted, not the whole entry.
                EventBus.getDefault().post(provinces.get(selectedIndex).getName(), "CHANGE_CITY");
                finish();

            }
        });
    }

    @Override
    protected Object getBinding() {
        return getDataBind();
    }

    protected CategoryCityBinding getDataBind() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(activity, getLayout());
        }
        return (CategoryCityBinding) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initDatas() {
        // For a type with no matching file, data stays empty. The JSONArray constructor then
        // throws, parseData catches it and returns an empty list, and "保存" only shows the wait
        // toast.
        String data="";
        if (type==0)
        {
            data = new AssetJsonReader().getJson(activity, "categorycity.json");
        }
        else if (type==2)
        {
            data = new AssetJsonReader().getJson(activity, "nation.json");
        }
        else if (type==1)
        {
            data = new AssetJsonReader().getJson(activity, "country.json");
        }

        provinces = parseData(data);
        cityAdapter = new CityAdapter(activity, provinces);
        getDataBind().rvChooseCity.setAdapter(cityAdapter);

        cityIndexMap = cityAdapter.getCityMap();
        getDataBind().rvChooseCity.setDividerHeight(0);

        getDataBind().rvChooseCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The old flag is cleared before the new one is set, so at most one entry is
                // flagged. The click position is used directly as an index into provinces.
                if (selectedIndex != -1) {
                    provinces.get(selectedIndex).setSelect(false);
                }
                CategoryCityActivity.this.selectedIndex = position;
                provinces.get(position).setSelect(true);
                cityAdapter.notifyDataSetChanged();
            }
        });


        // Dragging along the letter bar scrolls the list.
        getDataBind().qlbBar.setOnTouchLitterChangedListener(new LetterTouchListener());

    }

    @Override
    public void loadData() {

    }

    private class LetterTouchListener implements QuickLocationBar.OnTouchLetterChangedListener {

        @Override
        public void touchLetterChanged(String letter) {
            // Maps each letter to a row index; letters with no entry are ignored.
            Map<String, Integer> map = cityAdapter.getCityMap();
            if (map.get(letter) != null) {
                int index = map.get(letter);
                getDataBind().rvChooseCity.setSelection(index);

            }
        }
    }

    public ArrayList<ProvinceBean> parseData(String result) {
        // Parsing stops at the first element that fails, such as a missing object or bad JSON,
        // because the catch is outside the loop. Entries parsed before it are kept and still
        // sorted.
        ArrayList<ProvinceBean> detail = new ArrayList<ProvinceBean>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Collections.sort(detail, new ProvinceComparator());
        return detail;
    }

    public class ProvinceComparator implements Comparator<ProvinceBean> {

        @Override
        public int compare(ProvinceBean lhs, ProvinceBean rhs) {
            // Equal keys compare as 0. "@" sorts before every other key and "#" after every other
            // key, and all other keys use String order; for example, "B", "#", "A", "@" sort to
            // "@", "A", "B", "#".
            if (lhs.getNameSort().equals(rhs.getNameSort())) {
                return 0;
            }
            if (lhs.getNameSort().equals("@")
                    || rhs.getNameSort().equals("#")) {
                return -1;
            } else if (lhs.getNameSort().equals("#")
                    || rhs.getNameSort().equals("@")) {
                return 1;
            } else {
                return lhs.getNameSort().compareTo(rhs.getNameSort());
            }
        }

    }
}
