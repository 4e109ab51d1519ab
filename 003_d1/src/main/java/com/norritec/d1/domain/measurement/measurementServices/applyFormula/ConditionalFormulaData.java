/*
 * Defines a business component carrying one conditional formula row: two operands, an operator,
 * and the actions for the true and false outcomes, all as strings. Instances come from
 * Factory.newInstance, which asks the current session for the component registered under this
 * interface, so callers never name the implementation class.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface ConditionalFormulaData extends BusinessComponent {

  /**
   * 
   * @return false action
   */
  public String getFalseAction();

  public void setFalseAction(String falseAction);

  /**
   * 
   * @return operand1
   */
  public String getOperand1();

  public void setOperand1(String operand1);

  /**
   * 
   * @return operand2
   */
  public String getOperand2();

  public void setOperand2(String operand2);

  /**
   * 
   * @return operator
   */
  public String getOperator();

  public void setOperator(String operator);

  /**
   * 
   * @return true action
   */
  public String getTrueAction();

  public void setTrueAction(String trueAction);

  /**
   * Business component factory.
   */
  public static class Factory {
    /**
     * 
     * @return ConditionalFormulaData
     */
    public static ConditionalFormulaData newInstance() {
      // The component is obtained from the session held by SessionHolder, so this call needs a
      // current session.
      return (ConditionalFormulaData) SessionHolder.getSession()
          .getBusinessComponent(ConditionalFormulaData.class);
    }
  }

}
