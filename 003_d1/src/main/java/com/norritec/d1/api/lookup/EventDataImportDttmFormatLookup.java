package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/*
 *Lookup 
 */
public interface EventDataImportDttmFormatLookup
extends Lookup {

  /**
   * Mapping for the lookup values and external Values.
   */
  public static Constants constants = new Constants(); 

  /**
   * class to hold the lookup constants for each value.
   */
  public static class Constants {

    public EventDataImportDttmFormatLookup WITH_TIME_ZONE;
    public EventDataImportDttmFormatLookup WITHOUT_TIME_ZONE;

    /**
     * WITH_TIME_ZONE uses D1WT and WITHOUT_TIME_ZONE uses D1NT. Both stay null until this runs, so
     * the check methods cannot match before then.
     */
    public void initialize(){
      WITH_TIME_ZONE = (EventDataImportDttmFormatLookup) LookupHelper.getLookupInstance(EventDataImportDttmFormatLookup.class, "D1WT");
      WITHOUT_TIME_ZONE = (EventDataImportDttmFormatLookup) LookupHelper.getLookupInstance(EventDataImportDttmFormatLookup.class, "D1NT");
    }
  }
  public boolean isWithTimeZone();
  public boolean isWithoutTimeZone();
}
