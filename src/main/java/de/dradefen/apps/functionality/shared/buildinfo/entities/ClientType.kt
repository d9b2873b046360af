/*
 * Names which app and device kind a build targets; the predicates sort the five values into two
 * app families and their TV, Fire TV or automotive subsets.
 */
package de.dradefen.apps.functionality.shared.buildinfo.entities

enum class ClientType {
    MT_MOBILE,
    MT_ANDROID_TV,
    MT_FIRE_TV,
    AS_MOBILE,
    AS_AUTOMOTIVE
    ;

    fun isMediathekApp() = this == MT_MOBILE || this == MT_ANDROID_TV || this == MT_FIRE_TV
    fun isTvDevice() = this == MT_ANDROID_TV || this == MT_FIRE_TV
    fun isFireTvDevice() = this == MT_FIRE_TV

    fun isSoundsApp() = this == AS_MOBILE || this == AS_AUTOMOTIVE
    fun isAutomotiveDevice() = this == AS_AUTOMOTIVE
}
