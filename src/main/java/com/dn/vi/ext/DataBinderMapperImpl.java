package com.dn.vi.ext;

/** The module mapper, in the generated shape, of the module `com.dn.vi.ext`, whose layouts are not in the first commit: it binds none. */
public class DataBinderMapperImpl extends support.binding.EmptyModuleMapper {
}
