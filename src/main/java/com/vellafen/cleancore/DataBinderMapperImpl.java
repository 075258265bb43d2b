package com.vellafen.cleancore;

/** The module mapper, in the generated shape, of the module `com.vellafen.cleancore`, whose layouts are not in the first commit: it binds none. */
public class DataBinderMapperImpl extends support.binding.EmptyModuleMapper {
}
