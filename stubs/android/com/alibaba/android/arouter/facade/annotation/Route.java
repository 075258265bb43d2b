// Stand-in for ARouter's @Route: the real one is read by an annotation processor; this one is kept at RUNTIME so the stand-in router finds routes by reflection.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    /** The route's path, e.g. "/pipe/page/web". */
    String path();
}
