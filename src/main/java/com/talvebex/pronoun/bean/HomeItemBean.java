package com.talvebex.pronoun.bean;

/**
 * Home list entry; the title field and its accessors use the name tetle, which the adapter calls.
 */
public class HomeItemBean {
    private String tetle;
    private String dialogue;
    private String time;



    public String getTetle() {
        return tetle;
    }

    public void setTetle(String tetle) {
        this.tetle = tetle;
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
