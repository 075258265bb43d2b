package app.ads.core.route.loader.state

/** An entry of the ad container stack. */
class ContainerEntry
