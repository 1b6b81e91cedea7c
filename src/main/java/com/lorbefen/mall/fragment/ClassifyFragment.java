/*
 * Classify tab page that only shows its title; TAG is the tag its tab and fragment are found by.
 */
package com.lorbefen.mall.fragment;

import com.lorbefen.mall.R;

/**
 * 类描述：分类
 */
public class ClassifyFragment extends TitleFragment {

	public static final String TAG = "classify";

	public ClassifyFragment() {
		super(R.string.tab_classify);
	}

	public static ClassifyFragment newInstance() {
		return new ClassifyFragment();
	}
}
