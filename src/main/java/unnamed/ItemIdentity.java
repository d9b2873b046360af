package unnamed;

/** A place that the app's navigator opens (a page, a sheet, a dialog), as teasers and events name it. */
public interface ItemIdentity {
}
