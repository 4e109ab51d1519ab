/*
 * Declares the variable name lookup with ten named values, one per variable slot, and no
 * predicates. The shared Constants holder fills all ten fields from LookupHelper in initialize(),
 * one code per field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Names of the variables of a math formula, V1 to V10.
 */
public interface VariableNameLookup extends Lookup {

  static final Constants constants = new Constants();

  /**
   * One field per value; each stays null until initialize() has run.
   */
  public static class Constants {

    public VariableNameLookup VARIABLE_1;

    public VariableNameLookup VARIABLE_2;

    public VariableNameLookup VARIABLE_3;

    public VariableNameLookup VARIABLE_4;

    public VariableNameLookup VARIABLE_5;

    public VariableNameLookup VARIABLE_6;

    public VariableNameLookup VARIABLE_7;

    public VariableNameLookup VARIABLE_8;

    public VariableNameLookup VARIABLE_9;

    /**
     * The field for code V10 is VARIABLE_1_0, not VARIABLE_10, so code looking for the tenth
     * variable must use this name.
     */
    public VariableNameLookup VARIABLE_1_0;

    /**
     * Codes here have no prefix and vary in length: V1 to V9 are two characters and V10 is three,
     * unlike the four-character codes of the other lookups.
     */
    public void initialize() {
      VARIABLE_1 = LookupHelper.getLookupInstance(VariableNameLookup.class, "V1");
      VARIABLE_2 = LookupHelper.getLookupInstance(VariableNameLookup.class, "V2");
      VARIABLE_3 = LookupHelper.getLookupInstance(VariableNameLookup.class, "V3");
      VARIABLE_4 = LookupHelper.getLookupInstance(VariableNameLookup.class, "V4");
      VARIABLE_5 = LookupHelper.getLookupInstance(VariableNameLookup.class, "V5");
      VARIABLE_6 = LookupHelper.getLookupInstance(VariableNameLookup.class, "V6");
      VARIABLE_7 = LookupHelper.getLookupInstance(VariableNameLookup.class, "V7");
      VARIABLE_8 = LookupHelper.getLookupInstance(VariableNameLookup.class, "V8");
      VARIABLE_9 = LookupHelper.getLookupInstance(VariableNameLookup.class, "V9");
      VARIABLE_1_0 = LookupHelper.getLookupInstance(VariableNameLookup.class, "V10");
    }
  }
}
