package com.mc.cpyr.amazing.module_body;

/** The module mapper, in the generated shape, of the module `com.mc.cpyr.amazing.module_body`, whose layouts are not in the first commit: it binds none. */
public class DataBinderMapperImpl extends support.binding.EmptyModuleMapper {
}
