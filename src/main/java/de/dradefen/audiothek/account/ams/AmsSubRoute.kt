/*
 * Lists the four account subroutes as plain enum constants, with no values or behavior.
 */
package de.dradefen.audiothek.account.ams

enum class AmsSubRoute{
    Login, Register, EditAccount, EditAlias
}
