/*
 * Fetches the child tag list once the views are set up and turns each returned tag into one tab.
 * Each tag's name becomes a tab title, and its id, as a string, becomes the argument of a
 * WorksListFragment page. initViews starts the request through getData. The success callback then
 * builds a TabPagerAdapter over the child fragment manager, sets it on the binding's ViewPager and
 * links the tab strip to that pager.
 */
package com.cn.nordabex.moudle.main.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.fragment.BaseFragment;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.databinding.FragmentChildArticlePrentBinding;
import com.cn.nordabex.moudle.adapter.TabPagerAdapter;
import com.cn.nordabex.moudle.bean.WorksEntity;

import java.util.ArrayList;
import java.util.List;

public class ChildArticleFragment extends BaseFragment {

    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;

    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createBinding(inflater, container, savedInstanceState);
    }

    public static ChildArticleFragment newInstance() {
        Bundle bundle = new Bundle();
        ChildArticleFragment fragment = new ChildArticleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    protected FragmentChildArticlePrentBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated only on the first call; later calls reuse the binding held in
        // data and only refresh rootView from it.
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = ((FragmentChildArticlePrentBinding) data).getRoot();
        return (FragmentChildArticlePrentBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        getData();
    }

    @Override
    protected void getData() {
        // The request is composed with bindToLifecycle() before subscribing; an empty tag list
        // gives a pager with no pages, and the error callback changes nothing on screen.
        ApiClient.getInstance().childTagList().compose(bindToLifecycle()).safeSubscribe(new SimpleSubscriber<List<WorksEntity.TagsBean>>() {
            @Override
            public void _onNext(List<WorksEntity.TagsBean> tagsBeans) {
                // Both lists are replaced rather than cleared, so each response builds a new
                // adapter over fresh lists; titles and fragments stay index-aligned, e.g. tag 0
                // gives title 0 and page 0.
                titles = new ArrayList<>();
                fragments = new ArrayList<>();
                for (int i = 0; i < tagsBeans.size(); i++) {
                    titles.add(tagsBeans.get(i).name);
                    fragments.add(WorksListFragment.newInstance(String.valueOf(tagsBeans.get(i).id)));
                }
                // The adapter is set on the pager before the tab strip is linked, so the strip is
                // attached to a pager that already holds the pages.
                pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
                ((FragmentChildArticlePrentBinding) data).viewPager.setAdapter(pagerAdapter);
                ((FragmentChildArticlePrentBinding) data).tabLayout.setViewPager(((FragmentChildArticlePrentBinding) data).viewPager);
            }

            @Override
            public void _onError(String error) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_article_prent;
    }
}
