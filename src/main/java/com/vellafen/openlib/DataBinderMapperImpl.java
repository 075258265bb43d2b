package com.vellafen.openlib;

/** The module mapper, in the generated shape, of the module `com.vellafen.openlib`, whose layouts are not in the first commit: it binds none. */
public class DataBinderMapperImpl extends support.binding.EmptyModuleMapper {
}
