/*
 * Mine tab page that only shows its title; TAG names its tab and fragment.
 */
package com.lorbefen.mall.fragment;

import com.lorbefen.mall.R;

/**
 * 类描述：我的
 */
public class MineFragment extends TitleFragment {

	public static final String TAG = "mine";

	public MineFragment() {
		super(R.string.tab_mine);
	}

	public static MineFragment newInstance() {
		return new MineFragment();
	}
}
