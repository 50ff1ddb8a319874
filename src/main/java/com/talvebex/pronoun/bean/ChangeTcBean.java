package com.talvebex.pronoun.bean;

/**
 * Mutable pair of a title and its dialogue text, filled by BoardFragment from stored lists and
 * shown as one row by BoardChangeAdapter.
 */
public class ChangeTcBean {

    String title;
    String dialogue;

    public String getDialogue() {
        return dialogue;
    }

    public void setDialogue(String dialogue) {
        this.dialogue = dialogue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
