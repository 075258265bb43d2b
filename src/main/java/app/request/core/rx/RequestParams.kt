package app.request.core.rx

/** What a game page's round request names: the game and its scene. */
class RequestParams(val name: String, val scene: String)
