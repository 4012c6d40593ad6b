/*
 * Lists bank cards with a logo, the bank name and a masked card number. A delete icon is shown
 * only in edit mode 0. Taps on the delete icon reach the adapter's child-click listener.
 */
package com.cn.nordabex.moudle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.util.ImageLoader;
import com.cn.nordabex.moudle.bean.BankEntity;

public class BankCardAdapter extends BaseQuickAdapter<BankEntity, BaseViewHolder> {

    private int editMode;

    public BankCardAdapter(int editMode) {
        super(R.layout.item_bank);
        this.editMode = editMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankEntity item) {
        bindBank(helper, item);
    }

    protected void bindBank(BaseViewHolder holder, final BankEntity entity) {
        // editMode is fixed when the adapter is built, so it can only be changed by creating a new
        // adapter.
        if (editMode == 0) {
            holder.setVisible(R.id.iv_delete_bankcard, true);
        } else {
            holder.setVisible(R.id.iv_delete_bankcard, false);
        }
        // Registering the child id sends taps on the delete icon to the adapter's
        // OnItemChildClickListener instead of the row click.
        holder.addOnClickListener(R.id.iv_delete_bankcard);

        ImageLoader.loadRoundImg(entity.image, (ImageView) holder.getView(R.id.iv_bank_logo));
        holder.setText(R.id.tv_bank_name, entity.name).setText(R.id.tv_bank_num, entity.number);

        // Numbers longer than 10 characters keep their first and last four digits, so
        // "1234567890123" shows as "1234 **** **** 0123". Shorter numbers are shown in full.
        if (entity.number.length() > 10) {
            String num = entity.number;
            holder.setText(R.id.tv_bank_num, num.substring(0, 4)+ " **** **** "  + num.substring(num.length() - 4, num.length()));
        } else {
            holder.setText(R.id.tv_bank_num, entity.number);
        }
    }
}
