/*
 * Declares an empty class with no fields or methods.
 */
package com.cn.nordabex.moudle.comment;

public class CommentStub {
}
