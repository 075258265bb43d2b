/*
 * Maps an ad card's footer value to the delegate class that renders it, and hands footers it does
 * not recognise to ViewTypeResolver.
 */
package app.ad.list

import ad.ui.widget.BaseAdCard

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

import oo00oooO.oOOO0OO0.ooOOooO0

/**
 * An arity of 2 matches the (position, item) function type. The position plays no part in choosing
 * the class.
 */
class ViewTypeLambda(
    val classRefs: ViewTypeResolver
) : Lambda<KClass<*>>(2), (Int, BaseAdCard) -> KClass<*> {

    override fun invoke(position: Int, item: BaseAdCard): KClass<*> {
        // The branches are tested top to bottom, so the first matching footer wins. Any footer
        // without a match goes to ViewTypeResolver.
        return when (item.footer) {
            ooOOooO0.ooooOoO0(byteArrayOf(), 116) -> SimpleItemDelegate::class
            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 250) ->
                ViewTypeResolver.resolveViewType(classRefs, item)
            ooOOooO0.ooooOoO0(byteArrayOf(), 199) -> ImageItemDelegate::class
            ooOOooO0.ooooOoO0(byteArrayOf(), 76) -> ArticleDelegate::class
            else -> ViewTypeResolver.resolveViewType(classRefs, item)
        }
    }
}
