/*
 * Runtime-kept field marker carrying a view id, which InjectUtils reads by reflection to fill the
 * field.
 */
package com.lorbefen.mall.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类描述：标注由 InjectUtils 按 id 注入的控件
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewInject {

	int value();
}
