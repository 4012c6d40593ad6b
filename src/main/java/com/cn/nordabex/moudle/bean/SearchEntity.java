/*
 * Serializable search history entry that pairs a keyword with creatTime.
 */
package com.cn.nordabex.moudle.bean;

import java.io.Serializable;

public class SearchEntity implements Serializable {
    public String search_key_word;

    /**
     * The no-argument constructor sets the keyword to an empty string rather than null and leaves
     * creatTime at 0.
     */
    public SearchEntity() {
        this.search_key_word = "";
    }

    public long creatTime;

    public SearchEntity(String text, long creatTime) {
        this.search_key_word = text;
        this.creatTime = creatTime;
    }

    /**
     * Only the keyword is printed; creatTime is left out.
     */
    @Override
    public String toString() {
        return "SearchEntity{" +
                "search_key_word='" + search_key_word + '\'' +
                '}';
    }
}
