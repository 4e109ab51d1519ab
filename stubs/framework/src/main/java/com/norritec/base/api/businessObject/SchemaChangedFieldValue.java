// Stand-in for the application framework's schema changed field value: only what this project calls.
package com.norritec.base.api.businessObject;

import org.dom4j.Element;

public class SchemaChangedFieldValue {

  private final String name;

  private final String previousValue;

  private final String newValue;

  public SchemaChangedFieldValue(String name, String previousValue, String newValue) {
    this.name = name;
    this.previousValue = previousValue;
    this.newValue = newValue;
  }

  public String getName() {
    return name;
  }

  public String getPreviousValue() {
    return previousValue;
  }

  public String getNewValue() {
    return newValue;
  }

  /** Adds an element named after the field, holding its new value. */
  public void appendTo(Element parent) {
    parent.addElement(name).setText(newValue == null ? "" : newValue);
  }
}
