package app.logging.tree

/** An info line through [helper]: [label] and [detail] joined as LogHelper joins them. */
internal fun log(helper: LogHelper, label: String, detail: String) {
    helper.info(label, detail)
}
