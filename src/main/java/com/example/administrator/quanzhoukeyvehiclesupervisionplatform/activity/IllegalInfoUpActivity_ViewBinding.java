/*
 * Binds IllegalInfoUpActivity's ten view fields by id and attaches two listeners. A grid
 * item-click listener forwards to onGridItemClick, and a debouncing click listener on submit
 * forwards to onViewClicked. The two views carrying listeners are kept in gridViewClickView and
 * submitClickView, so unbind can detach the listeners after nulling the fields. unbind works once;
 * a second call throws IllegalStateException.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class IllegalInfoUpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IllegalInfoUpActivity target;

  /**
   * Kept only so unbind can remove the grid's item-click listener.
   */
  private View gridViewClickView;

  /**
   * Kept only so unbind can remove the submit click listener.
   */
  private View submitClickView;

  public IllegalInfoUpActivity_ViewBinding(IllegalInfoUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public IllegalInfoUpActivity_ViewBinding(final IllegalInfoUpActivity target, View source) {
    super(target, source);

    this.target = target;

    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", EditText.class);
    View view;
    // The description names both the field and the method, for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.gridview, "field 'gridView' and method 'onGridItemClick'");
    target.gridView = Utils.castView(view, R.id.gridview, "field 'gridView'", GridView.class);
    gridViewClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onGridItemClick(parent, itemView, position, id);
      }
    });
    target.driveridnumber = Utils.findRequiredViewAsType(source, R.id.driveridnumber, "field 'driveridnumber'", EditText.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after the
    // last handled one, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.drivernameE = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'drivernameE'", EditText.class);
    target.platenumber = Utils.findRequiredViewAsType(source, R.id.platenumber, "field 'platenumber'", TextView.class);
  }

  @Override
  public void unbind() {
    IllegalInfoUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detail = null;
    target.gridView = null;
    target.driveridnumber = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radiogroup = null;
    target.submit = null;
    target.drivernameE = null;
    target.platenumber = null;

    ((AdapterView<?>) gridViewClickView).setOnItemClickListener(null);
    gridViewClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
