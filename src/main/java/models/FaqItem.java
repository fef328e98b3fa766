/*
 * Holds one question and its answer, both fixed at construction, plus an expanded flag that can be
 * toggled.
 */
package models;

/**
 * One question of the root FAQ with its answer. The answer shows while the item is expanded.
 */
public class FaqItem {
    private final String question;
    private final String answer;
    /**
     * Starts false, so every item begins collapsed; it is the only field that changes.
     */
    private boolean expanded;

    public FaqItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
