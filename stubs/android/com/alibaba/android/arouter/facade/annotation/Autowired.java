// Stand-in for ARouter's @Autowired: kept at RUNTIME so the stand-in ARouter.inject fills the fields by reflection (no generated $$ARouter$$Autowired classes here).
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Autowired {
    /** Extra key; empty means the field's own name. */
    String name() default "";

    /** When true and no value arrives, inject logs it (the field keeps its value). */
    boolean required() default false;
}
