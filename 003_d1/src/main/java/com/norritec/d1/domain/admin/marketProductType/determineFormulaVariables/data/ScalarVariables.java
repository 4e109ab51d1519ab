/*
 * Declares a named scalar formula variable: a name paired with an ICU BigDecimal value, with a
 * getter and setter for each and a factory that gets instances from the current session instead of
 * constructing them.
 */
package com.norritec.d1.domain.admin.marketProductType.determineFormulaVariables.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/** Represents the interface of ScalarVariables */
public interface ScalarVariables extends BusinessComponent {

  // BEGIN_CLASS_CONTENT

  public String getVariableName();

  public void setVariableName(String variableName);

  public BigDecimal getVariableValue();

  public void setVariableValue(BigDecimal variableValue);

  public static class Factory {
    public static ScalarVariables newInstance() {
      return (ScalarVariables) SessionHolder.getSession().getBusinessComponent(ScalarVariables.class);
    }
  }

  // END_CLASS_CONTENT

}
