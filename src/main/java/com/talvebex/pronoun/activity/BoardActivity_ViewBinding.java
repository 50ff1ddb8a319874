/*
 * Wires BoardActivity's views and clicks the way ButterKnife.bind expects. The constructor looks
 * up each required view in the source tree and casts it into the activity's field. For the five
 * clickable views, it also keeps the view and attaches a debouncing listener that forwards to
 * onViewClicked. unbind reverses all of this, clearing the fields and listeners, and may run only
 * once per binding.
 */
package com.talvebex.pronoun.activity;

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

public class BoardActivity_ViewBinding implements Unbinder {
  private BoardActivity target;

  private View fhView;
  private View boardStartBtnView;
  private View boardSetView;
  private View boardChangeVhView;
  private View boardChangeDialogueView;

  public BoardActivity_ViewBinding(BoardActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BoardActivity_ViewBinding(final BoardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.fh, "field 'fh' and method 'onViewClicked'");
    target.fh = Utils.castView(view, R.id.fh, "field 'fh'", RelativeLayout.class);
    // The raw view is kept so that unbind can still remove its listener after the field itself has
    // been cleared.
    fhView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the
    // previous one has settled. doClick passes the clicked view on, so onViewClicked can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that are not clickable are only looked up and cast, and no separate copy is kept.
    target.boardTitle = Utils.findRequiredViewAsType(source, R.id.board_title, "field 'boardTitle'", RelativeLayout.class);
    target.boardAsvTv = Utils.findRequiredViewAsType(source, R.id.board_asv_tv, "field 'boardAsvTv'", TextViewScroll.class);
    target.boardRl = Utils.findRequiredViewAsType(source, R.id.board_rl, "field 'boardRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.board_start_btn, "field 'boardStartBtn' and method 'onViewClicked'");
    target.boardStartBtn = Utils.castView(view, R.id.board_start_btn, "field 'boardStartBtn'", Button.class);
    boardStartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.board_set, "field 'boardSet' and method 'onViewClicked'");
    target.boardSet = Utils.castView(view, R.id.board_set, "field 'boardSet'", ImageView.class);
    boardSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.boardLine = Utils.findRequiredViewAsType(source, R.id.board_line, "field 'boardLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.board_change_vh, "field 'boardChangeVh' and method 'onViewClicked'");
    target.boardChangeVh = Utils.castView(view, R.id.board_change_vh, "field 'boardChangeVh'", LinearLayout.class);
    boardChangeVhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.board_change_dialogue, "field 'boardChangeDialogue' and method 'onViewClicked'");
    target.boardChangeDialogue = Utils.castView(view, R.id.board_change_dialogue, "field 'boardChangeDialogue'", LinearLayout.class);
    boardChangeDialogueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BoardActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fh = null;
    target.boardTitle = null;
    target.boardAsvTv = null;
    target.boardRl = null;
    target.boardStartBtn = null;
    target.boardSet = null;
    target.boardLine = null;
    target.boardChangeVh = null;
    target.boardChangeDialogue = null;

    // Removing the listeners stops these views from holding the anonymous classes, which refer
    // back to the activity.
    fhView.setOnClickListener(null);
    fhView = null;
    boardStartBtnView.setOnClickListener(null);
    boardStartBtnView = null;
    boardSetView.setOnClickListener(null);
    boardSetView = null;
    boardChangeVhView.setOnClickListener(null);
    boardChangeVhView = null;
    boardChangeDialogueView.setOnClickListener(null);
    boardChangeDialogueView = null;
  }
}
