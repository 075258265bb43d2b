/*
 * Specializes ResponseBase so that its payload is an Envelope wrapping a T.
 */
package ad.ui.widget

class EnvelopeResponse<T> : ResponseBase<Envelope<T>>()
