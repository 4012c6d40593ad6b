/*
 * View callbacks for a certification form: the picked certificate type, province and city, an
 * image path, and success.
 */
package com.cn.nordabex.moudle.mine.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;

public interface CertificationView extends StateView {

    void selectCertificateType(int certificateType);

    void selectProvince(String province);

    void selectCity(String city);

    void getImgPath(String imgPath);

    void authSuccess();
}
