package com.briravio.common.net;

/**
 * For replies without the gateway envelope ({success, message, data}): any HTTP success with a
 * body goes to onSuccessful, and the caller reads success itself.
 */
public abstract class JSONCallBack<T> extends BaseCallBack<T> {
}
