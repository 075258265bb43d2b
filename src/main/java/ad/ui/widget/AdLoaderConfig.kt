package ad.ui.widget

import android.content.Context
import app.settings.model.NullSafeHolder

class AdLoaderConfig {

    lateinit var context: Context
    lateinit var options: ItemClickListener<*>
    var listener: NullSafeHolder? = null
    var unitId = ""
    var tag = ""
    var initialized = false

    constructor(_context: Context, _options: ItemClickListener<*>) {
        context = _context
        options = _options
    }
}
