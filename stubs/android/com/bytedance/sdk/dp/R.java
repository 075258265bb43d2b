package com.bytedance.sdk.dp;

/*
 * Stand-in: the ByteDance content (DP) SDK's resource class. The SDK's AAR is not in the build, yet the app's code
 * names its resources through com.bytedance.sdk.dp.R (a library R re-exports the merged resources). Each nested
 * class hands on to the app's R; the strings the app names are in src/main/res/values/news.xml.
 */
public final class R {
    public static final class string extends cn.kandroidzpz.ppctsfun.R.string {}
}
