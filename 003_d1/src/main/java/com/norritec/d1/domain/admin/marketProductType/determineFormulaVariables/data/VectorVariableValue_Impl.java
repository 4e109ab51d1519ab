/*
 * Holds the three fields of a vector variable value as plain properties, with no checks or
 * conversion.
 */
package com.norritec.d1.domain.admin.marketProductType.determineFormulaVariables.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;

import java.math.BigInteger;

/** Value of the vector variable - defines a 3-element tuple */
@SuppressWarnings("unused")
public class VectorVariableValue_Impl extends GenericBusinessComponent implements VectorVariableValue {

  // BEGIN_CLASS_CONTENT

  private BigDecimal q;

  /**
   * All three fields start as null and the setters accept null, so an unset or cleared field reads
   * back as null.
   */
  private String fc;

  private BigInteger s;

  public BigDecimal getQ() {
    return q;
  }

  public void setQ(BigDecimal q) {
    this.q = q;
  }

  public String getFc() {
    return fc;
  }

  public void setFc(String fc) {
    this.fc = fc;
  }

  public BigInteger getS() {
    return s;
  }

  public void setS(BigInteger s) {
    this.s = s;
  }

  // END_CLASS_CONTENT

}
