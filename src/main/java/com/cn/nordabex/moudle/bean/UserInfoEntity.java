/*
 * Serializable user profile that many other beans use. Several String fields start as empty
 * strings, while the rest stay null or 0 until assigned. toString prints a chosen subset of
 * fields. getFans and getLikes show counts above 10000 in units of ten thousand with a "w" suffix.
 */
package com.cn.nordabex.moudle.bean;

import com.cn.nordabex.baselib.util.NumberUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInfoEntity implements Serializable {

    /**
     * id, nickname, real_name, image, name and email start as "", so reading them gives no null
     * unless null is assigned later; phone and the other Strings have no default.
     */
    public String id = "";
    public String phone;
    public String nickname = "";
    public String real_name = "";
    public String image = "";
    public String name = "";
    public String logintoken;
    public String email = "";
    public String header_image;
    public String cover_image;
    public int sex;
    public int real_verify_status;
    public String pay_password;
    public String birthday;
    public String education;
    public String city;
    public String intro;
    public String money;
    public String score;
    public int level;
    public int courses;
    public String detailed_address;
    public String finish_time;
    public String created_at;
    public String diff_for_humans;
    public String orders_count;
    public String ordersell_count;
    public String shopping_count;
    public String   activityuser_count;
    public String   service_count;
    public String enroll_count;
    public String enrollchildren_count;
    public String   children_count;
    public String friends_count;

    public String like_count;
    public String io_id;


    public int pv;
    public String listens;
    public int fans;
    public int works;
    public int circle;
    public int baidu;
    public int likes;
    public int is_new;
    public int is_listen;
    public int is_keep;
    public int is_read;
    public String union;
    public String association;
    public String card;
    public AddressEntity address;
    /**
     * galleries starts as an empty ArrayList, so callers can add to it without a null check unless
     * the field is replaced.
     */
    public List<String> galleries = new ArrayList<>();


    public int diamond;


    public String tls_sig;
    public String invite;
    public String invite_code;

    /**
     * Prints only some of the fields. courses is an int but is wrapped in quotes like the Strings.
     */
    @Override
    public String toString() {
        return "UserInfoEntity{" +
                "id='" + id + '\'' +
                ", phone='" + phone + '\'' +
                ", nickname='" + nickname + '\'' +
                ", logintoken='" + logintoken + '\'' +
                ", email='" + email + '\'' +
                ", header_image='" + header_image + '\'' +
                ", tls_sig='" + tls_sig + '\'' +
                ", sex=" + sex +
                ", real_verify_status=" + real_verify_status +
                ", pay_password=" + pay_password +
                ", birthday='" + birthday + '\'' +
                ", education='" + education + '\'' +
                ", city='" + city + '\'' +
                ", cover_image='" + cover_image + '\'' +
                ", intro='" + intro + '\'' +
                ", money='" + money + '\'' +
                ", score='" + score + '\'' +
                ", level=" + level +
                ", courses='" + courses + '\'' +
                ", finish_time='" + finish_time + '\'' +
                ", created_at='" + created_at + '\'' +
                ", diff_for_humans='" + diff_for_humans + '\'' +
                ", fans=" + fans +
                ", works=" + works +
                ", is_listen=" + is_listen +
                ", is_read=" + is_read +
                ", address=" + address +
                ", galleries=" + galleries +
                '}';
    }

    /**
     * When fans is above 10000, it is divided by 10000 as a double, turned into a string by
     * NumberUtils.doubleToString, passed through NumberUtils.killling and given a "w" suffix. At
     * 10000 or below, the plain number is returned. For example, 9876 gives "9876", and 12345
     * becomes 1.2345 before those helpers format it.
     */
    public String getFans() {
        return fans > 10000 ? NumberUtils.killling(NumberUtils.doubleToString((double) fans / 10000)) + "w" : String.valueOf(fans);
    }

    /**
     * Applies the same rule as getFans to likes; exactly 10000 is not above the threshold, so it
     * prints as "10000".
     */
    public String getLikes() {
        return likes > 10000 ? NumberUtils.killling(NumberUtils.doubleToString((double) likes / 10000)) + "w" : String.valueOf(likes);
    }
}
