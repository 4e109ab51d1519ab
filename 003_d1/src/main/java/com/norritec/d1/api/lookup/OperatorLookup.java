/*
 * Arithmetic-operator lookup type: four interface checks, matched one to one with four shared
 * instances that initialize() fetches from LookupHelper by class and code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface OperatorLookup extends Lookup{

  static final Constants constants = new Constants();

  public boolean isMultiply();

  public boolean isAdd();

  public boolean isDivide();

  public boolean isSubtract();

  static class Constants {
    
    public OperatorLookup MULTIPLY;
    public OperatorLookup ADD;
    public OperatorLookup DIVIDE;
    public OperatorLookup SUBTRACT;

    /**
     * Each field gets its own code; until this runs all four are null and every operator check
     * fails.
     */
    public void initialize() {

      MULTIPLY = LookupHelper.getLookupInstance(OperatorLookup.class, "D1MU");
      ADD = LookupHelper.getLookupInstance(OperatorLookup.class, "D1AD");
      DIVIDE = LookupHelper.getLookupInstance(OperatorLookup.class, "D1DI");
      SUBTRACT = LookupHelper.getLookupInstance(OperatorLookup.class, "D1SU");

    }
  }
}
