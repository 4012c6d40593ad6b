/*
 * Collects a complaint about an item whose id and type arrive as intent extras. The user picks
 * reasons from eight fixed entries and may add free text. The commit button is enabled while at
 * least one reason is marked. On commit, the marked reasons and the text are joined into one
 * string and sent with type and id through ApiClient, and the screen closes on success.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.util.StatusBarUtil;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ComplainBindingBase;
import com.cn.nordabex.moudle.adapter.ComplainAdapter;
import com.cn.nordabex.moudle.bean.ComplainEntity;

import java.util.ArrayList;
import java.util.List;

public class ComplainActivity extends BaseActivty {

    /**
     * Both values are read from the intent in initDatas and sent unchanged with the complaint.
     */
    private String id;
    private int type;


    List<ComplainEntity> complainItems = new ArrayList<>();


    ComplainAdapter adapter;

    @Override
    protected Object getBinding() {
        return getComplainBinding();
    }

    /**
     * The extras put here under "id" and "type" are the ones initDatas reads back.
     */
    public static void start(Context context, String id, int type) {
        Intent intent = new Intent(context, ComplainActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        titleBar.setTitleMainText("投诉");
        titleBar.setImmersible(this, true, true, false);
        // Sets the status bar to the same colour resource after the title bar is made immersive.
        StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.color_1960E5));
    }

    /**
     * Inflates the layout on the first call and caches it in binding for later calls.
     */
    protected ComplainBindingBase getComplainBinding() {
        if (binding == null)
            binding = DataBindingUtil.setContentView(this,getLayout());
        return (ComplainBindingBase) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new ComplainAdapter();

        ((ComplainBindingBase) binding).recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        ((ComplainBindingBase) binding).recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // A tap on an entry's child view flips that entry's isSelect.
                ComplainActivity.this.adapter.getData().get(position).isSelect = !ComplainActivity.this.adapter.getData().get(position).isSelect;

                // Scans for any marked entry, so the commit button ends up enabled exactly when at
                // least one reason is marked.
                boolean isE = false;

                for (int i = 0; i < ComplainActivity.this.adapter.getData().size(); i++) {
                    if (ComplainActivity.this.adapter.getData().get(i).isSelect == true) {
                        isE = true;
                        break;
                    }
                }
                ((ComplainBindingBase) binding).commitButton.setEnabled(isE);

                ComplainActivity.this.adapter.notifyDataSetChanged();
            }
        });

        ((ComplainBindingBase) binding).commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each marked reason is followed by a comma, then any typed text is added: reasons
                // A and B with text T give "A,B,T", and with no text "A,B,".
                String temp = "";

                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect) {
                        temp += adapter.getData().get(i).content + ",";
                    }
                }

                if (!TextUtils.isEmpty(((ComplainBindingBase) binding).contentEdit.getText().toString())) {
                    temp += ((ComplainBindingBase) binding).contentEdit.getText().toString();
                }

                // type goes out as its decimal string, and bindToLifecycle ties the request to
                // this screen.
                ApiClient.getInstance().commitComplain(type + "",id,temp).compose(bindToLifecycle()).safeSubscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtil.show("提交成功");
                        finish();
                    }
                });


            }
        });


    }

    @Override
    public void initDatas() {
        // If the "type" extra is absent, type keeps its current value, 0 on first entry.
        type = getIntent().getIntExtra("type", type);
        id = getIntent().getStringExtra("id");

        // All eight reasons start unmarked, and this list becomes the adapter's data.
        complainItems.add(new ComplainEntity(false,"低俗/色情"));
        complainItems.add(new ComplainEntity(false,"与事实不符"));
        complainItems.add(new ComplainEntity(false,"老旧内容重复"));
        complainItems.add(new ComplainEntity(false,"有错别字"));
        complainItems.add(new ComplainEntity(false,"内容排版错误"));
        complainItems.add(new ComplainEntity(false,"侵权投诉"));
        complainItems.add(new ComplainEntity(false,"广告"));
        complainItems.add(new ComplainEntity(false,"其他"));

        adapter.setNewData(complainItems);
    }

    /**
     * The reasons are built locally in initDatas, so nothing is fetched here.
     */
    @Override
    public void loadData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_complain;
    }
}
