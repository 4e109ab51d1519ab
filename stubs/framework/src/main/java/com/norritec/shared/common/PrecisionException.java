// Stand-in for the application framework's error for a number too large for its field: only what this project calls.
package com.norritec.shared.common;

/** A number has more digits than the field of {@code size} holds; it needed {@code length}. */
public class PrecisionException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private final int size;

  private final int length;

  public PrecisionException(String message, int size, int length) {
    super(message);
    this.size = size;
    this.length = length;
  }

  public int getSize() {
    return size;
  }

  public int getLength() {
    return length;
  }
}
