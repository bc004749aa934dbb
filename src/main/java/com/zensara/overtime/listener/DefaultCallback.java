/*
 * Generic one-method callback that delivers a single result object.
 */
package com.zensara.overtime.listener;

public interface DefaultCallback<T> {

    void callback(T obj);

}
