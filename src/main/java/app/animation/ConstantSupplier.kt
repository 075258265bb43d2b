package app.animation

/**
 * Пустое действие без параметров.
 *
 * Возвращает [Unit].
 */
object ConstantSupplier : () -> Unit {
    /**
     * Возвращает [Unit].
     */
    override fun invoke() {
        return Unit
    }
}
