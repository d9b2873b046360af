// Stand-in for Cloud Firestore's metadata-changes mode (firebase-firestore is not served here).
package com.google.firebase.firestore;

public enum MetadataChanges { EXCLUDE, INCLUDE }
