/*
 * Backs a ListView of provinces grouped by sort key, with a header above the first row of each
 * group. The constructor walks the list once and records where each group starts in cityIndexMap,
 * which getCityMap exposes for jumping to a group. getView repeats the same comparison with the
 * previous row to decide whether that row shows its header. Groups are found only by adjacent keys
 * changing, so the list has to arrive already ordered by getNameSort.
 */
package com.cn.nordabex.moudle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.nordabex.R;
import com.cn.nordabex.moudle.bean.ProvinceBean;

import java.util.HashMap;
import java.util.List;

public class CityAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ProvinceBean> provinces;
    /**
     * Maps each sort key to the position of its first row. The key 热 is stored as 热门, the same
     * text getView puts in that group's header.
     */
    private HashMap<String, Integer> cityIndexMap;
    private String[] sortKeys;

    public CityAdapter(Context context, List<ProvinceBean> provinces) {
        this.inflater = LayoutInflater.from(context);
        this.provinces = provinces;
        cityIndexMap = new HashMap<>();
        sortKeys = new String[provinces.size()];

        // Example: keys 热, 热, A, B, B give 热门→0, A→2, B→3. If a key appears in two separate runs,
        // put keeps the later start.
        for (int i = 0; i < provinces.size(); i++) {
            String index = provinces.get(i).getNameSort();
            // The first row is compared with a single space, so it starts a group unless its own
            // key is a space.
            String lastIndex = (i - 1) >= 0 ? provinces.get(i - 1).getNameSort() : " ";
            if (!lastIndex.equals(index)) {
                //Put the first position and alpha infomation into map
                cityIndexMap.put(index.equals("热")?"热门":index, i);
                sortKeys[i] = index;
            }
        }
    }
    public HashMap<String, Integer> getCityMap() {
        return cityIndexMap;
    }
    @Override
    public int getCount() {
        return provinces.size();
    }

    @Override
    public Object getItem(int position) {
        return provinces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View converView, ViewGroup arg2) {
        CityViewHolder holder;
        if (converView == null) {
            converView = inflater.inflate(R.layout.item_category_city, null);
            holder = new CityViewHolder();
            holder.alphaView = converView.findViewById(R.id.item_city_alpha);
            holder.nameView = converView.findViewById(R.id.item_city_name);
            converView.setTag(holder);

        } else {
            holder = (CityViewHolder) converView.getTag();
        }
        holder.nameView.setText(provinces.get(position).getName());
        // Selected rows get red text and all others are set back to grey. Both branches are needed
        // because a recycled view keeps its last color.
        if (provinces.get(position).isSelect()) {
            holder.nameView.setTextColor(Color.RED);
        } else {
            holder.nameView.setTextColor(Color.parseColor("#444444"));
        }
        //Show the section header only where the sort key changes
        String alpha = provinces.get(position).getNameSort();
        String lastAlpha = (position - 1) >= 0 ? provinces.get(position - 1).getNameSort() : " ";
        // Visibility is set in both branches because a recycled row may still show the header of
        // an earlier position.
        if (!lastAlpha.equals(alpha)) {
            holder.alphaView.setVisibility(View.VISIBLE);
            alpha=alpha.equals("热")?"热门":alpha;
            holder.alphaView.setText(alpha);
        } else {
            holder.alphaView.setVisibility(View.GONE);
        }

        return converView;
    }

    private class CityViewHolder {
        TextView alphaView, nameView;
    }

    /**
     * Reaches the row only while it is on screen. ListView children are indexed from the first
     * visible position, so position 12 with first visible 10 is child 2.
     */
    public void updataView(int position, ListView listView) {
        int visiblePosition = listView.getFirstVisiblePosition();
        int lastPosition = listView.getLastVisiblePosition();
        if (position >= visiblePosition && position <= lastPosition) {
            View view = listView.getChildAt(position - visiblePosition);
            CityViewHolder holder = (CityViewHolder) view.getTag();
            holder.nameView.getText().toString();
        }
    }

}
