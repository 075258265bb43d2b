package com.cc.bb.base;

/** The module mapper, in the generated shape, of the module `com.cc.bb.base`, whose layouts are not in the first commit: it binds none. */
public class DataBinderMapperImpl extends support.binding.EmptyModuleMapper {
}
