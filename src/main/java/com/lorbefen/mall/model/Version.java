/*
 * Plain holder for the newest version fields that UpdateService parses.
 */
package com.lorbefen.mall.model;

/**
 * 类描述：服务器上的最新版本
 */
public class Version {

	public String versionName;
	public String downloadUrl;
	public String description;
}
