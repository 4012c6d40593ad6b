/*
 * Hosts five tab pages in a ViewPager that a tab bar drives, and shows a hint layer until the user
 * taps its button. initView registers each title and fragment pair in two parallel lists, and both
 * the pager adapter and the tab bar are fed from them. initDatas then reads the hint flag from
 * UserManager and selects the tab named by the launching Intent. Because start uses CLEAR_TOP and
 * SINGLE_TOP, a repeat launch while this page is in the stack arrives through onNewIntent, which
 * selects the tab again.
 */
package com.cn.nordabex;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.fragment.BaseFragment;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.databinding.MainBinding;
import com.cn.nordabex.moudle.adapter.TabPagerAdapter;
import com.cn.nordabex.moudle.main.fragment.CircleTopicFragment;
import com.cn.nordabex.moudle.main.fragment.CommunityFragment;
import com.cn.nordabex.moudle.main.fragment.HomeFragment;
import com.cn.nordabex.moudle.main.fragment.MarketFragment;
import com.cn.nordabex.moudle.main.fragment.MineFragment;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 主界面：底部标签切换各个栏目，首次进入时显示提示。
 */
public class MainActivity extends BaseActivty<MainBinding> {
    /**
     * Intent extra holding the tab index; when it is absent, tab 0 is used.
     */
    private static final String EXTRA_TAB = "tab";
    /**
     * Index-aligned with titles: position i in the pager, the adapter and the tab bar all refer to
     * the same entry, and addTab keeps the two lists in step.
     */
    private final ArrayList<BaseFragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    public static void start(Context context) {
        start(context, 0);
    }

    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_TAB, tab);
        // If an instance is already in the stack, the pages above it are closed and the new extra
        // goes to onNewIntent, so no second main page is created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected MainBinding getBinding() {
        // Inflates the layout and sets it as content only on the first call; later calls reuse the
        // same binding.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        addTab("首页", HomeFragment.newInstance());
        addTab("社区", CommunityFragment.newInstance());
        addTab("艺圈", CircleTopicFragment.newInstance());
        addTab("市场", MarketFragment.newInstance());
        addTab("我的", MineFragment.newInstance());
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        // Builds one tab entry per title, and each entry returns resource id 0 for both icons; the
        // loop variable is final so the anonymous class can capture it.
        for (final String title : titles) {
            tabs.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        binding.vpMainPage.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The limit equals the fragment count, so all five pages stay alive when switching instead
        // of being rebuilt.
        binding.vpMainPage.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setTabData(tabs);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false switches pages without the slide animation.
                binding.vpMainPage.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The activity is the click listener itself; onClick handles the button that dismisses the
        // hint layer.
        binding.rtvKnow.setOnClickListener(this);
    }

    /**
     * Appends to both lists together so their indices stay aligned; the order of calls sets the
     * order of the tabs.
     */
    private void addTab(String title, BaseFragment fragment) {
        titles.add(title);
        fragments.add(fragment);
    }

    @Override
    public void initDatas() {
        // The flag defaults to true in UserManager, so the hint shows on a fresh install until
        // onClick stores false.
        boolean firstIn = UserManager.getInstence(activity).isFirstInPop();
        binding.llayoutFirstIn.setVisibility(firstIn ? View.VISIBLE : View.GONE);
        selectTab(getIntent());
    }

    @Override
    public void loadData() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest extras instead of the ones from
        // first creation.
        setIntent(intent);
        selectTab(intent);
    }

    private void selectTab(Intent intent) {
        int tab = intent.getIntExtra(EXTRA_TAB, 0);
        // Out-of-range indices are ignored and leave the current tab unchanged, e.g.
        // start(context, 7) with five tabs. The pager and the tab bar are both set so that they
        // show the same tab.
        if (tab >= 0 && tab < fragments.size()) {
            binding.vpMainPage.setCurrentItem(tab, false);
            binding.tabLayout.setCurrentTab(tab);
        }
    }

    @Override
    public void onClick(View v) {
        // Stores false so the hint stays hidden on later launches, then hides it on this screen.
        if (v == binding.rtvKnow) {
            UserManager.getInstence(activity).setIsFirstInPop(false);
            binding.llayoutFirstIn.setVisibility(View.GONE);
        }
    }
}
