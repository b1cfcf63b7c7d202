/*
 * Connects a fragment's fields to the views in its inflated layout and forwards clicks on seven of
 * those views to the fragment, then undoes all of it on request. The constructor first lets the
 * base class bind its own views. It then looks up each required view under source by id, casts it
 * to the widget type the field expects, and assigns it into the target fragment. For the clickable
 * views it also keeps the raw view in a field of this class and attaches a debounced listener that
 * calls back into the fragment. unbind reverses this: it nulls every fragment field, detaches and
 * forgets the seven listeners, then hands off to the base class, and a second call fails fast.
 */
package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.quanzhoukeyvehiclesupervisionplatform.R;

public class IntelligentResidueCar2Fragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being bound; it doubles as the "still bound" flag, since unbind sets it to null and
   * refuses to run when it is already null.
   */
  private IntelligentResidueCar2Fragment target;

  /**
   * These seven fields hold the views that received click listeners, so unbind can reach exactly
   * those views to remove the listeners without looking them up again.
   */
  private View seachIvView;
  private View sizeView;
  private View submitView;
  private View terminalbtnView;
  private View ctyoesizeView;
  private View loadingClassificationTvView;
  private View dtypesizeView;

  /**
   * Every lookup searches under source, so source must be the root of a hierarchy containing all
   * of the ids below. The ButterKnife helpers throw an IllegalStateException when an id is missing
   * or the view has the wrong class. That aborts construction partway and leaves the fields
   * assigned before the failure set on target.
   */
  public IntelligentResidueCar2Fragment_ViewBinding(final IntelligentResidueCar2Fragment target,
      View source) {
    // Runs before any of this class's lookups, so the base fragment's bound fields are already in
    // place when these are assigned.
    super(target, source);

    this.target = target;

    // Scratch reference reused for each clickable view, which needs both a typed field on target
    // and the untyped view for its listener.
    View view;
    // The quoted text only labels the field in the exception message if the lookup or cast fails;
    // it does not affect which view is found.
    target.editextInput = Utils.findRequiredViewAsType(source, R.id.editext_input, "field 'editextInput'", EditText.class);
    // Clickable views are fetched untyped first and cast in a separate step, because the same View
    // object is kept in seachIvView and given the listener.
    view = Utils.findRequiredView(source, R.id.seach_iv, "field 'seachIv' and method 'onViewClicked'");
    target.seachIv = Utils.castView(view, R.id.seach_iv, "field 'seachIv'", ImageView.class);
    seachIvView = view;
    // DebouncingOnClickListener drops further clicks on this and every other debounced view until
    // the main thread runs its re-enable step. A double tap therefore reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the only listener here that calls the no-argument onViewClicked; the other six
        // call onViewClick and pass the view.
        target.onViewClicked();
      }
    });
    target.platenumber = Utils.findRequiredViewAsType(source, R.id.platenumber, "field 'platenumber'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.idnumber = Utils.findRequiredViewAsType(source, R.id.idnumber, "field 'idnumber'", TextView.class);
    target.isushape = Utils.findRequiredViewAsType(source, R.id.isushape, "field 'isushape'", TextView.class);
    view = Utils.findRequiredView(source, R.id.size, "field 'size' and method 'onViewClick'");
    target.size = Utils.castView(view, R.id.size, "field 'size'", TextView.class);
    sizeView = view;
    // From here on, clicks on size, submit, terminalbtn, ctyoesize, loadingClassificationTv and
    // dtypesize all go to the same onViewClick method, with the clicked view as its only argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, which here is the same object stored in sizeView and
        // target.size.
        target.onViewClick(p0);
      }
    });
    target.sealingequipment = Utils.findRequiredViewAsType(source, R.id.sealingequipment, "field 'sealingequipment'", TextView.class);
    target.stirupvolumediredtiptext = Utils.findRequiredViewAsType(source, R.id.stirupvolumediredtiptext, "field 'stirupvolumediredtiptext'", TextView.class);
    target.carlengthedi = Utils.findRequiredViewAsType(source, R.id.carlengthedi, "field 'carlengthedi'", EditText.class);
    target.carwidthedi = Utils.findRequiredViewAsType(source, R.id.carwidthedi, "field 'carwidthedi'", EditText.class);
    target.sealcoverheight = Utils.findRequiredViewAsType(source, R.id.sealcoverheight, "field 'sealcoverheight'", EditText.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.thicknesseditext = Utils.findRequiredViewAsType(source, R.id.thicknesseditext, "field 'thicknesseditext'", EditText.class);
    // The submit button follows the same pattern as size: it is cast to Button rather than
    // TextView, kept in submitView, and routed to onViewClick.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.isutrue = Utils.findRequiredViewAsType(source, R.id.isutrue, "field 'isutrue'", RadioButton.class);
    // The id and the field name differ in spelling (is_u_true_b against isUTrueB); the description
    // string carries the field name, so error messages name the Java field.
    target.isUTrueB = Utils.findRequiredViewAsType(source, R.id.is_u_true_b, "field 'isUTrueB'", RadioButton.class);
    target.isUTrueC = Utils.findRequiredViewAsType(source, R.id.is_u_true_c, "field 'isUTrueC'", RadioButton.class);
    target.isufalse = Utils.findRequiredViewAsType(source, R.id.isufalse, "field 'isufalse'", RadioButton.class);
    target.ismtrue = Utils.findRequiredViewAsType(source, R.id.ismtrue, "field 'ismtrue'", RadioButton.class);
    target.ismfalse = Utils.findRequiredViewAsType(source, R.id.ismfalse, "field 'ismfalse'", RadioButton.class);
    // terminalbtn is a third source for onViewClick, so that handler must cope with being reached
    // from any of the six views listed above.
    view = Utils.findRequiredView(source, R.id.terminalbtn, "field 'terminalbtn' and method 'onViewClick'");
    target.terminalbtn = Utils.castView(view, R.id.terminalbtn, "field 'terminalbtn'", Button.class);
    terminalbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Plain LinearLayout fields without listeners are only stored on target; nothing in this class
    // ever reads them back.
    target.isulin = Utils.findRequiredViewAsType(source, R.id.isulin, "field 'isulin'", LinearLayout.class);
    target.isvlin = Utils.findRequiredViewAsType(source, R.id.isvlin, "field 'isvlin'", LinearLayout.class);
    target.zslin = Utils.findRequiredViewAsType(source, R.id.zslin, "field 'zslin'", LinearLayout.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.tanklengtheditext = Utils.findRequiredViewAsType(source, R.id.tanklengtheditext, "field 'tanklengtheditext'", EditText.class);
    target.tanklengtglin = Utils.findRequiredViewAsType(source, R.id.tanklengtglin, "field 'tanklengtglin'", LinearLayout.class);
    target.stirupvolumeditext = Utils.findRequiredViewAsType(source, R.id.stirupvolumeditext, "field 'stirupvolumeditext'", EditText.class);
    target.stirupvolumelin = Utils.findRequiredViewAsType(source, R.id.stirupvolumelin, "field 'stirupvolumelin'", LinearLayout.class);
    target.carwidthlin = Utils.findRequiredViewAsType(source, R.id.carwidthlin, "field 'carwidthlin'", LinearLayout.class);
    target.carwidthtip = Utils.findRequiredViewAsType(source, R.id.carwidthtip, "field 'carwidthtip'", TextView.class);
    target.sealcoverheightlin = Utils.findRequiredViewAsType(source, R.id.sealcoverheightlin, "field 'sealcoverheightlin'", LinearLayout.class);
    target.sealcoverheighttip = Utils.findRequiredViewAsType(source, R.id.sealcoverheighttip, "field 'sealcoverheighttip'", TextView.class);
    target.thicknesslin = Utils.findRequiredViewAsType(source, R.id.thicknesslin, "field 'thicknesslin'", LinearLayout.class);
    target.thicknesstip = Utils.findRequiredViewAsType(source, R.id.thicknesstip, "field 'thicknesstip'", TextView.class);
    target.carlengthlin = Utils.findRequiredViewAsType(source, R.id.carlengthlin, "field 'carlengthlin'", LinearLayout.class);
    target.carlengthtlin = Utils.findRequiredViewAsType(source, R.id.carlengthtlin, "field 'carlengthtlin'", LinearLayout.class);
    target.carlengthtedi = Utils.findRequiredViewAsType(source, R.id.carlengthtedi, "field 'carlengthtedi'", EditText.class);
    target.rjdw = Utils.findRequiredViewAsType(source, R.id.rjdw, "field 'rjdw'", TextView.class);
    target.carlengthtip = Utils.findRequiredViewAsType(source, R.id.carlengthtip, "field 'carlengthtip'", TextView.class);
    target.ctype_linear = Utils.findRequiredViewAsType(source, R.id.ctype_linear, "field 'ctype_linear'", LinearLayout.class);
    target.btype_linear = Utils.findRequiredViewAsType(source, R.id.btype_linear, "field 'btype_linear'", LinearLayout.class);
    target.aanddtypelinear = Utils.findRequiredViewAsType(source, R.id.aanddtypelinear, "field 'aanddtypelinear'", LinearLayout.class);
    target.bzs = Utils.findRequiredViewAsType(source, R.id.bzs, "field 'bzs'", TextView.class);
    target.btypelength = Utils.findRequiredViewAsType(source, R.id.btypelength, "field 'btypelength'", EditText.class);
    target.btypewidth = Utils.findRequiredViewAsType(source, R.id.btypewidth, "field 'btypewidth'", EditText.class);
    target.columnboardheight = Utils.findRequiredViewAsType(source, R.id.columnboardheight, "field 'columnboardheight'", EditText.class);
    target.heightofsealingcap = Utils.findRequiredViewAsType(source, R.id.heightofsealingcap, "field 'heightofsealingcap'", EditText.class);
    target.isvradiobutton = Utils.findRequiredViewAsType(source, R.id.isvradiobutton, "field 'isvradiobutton'", RadioButton.class);
    target.noisvradiobutton = Utils.findRequiredViewAsType(source, R.id.noisvradiobutton, "field 'noisvradiobutton'", RadioButton.class);
    // The id is spelled ctyoesize in both the layout reference and the field, and the listener
    // keeps the exact same spelling.
    view = Utils.findRequiredView(source, R.id.ctyoesize, "field 'ctyoesize' and method 'onViewClick'");
    target.ctyoesize = Utils.castView(view, R.id.ctyoesize, "field 'ctyoesize'", TextView.class);
    ctyoesizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ctyoezslin = Utils.findRequiredViewAsType(source, R.id.ctyoezslin, "field 'ctyoezslin'", LinearLayout.class);
    target.issealradiobutton = Utils.findRequiredViewAsType(source, R.id.issealradiobutton, "field 'issealradiobutton'", RadioButton.class);
    target.noissealradiobutton = Utils.findRequiredViewAsType(source, R.id.noissealradiobutton, "field 'noissealradiobutton'", RadioButton.class);
    target.isinstalgpsequipment = Utils.findRequiredViewAsType(source, R.id.isinstalgpsequipment, "field 'isinstalgpsequipment'", TextView.class);
    target.ctypelength = Utils.findRequiredViewAsType(source, R.id.ctypelength, "field 'ctypelength'", EditText.class);
    target.ctypewidth = Utils.findRequiredViewAsType(source, R.id.ctypewidth, "field 'ctypewidth'", EditText.class);
    target.ctypecolumnboardheight = Utils.findRequiredViewAsType(source, R.id.ctypecolumnboardheight, "field 'ctypecolumnboardheight'", EditText.class);
    // The id heightofsealingcap_c binds to the field heightofsealingcapC, a second case where the
    // id and the field spelling differ.
    target.heightofsealingcapC = Utils.findRequiredViewAsType(source, R.id.heightofsealingcap_c, "field 'heightofsealingcapC'", EditText.class);
    // gvradiogroup and havemfradiogroup are bound as RadioGroup, so a layout that declares them as
    // any other widget class fails the cast here.
    target.gvradiogroup = Utils.findRequiredViewAsType(source, R.id.gvradiogroup, "field 'gvradiogroup'", RadioGroup.class);
    target.havemfradiogroup = Utils.findRequiredViewAsType(source, R.id.havemfradiogroup, "field 'havemfradiogroup'", RadioGroup.class);
    // The id is loadingclassificationtv while the field is loadingClassificationTv, and the
    // description string uses the field's spelling.
    view = Utils.findRequiredView(source, R.id.loadingclassificationtv, "field 'loadingClassificationTv' and method 'onViewClick'");
    target.loadingClassificationTv = Utils.castView(view, R.id.loadingclassificationtv, "field 'loadingClassificationTv'", TextView.class);
    loadingClassificationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.stirupvolumeditiptext = Utils.findRequiredViewAsType(source, R.id.stirupvolumeditiptext, "field 'stirupvolumeditiptext'", TextView.class);
    // dtypesize is the last clickable view; after it, the remaining lookups only assign fields.
    view = Utils.findRequiredView(source, R.id.dtypesize, "field 'dtypesize' and method 'onViewClick'");
    target.dtypesize = Utils.castView(view, R.id.dtypesize, "field 'dtypesize'", TextView.class);
    dtypesizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.dtypezslin = Utils.findRequiredViewAsType(source, R.id.dtypezslin, "field 'dtypezslin'", LinearLayout.class);
    target.znzdidlinearlayout = Utils.findRequiredViewAsType(source, R.id.znzdidlinearlayout, "field 'znzdidlinearlayout'", LinearLayout.class);
    target.gpsinstalstatelinear = Utils.findRequiredViewAsType(source, R.id.gpsinstalstatelinear, "field 'gpsinstalstatelinear'", LinearLayout.class);
    target.btypeissealradiogroup = Utils.findRequiredViewAsType(source, R.id.btypeissealradiogroup, "field 'btypeissealradiogroup'", RadioGroup.class);
    // The field isgvRadiogroup is distinct from gvradiogroup above and comes from its own id,
    // isgvradiogroup.
    target.isgvRadiogroup = Utils.findRequiredViewAsType(source, R.id.isgvradiogroup, "field 'isgvRadiogroup'", RadioGroup.class);
  }

  /**
   * Must be called at most once per instance, and only after the constructor finished; the
   * listener fields are dereferenced without null checks.
   */
  @Override
  public void unbind() {
    // Copied into a local because the field is cleared immediately afterwards, while the field
    // assignments below still need the fragment.
    IntelligentResidueCar2Fragment target = this.target;
    // On a second call, target was already set to null by the first, so this throws instead of
    // failing later with a NullPointerException on a listener field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeat call is rejected even if a later step in this
    // method throws.
    this.target = null;

    // Nulls all of the fragment fields that the constructor assigned, so the fragment keeps no
    // references to views from this layout. Code in the fragment that reads these fields after
    // unbind will see null.
    target.editextInput = null;
    target.seachIv = null;
    target.platenumber = null;
    target.textView8 = null;
    target.idnumber = null;
    target.isushape = null;
    target.size = null;
    target.sealingequipment = null;
    target.stirupvolumediredtiptext = null;
    target.carlengthedi = null;
    target.carwidthedi = null;
    target.sealcoverheight = null;
    target.textView10 = null;
    target.thicknesseditext = null;
    target.submit = null;
    target.isutrue = null;
    target.isUTrueB = null;
    target.isUTrueC = null;
    target.isufalse = null;
    target.ismtrue = null;
    target.ismfalse = null;
    target.terminalbtn = null;
    target.isulin = null;
    target.isvlin = null;
    target.zslin = null;
    target.textView11 = null;
    target.tanklengtheditext = null;
    target.tanklengtglin = null;
    target.stirupvolumeditext = null;
    target.stirupvolumelin = null;
    target.carwidthlin = null;
    target.carwidthtip = null;
    target.sealcoverheightlin = null;
    target.sealcoverheighttip = null;
    target.thicknesslin = null;
    target.thicknesstip = null;
    target.carlengthlin = null;
    target.carlengthtlin = null;
    target.carlengthtedi = null;
    target.rjdw = null;
    target.carlengthtip = null;
    target.ctype_linear = null;
    target.btype_linear = null;
    target.aanddtypelinear = null;
    target.bzs = null;
    target.btypelength = null;
    target.btypewidth = null;
    target.columnboardheight = null;
    target.heightofsealingcap = null;
    target.isvradiobutton = null;
    target.noisvradiobutton = null;
    target.ctyoesize = null;
    target.ctyoezslin = null;
    target.issealradiobutton = null;
    target.noissealradiobutton = null;
    target.isinstalgpsequipment = null;
    target.ctypelength = null;
    target.ctypewidth = null;
    target.ctypecolumnboardheight = null;
    target.heightofsealingcapC = null;
    target.gvradiogroup = null;
    target.havemfradiogroup = null;
    target.loadingClassificationTv = null;
    target.stirupvolumeditiptext = null;
    target.dtypesize = null;
    target.dtypezslin = null;
    target.znzdidlinearlayout = null;
    target.gpsinstalstatelinear = null;
    target.btypeissealradiogroup = null;
    target.isgvRadiogroup = null;

    // Each anonymous listener holds the target fragment, so removing it breaks the path from the
    // view back to the fragment. The local field is then cleared as well.
    seachIvView.setOnClickListener(null);
    seachIvView = null;
    sizeView.setOnClickListener(null);
    sizeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    terminalbtnView.setOnClickListener(null);
    terminalbtnView = null;
    ctyoesizeView.setOnClickListener(null);
    ctyoesizeView = null;
    loadingClassificationTvView.setOnClickListener(null);
    loadingClassificationTvView = null;
    dtypesizeView.setOnClickListener(null);
    dtypesizeView = null;

    // Called last, after this class has released its own fields, which mirrors the constructor
    // calling super first.
    super.unbind();
  }
}
