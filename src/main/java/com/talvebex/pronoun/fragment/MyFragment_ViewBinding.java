/*
 * Binds three rows of the screen into MyFragment's fields and gives each a click listener that
 * forwards to onViewClicked. It keeps its own references to the clicked views so that unbind can
 * detach the listeners after clearing the fields. Each binding can be unbound only once.
 */
package com.talvebex.pronoun.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvebex.pronoun.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View yjfkClickView;

  private View yszcClickView;

  private View yhxyClickView;

  /**
   * Each lookup throws if its id is missing or is not a LinearLayout, and the quoted text names
   * the field in that error.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.yjfk, "field 'yjfk' and method 'onViewClicked'");
    target.yjfk = Utils.castView(view, R.id.yjfk, "field 'yjfk'", LinearLayout.class);
    yjfkClickView = view;
    // All three debouncing listeners call the same onViewClicked, which picks the activity to
    // start by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yszc, "field 'yszc' and method 'onViewClicked'");
    target.yszc = Utils.castView(view, R.id.yszc, "field 'yszc'", LinearLayout.class);
    yszcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhxy, "field 'yhxy' and method 'onViewClicked'");
    target.yhxy = Utils.castView(view, R.id.yhxy, "field 'yhxy'", LinearLayout.class);
    yhxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yjfk = null;
    target.yszc = null;
    target.yhxy = null;

    // The stored views are used because the target's own fields were cleared just above.
    yjfkClickView.setOnClickListener(null);
    yjfkClickView = null;
    yszcClickView.setOnClickListener(null);
    yszcClickView = null;
    yhxyClickView.setOnClickListener(null);
    yhxyClickView = null;
  }
}
