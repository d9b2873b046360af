package unnamed

import com.google.android.gms.cast.framework.SessionTransferCallback

/** Follows session transfers between this device and a cast device. */
class CastSessionStateCallback : SessionTransferCallback()
