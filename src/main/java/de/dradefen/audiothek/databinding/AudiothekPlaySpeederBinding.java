/*
 * Typed view holder for the audiothek_play_speeder layout. It exposes the pitch and speed
 * TextViews, an AudiothekSpeederViewContainer and the binding of an included toolbar layout. Every
 * inflate and bind overload resolves through ViewDataBinding with R.layout.audiothek_play_speeder;
 * the overloads without a component parameter substitute DataBindingUtil.getDefaultComponent().
 * Field values are supplied by the concrete subclass through the constructor, which also registers
 * the toolbar as a contained binding.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.views.widgets.AudiothekSpeederViewContainer;

public abstract class AudiothekPlaySpeederBinding extends ViewDataBinding {
  @NonNull
  public final TextView pitch;

  @NonNull
  public final TextView speed;

  @NonNull
  public final AudiothekSpeederViewContainer speeder;

  /**
   * This is the nested binding of the included toolbar layout, not a View, so its own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 1 for the
   * observed toolbar.
   */
  public AudiothekPlaySpeederBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pitch, TextView speed, AudiothekSpeederViewContainer speeder, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pitch = pitch;
    this.speed = speed;
    this.speeder = speeder;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AudiothekPlaySpeederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. The deprecated overload takes the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudiothekPlaySpeederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters for the inflated view.
    return ViewDataBinding.<AudiothekPlaySpeederBinding>inflateInternal(inflater, R.layout.audiothek_play_speeder, root, attachToRoot, component);
  }

  @NonNull
  public static AudiothekPlaySpeederBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudiothekPlaySpeederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached.
    return ViewDataBinding.<AudiothekPlaySpeederBinding>inflateInternal(inflater, R.layout.audiothek_play_speeder, null, false, component);
  }

  public static AudiothekPlaySpeederBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiothekPlaySpeederBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view that has already been inflated from audiothek_play_speeder.
    return (AudiothekPlaySpeederBinding)bind(component, view, R.layout.audiothek_play_speeder);
  }
}
