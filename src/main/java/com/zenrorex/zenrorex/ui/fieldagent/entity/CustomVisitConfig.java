package com.zenrorex.zenrorex.ui.fieldagent.entity;

import android.view.View;

/**
 * One question of the field-visit form as shown on screen (FieldAgentLogFieldVisitFragment): the question's id,
 * text and type ("text", "number", "dropdown", "multiChoice", "radio", "image", "agentSearch"), whether an answer is
 * required, and the view that holds the answer. FieldVisitObserver builds them from the form's questions; the submit
 * button (app.ui.handlers.ViewClickListener kind 2) reads the answers back from the views.
 */
public final class CustomVisitConfig {
    private String id;
    private String question;
    private String type;
    private boolean required;
    private View view;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
