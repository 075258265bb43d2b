// Stand-in for ARouter's IProvider (a service reached through a route): the real ARouter's route discovery scans dex files and cannot work on the JVM.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    /** Called once, when the router first creates the provider. */
    void init(Context context);
}
