/*
 * Connects LandActivity's annotated fields and click method to its views in the way ButterKnife
 * does. The constructor finds each view under a root view, casts it to the field's type and stores
 * it on the target. The fh and board_start_btn views also get listeners that forward to
 * onViewClicked. unbind undoes all of this and may be called only once.
 */
package com.talvebex.pronoun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvebex.pronoun.R;
import com.talvebex.pronoun.view.AutoScrollView;

public class LandActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LandActivity target;

  /**
   * Kept, together with boardStartBtnView, only so that unbind can detach the click listeners it
   * set.
   */
  private View fhView;

  private View boardStartBtnView;

  @UiThread
  public LandActivity_ViewBinding(LandActivity target) {
    // Uses the activity's decor view as the root, so setContentView must already have run or the
    // lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandActivity_ViewBinding(final LandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.fh, "field 'fh' and method 'onViewClicked'");
    target.fh = Utils.castView(view, R.id.fh, "field 'fh'", RelativeLayout.class);
    fhView = view;
    // The listener forwards each accepted click to doClick, which ignores repeat clicks that come
    // in quick succession, and every accepted click goes to the same onViewClicked method, where
    // the switch on the view id tells the two views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.boardAsvTv = Utils.findRequiredViewAsType(source, R.id.board_asv_tv, "field 'boardAsvTv'", TextView.class);
    target.landAsv = Utils.findRequiredViewAsType(source, R.id.land_asv, "field 'landAsv'", AutoScrollView.class);
    target.boardLine = Utils.findRequiredViewAsType(source, R.id.board_line, "field 'boardLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.board_start_btn, "field 'boardStartBtn' and method 'onViewClicked'");
    target.boardStartBtn = Utils.castView(view, R.id.board_start_btn, "field 'boardStartBtn'", Button.class);
    boardStartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.landRl = Utils.findRequiredViewAsType(source, R.id.land_rl, "field 'landRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fh = null;
    target.boardAsvTv = null;
    target.landAsv = null;
    target.boardLine = null;
    target.boardStartBtn = null;
    target.landRl = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    fhView.setOnClickListener(null);
    fhView = null;
    boardStartBtnView.setOnClickListener(null);
    boardStartBtnView = null;
  }
}
