package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/*
 *Lookup 
 */
public interface EnableExtendedReconciliationLookup
extends Lookup {

  /**
   * Mapping for the lookup values and external Values.
   */
  public static Constants constants = new Constants(); 

  /**
   * class to hold the lookup constants for each value.
   */
  public static class Constants {

    public EnableExtendedReconciliationLookup YES;

    public void initialize(){
      // YES is the only value with a constant, so a false isYes() says only that the code is not
      // D1YS.
      YES = (EnableExtendedReconciliationLookup) LookupHelper.getLookupInstance(EnableExtendedReconciliationLookup.class, "D1YS");
    }
  }
  public boolean isYes();
}
