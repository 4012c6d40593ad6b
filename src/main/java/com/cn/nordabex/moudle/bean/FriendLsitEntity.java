/*
 * One conversation list entry: the peer's identity, an unread count, the last message and
 * timeRecent, which starts at 0.
 */
package com.cn.nordabex.moudle.bean;

public class FriendLsitEntity {

    public String identifier;
    public String faceUrl;
    public String nickname;
    public String user_id;
    public long timeRecent = 0;
    public long unreadMessageNum;
    public String time;
    public String lastMsg;


}
