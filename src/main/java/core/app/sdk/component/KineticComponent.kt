package core.app.sdk.component

import app.config.impl.AppInfoImpl
import app.core.sdk.api.AppComponent

/** The app component once the Kinetic SDK is attached; it answers with the app's own info. */
class KineticComponent : AppComponent by AppInfoImpl()
