/*
 * Event naming a tab tag and the count to show on that tab's badge.
 */
package com.lorbefen.mall.event;

/**
 * 类描述：购物车数量变化，显示在标签的角标上
 */
public class ShopCartNotifyEvent {

	public String tag;
	public int num;

	public ShopCartNotifyEvent(String tag, int num) {
		this.tag = tag;
		this.num = num;
	}
}
