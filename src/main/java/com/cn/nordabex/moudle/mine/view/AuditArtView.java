/*
 * View callbacks that deliver an artist audit record and an agency verification record, both typed
 * as AuditArtEntity.
 */
package com.cn.nordabex.moudle.mine.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.AuditArtEntity;

public interface AuditArtView extends StateView {

    void getAuditArt(AuditArtEntity data);

    void getAgencyVerify(AuditArtEntity data);
}
