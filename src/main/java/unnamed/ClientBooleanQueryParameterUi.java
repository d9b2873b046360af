/*
 * Immutable description of a boolean client query parameter: a display title, the URL parameter
 * name, an optional icon, an on/off state and a required filter type. equals and hashCode both use
 * all five fields, and toString labels the state as isActive.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.entities.IconType;
import de.dradefen.apps.functionality.shared.entities.FilterType;

public final class ClientBooleanQueryParameterUi implements ClientQueryParameter {
    public final String title;
    public final String urlParameter;
    public final IconType iconType;
    public final boolean active;
    public final FilterType filterType;

    public ClientBooleanQueryParameterUi(String title, String urlParameter, IconType iconType, boolean isActive, FilterType filterType) {
        // getClass throws NullPointerException for a null filterType, so filterType is never null;
        // iconType may be null.
        filterType.getClass();
        this.title = title;
        this.urlParameter = urlParameter;
        this.iconType = iconType;
        this.active = isActive;
        this.filterType = filterType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClientBooleanQueryParameterUi) {
                ClientBooleanQueryParameterUi that = (ClientBooleanQueryParameterUi) other;
                // Icon and filter types are compared by identity with ==, while title and
                // urlParameter use equals.
                if (this.title.equals(that.title) && this.urlParameter.equals(that.urlParameter) && this.iconType == that.iconType && this.active == that.active && this.filterType == that.filterType) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = ResourceUtils.hashCombineString(this.title.hashCode() * 31, 31, this.urlParameter);
        IconType iconType = this.iconType;
        // A null icon contributes 0; the fields are folded in the order title, urlParameter,
        // iconType, active, filterType.
        int combined = ResourceUtils.hashCombineBoolean((result + (iconType == null ? 0 : iconType.hashCode())) * 31, 31, this.active);
        return this.filterType.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ClientBooleanQueryParameter(title=").append(this.title).append(", urlParameter=").append(this.urlParameter).append(", iconType=").append(this.iconType).append(", isActive=").append(this.active).append(", filterType=").append(this.filterType).append(")").toString();
    }
}
