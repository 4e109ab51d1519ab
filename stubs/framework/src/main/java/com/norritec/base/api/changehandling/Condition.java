// Stand-in for the application framework's condition over entity attributes used by change handling: only what this project calls.
package com.norritec.base.api.changehandling;

import java.util.function.BooleanSupplier;

/** A yes/no test over an entity's attributes, combined with {@link #not()} and {@link #and}/{@link #or}. */
public class Condition {

  private final String description;
  private final BooleanSupplier test;

  public Condition(String description, BooleanSupplier test) {
    this.description = description;
    this.test = test;
  }

  /** Evaluates the condition. */
  public boolean evaluate() {
    return test.getAsBoolean();
  }

  public Condition not() {
    return new Condition("not (" + description + ")", () -> !evaluate());
  }

  public Condition and(Condition other) {
    return new Condition("(" + description + ") and (" + other.description + ")", () -> evaluate() && other.evaluate());
  }

  public Condition or(Condition other) {
    return new Condition("(" + description + ") or (" + other.description + ")", () -> evaluate() || other.evaluate());
  }

  public Condition isTrue() {
    return this;
  }

  public Condition isFalse() {
    return not();
  }

  @Override
  public String toString() {
    return description;
  }
}
