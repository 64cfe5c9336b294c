package com.draraVex.bean;

/**
 * One question of the help screen; hide tells whether its answer is collapsed.
 */
public class QaBean {
    private final String title;
    private final String answer;
    private boolean hide = true;

    public QaBean(String title, String answer) {
        this.title = title;
        this.answer = answer;
    }

    public String getTitle() {
        return title;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
