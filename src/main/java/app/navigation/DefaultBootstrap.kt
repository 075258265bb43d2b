/*
 * Concrete class implementing Bootstrap, adding no members of its own.
 */
package app.navigation

class DefaultBootstrap : Bootstrap
