/*
 * Binds each goods line of an order confirmation: a bold title, attributes, price, quantity, cover
 * image, a freight value prefixed with ¥, and an editable buyer message. Edits to the message are
 * written back into goods.leave_msg, so the goods list itself holds the messages once the user
 * types. Each bind first detaches the watcher stored in the EditText's tag, then sets the text,
 * then attaches and stores a new watcher.
 */
package com.cn.nordabex.moudle.adapter;

import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.GoodsEntity;

public class ConfirmOrderAdapter extends BaseQuickAdapter<GoodsEntity,BaseViewHolder> {


    public ConfirmOrderAdapter() {
        super(R.layout.item_confim_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEntity item) {
        bindGoods(helper,item);
    }

    protected void bindGoods(final BaseViewHolder holder, final GoodsEntity goods){
        TextView              tvTitle = holder.getView(R.id.tv_goods_title);
        TextPaint paint = tvTitle.getPaint();
        paint.setFakeBoldText(true);

        final EditText etMsg = holder.getView(R.id.et_buyer_msg);
        // The last watcher is kept in the view tag under R.id.et_buyer_msg. Removing it first
        // stops a recycled EditText from writing into the goods item it showed before.
        Object oldWatcher = etMsg.getTag(R.id.et_buyer_msg);
        if (oldWatcher instanceof TextWatcher) {
            etMsg.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        // The message text is set after the old watcher is removed and before the new one is
        // added, so this setText writes into no goods item's leave_msg.
        holder.setText(R.id.tv_goods_title,goods.name)
                .setText(R.id.tv_goods_attr,goods.attr)
                .setText(R.id.tv_goods_price,goods.price)
                .setText(R.id.et_buyer_msg, goods.leave_msg)
                .setText(R.id.tv_goods_num,String.valueOf(goods.num));
        ImageLoader.loadNormalImg(goods.image,(ImageView) holder.getView(R.id.iv_goods_cover));
        ((SuperTextView)holder.getView(R.id.stv_freight)).setRightString("¥ "+ goods.ship_price);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change replaces leave_msg with the field's full current text.
                goods.leave_msg = ((EditText)holder.getView(R.id.et_buyer_msg)).getText().toString();
            }
        };
        etMsg.addTextChangedListener(watcher);
        etMsg.setTag(R.id.et_buyer_msg, watcher);
    }

}
