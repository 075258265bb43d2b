/*
 * Defines the contract for producing a Fragment page instance through create().
 */
package app.fragment.factory

import androidx.fragment.app.Fragment

/**
 * Fragment 工厂接口：创建页面实例。
 */
interface FragmentFactory {
    fun create(): Fragment
}
