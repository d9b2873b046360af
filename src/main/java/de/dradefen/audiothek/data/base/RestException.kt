/*
 * Signals a failed REST call as an IOException that carries its numeric status code.
 */
package de.dradefen.audiothek.data.base

import java.io.IOException

internal class RestException(val code: Int) : IOException()
