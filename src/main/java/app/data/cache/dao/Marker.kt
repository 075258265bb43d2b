/*
 * Declares an empty interface Marker that has no members to implement.
 */
package app.data.cache.dao

interface Marker
