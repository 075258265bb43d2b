package com.cc.bb.page;

/** The module mapper, in the generated shape, of the module `com.cc.bb.page`, whose layouts are not in the first commit: it binds none. */
public class DataBinderMapperImpl extends support.binding.EmptyModuleMapper {
}
