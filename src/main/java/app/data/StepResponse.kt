package app.data

/** The server's answer to a withdraw-step request: [code] 200 is success, else [message] says why. */
data class StepResponse(val code: Int, val message: String?)
