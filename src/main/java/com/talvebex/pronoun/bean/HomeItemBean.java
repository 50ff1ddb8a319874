/*
 * Plain holder of three strings that HomeRvAdapter puts into a row's title, dialogue and time
 * views. Each field stays null until its setter is called.
 */
package com.talvebex.pronoun.bean;

/**
 * Home list entry: a title, its dialogue and its time line.
 */
public class HomeItemBean {
    private String title;
    private String dialogue;
    /**
     * Kept as a String and shown exactly as given, with no parsing or formatting.
     */
    private String time;



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDialogue() {
        return dialogue;
    }

    public void setDialogue(String dialogue) {
        this.dialogue = dialogue;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


}
