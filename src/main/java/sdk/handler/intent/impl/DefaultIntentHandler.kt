package sdk.handler.intent.impl

import app.core.intent.IntentHandler

/** The intent handler that adds no handling of its own. */
class DefaultIntentHandler : IntentHandler
