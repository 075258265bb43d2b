package app.core.intent

/** Handles the intents the app is started with; the app delegate creates it (createIntentHandler). */
interface IntentHandler
