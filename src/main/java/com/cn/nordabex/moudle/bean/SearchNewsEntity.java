/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.cn.nordabex.moudle.bean;

public class SearchNewsEntity {

}
