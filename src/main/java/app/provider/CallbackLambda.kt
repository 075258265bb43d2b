/*
 * Reports the holder's count as a Float to any dialog listener, ignoring position.
 */
package app.provider

class CallbackLambda(private val holder: PhraseDataObserver<*>) : (Int) -> Unit {
    override fun invoke(position: Int) {
        holder.dialog.listener?.onValueChanged(holder.count.toFloat())
    }
}
