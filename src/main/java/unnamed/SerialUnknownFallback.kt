package unnamed

/** Marks the entry an enum decodes to when the serial name it reads is none of its entries' (`EnumSerializer`). */
annotation class SerialUnknownFallback
