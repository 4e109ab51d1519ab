// Stand-in for the application framework's declarative validation rule of an entity: only what this project calls.
package com.norritec.base.api.changehandling;

/** A rule an entity's changes must keep; change handling checks it on add and change. */
public abstract class ValidationRule {

  private final String name;
  private final String description;

  protected ValidationRule(String name, String description) {
    this.name = name;
    this.description = description;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  @Override
  public String toString() {
    return name;
  }
}
