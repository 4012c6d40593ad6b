/*
 * Drives the verification screens: submits personal or agency verification, uploads certificate
 * images and offers pickers for certificate type, province and city. Construction posts
 * MSG_START_PARSE, whose handler starts one background thread that reads province.json from
 * assets, parses it with Gson into provinces, builds city and area name lists, then posts
 * MSG_PARSE_DONE to set parseDone. Choosing a province replaces cities with that province's city
 * list, which the city picker then shows. Network calls use the lifecycle transformer passed in
 * and report to CertificationView.
 */
package com.cn.nordabex.moudle.mine.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cn.nordabex.baselib.framework.base.basebean.SimpleStringEntity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.util.JsonAssetReader;
import com.cn.nordabex.moudle.bean.JsonBean;
import com.cn.nordabex.moudle.mine.view.CertificationView;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class VerifyPresenter extends BasePresenter<CertificationView> {

    Context context;
    LifecycleTransformer lifecycleProvider;

    public VerifyPresenter(LifecycleTransformer lifecycleProvider, Context context) {
        this.lifecycleProvider = lifecycleProvider;
        this.context = context;
        // Region parsing starts as soon as the presenter exists; the message is handled on the
        // handler's looper, which then starts the worker thread.
        handler.sendEmptyMessage(MSG_START_PARSE);
    }

    /**
     * 个人认证
     */
    public void realVerify(String name, String mobile, String mobileCode, String password, String type, String realname, String card, String image1, String image2) {
        // Success hides loading before calling authSuccess; failure shows the server message and
        // hides loading.
        ApiClient.getInstance().realVerify(name, mobile, mobileCode, password, type, realname, card, image1, image2).compose(lifecycleProvider).safeSubscribe(new SimpleSubscriber() {
            @Override
            public void _onNext(Object o) {
                getView().hideLoading();
                getView().authSuccess();
            }

            @Override
            public void _onError(String message) {
                showMessage(message);
                getView().hideLoading();
            }
        });
    }

    /**
     * 机构认证
     */
    public void agencyVerify(String name, String mobile, String mobileCode, String password, String tradingId, String tradingImage) {
        // Same success and failure handling as realVerify, with the trading id and image in place
        // of the personal fields.
        ApiClient.getInstance().agencyVerify(name, mobile, mobileCode, password, tradingId, tradingImage).compose(lifecycleProvider).safeSubscribe(new SimpleSubscriber() {
            @Override
            public void _onNext(Object o) {
                getView().hideLoading();
                getView().authSuccess();
            }

            @Override
            public void _onError(String message) {
                showMessage(message);
                getView().hideLoading();
            }
        });
    }

    public void uploadImg(String filePath) {
        // Success passes the server path to getImgPath without hiding loading; only failure hides
        // it and shows the message.
        ApiClient.getInstance().uploadImage(filePath).compose(lifecycleProvider).safeSubscribe(new SimpleSubscriber<SimpleStringEntity>() {
            @Override
            public void _onNext(SimpleStringEntity o) {
                getView().getImgPath(o.path);
            }

            @Override
            public void _onError(String message) {
                getView().hideLoading();
                showMessage(message);
            }
        });
    }

    /**
     * 选择证件类型
     */
    OptionsPickerView certPicker = null;
    /**
     * Index 0 is 身份证 and index 1 is 护照; the chosen index goes to selectCertificateType unchanged.
     */
    List<String> certOptions = new ArrayList<>();

    public void showChooseCertificateType() {
        // Options are added only when the picker is first built, so repeated calls add no
        // duplicates.
        if (certPicker == null) {
            certOptions.add("身份证");
            certOptions.add("护照（非中国大陆用户使用）");
            certPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    getView().selectCertificateType(options1);
                }
            }).setCancelText("取消").setCancelColor(Color.parseColor("#5c5c5c")).setContentTextSize(18).setDividerColor(Color.parseColor("#dcdcdc"))
                    .setTextColorCenter(Color.parseColor("#444444")).setTextColorOut(Color.parseColor("#999999"))
                    .setTitleColor(Color.parseColor("#000000")).setTitleSize(17).setTitleBgColor(Color.parseColor("#F9F9F9"))
                    .setCyclic(false, false, false).setSubmitText("确定").setSubmitColor(Color.parseColor("#1960E5")).build();
            certPicker.setPicker(certOptions);
            certPicker.show();
        } else {
            certPicker.show();
        }
    }

    /**
     * 选择省份
     */
    OptionsPickerView provincePicker;

    public void showPickerProvinceView() {

        if (provincePicker == null) {
            provincePicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Reports the province name, clears the city and swaps cities to this
                    // province's list for the next city picker.
                    getView().selectProvince(provinces.get(options1).getName());
                    getView().selectCity("");
                    cities = provinces.get(options1).getCityList();
                }
            }).setCancelText("取消").setCancelColor(Color.parseColor("#5c5c5c")).setContentTextSize(18).setDividerColor(Color.parseColor("#dcdcdc"))
                    .setTextColorCenter(Color.parseColor("#444444")).setTextColorOut(Color.parseColor("#999999"))
                    .setTitleColor(Color.parseColor("#000000")).setTitleSize(17).setTitleBgColor(Color.parseColor("#F9F9F9"))
                    .setCyclic(false, false, false).setSubmitText("确定").setSubmitColor(Color.parseColor("#1960E5")).build();
            // setPicker runs only at first build, with whatever list provinces refers to then;
            // loadJsonData assigns a new list to the field rather than filling the old one.
            provincePicker.setPicker(provinces);
        }

        provincePicker.show();
    }

    /**
     * 选择城市
     */
    OptionsPickerView cityPicker;

    public void showPickerCityView() {
        if (cityPicker == null) {
            cityPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Ignores an index outside the current cities list, which is empty until a
                    // province is chosen.
                    if (options1 >= 0 && options1 < cities.size()) {
                        getView().selectCity(cities.get(options1).getName());
                    }
                }
            }).setCancelText("取消").setCancelColor(Color.parseColor("#5c5c5c")).setContentTextSize(18).setDividerColor(Color.parseColor("#dcdcdc"))
                    .setTextColorCenter(Color.parseColor("#444444")).setTextColorOut(Color.parseColor("#999999"))
                    .setTitleColor(Color.parseColor("#000000")).setTitleSize(17).setTitleBgColor(Color.parseColor("#F9F9F9"))
                    .setCyclic(false, false, false).setSubmitText("确定").setSubmitColor(Color.parseColor("#1960E5")).build();

        }
        // The list is set on every show, so it follows the last province selection.
        cityPicker.setPicker(cities);
        cityPicker.show();
    }

    /**
     * Filled by loadJsonData on the parse thread; cityNames and areaNames hold one entry per
     * province, in the same order.
     */
    private ArrayList<JsonBean> provinces = new ArrayList<>();//省
    private List<JsonBean.CityBean> cities = new ArrayList<>();//市
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();//市
    private ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();//区
    /**
     * Kept so MSG_START_PARSE starts at most one thread.
     */
    private Thread parseThread;
    private static final int MSG_START_PARSE = 1;
    private static final int MSG_PARSE_DONE = 2;
    private static final int MSG_PARSE_FAILED = 3;
    /**
     * True once MSG_PARSE_DONE is handled, after every list is built.
     */
    public boolean parseDone = false;

    /**
     * 解析省市区
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_PARSE:
                    if (parseThread == null) {
                        parseThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 解析数据
                                loadJsonData();
                            }
                        });
                        parseThread.start();
                    }
                    break;
                case MSG_PARSE_DONE:
                    parseDone = true;
                    break;
            }
        }
    };


    // 解析数据
    private void loadJsonData() {
        JsonAssetReader getJson = new JsonAssetReader();
        String temp = getJson.getJson(context, "province.json");
        provinces = parseData(temp);
        // For a province with city A (areas x, y) and city B with no areas, cityNames gets [A, B]
        // and areaNames gets [[x, y], [""]]; a null or empty area list becomes one empty string,
        // so each city has one entry or more.
        for (int i = 0; i < provinces.size(); i++) {// 遍历省份
            ArrayList<String> cityList = new ArrayList<>();// 该省的城市列表（第二级）
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();// 该省所有城市的地区列表
            for (int j = 0; j < provinces.get(i).getCityList().size(); j++) {// 遍历该省份的所有城市
                cityList.add(provinces.get(i).getCityList().get(j).getName());
                ArrayList<String> citAreaList = new ArrayList<>();//该城市的所有地区列表
                //无地区数据时添加空字符串
                if (provinces.get(i).getCityList().get(j).getArea() == null
                        || provinces.get(i).getCityList().get(j).getArea().size() == 0) {
                    citAreaList.add("");
                } else {
                    citAreaList.addAll(provinces.get(i).getCityList().get(j).getArea());
                }
                areaList.add(citAreaList);//添加该城市所有地区数据
            }
            cityNames.add(cityList);//添加城市数据
            areaNames.add(areaList);//添加地区数据
        }
        // Posted from the worker thread so parseDone is set on the handler's thread.
        handler.sendEmptyMessage(MSG_PARSE_DONE);

    }


    public ArrayList<JsonBean> parseData(String result) {// Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // Each array element is turned back into a string and parsed by Gson into a JsonBean;
            // on any exception the elements parsed so far are returned and MSG_PARSE_FAILED is
            // posted.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_PARSE_FAILED);
        }
        return detail;
    }


}
