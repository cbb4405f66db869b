/*
 * Describes a field visit form: its uuid, its form name and its list of questions. Each field is
 * set through a plain setter.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity;

import java.util.List;

public class FieldVisitEntity {
    private String uuid,formName;

    private List<FieldVisitQuestion>  questions;

    public String getFormName() {
        return formName;
    }

    public List<FieldVisitQuestion> getQuestions() {
        return questions;
    }

    public String getUuid() {
        return uuid;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    /**
     * Named setId but it writes the uuid field, which getUuid then returns.
     */
    public void setId(String uuid) {
        this.uuid = uuid;
    }

    public void setQuestions(List<FieldVisitQuestion> questions) {
        this.questions = questions;
    }
}
