/*
 * Joins the ClientFactory interceptor contract with ARouter's IProvider service interface.
 */
package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

import app.base.kit.core.util.router.ClientFactory

interface ToolInterceptor : ClientFactory.Interceptor, IProvider
