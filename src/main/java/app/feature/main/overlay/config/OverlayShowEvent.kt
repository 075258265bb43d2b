package app.feature.main.overlay.config

/** Posted on the event bus when the overlay host shows its content. */
class OverlayShowEvent
