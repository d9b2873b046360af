/*
 * Declares a single accessor through which an implementing object supplies its DetailPageData.
 */
package unnamed;

public interface PageDataHolder {
    DetailPageData getDetailPageData();
}
