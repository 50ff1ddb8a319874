/*
 * Binds five views of the edit layout into EditFragment's fields. Only the save view gets a click
 * listener, which forwards to onViewClicked. unbind clears the fields and detaches that listener,
 * and it throws if it is called a second time.
 */
package com.talvebex.pronoun.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvebex.pronoun.R;

public class EditFragment_ViewBinding implements Unbinder {
  private EditFragment target;

  private View editSaveClickView;

  /**
   * Each required lookup throws if its id is missing or has the wrong type, and the quoted text
   * names the field in the error.
   */
  public EditFragment_ViewBinding(final EditFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_save, "field 'editSave' and method 'onViewClicked'");
    target.editSave = Utils.castView(view, R.id.edit_save, "field 'editSave'", TextView.class);
    editSaveClickView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap produces at most one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editBiaotiEdit = Utils.findRequiredViewAsType(source, R.id.edit_biaoti_edit, "field 'editBiaotiEdit'", EditText.class);
    target.editNumTv = Utils.findRequiredViewAsType(source, R.id.edit_num_tv, "field 'editNumTv'", TextView.class);
    target.editDialogue = Utils.findRequiredViewAsType(source, R.id.edit_dialogue, "field 'editDialogue'", EditText.class);
    target.editTimeTv = Utils.findRequiredViewAsType(source, R.id.edit_time_tv, "field 'editTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EditFragment target = this.target;
    // The target is nulled first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSave = null;
    target.editBiaotiEdit = null;
    target.editNumTv = null;
    target.editDialogue = null;
    target.editTimeTv = null;

    // The stored view is used because target.editSave is already null at this point.
    editSaveClickView.setOnClickListener(null);
    editSaveClickView = null;
  }
}
