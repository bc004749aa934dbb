/*
 * Empty common supertype for beans that adds no fields or behaviour.
 */
package com.zensara.overtime.bean;

public class BaseBean {
}
