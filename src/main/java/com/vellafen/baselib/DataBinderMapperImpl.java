package com.vellafen.baselib;

/** The module mapper, in the generated shape, of the module `com.vellafen.baselib`, whose layouts are not in the first commit: it binds none. */
public class DataBinderMapperImpl extends support.binding.EmptyModuleMapper {
}
