package com.vellafen.datalib;

/** The module mapper, in the generated shape, of the module `com.vellafen.datalib`, whose layouts are not in the first commit: it binds none. */
public class DataBinderMapperImpl extends support.binding.EmptyModuleMapper {
}
