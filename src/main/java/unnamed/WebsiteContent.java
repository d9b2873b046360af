/*
 * Wraps a content string as a Website, with equality and hash code based only on that string.
 */
package unnamed;

public final class WebsiteContent implements Website {
    public final String content;

    public WebsiteContent(String content) {
        this.content = content;
    }

    @Override
    public final String getContent() {
        return content;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once. Otherwise the other object must be a WebsiteContent
        // with equal content.
        if (this != o) {
            if (o instanceof WebsiteContent) {
                WebsiteContent other = (WebsiteContent) o;
                if (content.equals(other.content)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return content.hashCode();
    }

    @Override
    public final String toString() {
        // The label printed is Website, not the class name.
        return "Website(content=" + content + ")";
    }
}
