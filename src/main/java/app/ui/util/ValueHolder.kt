package app.ui.util

// 数据类型
class ValueHolder<T>(val value: T) : BaseResult<T>()
