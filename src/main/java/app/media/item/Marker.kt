/*
 * Declares an empty marker interface with no members.
 */
package app.media.item

interface Marker
