package app.settings.model

/** What a flow's landing page opens: its [url]. */
class RequestParams(val url: String)
