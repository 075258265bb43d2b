package com.qq.e;

/*
 * Stand-in: the GDT ad SDK's resource class. The SDK's AAR is not in the build (its ads are stand-ins), yet the
 * app's code names resources through com.qq.e.R (the SDK's R re-exports the app's resources, as each library R
 * does in a merged build). Each nested class hands on to the app's R, like the library R classes aapt writes.
 */
public final class R {
    public static final class color extends cn.kandroidzpz.ppctsfun.R.color {}
    public static final class drawable extends cn.kandroidzpz.ppctsfun.R.drawable {}
    public static final class id extends cn.kandroidzpz.ppctsfun.R.id {}
    public static final class layout extends cn.kandroidzpz.ppctsfun.R.layout {}
    public static final class string extends cn.kandroidzpz.ppctsfun.R.string {}
    public static final class style extends cn.kandroidzpz.ppctsfun.R.style {}
}
