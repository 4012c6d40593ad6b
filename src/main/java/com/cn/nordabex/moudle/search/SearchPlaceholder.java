/*
 * Declares an empty class in the search package, with no members.
 */
package com.cn.nordabex.moudle.search;

public class SearchPlaceholder {
}
