/*
 * Cart tab page that only shows its title, under the tag that cart badge events name.
 */
package com.lorbefen.mall.fragment;

import com.lorbefen.mall.R;

/**
 * 类描述：购物车
 */
public class ShopCartFragment extends TitleFragment {

	public static final String TAG = "cart";

	public ShopCartFragment() {
		super(R.string.tab_cart);
	}

	public static ShopCartFragment newInstance() {
		return new ShopCartFragment();
	}
}
