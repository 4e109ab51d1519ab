/*
 * Holds the five string fields of a conditional formula row behind plain getters and setters,
 * built on GenericBusinessComponent. Fields start null and each setter overwrites its field as
 * given, with no checks, so nulls and empty strings pass through unchanged.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.norritec.base.api.GenericBusinessComponent;

public class ConditionalFormulaData_Impl extends GenericBusinessComponent implements
    ConditionalFormulaData {

  /**
   * The five fields are independent of each other; nothing in this class links, validates or
   * evaluates them.
   */
  private String operand1;
  private String operator;
  private String operand2;
  private String trueAction;
  private String falseAction;

  public String getFalseAction() {
    return this.falseAction;
  }

  public void setFalseAction(String falseAction) {
    this.falseAction = falseAction;

  }

  public String getOperand1() {
    return this.operand1;
  }

  public void setOperand1(String operand1) {
    this.operand1 = operand1;
  }

  public String getOperand2() {
    return this.operand2;
  }

  public void setOperand2(String operand2) {
    this.operand2 = operand2;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.norritec.d1.domain.measurement.measurementServices.applyFormula.ConditionalFormulaData#getOperator
   * ()
   */

  public String getOperator() {
    return this.operator;
  }

  public void setOperator(String operator) {
    this.operator = operator;
  }

  public String getTrueAction() {
    return this.trueAction;
  }

  public void setTrueAction(String trueAction) {
    this.trueAction = trueAction;
  }
}
