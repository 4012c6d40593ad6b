/*
 * Lists the works of a contest registration, as handed over by SaiShiActivityDetailsActivity
 * through intent extras. initView creates the adapter and binds it to the RecyclerView, then
 * initDatas reads the extras, feeds the list and names to the adapter and registers click
 * handlers. Tapping a row, or its cl_content child when type is 4, opens
 * CehckWorkerDetailsActivity for that work's id.
 */
package com.cn.nordabex.moudle.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.R;
import com.cn.nordabex.databinding.ApplyWorkListBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.moudle.adapter.WorkAdapter;
import com.cn.nordabex.moudle.bean.WorkEntity;

import java.io.Serializable;
import java.util.List;

public class SaiShiWorkListActivity extends BaseActivty {
    WorkAdapter adapter;
    int type;
    int maxWork;
    WorkEntity work;
    String text;
    String ioName;
    String childName;

    /**
     * Works from the "workEntities" extra; these are the rows the adapter shows.
     */
    List<WorkEntity> workEntities;


    @Override
    protected Object getBinding() {
        return getDataBinding();
    }

    /**
     * The list is put into the intent as a Serializable, so the caller must pass a serializable
     * list, such as ArrayList, whose elements are serializable too; otherwise writing the extra
     * fails.
     */
    public static void start(Context context, int type, List<WorkEntity> worklist, int maxWork, String childName, String ioName) {
        Intent intent = new Intent(context, SaiShiWorkListActivity.class);
        intent.putExtra("childName", childName);
        intent.putExtra("io_name", ioName);
        intent.putExtra("type", type);
        intent.putExtra("maxwork", maxWork);
        intent.putExtra("workEntities", (Serializable) worklist);

        context.startActivity(intent);
    }

    protected ApplyWorkListBinding getDataBinding() {
        if (binding == null) binding = DataBindingUtil.setContentView(this, getLayout());
        return (ApplyWorkListBinding) binding;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_apply_work_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initDatas uses this adapter, so initView must run before it.
        adapter = new WorkAdapter();
        ((ApplyWorkListBinding) binding).rvWorkList.setLayoutManager(new LinearLayoutManager(activity));
        ((ApplyWorkListBinding) binding).rvWorkList.setAdapter(adapter);
    }


    @Override
    public void initDatas() {
        type = getIntent().getIntExtra("type", 0);
        //最多选择几个作品
        maxWork = getIntent().getIntExtra("maxwork", 2);
        ioName = getIntent().getStringExtra("io_name");
        childName = getIntent().getStringExtra("childName");
        // Unchecked cast back to the list type stored by start. If the extra is missing, this is
        // null.
        workEntities = (List<WorkEntity>) getIntent().getSerializableExtra("workEntities");
        // Mode 1 for the adapter, together with hiding the continue-choosing button, puts the list
        // in view-only use.
        adapter.setType(1);
        adapter.setNewData(workEntities);
        ((ApplyWorkListBinding) binding).rtvContinueChoose.setVisibility(View.GONE);
        adapter.setIo_name(ioName, childName);
        titleBarView.setTitleMainText("活动报名");


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WorkEntity work = (WorkEntity) SaiShiWorkListActivity.this.adapter.getItem(position);
                CehckWorkerDetailsActivity.start(activity, 4, work.id);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are handled only for type 4, which SaiShiActivityDetailsActivity
                // always passes; for other types they are ignored.
                if (type == 4) {
                    int id = view.getId();
                    if (id == R.id.cl_content) {
                        WorkEntity work = (WorkEntity) SaiShiWorkListActivity.this.adapter.getItem(position);
                        CehckWorkerDetailsActivity.start(activity, 4, work.id);
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {

    }

}
