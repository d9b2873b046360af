/*
 * IOException signalling unparseable data, with or without a message.
 */
package de.dradefen.audiothek.data.graphql

import java.io.IOException

class ParseException : IOException {
  constructor() : super()
  constructor(message: String?) : super(message)
}
