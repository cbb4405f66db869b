/*
 * Holds one named variable of an action, linked by actionId; value stays null until assigned.
 */
package com.zenrorex.zenrorex.data.db.entity;

public class ActionVariableEntity {

  public int id;

  public String value;

  public String actionId;

  public String name;

  public ActionVariableEntity(String actionId, String name) {
    super();
    this.actionId = actionId;
    this.name = name;
  }
}
