/*
 * Base for the tab pages: each subclass passes a string resource id, and the page's whole view is
 * one TextView showing that text.
 */
package com.lorbefen.mall.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 类描述：标签页的基类，显示页面的标题
 */
public class TitleFragment extends Fragment {

	/**
	 * A string resource id, not text; setText(int) resolves it.
	 */
	private final int title;

	public TitleFragment(int title) {
		this.title = title;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView view = new TextView(getActivity());
		view.setText(title);
		return view;
	}
}
