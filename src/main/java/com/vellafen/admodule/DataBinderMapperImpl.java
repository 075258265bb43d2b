package com.vellafen.admodule;

/** The module mapper, in the generated shape, of the module `com.vellafen.admodule`, whose layouts are not in the first commit: it binds none. */
public class DataBinderMapperImpl extends support.binding.EmptyModuleMapper {
}
