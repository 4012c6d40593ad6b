/*
 * Form for adding a bank card. It loads the bank list when data loads, lets the user pick a bank
 * from a wheel picker, validates the fields, and submits them through addBankCard. Card numbers
 * must be 15 to 19 characters long and end in a matching Luhn check digit. On success it posts the
 * returned BankEntity on EventBus under the "Add_Bank_Success" tag and closes.
 */
package com.cn.nordabex.moudle.mine;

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
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.ProgressSubscriber;
import com.cn.nordabex.baselib.widget.title.TitleBarView;
import com.cn.nordabex.databinding.ActivityAddBankBinding;
import com.cn.nordabex.moudle.bean.BankEntity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class AddBankActivity extends BaseActivty {
    String cardHolderName;
    String cardNumber;
    /**
     * Set only by the picker's selection callback; submission is refused while it is empty.
     */
    String bankId;
    String openingBranch;
    /**
     * Built once, on the first showPickerView call that finds a non-empty bank list.
     */
    OptionsPickerView bankPicker;

    public static void start(Context context) {
        Intent it = new Intent(context, AddBankActivity.class);
        context.startActivity(it);
    }

    @Override
    protected Object getBinding() {
        return getBindingView();
    }

    protected ActivityAddBankBinding getBindingView() {
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, getLayout());
        }
        return (ActivityAddBankBinding) binding;
    }

    /**
     * Starts empty and is replaced by each chooseBankList response.
     */
    private List<BankEntity> bankList = new ArrayList<>();

    @Override
    protected void onTitleBarReady(TitleBarView titleBar) {
        titleBar.setTitleMainText("添加银行卡");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((ActivityAddBankBinding) binding).submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder name is read from cardNumberInput without trimming, and the card
                // number from nameInput, trimmed. Checks then run in order, and only the first
                // failing one shows a toast.
                cardHolderName = ((ActivityAddBankBinding) binding).cardNumberInput.getText().toString();
                cardNumber = ((ActivityAddBankBinding) binding).nameInput.getText().toString().trim();
                openingBranch = ((ActivityAddBankBinding) binding).accountInput.getText().toString().trim();
                if (TextUtils.isEmpty(cardHolderName)) {
                    showToast("请输入持卡人姓名");

                } else if (TextUtils.isEmpty(cardNumber)) {
                    showToast("输入持卡人名下的银行卡");
                } else if (!checkBankCard(cardNumber)) {
                    showToast("请输入正确的银行卡号");
                } else if (TextUtils.isEmpty(bankId)) {
                    showToast("请选择银行");
                } else if (TextUtils.isEmpty(openingBranch)) {
                    showToast("请输入开户支行");
                } else {
                    add();
                }
            }
        });

        ((ActivityAddBankBinding) binding).bankFormLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView();
            }
        });
    }

    @Override
    public void loadData() {

        chooseBankList();
    }

    public void add() {

        ApiClient.getInstance().addBankCard(bankId, cardNumber, cardHolderName, openingBranch)
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<BankEntity>() {
                    @Override
                    public void _onNext(BankEntity bankEntity) {
                        //添加银行卡成功
                        showToast("添加成功");

                        // Subscribers registered for this tag receive the new card.
                        EventBus.getDefault().post(bankEntity, "Add_Bank_Success");

                        finish();
                    }
                });
    }

    public void chooseBankList() {
        ApiClient.getInstance().chooseBankList()
                .compose(bindToLifecycle())
                .safeSubscribe(new ProgressSubscriber<List<BankEntity>>() {
                    @Override
                    public void _onNext(List<BankEntity> bankEntities) {
                        bankList = bankEntities;
                    }
                });
    }

    /**
     * 弹出选择器
     */
    public void showPickerView() {// 弹出选择器
        // If the list has not loaded yet, it is requested again and nothing is shown, so the user
        // must tap once more.
        if (bankPicker == null) {
            if (bankList.isEmpty()) {
                chooseBankList();
                return;
            }
            //条件选择器初始化
            bankPicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    ((ActivityAddBankBinding) binding).hintText.setText(bankList.get(options1).name);
                    bankId = bankList.get(options1).id;

                }
            })
                    .setCancelText("取消")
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
            bankPicker.setPicker(bankList);//条件选择器
        }
        bankPicker.show();
    }

    /**
     * Returns false for a length outside 15 to 19, a non-digit prefix, or a last character that
     * differs from the computed check digit.
     */
    public static boolean checkBankCard(String bankCard) {
        if (bankCard.length() < 15 || bankCard.length() > 19) {
            return false;
        }
        // The check digit is computed from every character except the last.
        char bit = getBankCardCheckCode(bankCard.substring(0, bankCard.length() - 1));
        if (bit == 'N') {
            return false;
        }
        return bankCard.charAt(bankCard.length() - 1) == bit;
    }

    /**
     * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
     */
    public static char getBankCardCheckCode(String nonCheckCodeCardId) {
        // Returns 'N' for null, blank, or any non-digit content.
        if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            // 如果传的不是数据返回N
            return 'N';

        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        // j counts positions from the right end of the prefix, so its rightmost digit and every
        // second one after it are doubled.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                // A doubled value above 9 is reduced to the sum of its digits, e.g. 8 becomes 16
                // and then 1 + 6 = 7.
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // For the prefix 7992739871, the digits from the right give 2+7+7+9+6+7+4+9+9+7 = 67.
        // Since 67 % 10 = 7, the check digit is 10 - 7 = 3. A sum ending in 0 gives '0'.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }


    @Override
    public int getLayout() {
        return R.layout.activity_add_bank;
    }

    @Override
    public void initDatas() {

    }
}
