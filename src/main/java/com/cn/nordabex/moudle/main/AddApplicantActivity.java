/*
 * Collects the applicants for a payment step before confirmation. The list starts with one blank
 * AddApplicantMsgEntity, and the footer view adds one more blank entry per tap. The type extra
 * only selects the title: 1 shows "报名缴费", 2 shows "入围缴费", and any other value shows "入展缴费". The
 * "下一步" action passes the adapter's current entries with type and id to ConfimApplicantActivity.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.util.StatusBarUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.AddApplicantBinding;
import com.cn.nordabex.moudle.adapter.AddApplicantAdapter;
import com.cn.nordabex.moudle.bean.AddApplicantMsgEntity;

import java.util.ArrayList;
import java.util.List;

public class AddApplicantActivity extends BaseActivty {
    @Override
    protected Object getBinding() {
        return bindView();
    }

    /**
     * The type chooses the title and is forwarded to the confirmation screen. The id is forwarded
     * unchanged.
     */
    public static void start(Context context, int type, String id) {
        Intent intent = new Intent(context, AddApplicantActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    int type = 0;

    @Override
    protected void onTitleBarReady(TitleBarView bar) {
        super.onTitleBarReady(bar);
        // Makes the title bar immersive and colours the status bar to match it.
        bar.setImmersible(this, true, true, false);
        StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.color_1960E5));
        // Read here rather than in initDatas because the title depends on it. Without the extra,
        // the default 0 falls through to the last title.
        type = getIntent().getIntExtra("type", type);
        if (type == 1) {
            bar.setTitleMainText("报名缴费");
        } else if (type == 2) {
            bar.setTitleMainText("入围缴费");
        } else {
            bar.setTitleMainText("入展缴费");
        }
        bar.setRightText("下一步").setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the adapter's list as it stands, including any entries still blank.
                ConfimApplicantActivity.start(activity, adapter.getData(), type, id);
            }
        });
    }

    protected AddApplicantBinding bindView() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(activity, getLayout());
        }
        return (AddApplicantBinding) binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapter must exist before the title bar's "下一步" click, which reads its data.
        adapter = new AddApplicantAdapter();
        ((AddApplicantBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ((AddApplicantBinding) binding).recyclerView.setAdapter(adapter);
        List<AddApplicantMsgEntity> list = new ArrayList<>();
        // Seeding one blank entry means the form never opens empty.
        list.add(new AddApplicantMsgEntity());
        adapter.setNewData(list);
        View view = View.inflate(activity, R.layout.layout_add_applicant_footer, null);
        // The footer sits below all entries and is not part of the adapter's data list.
        adapter.addFooterView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap appends one blank entry, so the list grows by one.
                adapter.addData(new AddApplicantMsgEntity());
            }
        });
    }

    /**
     * Nothing is fetched; every entry is filled in on this screen.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initDatas() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_applicant;
    }

    AddApplicantAdapter adapter;
    String id;
}
