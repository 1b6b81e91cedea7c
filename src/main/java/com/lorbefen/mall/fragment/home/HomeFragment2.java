/*
 * Home page with a factory method; it inherits the TAG home from HomeFragment.
 */
package com.lorbefen.mall.fragment.home;

/**
 * 类描述：首页标签使用的首页
 */
public class HomeFragment2 extends HomeFragment {

	public static HomeFragment2 newInstance() {
		return new HomeFragment2();
	}
}
