/*
 * Declares one value of a vector variable as three fields, q, fc and s, each with a getter and
 * setter, plus a factory backed by the current session.
 */
package com.norritec.d1.domain.admin.marketProductType.determineFormulaVariables.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

/** Represents the interface of VectorVariableValue */
public interface VectorVariableValue extends BusinessComponent {

  // BEGIN_CLASS_CONTENT

  public BigDecimal getQ();

  /**
   * q uses the ICU BigDecimal, while s below is a java.math BigInteger, so the two numeric types
   * do not mix without conversion.
   */
  public void setQ(BigDecimal q);

  public String getFc();

  public void setFc(String fc);

  public BigInteger getS();

  public void setS(BigInteger s);

  public static class Factory {
    public static VectorVariableValue newInstance() {
      return (VectorVariableValue) SessionHolder.getSession().getBusinessComponent(VectorVariableValue.class);
    }
  }

  // END_CLASS_CONTENT

}
