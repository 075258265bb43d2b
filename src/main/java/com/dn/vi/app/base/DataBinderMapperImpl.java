package com.dn.vi.app.base;

/** The module mapper, in the generated shape, of the module `com.dn.vi.app.base`, whose layouts are not in the first commit: it binds none. */
public class DataBinderMapperImpl extends support.binding.EmptyModuleMapper {
}
