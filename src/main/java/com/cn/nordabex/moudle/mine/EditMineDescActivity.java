/*
 * Shows a profile description in an edit box and, depending on an integer mode passed at launch,
 * lets the user save it, hands it back to another screen, or only displays it. start packs the
 * text and mode into the Intent, and onTitleBarReady unpacks them, fills the box, sets the title
 * and wires the save action. Saving sends only the description through ApiClient.updateUserInfo;
 * on success the returned intro is broadcast over EventBus before the screen closes.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.databinding.EditMineDescBinding;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.EmojiFilter;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.moudle.bean.UserInfoEntity;

import org.simple.eventbus.EventBus;

public class EditMineDescActivity extends BaseActivty {

    /**
     * Mode from the "type" extra, 0 when absent: 1 to 3 lock the box, 4 posts the text back by
     * event, and any other value, 0 included, saves it to the server.
     */
    private int editType;
    private String description;

    @Override
    protected Object getBinding() {
        return setTitleBarListeners();
    }

    /**
     * Both extras are read back in onTitleBarReady under these same keys, "desc" and "type".
     */
    public static void start(Context context, String desc, int type) {
        Intent intent = new Intent(context, EditMineDescActivity.class);
        intent.putExtra("desc", desc);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Inflates the layout only on the first call and keeps it in the shared binding field, so
     * getBinding and every later cast to EditMineDescBinding use one instance.
     */
    protected EditMineDescBinding setTitleBarListeners() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (EditMineDescBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        description = getIntent().getStringExtra("desc");
        editType = getIntent().getIntExtra("type", 0);
        ((EditMineDescBinding) binding).etContent.setText(description);
        titleBarView.setTitleMainText("我的简介")
                .setRightText(R.string.save)
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String desc = ((EditMineDescBinding) binding).etContent.getText().toString();
                        // Blank text stops here with a toast; nothing is posted or sent.
                        if (TextUtils.isEmpty(desc)) {
                            showToast("请输入简介");
                        } else {
                            // type 4 hands the text back to the caller instead of saving it
                            if (editType == 4) {
                                // Subscribers to this tag get the raw edited string, and the
                                // screen closes without any network call.
                                EventBus.getDefault().post(desc, "CHANGE_NICK_NAME");
                                finish();
                            } else
                                ApiClient.getInstance().updateUserInfo("", "", "", "", "", "", "", "", desc, "", "", "", "")
                                        .compose(bindToLifecycle())
                                        .safeSubscribe(new ProgressSubscriber<UserInfoEntity>() {
                                            // Runs only after a successful update, where the
                                            // description went as the ninth argument of
                                            // updateUserInfo with every other field empty; the
                                            // intro from the server's reply, not the local text,
                                            // is posted under REFRESH_MINE_INTRO.
                                            @Override
                                            public void _onNext(UserInfoEntity userInfoEntity) {
                                                showToast("编辑成功");
                                                EventBus.getDefault().post(userInfoEntity.intro, "REFRESH_MINE_INTRO");
                                                finish();
                                            }
                                        });
                        }
                    }
                });
        // types 1 to 3 only show the text
        if (editType == 1 || editType == 2 || editType == 3) {
            ((EditMineDescBinding) binding).etContent.setEnabled(false);
            ((EditMineDescBinding) binding).etContent.setFocusable(false);
            // Hiding the right text removes the only way to reach the save handler, so these modes
            // can never submit.
            titleBarView.setRightVisible(false);
            if (editType == 2) {
                titleBarView.setTitleMainText("ta的简介");
            } else if (editType == 3)
                titleBarView.setTitleMainText("拒绝原因");
        } else if (editType == 4) {
            titleBarView.setTitleMainText("简介");
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_edit_mine_desc;
    }

    /**
     * Input drops emoji through EmojiFilter and is capped at 20000 characters by the length
     * filter.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        ((EditMineDescBinding) binding).etContent.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(20000)});
    }

    @Override
    public void initDatas() {

    }


    @Override
    public void loadData() {

    }
}
