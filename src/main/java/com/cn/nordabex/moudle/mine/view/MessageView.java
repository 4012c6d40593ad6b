/*
 * View callbacks for messages: the list, the details of one message, and a deletion reported by
 * list position.
 */
package com.cn.nordabex.moudle.mine.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.MessageEntity;

import java.util.List;

public interface MessageView extends StateView {

    void getMessage(List<MessageEntity> messageEntityList);

    void getMessageDetails(MessageEntity messageEntity);

    void deleteSuccess(int position);
}
