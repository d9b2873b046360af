package de.dradefen.onboarding.data.wavedetector

import unnamed.PublisherId2

/** The publishers whose waves the user listens to in other radio apps on the device. */
interface OnboardingWaveDetectorDataSource {
    suspend fun getDetectedPublisherIds(): List<PublisherId2>
}
