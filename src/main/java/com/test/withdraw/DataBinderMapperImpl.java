package com.test.withdraw;

/** The module mapper, in the generated shape, of the module `com.test.withdraw`, whose layouts are not in the first commit: it binds none. */
public class DataBinderMapperImpl extends support.binding.EmptyModuleMapper {
}
