/*
 * Yes/no lookup type; the nested holder keeps the NO and YES instances that the generated checks
 * compare with.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface OutageCheckIfZeroConsumptionLookup extends Lookup{

  static final Constants constants = new Constants();

  public boolean isNo();

  public boolean isYes();

  static class Constants {
    
    public OutageCheckIfZeroConsumptionLookup NO;
    public OutageCheckIfZeroConsumptionLookup YES;

    /**
     * Assigns both fields on each call, so a repeated call replaces them with whatever
     * LookupHelper returns at that time.
     */
    public void initialize() {

      NO = LookupHelper.getLookupInstance(OutageCheckIfZeroConsumptionLookup.class, "D2NO");
      YES = LookupHelper.getLookupInstance(OutageCheckIfZeroConsumptionLookup.class, "D2YS");

    }
  }
}
