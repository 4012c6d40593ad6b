/*
 * Hosts the circle list for one name: start passes the name as an extra, and initView builds the
 * fragment with it and places it in the content frame.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.util.FragmentUtils;
import com.cn.nordabex.databinding.OldCircleBinding;
import com.cn.nordabex.moudle.main.fragment.ArtCicleFragment;

public class OldCicrleActivity extends BaseActivty {
    @Override
    protected Object getBinding() {
        return initBinding();
    }

    public static void start(Context context, String name) {
        context.startActivity(new Intent(context, OldCicrleActivity.class)
                .putExtra("name", name));
    }

    protected OldCircleBinding initBinding() {
        // The content view is set once from getLayout, and later calls reuse the same binding.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (OldCircleBinding) binding;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_old_circle;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The name extra may be null if start was not used, and it is passed to the fragment as it
        // is.
        ArtCicleFragment ac = ArtCicleFragment.newInstance(getIntent().getStringExtra("name"));
        FragmentUtils.replace(getSupportFragmentManager(), ac, R.id.fl_content);

    }
}
