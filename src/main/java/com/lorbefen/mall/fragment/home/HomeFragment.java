/*
 * Home tab page that only shows its title; HomeFragment2 subclasses it to add a factory method.
 */
package com.lorbefen.mall.fragment.home;

import com.lorbefen.mall.R;
import com.lorbefen.mall.fragment.TitleFragment;

/**
 * 类描述：首页
 */
public class HomeFragment extends TitleFragment {

	public static final String TAG = "home";

	public HomeFragment() {
		super(R.string.tab_home);
	}
}
