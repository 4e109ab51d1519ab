package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/*
 *Lookup 
 */
public interface EmailTypeLookup
extends Lookup {

  /**
   * Mapping for the lookup values and external Values.
   */
  public static Constants constants = new Constants(); 

  /**
   * class to hold the lookup constants for each value.
   */
  public static class Constants {

    /**
     * Only PRIMARY has a constant. It stays null until initialize() runs, so call initialize()
     * before comparing against it.
     */
    public EmailTypeLookup PRIMARY;

    public void initialize(){
      PRIMARY = (EmailTypeLookup) LookupHelper.getLookupInstance(EmailTypeLookup.class, "D1PR");
    }
  }
  public boolean isPrimary();
}
