// Stand-in for the application framework's error for a number with more decimals than its field: only what this project calls.
package com.norritec.shared.common;

/** A number has more decimals ({@code actualScale}) than the field's {@code scale}. */
public class DecimalScaleException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private final int scale;

  public DecimalScaleException(String message, int scale, int actualScale) {
    super(message);
    this.scale = scale;
  }

  public int getScale() {
    return scale;
  }
}
