/*
 * Search form for finding the user's artists by name, work name and id. Only the name is required,
 * and all three values are passed to ChildAccountListActivity. The title's right text opens
 * AddChildActivity with 0 and a new empty ChildAccountListEntity. There is no presenter, so
 * initDatas and loadData do nothing.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.SearchChildBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.ChildAccountListEntity;

public class SearchChildActivity extends BaseActivty {
    @Override
    protected Object getBinding() {
        return ensureBinding();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_child;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchChildActivity.class);
        context.startActivity(intent);
    }

    protected SearchChildBinding ensureBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (SearchChildBinding) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((SearchChildBinding) binding).tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // None of the three fields is trimmed. The work name and the id may be empty and
                // are passed as they are.
                String name = ((SearchChildBinding) binding).etName.getText().toString();
                String type = ((SearchChildBinding) binding).etWorkName.getText().toString();
                String reg = ((SearchChildBinding) binding).etId.getText().toString();
                // Only an empty name is rejected. A name of only spaces passes, because nothing is
                // trimmed.
                if(TextUtils.isEmpty(name)){
                    ToastUtil.show("请输入艺术家姓名");
                    return;
                }
                ChildAccountListActivity.start(activity,name,type,reg);
            }
        });

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        // Calls the base setup first, then overrides the title and adds the right-hand button.
        super.onTitleBarReady(titleBarView);
        titleBarView.setTitleMainText("查找我的艺术家").setRightText("添加儿童")
                .setOnRightTextClickListener(v -> AddChildActivity.start(activity, 0, new ChildAccountListEntity()));
    }
}
