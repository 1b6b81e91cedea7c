/*
 * Bottom tab bar whose children are found by their String tags. Clicks and outside select calls
 * both go through select, which asks the listener first and only on approval marks the matching
 * child selected and the rest unselected. If nothing was selected by attach time, the first child
 * is selected, and notify keeps a count badge inside a tab's group.
 */
package com.lorbefen.mall.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 类描述：底部导航，每个子项的 tag 是其页面的 TAG，可带数量角标
 */
public class NavigationGroup extends LinearLayout implements View.OnClickListener {

	private static final String TAG = "NavigationGroup";

	private boolean debug;
	/**
	 * Set once a select passes the listener, so attaching later does not override an earlier
	 * choice such as a deep link.
	 */
	private boolean selected;
	private OnNavigationItemSelectedTagListener listener;

	public interface OnNavigationItemSelectedTagListener {
		/** 返回 false 时保留原来的选中项 */
		boolean onSelected(String tag);
	}

	public NavigationGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Children exist only after inflation, so click listeners are attached here.
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setOnClickListener(this);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// 没有深链接或 tag 选过标签时，显示第一项
		if (!selected) {
			select((String) getChildAt(0).getTag());
		}
	}

	@Override
	public void onClick(View item) {
		select((String) item.getTag());
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	public void setOnNavigationItemSelectedTagListener(OnNavigationItemSelectedTagListener listener) {
		this.listener = listener;
	}

	public void select(String tag) {
		if (debug) {
			Log.d(TAG, "select " + tag);
		}
		// A veto leaves both the selection and the selected flag unchanged.
		if (listener != null && !listener.onSelected(tag)) {
			return;
		}
		selected = true;
		for (int i = 0; i < getChildCount(); i++) {
			View item = getChildAt(i);
			// tag must not be null; every child with a different tag, a null tag included, is
			// unselected.
			item.setSelected(tag.equals(item.getTag()));
		}
	}

	public void notify(String tag, int num) {
		ViewGroup item = (ViewGroup) findViewWithTag(tag);
		// 角标是子项里标签之后的第二个控件
		if (item.getChildCount() < 2) {
			TextView badge = new TextView(getContext());
			badge.setBackgroundColor(Color.RED);
			badge.setTextColor(Color.WHITE);
			item.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
		}
		TextView badge = (TextView) item.getChildAt(1);
		badge.setText(String.valueOf(num));
		badge.setVisibility(num > 0 ? VISIBLE : GONE);
	}
}
