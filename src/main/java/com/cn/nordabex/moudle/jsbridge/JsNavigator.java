/*
 * Declares the single callback through which a web page's JSON message is handed to the app.
 */
package com.cn.nordabex.moudle.jsbridge;

public interface JsNavigator {

    void goActivity(String jsonData);

}
