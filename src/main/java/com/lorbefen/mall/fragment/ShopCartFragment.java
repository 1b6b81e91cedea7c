package com.lorbefen.mall.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorbefen.mall.R;

/**
 * 类描述：购物车
 */
public class ShopCartFragment extends Fragment {

	public static final String TAG = "cart";

	public static ShopCartFragment newInstance() {
		return new ShopCartFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView title = new TextView(getActivity());
		title.setText(R.string.tab_cart);
		return title;
	}
}
