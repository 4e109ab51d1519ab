// Stand-in for the application framework's boolean value: only what this project calls.
package com.norritec.base.api.datatypes;

import java.io.Serializable;

/** A boolean value object; TRUE and FALSE are the only instances. */
public final class Bool implements Serializable {

  private static final long serialVersionUID = 1L;

  public static final Bool TRUE = new Bool(true);

  public static final Bool FALSE = new Bool(false);

  private final boolean value;

  private Bool(boolean value) {
    this.value = value;
  }

  public static Bool valueOf(boolean value) {
    return value ? TRUE : FALSE;
  }

  public boolean isTrue() {
    return value;
  }

  public boolean isFalse() {
    return !value;
  }

  private Object readResolve() {
    return valueOf(value);
  }

  @Override
  public String toString() {
    return value ? "true" : "false";
  }

  public boolean value() {
    return value;
  }

  public boolean asJavaBoolean() {
    return value;
  }
}
