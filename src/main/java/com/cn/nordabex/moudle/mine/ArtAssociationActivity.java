/*
 * Shows a letter-indexed, single-choice list of art associations that JsonFileReader reads from
 * ArtMember.json, and reports the choice to other screens. initDatas parses and sorts the entries
 * and binds them to CityAdapter. List taps update selectedIndex, and the side letter bar jumps to
 * positions taken from the adapter's letter map. Tapping the title's save text posts the selected
 * entry's name on EventBus with tag CHANGE_ART_ASSOCIATION and closes the screen.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.util.JsonFileReader;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.QuickLocationBar;
import com.cn.nordabex.databinding.CategoryCityBinding;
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

/**
 * 修改美术协会
 */
public class ArtAssociationActivity extends BaseActivty<CategoryCityBinding> {

    //美术协会对象的集合
    List<ProvinceBean> provinceList = new ArrayList<>();
    /**
     * Created in initDatas; its getCityMap supplies the first list position for each letter.
     */
    CityAdapter adapter;
    String artAssociation;

    public static void start(Context context, String artAssociation) {
        Intent intent = new Intent(context, ArtAssociationActivity.class);
        // The key "artAssocation" must match the one read in onTitleBarReady.
        intent.putExtra("artAssocation", artAssociation);
        context.startActivity(intent);
    }

    @Override
    protected CategoryCityBinding getBinding() {
        return setTitleBarListeners();
    }

    @Override
    protected void onTitleBarReady(TitleBarView barRootView) {
        artAssociation = getIntent().getStringExtra("artAssocation");
        barRootView.setTitleMainText("美术协会")
                .setRightText("保存")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty list means the data has not loaded or did not parse, so saving
                        // is refused.
                        if (provinceList.isEmpty()) {
                            showToast("请稍后...");
                            return;
                        }
                        if (selectedIndex == -1) {
                            showToast("请选择美术协会");
                            return;
                        }
                        // Only the name of the selected entry is posted, so subscribers receive a
                        // String under this tag.
                        EventBus.getDefault().post(provinceList.get(selectedIndex).getName(), "CHANGE_ART_ASSOCIATION");
                        finish();
                    }
                });
    }

    protected CategoryCityBinding setTitleBarListeners() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(activity, getLayout());
        }
        return binding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_category_city;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initDatas() {
        String arts = new JsonFileReader().getJson(activity, "ArtMember.json");
        // parseData returns an empty list on bad JSON, which leaves the save button showing the
        // wait message.
        provinceList = parseData(arts);
        adapter = new CityAdapter(activity, provinceList);
        binding.rvChooseCity.setAdapter(adapter);
        // The map is built by the adapter from the sorted list, so sorting must happen before the
        // adapter is created.
        cityIndexMap = adapter.getCityMap();
        binding.rvChooseCity.setDividerHeight(0);
        //listView的点击事件
        binding.rvChooseCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The previous item is cleared before the new one is marked, so at most one entry
                // has select set; notifyDataSetChanged redraws both rows.
                if (selectedIndex != -1) {
                    provinceList.get(selectedIndex).setSelect(false);
                }
                selectedIndex = i;
                provinceList.get(i).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });
        // The first key is "热门", not a single letter; it works only if the adapter's map has that
        // key.
        binding.qlbBar.setCharacters(new String[]{"热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
                "R", "S", "T", "U", "V", "W", "X", "Y", "Z"});
        //自绘导航条的点击事件
        binding.qlbBar.setOnTouchLitterChangedListener(new LetterTouchListener());
    }

    @Override
    public void loadData() {
    }

    /*
	 * 存放城市首字母和对应第一次出现它的属性所在下标的映射
	 */
    private HashMap<String, Integer> cityIndexMap;
    //标记被选中的城市
    private int selectedIndex = -1;

    /**
     * 解析省份json数据
     *
     * @param result
     * @return
     */
    public ArrayList<ProvinceBean> parseData(String result) {//Gson 解析
        // Each array element is mapped to a ProvinceBean with Gson. An exception stops the loop
        // but keeps the entries parsed so far, and they are still sorted.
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
        Collections.sort(detail, new ProvinceNameComparator());
        return detail;
    }

    /**
     * Comparator实现首字母排序
     */
    public class ProvinceNameComparator implements Comparator<ProvinceBean> {
        @Override
        public int compare(ProvinceBean v1, ProvinceBean v2) {
            // "@" sorts first, "#" last, then "热" before every other key, and the rest compare as
            // strings. For example, keys "B", "热", "A" sort to "热", "A", "B".
            if (v1.getNameSort().equals(v2.getNameSort())) {
                return 0;
            } else if (v1.getNameSort().equals("@") || v2.getNameSort().equals("#")) {
                return -1;
            } else if (v2.getNameSort().equals("@") || v1.getNameSort().equals("#")) {
                return 1;
            } else if (v1.getNameSort().equals("热")) {
                return -1;
            } else if (v2.getNameSort().equals("热")) {
                return 1;
            } else
                return v1.getNameSort().compareTo(v2.getNameSort());
        }
    }

    /**
     * 导航字母监听器实现类
     */
    private class LetterTouchListener implements QuickLocationBar.OnTouchLetterChangedListener {
        @Override
        public void touchLetterChanged(String s) {
            Map<String, Integer> map = adapter.getCityMap();
            // A letter with no entry in the map does nothing; otherwise the list scrolls to the
            // first row under that letter.
            if (map.get(s) != null) {
                int location = map.get(s);//列表中城市索引的位置
                binding.rvChooseCity.setSelection(location);
            }
        }
    }
}
