package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

/**
 * ScalarValuesData is a class that holds the scalar values in the formula returnList sequences
 * along with the formulas return list sequence.
 */
public interface ScalarValuesData extends BusinessComponent
{
  /**
   * Position of this value in the formula return list, matching the sequence used by
   * ScalarStringData.
   */
  BigInteger getSequence();

  void setSequence(BigInteger sequence);

  /**
   * Uses the ICU BigDecimal, not java.math.BigDecimal, like the other formula results.
   */
  BigDecimal getValue();

  void setValue(BigDecimal value);

  /**
   * Factory for ScalarValuesData.
   */
  static class Factory
  {
    public static ScalarValuesData newInstance()
    {
      // Obtained through the session lookup rather than constructed directly.
      return (ScalarValuesData) SessionHolder.getSession().getBusinessComponent(ScalarValuesData.class);
    }
  }
}
