// Stand-in for ARouter's Postcard (a route path plus the extras to hand on): the real ARouter's route discovery scans dex files and cannot work on the JVM.
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

public final class Postcard {
    private final String path;
    private Bundle mBundle = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The extras: an Activity route's Intent extras, a Fragment route's arguments. */
    public Bundle getExtras() {
        return mBundle;
    }

    /** Uses [bundle] as the extras (a null bundle keeps the current ones). */
    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            mBundle = bundle;
        }
        return this;
    }

    public Postcard withString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        mBundle.putSerializable(key, value);
        return this;
    }

    /** Fragment route: a new instance with the extras as arguments; provider route: the provider; else null. */
    public Object navigation() {
        return navigation(null);
    }

    /** As navigation(), and an Activity route is started from [context] (the application when null). */
    public Object navigation(Context context) {
        return ARouter.getInstance().navigation(context, this);
    }
}
