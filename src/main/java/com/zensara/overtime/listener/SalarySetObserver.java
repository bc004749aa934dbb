/*
 * Declares an empty public class with no fields or methods.
 */
package com.zensara.overtime.listener;

public  class SalarySetObserver {
	}
