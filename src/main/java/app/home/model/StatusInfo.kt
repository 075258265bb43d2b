/*
 * Exposes status count, text and description getters, each of which throws NullPointerException.
 */
package app.home.model

class StatusInfo {
    fun getStatusCount(): Int {
        throw NullPointerException()
    }

    fun getStatusText(): String {
        throw NullPointerException()
    }

    fun getStatusDesc(): String {
        throw NullPointerException()
    }
}
