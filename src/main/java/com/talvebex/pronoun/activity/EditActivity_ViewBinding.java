/*
 * Binds EditActivity's six fields and routes clicks on the back area and the save text through
 * debouncing listeners to onViewClicked. unbind clears the fields and both listeners and refuses a
 * second call.
 */
package com.talvebex.pronoun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvebex.pronoun.R;

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  private View fhView;
  private View editSaveView;

  public EditActivity_ViewBinding(EditActivity target) {
    // Uses the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the inflated layout, so a layout without one of
    // these ids fails when binding rather than on first use.
    view = Utils.findRequiredView(source, R.id.fh, "field 'fh' and method 'onViewClicked'");
    target.fh = Utils.castView(view, R.id.fh, "field 'fh'", RelativeLayout.class);
    // Kept so that unbind can remove this listener after the field is nulled.
    fhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_save, "field 'editSave' and method 'onViewClicked'");
    target.editSave = Utils.castView(view, R.id.edit_save, "field 'editSave'", TextView.class);
    editSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two edit fields and two counters are only cast and assigned, and get no listener here.
    target.editBiaotiEdit = Utils.findRequiredViewAsType(source, R.id.edit_biaoti_edit, "field 'editBiaotiEdit'", EditText.class);
    target.editNumTv = Utils.findRequiredViewAsType(source, R.id.edit_num_tv, "field 'editNumTv'", TextView.class);
    target.editDialogue = Utils.findRequiredViewAsType(source, R.id.edit_dialogue, "field 'editDialogue'", EditText.class);
    target.editTimeTv = Utils.findRequiredViewAsType(source, R.id.edit_time_tv, "field 'editTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EditActivity target = this.target;
    // target doubles as the marker that the bindings are live, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fh = null;
    target.editSave = null;
    target.editBiaotiEdit = null;
    target.editNumTv = null;
    target.editDialogue = null;
    target.editTimeTv = null;

    // Only the two clickable views were stored, so only their listeners need removing.
    fhView.setOnClickListener(null);
    fhView = null;
    editSaveView.setOnClickListener(null);
    editSaveView = null;
  }
}
