/*
 * Mutable data class holding tracking chapters, title parts and flags; the add methods grow the
 * prefix and suffix as slash-joined paths.
 */
package de.dradefen.audiothek.tracking

data class TrackingInfo(

        var chapter1:String,
        var chapter2:String? = null,
        var chapter3:String? = null,
        var titlePrefix:String? = null,
        var titleSuffix:String? = null,
        val keyword:String? = null,
        val isEmpty:Boolean = false,
        val isDownload:Boolean = false,
        var playType:String? = null,
        var isActionPixel:Boolean = false,


        ) {

    /**
     * Prepends: adding "a" to prefix "b" gives "a/b"; a null or empty prefix is simply replaced.
     */
    fun addTitlePrefix(text:String?){
        titlePrefix = if(titlePrefix.isNullOrEmpty())
            text
        else
            "$text/$titlePrefix"
    }
    /**
     * Appends: adding "d" to suffix "c" gives "c/d".
     */
    fun addTitleSuffix(text:String?){
        titleSuffix = if(titleSuffix.isNullOrEmpty())
            text
        else
            "$titleSuffix/$text"
    }
}
