package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

/**
 * The VariableDefinitionData is a class used to capture the list of given variables within the
 * formula being executed.
 */
public interface VariableDefinitionData extends BusinessComponent
{
  /**
   * Order of the variable within the formula, held as a BigInteger.
   */
  BigInteger getSequence();

  void setSequence(BigInteger sequence);

  /**
   * Variable name as written in the formula being executed.
   */
  String getVariable();

  void setVariable(String variable);

  /**
   * Factory for VariableDefinitionData.
   */
  static class Factory
  {
    public static VariableDefinitionData newInstance()
    {
      // Resolved through the current session's business component lookup.
      return (VariableDefinitionData) SessionHolder.getSession().getBusinessComponent(
          VariableDefinitionData.class);
    }
  }
}
