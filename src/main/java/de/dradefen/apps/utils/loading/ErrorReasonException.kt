/*
 * Wraps an ErrorCause so it can be thrown and caught as an exception.
 */
package de.dradefen.apps.utils.loading

import unnamed.ErrorCause

data class ErrorReasonException(val reason: ErrorCause) : Exception()
