/*
 * Binds each AddressEntity to an address-management row in a RecyclerView. convert hands the row
 * to bindAddress, which fills the name, the phone and one joined address line, and picks the
 * default-marker image. It also registers child clicks for edit, delete, choose and set-default,
 * so the host's item-child click listener can act on them.
 */
package com.cn.nordabex.moudle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.nordabex.R;
import com.cn.nordabex.moudle.bean.AddressEntity;

public class AddressAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {

    public AddressAdapter() {
        super(R.layout.item_address_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity item) {
        bindAddress(helper, item);
    }

    protected void bindAddress(BaseViewHolder helper, AddressEntity item) {
        helper.setText(R.id.tv_address_name, item.name)
                .setText(R.id.tv_address_phone, item.phone)
                .setText(R.id.tv_address, "收货地址：" + item.province + item.city + item.district + item.address);
        // is_default is compared as a string, so only the exact value "1" shows the checked icon
        // and anything else shows the normal one; calling equals on it means a null is_default
        // throws.
        if(item.is_default.equals("1")){
            helper.setImageResource(R.id.iv_is_default,R.drawable.set_default_check);
        }else{
            helper.setImageResource(R.id.iv_is_default,R.drawable.set_default_normal);
        }
        helper.addOnClickListener(R.id.tv_edit_address)
                .addOnClickListener(R.id.tv_delete_address)
                .addOnClickListener(R.id.llayout_choose_address)
                .addOnClickListener(R.id.tv_set_default);
    }
}
