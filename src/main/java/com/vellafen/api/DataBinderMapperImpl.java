package com.vellafen.api;

/** The module mapper, in the generated shape, of the module `com.vellafen.api`, whose layouts are not in the first commit: it binds none. */
public class DataBinderMapperImpl extends support.binding.EmptyModuleMapper {
}
