/*
 * Fills each @ViewInject field declared on the activity's own class with findViewById of its id,
 * so it must run after setContentView.
 */
package com.lorbefen.mall.utils;

import android.app.Activity;

import com.lorbefen.mall.annotation.ViewInject;

import java.lang.reflect.Field;

/**
 * 类描述：把界面的控件注入到带 @ViewInject 的字段
 */
public class InjectUtils {

	public static void injectViews(Activity activity) {
		// getDeclaredFields skips inherited fields, so annotated fields in a superclass stay
		// unset.
		for (Field field : activity.getClass().getDeclaredFields()) {
			ViewInject inject = field.getAnnotation(ViewInject.class);
			if (inject == null) {
				continue;
			}
			field.setAccessible(true);
			try {
				field.set(activity, activity.findViewById(inject.value()));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
