/*
 * Edits one text value (a name, a detailed address, an e-mail address or a school name, chosen by
 * the integer type extra) and hands it back to whichever screen listens on the EventBus. start
 * packs the current value and the type into the intent. onTitleBarReady reads them back, prefills
 * the field, and sets the title, the hint and a save action. initView sets emoji and length
 * filters per type. On save the text is checked for emptiness (and, for e-mail, its format),
 * posted with the tag CHANGE_NICK_NAME, and the screen closes.
 */
package com.cn.nordabex.moudle.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.util.EmojiFilter;
import com.cn.nordabex.baselib.util.RegexUtils;
import com.cn.nordabex.baselib.util.ToastUtil;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ActivityChangeNickNameBinding;

import org.simple.eventbus.EventBus;

public class ChangeNickNameActivity extends BaseActivty {
    private String nickName;
    // 0/1: name, 2: address, 3: e-mail, 4: school name
    private int pageType;

    @Override
    protected Object getBinding() {
        return inflateBinding();
    }

    /**
     * The extras use the keys nikeName and type, and onTitleBarReady reads them back with exactly
     * these spellings.
     */
    public static void start(Context activty, String nikeName, int type) {
        Intent intent = new Intent(activty, ChangeNickNameActivity.class);
        intent.putExtra("nikeName", nikeName);
        intent.putExtra("type", type);
        activty.startActivity(intent);
    }

    /**
     * Creates the data-binding view on the first call only and caches it in the inherited binding
     * field, so getBinding and every later cast share one binding instance.
     */
    protected ActivityChangeNickNameBinding inflateBinding() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityChangeNickNameBinding) binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {

        ((ActivityChangeNickNameBinding) binding).etNickName.setText(getIntent().getStringExtra("nikeName"));
        // A missing type defaults to 0, so a caller that omits it gets the name page; a value
        // outside 0 to 4 leaves the title text empty and the hint unchanged.
        pageType = getIntent().getIntExtra("type", 0);
        String text = "";
        if(pageType == 0||pageType ==1){
             text = "姓名";
            ((ActivityChangeNickNameBinding) binding).etNickName.setHint("请输入姓名");
        } else if(pageType == 2){
             text = "详细地址";
            ((ActivityChangeNickNameBinding) binding).etNickName.setHint("请输入详细地址");
        }else if(pageType == 3){
            ((ActivityChangeNickNameBinding) binding).etNickName.setHint("请输入邮箱地址");
            text = "邮箱";
        }
        else if(pageType == 4){
            ((ActivityChangeNickNameBinding) binding).etNickName.setHint("请输入学校名称");
            text = "学校名称";
        }

        titleBar
                .setTitleMainText(text)
                .setRightText("保存")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Validation is picked by the same pageType; a type outside 0 to 4 matches
                        // no branch, so even an empty string is posted.
                        String name = ((ActivityChangeNickNameBinding) binding).etNickName.getText().toString();
                        if (pageType == 2) {
                            if (TextUtils.isEmpty(name)) {
                                showToast("请输入详细地址");
                                return;
                            }
                        } else if(pageType ==0||pageType ==1){
                            if (TextUtils.isEmpty(name)) {
                                showToast("姓名不能为空");
                                return;
                            }
                        }
                        else if(pageType ==4){
                            if (TextUtils.isEmpty(name)) {
                                showToast("学校名称不能为空");
                                return;
                            }
                        }else if(pageType ==3){
                            if(TextUtils.isEmpty(name)){
                                showToast("请输入您的邮箱");
                                return;
                            }
                            // For type 3 a non-empty value must also pass RegexUtils.isEmail,
                            // otherwise a toast is shown and the screen stays open.
                            if(!RegexUtils.isEmail(name)){
                                ToastUtil.show("请输入正确的邮箱地址");
                                return;
                            }
                        }


                        // The raw text goes to subscribers of the CHANGE_NICK_NAME tag for every
                        // page type, so receivers must tell the kinds apart themselves.
                        EventBus.getDefault().post(name, "CHANGE_NICK_NAME");
                        finish();
                    }
                });
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // pageType is assigned only in onTitleBarReady, so these filters follow the type only if
        // that method has already run; while it is still 0 the name branch applies. Names are
        // capped at 12 characters, and address and e-mail at 32. Type 3 also switches the keyboard
        // to e-mail input, and type 4 gets no filters.
        if(pageType == 0||pageType ==1) {
            ((ActivityChangeNickNameBinding) binding).etNickName.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(12)});
        }
        else if(pageType == 2) {
            ((ActivityChangeNickNameBinding) binding).etNickName.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(32)});
        }else if(pageType == 3) {
            ((ActivityChangeNickNameBinding) binding).etNickName.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ((ActivityChangeNickNameBinding) binding).etNickName.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(32)});
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_change_nick_name;
    }

    @Override
    public void loadData() {

    }




}
