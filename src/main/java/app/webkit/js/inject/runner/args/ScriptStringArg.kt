package app.webkit.js.inject.runner.args

import org.json.JSONObject

/** A string argument of a script call, written as a quoted JavaScript string. */
class ScriptStringArg(val value: String) {
    override fun toString(): String = JSONObject.quote(value)
}
