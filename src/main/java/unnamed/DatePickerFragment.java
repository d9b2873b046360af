/*
 * Keeps the state of a date picker fragment. It restores a theme resource and calendar constraints
 * from saved state or arguments, and writes them back on save.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;

public final class DatePickerFragment<S extends Object> extends BaseFragment {
  public int themeResId;
  public CalendarConstraints calendarConstraints;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Once the fragment has been recreated, saved state takes precedence over the creation
    // arguments.
    Bundle bundle = savedInstanceState != null ? savedInstanceState : arguments;

    themeResId = bundle.getInt("THEME_RES_ID_KEY");
    // Calendar constraints are read only when no date selector is stored. Otherwise the
    // unsupported case is logged and the constraints stay unset.
    if (bundle.getParcelable("DATE_SELECTOR_KEY") == null) {
      calendarConstraints = bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
      return;
    }
    DatePickerLogger.logUnsupported();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    inflater.cloneInContext(new ContextThemeWrapper(requireContext(), themeResId));

    throw null;
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    outState.putInt("THEME_RES_ID_KEY", themeResId);
    // Because a null selector is saved, the DATE_SELECTOR_KEY check in onCreate passes on restore
    // and the constraints are read back.
    outState.putParcelable("DATE_SELECTOR_KEY", null);
    outState.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
  }
}
