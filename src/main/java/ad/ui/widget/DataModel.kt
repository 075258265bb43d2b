package ad.ui.widget

import app.base.di.baseAppComponent

/** The news feed's saved-list store (`NetworkHub.factory`): a [FileCache] over the app's files. */
class DataModel : KeyValueStore by FileCache(baseAppComponent.application())
