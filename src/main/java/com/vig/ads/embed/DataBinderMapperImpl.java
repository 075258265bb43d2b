package com.vig.ads.embed;

/** The module mapper, in the generated shape, of the module `com.vig.ads.embed`, whose layouts are not in the first commit: it binds none. */
public class DataBinderMapperImpl extends support.binding.EmptyModuleMapper {
}
