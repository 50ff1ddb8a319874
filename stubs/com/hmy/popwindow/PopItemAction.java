/*
 * Stand-in for the pop-window library's PopItemAction, which no registry here serves: only the
 * members this app calls.
 */
package com.hmy.popwindow;

/**
 * One action of a PopWindow: its text, its look and what a click on it does.
 */
public class PopItemAction {
    public enum PopItemStyle {
        Normal, Warning, Cancel
    }

    public interface OnClickListener {
        void onClick();
    }

    final String text;
    final PopItemStyle style;
    final OnClickListener listener;

    public PopItemAction(String text, PopItemStyle style) {
        this(text, style, null);
    }

    public PopItemAction(String text, PopItemStyle style, OnClickListener listener) {
        this.text = text;
        this.style = style;
        this.listener = listener;
    }
}
