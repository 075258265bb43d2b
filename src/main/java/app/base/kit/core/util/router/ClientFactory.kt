package app.base.kit.core.util.router

/** The router's client factory; the code names only its interceptor type (ToolInterceptor, a routed provider). */
class ClientFactory {
    interface Interceptor
}
