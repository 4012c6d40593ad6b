/*
 * Form screen that creates a new delivery address, or edits the one passed in the start intent; a
 * null extra means add mode. onTitleBarReady reads the extra and sets the title, and initDatas
 * relies on address already being set there to prefill the fields. The region comes from three
 * chained pickers fed by the province.json asset. Both that chain and the prefill end in
 * chooseArea, which stores the province, city and district that save sends. save validates the
 * fields, calls addNewAddress or editAddress, and finishes on success.
 */
package com.cn.nordabex.moudle.address;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.base.baseactivity.BaseActivty;
import com.cn.nordabex.baselib.framework.base.view.CustomClickListener;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.util.JsonAssetReader;
import com.cn.nordabex.baselib.util.RegExpUtils;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ActivityAddNewAddressBinding;
import com.cn.nordabex.moudle.address.view.AddressEditView;
import com.cn.nordabex.moudle.bean.AddressEntity;
import com.cn.nordabex.moudle.bean.JsonBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增、编辑收货地址：收货人、手机号、所在地区（省、市、区依次选择）、详细地址，可设为默认地址
 */
public class AddNewAddressActivity extends BaseActivty<ActivityAddNewAddressBinding> implements CustomClickListener, AddressEditView {

    private AddressEntity address;//编辑的地址，新增时为空
    /**
     * These start empty so save rejects the form until a region is chosen; only province is
     * checked there.
     */
    private String province = "", city = "", district = "";

    public static void start(Context context, AddressEntity address) {
        Intent intent = new Intent(context, AddNewAddressActivity.class);
        // The entity travels as a Serializable extra and is read back with getSerializableExtra;
        // passing null opens the screen in add mode.
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_new_address;
    }

    @Override
    protected ActivityAddNewAddressBinding getBinding() {
        // Inflates once and returns the same binding on later calls.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return binding;
    }

    @Override
    protected void onTitleBarReady(TitleBarView titleBarView) {
        address = (AddressEntity) getIntent().getSerializableExtra("address");
        titleBarView.setTitleMainText(address == null ? "新增收货地址" : "编辑收货地址");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setHandleClick(this);
    }

    @Override
    public void initDatas() {
        if (address != null) {
            binding.etName.setText(address.name);
            binding.etPhone.setText(address.phone);
            binding.etAddressDetails.setText(address.address);
            // Only the string "1" ticks the default box; any other value, null included, leaves it
            // unticked.
            binding.rcbSetDefault.setChecked("1".equals(address.is_default));
            // Goes through chooseArea so the stored region fields, not just the label, hold the
            // edited address's values. This way saving without picking a new region still passes
            // the region check.
            chooseArea(address.province, address.city, address.district);
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onCustomClick(View view) {
        // Matches clicks by view identity against the bound views; clicks on any other view are
        // ignored.
        if (view == binding.radiusLayout) {
            chooseProvince();
        } else if (view == binding.btnSave) {
            save();
        }
    }

    private void save() {
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String details = binding.etAddressDetails.getText().toString().trim();
        // The checks run in a fixed order and only the first failure is shown. For example, an
        // empty name together with a bad phone reports only the name.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入收货人姓名");
        } else if (!RegExpUtils.checkPhone(phone)) {
            showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(province)) {
            showToast("请选择所在地区");
        } else if (TextUtils.isEmpty(details)) {
            showToast("请输入详细地址");
        } else {
            // The default flag is sent as "1" or "0". Both calls take the same fields, with edit
            // adding the existing address id. bindToLifecycle ties the request to this activity.
            String isDefault = binding.rcbSetDefault.isChecked() ? "1" : "0";
            (address == null ? ApiClient.getInstance().addNewAddress(name, province, city, district, details, phone, isDefault)
                    : ApiClient.getInstance().editAddress(name, province, city, district, details, phone, isDefault, address.id))
                    .compose(bindToLifecycle())
                    .safeSubscribe(new ProgressSubscriber<AddressEntity>() {
                        @Override
                        public void _onNext(AddressEntity addressEntity) {
                            addAddressSuccess(addressEntity);
                        }
                    });
        }
    }

    /**
     * 依次选择省、市、区
     */
    private void chooseProvince() {
        // Re-reads and parses the asset on every tap of the region row. Confirming the province
        // picker opens the city picker for that province, and confirming the city picker opens its
        // area picker. Only the third confirmation reaches chooseArea, so the stored region
        // changes only then.
        final List<JsonBean> provinces = new Gson().fromJson(new JsonAssetReader().getJson(activity, "province.json"),
                new TypeToken<List<JsonBean>>() {
                }.getType());
        showPicker(provinces, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only options1 is read because each picker is given a single list and so has one
                // column.
                final JsonBean chosenProvince = provinces.get(options1);
                showPicker(chosenProvince.getCityList(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        final JsonBean.CityBean chosenCity = chosenProvince.getCityList().get(options1);
                        showPicker(chosenCity.getArea(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                chooseArea(chosenProvince.getName(), chosenCity.getName(), chosenCity.getArea().get(options1));
                            }
                        });
                    }
                });
            }
        });
    }

    private void showPicker(List<?> items, OnOptionsSelectListener listener) {
        OptionsPickerView picker = new OptionsPickerBuilder(activity, listener).setCancelText("取消")
                .setCancelColor(Color.parseColor("#5c5c5c"))
                .setContentTextSize(18)
                .setDividerColor(Color.parseColor("#dcdcdc"))
                .setTextColorCenter(Color.parseColor("#444444"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setTitleColor(Color.parseColor("#000000"))
                .setTitleSize(17)
                .setTitleBgColor(Color.parseColor("#F9F9F9"))
                .setCyclic(false, false, false)
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#1960E5"))
                .build();
        // A null list is replaced with an empty one before it is handed to setPicker.
        picker.setPicker(items == null ? new ArrayList<>() : items);
        picker.show();
    }

    @Override
    public void addAddressSuccess(AddressEntity addressEntity) {
        // Closes the form; the address list screen reloads in its onRestart when it is shown
        // again.
        showToast("保存成功");
        finish();
    }

    @Override
    public void chooseArea(String province, String city, String district) {
        this.province = province;
        this.city = city;
        // A null district is stored as an empty string so the label does not read "null"; province
        // and city are stored as given.
        this.district = district == null ? "" : district;
        binding.tvAddressArea.setText(province + city + this.district);
    }
}
