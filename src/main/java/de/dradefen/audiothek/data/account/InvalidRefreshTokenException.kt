/*
 * Exception for a refresh token judged not valid, carrying an empty message.
 */
package de.dradefen.audiothek.data.account

class InvalidRefreshTokenException : Exception("")
