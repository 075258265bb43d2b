package com.cc.bb.module_mine;

/** The module mapper, in the generated shape, of the module `com.cc.bb.module_mine`, which the first commit does not hold: it binds none (the app mapper binds the module's layouts). */
public class DataBinderMapperImpl extends support.binding.EmptyModuleMapper {
}
