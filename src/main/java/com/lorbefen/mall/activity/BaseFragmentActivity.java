/*
 * Base screen that lets subclasses register on the default EventBus; each initEventBus call needs
 * a matching destroyEventBus with the same subscriber.
 */
package com.lorbefen.mall.activity;

import android.support.v4.app.FragmentActivity;

import de.greenrobot.event.EventBus;

/**
 * 类描述：界面基类，注册和注销事件总线
 */
public class BaseFragmentActivity extends FragmentActivity {

	protected void initEventBus(Object subscriber) {
		EventBus.getDefault().register(subscriber);
	}

	protected void destroyEventBus(Object subscriber) {
		EventBus.getDefault().unregister(subscriber);
	}
}
