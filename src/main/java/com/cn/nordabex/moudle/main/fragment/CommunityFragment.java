/*
 * Builds the community screen: a title bar with a search action on the left and a publish action
 * on the right, above four tabbed child pages in a ViewPager. The right action is visible only
 * when the user's level is 6 or below. Tapping it sends a logged-out user to login and otherwise
 * shows a ReleaseChoosePopup, which is created once and reused. Two event-bus subscribers run on
 * the main thread: one moves the pager and tab strip to a posted index, and the other re-evaluates
 * the right action's visibility. showGuideView highlights the title bar for users at level 6 or
 * below and clears flags on UserManager when it closes.
 */
package com.cn.nordabex.moudle.main.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.fragment.BaseFragment;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.widget.guideview.GuideBuilder;
import com.cn.nordabex.baselib.widget.guideview.GuideView;
import com.cn.nordabex.baselib.widget.guideview.KnowComponent;
import com.cn.nordabex.databinding.FragmentCommunityBinding;
import com.cn.nordabex.moudle.adapter.TabPagerAdapter;
import com.cn.nordabex.moudle.community.choose.SalonFragment;
import com.cn.nordabex.moudle.community.choose.WorksFragment;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.pop.ReleaseChoosePopup;
import com.cn.nordabex.moudle.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class CommunityFragment extends BaseFragment {
    private TabPagerAdapter pagerAdapter;
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Filled once in initViews; titles and fragments stay index-aligned, one title per page.
     */
    private final List<String> titles = new ArrayList<>();
    /**
     * Created on the first tap of the right action, anchored to viewLine, and reused for every
     * later tap.
     */
    ReleaseChoosePopup popMenu;
    /**
     * Kept in a field so the guide's own listeners can dismiss it; assigned just before it is
     * shown.
     */
    GuideView guideView;


    @Override
    protected Object createContentData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createBinding(inflater, container, savedInstanceState);
    }

    public static CommunityFragment newInstance() {
        Bundle bundle = new Bundle();
        CommunityFragment fragment = new CommunityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    protected FragmentCommunityBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (data == null) {
            data = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        rootView = ((FragmentCommunityBinding) data).getRoot();
        return (FragmentCommunityBinding) data;
    }

    @Override
    protected void initView(LayoutInflater inflater, View view, Bundle savedInstanceState) {

        ((FragmentCommunityBinding) data).titleBar.setTitleMainText(R.string.community_title)
                .setLeftTextDrawable(R.drawable.search_white)
                .setDividerVisible(false)
                .setRightTextDrawable(R.drawable.jiahao_white)
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!isLogin) {
                            LoginActivity.start(activity);
                        } else {
                            // The level is checked again at click time, so a user above 6 gets no
                            // popup even if the action is still showing.
                            if (UserManager.getInstence(activity).getLevel() <= 6) {
                                if (popMenu == null) {
                                    popMenu = new ReleaseChoosePopup(activity, ((FragmentCommunityBinding) data).viewLine);
                                }
                                popMenu.showPop();
                            }
                        }
                    }
                })
                .setOnLeftTextClickListener(this::onSearchClick)
                .setBackgroundColor(activity.getResources().getColor(R.color.color_1960E5));
        // Same level rule as the click handler; refreshLoginData repeats this check whenever its
        // event arrives.
        if (UserManager.getInstence(activity).getLevel() <= 6) {
            ((FragmentCommunityBinding) data).titleBar.setRightVisible(true);
        } else
            ((FragmentCommunityBinding) data).titleBar.setRightVisible(false);

    }

    /**
     * Target of the left title action, passed as a method reference.
     */
    private void onSearchClick(View view) {
        SearchActivity.start(activity);
    }

    @Override
    protected void initViews() {
        // The order of these titles matches the fragments added below, so index 0 is the video
        // list and index 3 the works page; changeIndex uses these indices.
        titles.add("视频");
        titles.add("动态");
        titles.add("艺术家");
        titles.add("作品");
        fragments.add(VideoListFragment.newInstance());
        fragments.add(CommunityWorksFragment.newInstance());
        fragments.add(SalonFragment.newInstance());
        fragments.add(WorksFragment.newInstance());

        // The adapter is set on the pager before the tab strip is linked to it.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        ((FragmentCommunityBinding) data).viewPager.setAdapter(pagerAdapter);
        ((FragmentCommunityBinding) data).tabLayout.setViewPager(((FragmentCommunityBinding) data).viewPager);
    }

    @Override
    protected void getData() {
    }

    /**
     * Takes the int posted with tag Change_To_Work and moves both the pager and the tab strip to
     * it, so the two widgets show the same index.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "Change_To_Work")
    public void changeIndex(int index) {
        ((FragmentCommunityBinding) data).viewPager.setCurrentItem(index);
        ((FragmentCommunityBinding) data).tabLayout.setCurrentTab(index);
    }

    /**
     * Runs for events tagged Refresh_web; the int payload is ignored and only the user's current
     * level decides visibility.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "Refresh_web")
    public void refreshLoginData(int event) {
        if (UserManager.getInstence(activity).getLevel() <= 6) {
            ((FragmentCommunityBinding) data).titleBar.setRightVisible(true);
        } else
            ((FragmentCommunityBinding) data).titleBar.setRightVisible(false);
    }

    /**
     * Does nothing for users above level 6; otherwise builds a guide over the title bar with a
     * hint text and a confirm component.
     */
    public void showGuideView() {
        if (UserManager.getInstence(activity).getLevel() <= 6) {
            GuideBuilder guideBuilder = new GuideBuilder();
            guideBuilder.setTargetView(((FragmentCommunityBinding) data).titleBar)
                    .setAlpha(150)
                    .setHintTxt("通过认证，随时发布")
                    .setHighTargetCorner(2)
                    .setOverlayTarget(false)
                    .setOutsideTouchable(false);
            guideBuilder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {
                }

                // Dismissing the guide clears the second-guide flag, while the confirm button
                // below clears the first-guide flag; both paths dismiss through guideView.
                @Override
                public void onDismiss() {
                    guideView.dismiss();
                    UserManager.getInstence(activity).setIsFirstShowSecGuide(false);
                }

                @Override
                public void onClickMask() {
                }
            });
            guideBuilder.addComponent(new KnowComponent(new KnowComponent.OnKnowClickListener() {
                @Override
                public void clickKnow() {
                    UserManager.getInstence(activity).setIsFirstShowGuide(false);
                    guideView.dismiss();
                }
            }));
            // guideView is assigned before show, because both listeners above reach the guide
            // through this field.
            guideView = guideBuilder.createGuide();
            guideView.setShouldCheckLocInWindow(false);
            guideView.show(getActivity());
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }
}
