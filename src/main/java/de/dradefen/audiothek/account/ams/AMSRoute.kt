/*
 * Account pages the fragment can open; Login is the fallback.
 */
package de.dradefen.audiothek.account.ams

enum class AMSRoute {
    Login, Register, EditAccount
}
