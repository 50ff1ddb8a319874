/*
 * Binds the views of a board layout into a BoardFragment's fields and routes clicks on four of
 * them to the fragment's single onViewClicked handler. The constructor looks up each view by id in
 * the given source view and casts it to the field's type. It also keeps its own reference to each
 * clickable view, so that unbind can detach the listeners after the fragment's fields are cleared.
 * Each instance can be unbound only once.
 */
package com.talvebex.pronoun.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvebex.pronoun.R;
import com.talvebex.pronoun.view.TextViewScroll;

public class BoardFragment_ViewBinding implements Unbinder {
  private BoardFragment target;

  /**
   * Each of these four click-view fields exists only so unbind can remove the listener it set,
   * because by then the target's matching field has already been nulled.
   */
  private View startBtnClickView;

  private View boardSetClickView;

  private View changeVhClickView;

  private View changeDialogueClickView;

  public BoardFragment_ViewBinding(final BoardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not the given
    // class. The quoted string names the field in that error message.
    target.boardAsvTv = Utils.findRequiredViewAsType(source, R.id.board_asv_tv, "field 'boardAsvTv'", TextViewScroll.class);
    target.boardRl = Utils.findRequiredViewAsType(source, R.id.board_rl, "field 'boardRl'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.board_start_btn, "field 'boardStartBtn' and method 'onViewClicked'");
    target.boardStartBtn = Utils.castView(view, R.id.board_start_btn, "field 'boardStartBtn'", Button.class);
    startBtnClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick. All four
    // listeners forward to the same onViewClicked, so that method must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.board_set, "field 'boardSet' and method 'onViewClicked'");
    target.boardSet = Utils.castView(view, R.id.board_set, "field 'boardSet'", ImageView.class);
    boardSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // boardLine and boardRl are bound as fields only and get no click listener.
    target.boardLine = Utils.findRequiredViewAsType(source, R.id.board_line, "field 'boardLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.board_change_vh, "field 'boardChangeVh' and method 'onViewClicked'");
    target.boardChangeVh = Utils.castView(view, R.id.board_change_vh, "field 'boardChangeVh'", LinearLayout.class);
    changeVhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.board_change_dialogue, "field 'boardChangeDialogue' and method 'onViewClicked'");
    target.boardChangeDialogue = Utils.castView(view, R.id.board_change_dialogue, "field 'boardChangeDialogue'", LinearLayout.class);
    changeDialogueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BoardFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boardAsvTv = null;
    target.boardRl = null;
    target.boardStartBtn = null;
    target.boardSet = null;
    target.boardLine = null;
    target.boardChangeVh = null;
    target.boardChangeDialogue = null;

    // Listeners are detached through the stored view references, since the target's fields were
    // nulled just above.
    startBtnClickView.setOnClickListener(null);
    startBtnClickView = null;
    boardSetClickView.setOnClickListener(null);
    boardSetClickView = null;
    changeVhClickView.setOnClickListener(null);
    changeVhClickView = null;
    changeDialogueClickView.setOnClickListener(null);
    changeDialogueClickView = null;
  }
}
