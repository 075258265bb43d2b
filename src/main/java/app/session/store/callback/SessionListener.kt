/*
 * Declares an empty interface with no members to implement.
 */
package app.session.store.callback

interface SessionListener
