/*
 * Models a section header whose title comes from either a string resource id or a literal string,
 * plus an optional image URL and a more flag. The title is resolved only when a Context is
 * supplied, and a header counts as selectable when it has more content or a non-blank image URL.
 */
package de.dradefen.audiothek.data.model.container

import base.SelectableContainer

import android.content.Context

open class HeaderContainer : SelectableContainer {

    constructor(titleRes: Int) {
        this.titleRes = titleRes
    }

    constructor(title: String?) {
        this.title = title
    }

    var imageUrl: String? = null

    var hasMore = false

    var titleRes: Int? = null
        private set
    private var title: String? = null

    /**
     * A non-blank literal title wins, otherwise titleRes is resolved; a header built with title ""
     * has no resource, so it yields null.
     */
    fun getTitle(context: Context): String? {
        return if (title.isNullOrBlank()) {
            titleRes?.let { context.getString(it) }
        } else {
            title
        }
    }

    fun hasImageUrl(): Boolean {
        return imageUrl?.isNotBlank() ?: false
    }

    fun hasTitle(context: Context) = getTitle(context)?.isNotBlank() ?: false

    fun isSelectable(): Boolean {
        return hasMore || hasImageUrl()
    }

    /**
     * hasMore is not compared, so headers differing only in that flag are equal; hashCode uses the
     * same three fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderContainer) return false
        val that = other
        return titleRes == that.titleRes &&
                title == that.title &&
                imageUrl == that.imageUrl
    }

    override fun hashCode(): Int {
        var result = titleRes ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HeaderContainer{" +
                "title=" + title +
                '}'
    }
}
