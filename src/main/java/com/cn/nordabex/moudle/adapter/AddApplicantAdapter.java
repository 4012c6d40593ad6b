/*
 * Renders one editable form per applicant entry and writes each edit straight back into that
 * entry's fields, so the list data tracks what is on screen. convert sets a 1-based heading from
 * the layout position and wires the three inputs through bindInput. Each input gets an
 * InputWatcher subclass that assigns one field. Because rows are recycled, the watcher attached to
 * an EditText is kept in its tag so the next bind can detach it first.
 */
package com.cn.nordabex.moudle.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.moudle.bean.AddApplicantMsgEntity;

/**
 * 添加报名人：每一项是一个报名人的填写表单（儿童姓名、家长姓名、机构编号），
 * 输入的内容直接写回这一项的 AddApplicantMsgEntity。
 */
public class AddApplicantAdapter extends BaseQuickAdapter<AddApplicantMsgEntity, BaseViewHolder> {

    public AddApplicantAdapter() {
        super(R.layout.item_add_applicant);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddApplicantMsgEntity item) {
        // Layout position 0 shows as 报名人1 and position 2 as 报名人3.
        helper.setText(R.id.tv_title, "报名人" + (helper.getLayoutPosition() + 1));
        bindInput((EditText) helper.getView(R.id.et_name), item.name, new InputWatcher() {
            @Override
            void onInput(String text) {
                item.name = text;
            }
        });
        bindInput((EditText) helper.getView(R.id.et_parent_name), item.parent_name, new InputWatcher() {
            @Override
            void onInput(String text) {
                item.parent_name = text;
            }
        });
        bindInput((EditText) helper.getView(R.id.et_jg), item.id, new InputWatcher() {
            @Override
            void onInput(String text) {
                item.id = text;
            }
        });
    }

    /**
     * 复用的输入框先摘掉上一项的监听，再填入这一项的内容并挂上新的监听
     */
    private void bindInput(EditText editText, String value, InputWatcher watcher) {
        // The tag holds the watcher from the previous bind. If it were not removed, typing here
        // would also overwrite the item this view showed before being recycled.
        Object old = editText.getTag();
        if (old instanceof InputWatcher) {
            editText.removeTextChangedListener((InputWatcher) old);
        }
        // setText runs after the old watcher is removed and before the new one is added, so
        // filling the field writes nothing back to any item.
        editText.setText(value);
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    private abstract static class InputWatcher implements TextWatcher {
        abstract void onInput(String text);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Fires after every change, deletions included, and passes the whole current text
            // rather than the changed range.
            onInput(s.toString());
        }
    }
}
