// Stand-in for the application framework's metadata of a database field: only what this project calls.
package com.norritec.base.web.common;

/** Size and sign of a numeric field: its digits, those of them after the point, and whether it takes a sign. */
public class FieldMetaData {

  private final int intPrecision;

  private final int scale;

  private final boolean signed;

  public FieldMetaData(int intPrecision, int scale, boolean signed) {
    this.intPrecision = intPrecision;
    this.scale = scale;
    this.signed = signed;
  }

  public int getIntPrecision() {
    return intPrecision;
  }

  public int getScale() {
    return scale;
  }

  public boolean getIsSigned() {
    return signed;
  }
}
