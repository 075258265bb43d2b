package app.core.router.service

import com.alibaba.android.arouter.facade.template.IProvider

/** A service page reached through the router (Navigator.getService). */
interface RouteService : IProvider
