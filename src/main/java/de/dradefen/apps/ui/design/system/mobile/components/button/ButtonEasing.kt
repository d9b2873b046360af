package de.dradefen.apps.ui.design.system.mobile.components.button

import androidx.compose.animation.core.CubicBezierEasing

/** The design system's standard easing, which the buttons' icon pops (bookmark, play) scale up with (stood nowhere). */
val standardEasing = CubicBezierEasing(0.2f, 0f, 0f, 1f)
