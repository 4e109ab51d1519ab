package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/*
 Generated lookup class for the value of EquationTypeLookup.
 */
public class EquationTypeLookup_Gen extends AbstractComponentLookup<EquationTypeLookup> {

  @Override
  public String fieldName() {
    // The 28-character name plus two trailing spaces fills the 30-character width.
    return "EQUATION_TYPE_CONS_INTRV_FLG  ";
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isLessThan(){
    // equals is called on the current value, so the constant is the argument and may still be
    // null.
    return getLookup().equals(EquationTypeLookup.constants.LESS_THAN);
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isGreaterThan(){
    return getLookup().equals(EquationTypeLookup.constants.GREATER_THAN);
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isEqualTo(){
    return getLookup().equals(EquationTypeLookup.constants.EQUAL_TO);
  }
}
