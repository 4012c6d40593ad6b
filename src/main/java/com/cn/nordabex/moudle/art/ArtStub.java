/*
 * Empty class with no members, fields or behavior.
 */
package com.cn.nordabex.moudle.art;

public class ArtStub {
}
