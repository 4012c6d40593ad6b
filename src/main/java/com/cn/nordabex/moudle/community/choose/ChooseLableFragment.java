/*
 * Shows a vertical list of categories loaded for a numeric type, and when confirmed collects the
 * ids and names of the selected items and passes them to a ChooseCallback. The order matters:
 * initView reads type from the arguments and sets the title, then initViews builds
 * ChooseLabelAdapter with that type and asks TagsPresenter for the tags. The presenter answers
 * through getTags, which fills the adapter and shows the content, or through getFail, which shows
 * the error state. A retry click on the status view calls loading() on it and requests the same
 * type again. getData is empty, so loading starts only in initViews and in that retry.
 */
package com.cn.nordabex.moudle.community.choose;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.FragmentChooseLableBinding;
import com.cn.nordabex.baselib.framework.base.fragment.MvpFragment;
import com.cn.nordabex.baselib.framework.base.helper.EasyStatusHelper;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.util.StatusBarUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.baselib.widget.view.EasyStatusView;
import com.cn.nordabex.moudle.adapter.ChooseLabelAdapter;
import com.cn.nordabex.moudle.bean.CategoriesEntity;
import com.cn.nordabex.moudle.community.presenter.TagsPresenter;
import com.cn.nordabex.moudle.community.view.CategoriesView;

import java.util.ArrayList;
import java.util.List;

public class ChooseLableFragment extends MvpFragment<FragmentChooseLableBinding, CategoriesView, TagsPresenter>
        implements CategoriesView {
    ChooseLabelAdapter adapter;
    /**
     * Optional receiver of the confirmed selection, set through setChooseLableCallBack; when null,
     * a confirm does nothing after checking that something is selected.
     */
    ChooseCallback callback;
    List<CategoriesEntity> categories;
    /**
     * Read from the arguments in initView and used for the title, the adapter, the tag request and
     * the empty-selection message.
     */
    private int type;

    @Override
    protected TagsPresenter createPresenter() {
        return getPresenter();
    }

    @Override
    protected FragmentChooseLableBinding createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    public static ChooseLableFragment newInstance(int type) {
        Bundle args = new Bundle();
        ChooseLableFragment fragment = new ChooseLableFragment();
        // Saved under "type", which initView reads back, so the fragment is expected to be created
        // through this method.
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    protected FragmentChooseLableBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = data.getRoot();
        return data;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_lable;
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initView(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        // Type 5 gets the plain title; every other type gets the title marked as multi-select.
        if (type == 5) {
            ((TitleBarView) data.titleBar).setTitleMainText("标签");
        } else {
            ((TitleBarView) data.titleBar).setTitleMainText("标签(多选)");
        }
        ((TitleBarView) data.titleBar).setLeftVisible(false).setImmersible(getActivity(), true, true, false);
        // Sets the status bar to the same color as the immersive title bar.
        StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.color_1960E5));
        setEasyStatusView((EasyStatusView) data.esvMain);
        loading();
        setEasyStatusNullViewText("重新加载");
        // The retry handler calls loading() on the status view and then requests tags again for
        // the current type.
        EasyStatusHelper.checkEasyStatusView(easyStatusView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyStatusView.loading();
                presenter.getTags(type);
            }
        });
    }

    @Override
    protected void initViews() {
        data.rvChooseLabel.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the same type as the title and the request, so it can render the
        // list to match.
        adapter = new ChooseLabelAdapter(type);
        data.rvChooseLabel.setAdapter(adapter);
        data.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> tags = new ArrayList<>();
                String name = "";
                // Walks every row. For example, selected rows named "A" and "B" give tags holding
                // their two ids and name "A B " with a trailing space.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect) {
                        tags.add(adapter.getData().get(i).id);
                        name += adapter.getData().get(i).name + " ";
                    }
                }
                // With nothing selected, a toast chosen by type (4, 5, or any other) is shown and
                // the callback is not called.
                if (tags.isEmpty()) {
                    if (type == 4) {
                        showToast("请选择题材");
                    } else if (type == 5) {
                        showToast("请选择类别");
                    } else {
                        showToast("请选择标签");
                    }
                    return;
                }
                if (callback != null) {
                    // The type is passed back as the third argument, so the receiver knows which
                    // list the selection came from.
                    callback.chooseLables(tags, name, type);
                }
            }
        });
        // createPresenter normally builds the presenter already; this guard creates one only if it
        // is still missing before the request.
        if (presenter == null) {
            presenter = new TagsPresenter(bindToLifecycle());
        }
        presenter.getTags(type);
    }

    public void setChooseLableCallBack(ChooseCallback callback) {
        this.callback = callback;
    }

    public interface ChooseCallback {
        /**
         * tags holds the selected ids, content holds the selected names joined with spaces, and
         * defaultTag receives the fragment's type.
         */
        void chooseLables(ArrayList<String> tags, String content, int defaultTag);
    }

    /**
     * 获取presenter
     *
     * @return 具体presenter
     */
    protected TagsPresenter getPresenter() {
        if (presenter == null) {
            presenter = new TagsPresenter(bindToLifecycle());
        }
        return presenter;
    }


    @Override
    public void getTags(List<CategoriesEntity> list) {
        categories = list;
        adapter.setNewData(list);
        content();
    }

    @Override
    public void getFail() {
        // Calls error() with an empty message.
        error("");
    }
}
