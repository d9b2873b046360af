/*
 * Holds the state of an alert dialog before its views exist. The constructor reads layout
 * resources and a title flag from the AlertDialog theme attributes and asks the dialog's delegate
 * for a window without a title bar. setButton records a label and a click Message for one of three
 * buttons, keyed by the DialogInterface button constants, and the Messages come from dialogRef.
 * The two static helpers work on view trees: one searches a hierarchy for a text editor, the other
 * chooses between a new view and a previous one, inflating ViewStubs and detaching the replaced
 * view.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public final class AlertDialogController {
    public final AppDialog dialog;
    public final Window window;
    public CharSequence title;
    public CharSequence message;
    public AlertController$RecycleListView listView;
    public View view;
    public final int alertLayout;
    public final int listLayout;
    public final int singleChoiceLayout;
    public final int listItemLayout;
    public ListAdapter adapter;
    /**
     * Starts at -1 in the constructor, so no list position counts as checked until one is
     * assigned.
     */
    public int checkedItem;
    public final boolean showTitle;
    public TextView titleView;
    public TextView messageView;
    public View customPanel;
    public NestedScrollView scrollView;
    public boolean isSetup;
    public Button neutralButton;
    public CharSequence neutralText;
    public Message neutralMessage;
    public Button negativeButton;
    public CharSequence negativeText;
    public Message negativeMessage;
    public Button positiveButton;
    public CharSequence positiveText;
    public Message positiveMessage;
    public Drawable icon;
    public ImageView iconView;
    /**
     * Holds the dialog only through a WeakReference, so this reference alone does not keep the
     * dialog reachable; it also produces the Messages stored by setButton.
     */
    public final DialogRef dialogRef;
    public final ButtonHandler buttonHandler;
    public final Context context;

    public AlertDialogController(final Context context, final AppDialog dialog, final Window window) {
        this.isSetup = false;
        this.checkedItem = -1;
        this.buttonHandler = new ButtonHandler(this, (byte)1);
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        final DialogRef handler = new DialogRef();
        handler.dialogReference = new WeakReference<>(dialog);
        this.dialogRef = handler;
        // Reads the AlertDialog styleable with the theme's alertDialogStyle as the default style;
        // a missing attribute falls back to 0 for resource ids and to true for showTitle.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, R.styleable.AlertDialog, R.attr.alertDialogStyle, 0);
        this.alertLayout = obtainStyledAttributes.getResourceId(R.styleable.AlertDialog_android_layout, 0);
        // The button panel side layout, multi-choice item layout and button icon size are read
        // here, but their values are discarded.
        obtainStyledAttributes.getResourceId(R.styleable.AlertDialog_buttonPanelSideLayout, 0);
        this.listLayout = obtainStyledAttributes.getResourceId(R.styleable.AlertDialog_listLayout, 0);
        obtainStyledAttributes.getResourceId(R.styleable.AlertDialog_multiChoiceItemLayout, 0);
        this.singleChoiceLayout = obtainStyledAttributes.getResourceId(R.styleable.AlertDialog_singleChoiceItemLayout, 0);
        this.listItemLayout = obtainStyledAttributes.getResourceId(R.styleable.AlertDialog_listItemLayout, 0);
        this.showTitle = obtainStyledAttributes.getBoolean(R.styleable.AlertDialog_showTitle, true);
        obtainStyledAttributes.getDimensionPixelSize(R.styleable.AlertDialog_buttonIconDimen, 0);
        obtainStyledAttributes.recycle();
        // Feature 1 is Window.FEATURE_NO_TITLE. Like any window feature, it has to be requested
        // before content is set.
        dialog.getDelegate().requestWindowFeature(1);
    }

    /**
     * Depth-first search that returns true as soon as the view itself or any descendant reports
     * onCheckIsTextEditor. Children are visited from last to first, so for a layout holding a
     * TextView and then an EditText, the EditText is checked first and gives true.
     */
    public static boolean containsTextEditor(final View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            for (int i = viewGroup.getChildCount(); i > 0; --i) {
                if (containsTextEditor(viewGroup.getChildAt(i - 1))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With no new view, the previous view is kept and is inflated first if it is still a ViewStub.
     * Otherwise the previous view is removed from its parent and the new view is returned,
     * inflated if it is a stub. The result is cast to ViewGroup, so the chosen view must be a
     * ViewGroup or null, and two nulls give null.
     */
    public static ViewGroup resolveCustomView(final View view, final View previous) {
        if (view == null) {
            return (ViewGroup) (previous instanceof ViewStub ? ((ViewStub) previous).inflate() : previous);
        }
        if (previous != null) {
            final ViewParent parent = previous.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(previous);
            }
        }
        return (ViewGroup) (view instanceof ViewStub ? ((ViewStub) view).inflate() : view);
    }

    /**
     * what takes BUTTON_NEUTRAL (-3), BUTTON_NEGATIVE (-2) or BUTTON_POSITIVE (-1). A null
     * listener still stores the text but leaves the Message null, which replaces any Message set
     * by an earlier call for the same button.
     */
    public final void setButton(final int what, final CharSequence charSequence, final DialogInterface.OnClickListener onClickListener) {
        Message obtainMessage = null;
        if (onClickListener != null) {
            obtainMessage = this.dialogRef.obtainMessage(what, (Object)onClickListener);
        }
        if (what == -3) {
            this.neutralText = charSequence;
            this.neutralMessage = obtainMessage;
            return;
        }
        if (what == -2) {
            this.negativeText = charSequence;
            this.negativeMessage = obtainMessage;
            return;
        }
        if (what == -1) {
            this.positiveText = charSequence;
            this.positiveMessage = obtainMessage;
            return;
        }
        // Reached for any other value of what, with no field changed.
        Errors.illegalArgument("Button does not exist");
    }
}
