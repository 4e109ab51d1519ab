/*
 * Declares a three-valued lookup whose values are resolved by code through LookupHelper into the
 * shared constants instance. Implementing classes answer isLessThan, isGreaterThan and isEqualTo
 * by comparing their own value with these constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/*
 *Lookup 
 */
public interface EquationTypeLookup
extends Lookup {

  /**
   * Mapping for the lookup values and external Values.
   */
  public static Constants constants = new Constants(); 

  /**
   * class to hold the lookup constants for each value.
   */
  public static class Constants {

    public EquationTypeLookup LESS_THAN;
    public EquationTypeLookup GREATER_THAN;
    public EquationTypeLookup EQUAL_TO;

    /**
     * The fields stay null until this runs, so call it before any is* check reads them.
     */
    public void initialize(){
      LESS_THAN = (EquationTypeLookup) LookupHelper.getLookupInstance(EquationTypeLookup.class, "D2LT");
      GREATER_THAN = (EquationTypeLookup) LookupHelper.getLookupInstance(EquationTypeLookup.class, "D2GT");
      EQUAL_TO = (EquationTypeLookup) LookupHelper.getLookupInstance(EquationTypeLookup.class, "D2EQ");
    }
  }
  public boolean isLessThan();
  public boolean isGreaterThan();
  public boolean isEqualTo();
}
