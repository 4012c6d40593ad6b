/*
 * Chat list row whose type is returned by getItemType, so type picks the multi-item adapter
 * layout. The three CHAT_ constants give the values 1 to 3 for it.
 */
package com.cn.nordabex.moudle.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatEntity implements MultiItemEntity {

    //私聊
    public final static int CHAT_LEFT = 1;
    public final static int CHAT_RIGHT = 2;
    public final static int CHAT_GOODS = 3;

    public int type;
    public String nickName;
    public String faceUrl;
    public String identifier;
    public String content;

    public ChatEntity(int type) {
        this.type = type;
    }

    /**
     * Leaves type at 0, which matches none of the constants.
     */
    public ChatEntity() {
    }

    @Override
    public int getItemType() {
        return type;
    }
}
