/*
 * Renders replies under an art-circle post as one text line, "nickname：content". The nickname and
 * its full-width colon are tinted blue through a ForegroundColorSpan.
 */
package com.cn.nordabex.moudle.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.moudle.bean.ArtCicleEntity;

public class ReplyAdapter extends BaseQuickAdapter<ArtCicleEntity.CommentsBean, BaseViewHolder> {

    public ReplyAdapter() {
        super(R.layout.item_reply_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtCicleEntity.CommentsBean item) {
        bindReply(helper, item);
    }

    protected void bindReply(BaseViewHolder helper, ArtCicleEntity.CommentsBean item) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(item.user.nickname + "：" + item.content);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4B82E0"));
        if (!TextUtils.isEmpty(item.user.nickname)) {
            // The span covers nickname.length() + 1 characters, the name plus the one-character
            // colon; for example, nickname "Ann" colors indices 0 to 3, "Ann：". An empty nickname
            // skips the span and leaves the text uncolored. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge outside the color.
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, item.user.nickname.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        TextView tv_content = (TextView) helper.getView(R.id.tv_content);
        tv_content.setText(spannableStringBuilder);
    }
}
