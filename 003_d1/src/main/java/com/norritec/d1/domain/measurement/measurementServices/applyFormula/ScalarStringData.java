package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

/**
 * ScalarStringData holds the string representation of the scalar result and its sequence in the
 * formula returnList.
 */
public interface ScalarStringData extends BusinessComponent
{
  String getScalarString();

  void setScalarString(String scalarString);

  /**
   * Ties this string to its position in the formula return list. The value is a BigInteger, not an
   * int.
   */
  BigInteger getSequence();

  void setSequence(BigInteger sequence);

  /**
   * Factory for ScalarStringData.
   */
  static class Factory
  {
    public static ScalarStringData newInstance()
    {
      // Obtained through the session so the registered implementation is used.
      return (ScalarStringData) SessionHolder.getSession().getBusinessComponent(ScalarStringData.class);
    }
  }
}
