package com.mc.cpyr.wxsdk;

/** The module mapper, in the generated shape, of the module `com.mc.cpyr.wxsdk`, whose layouts are not in the first commit: it binds none. */
public class DataBinderMapperImpl extends support.binding.EmptyModuleMapper {
}
