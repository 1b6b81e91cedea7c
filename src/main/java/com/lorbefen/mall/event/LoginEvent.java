/*
 * Event posted after login, carrying the tag of the tab that asked for it.
 */
package com.lorbefen.mall.event;

/**
 * 类描述：登录成功，带上发起登录的标签
 */
public class LoginEvent {

	public String loginContext;

	public LoginEvent(String loginContext) {
		this.loginContext = loginContext;
	}
}
