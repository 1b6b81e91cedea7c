package com.lorbefen.mall.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorbefen.mall.R;

/**
 * 类描述：我的
 */
public class MineFragment extends Fragment {

	public static final String TAG = "mine";

	public static MineFragment newInstance() {
		return new MineFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView title = new TextView(getActivity());
		title.setText(R.string.tab_mine);
		return title;
	}
}
