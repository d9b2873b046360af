/*
 * Declares the bindable audio model and the card view for the new-content bubble layout, and
 * provides static factories that inflate that layout or attach to an existing view. setModel is
 * abstract; a subclass stores the model, listens to it and updates the card. Callers obtain an
 * instance through inflate or bind and then pass in the model.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.AudioModelObservable;

public abstract class NewContentAudioBubbleBinding extends ViewDataBinding {
  /**
   * Assigned by setModel in the subclass, which also registers a listener; writing the field
   * directly schedules no rebind.
   */
  @Bindable
  public AudioModelObservable mModel;

  @NonNull
  public final CardView newContentRoot;

  /**
   * newContentRoot is the layout's root card and the only view this binding holds.
   */
  public NewContentAudioBubbleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView newContentRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newContentRoot = newContentRoot;
  }

  public abstract void setModel(@Nullable AudioModelObservable model);

  @Nullable
  public AudioModelObservable getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the card is not added to it.
   */
  @NonNull
  public static NewContentAudioBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewContentAudioBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewContentAudioBubbleBinding>inflateInternal(inflater, R.layout.new_content_audio_bubble, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewContentAudioBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewContentAudioBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewContentAudioBubbleBinding>inflateInternal(inflater, R.layout.new_content_audio_bubble, null, false, bindingComponent);
  }

  /**
   * The view must come from the new_content_audio_bubble layout, since the lookup uses that layout
   * id.
   */
  public static NewContentAudioBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewContentAudioBubbleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (NewContentAudioBubbleBinding)bind(bindingComponent, view, R.layout.new_content_audio_bubble);
  }
}
