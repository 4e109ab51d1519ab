/*
 * Declares a lookup type with two date-time formats, with and without a time zone. A shared
 * constants holder fetches both instances from LookupHelper by interface class and code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface CommandResponseDttmFormatLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isWithTimeZone();
  
  public abstract boolean isWithoutTimeZone();
  
  public static class Constants
  {
    public CommandResponseDttmFormatLookup WITH_TIME_ZONE;
    public CommandResponseDttmFormatLookup WITHOUT_TIME_ZONE;
    
    public void initialize()
    {
      // Each field is null before initialize() runs, so any query made earlier compares against
      // null.
      this.WITH_TIME_ZONE = ((CommandResponseDttmFormatLookup)LookupHelper.getLookupInstance(CommandResponseDttmFormatLookup.class, "D1WT"));
      this.WITHOUT_TIME_ZONE = ((CommandResponseDttmFormatLookup)LookupHelper.getLookupInstance(CommandResponseDttmFormatLookup.class, "D1NT"));
    }
  }
}
