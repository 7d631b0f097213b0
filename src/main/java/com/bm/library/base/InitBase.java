package com.bm.library.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Read by AbsBaseActivity at run time: value() true means the activity sets its own layout as the
 * content view instead of lib_base_layout with its title bar.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface InitBase {
	boolean value() default false;
}
