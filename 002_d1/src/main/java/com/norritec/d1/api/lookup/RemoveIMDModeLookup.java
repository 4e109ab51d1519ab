/*
 * Declares the CLOSE, DELETE and PREVIEW values of RemoveIMDModeLookup, held in one shared static
 * Constants object. All three fields stay null until initialize() fetches each one from
 * LookupHelper by its code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface RemoveIMDModeLookup extends Lookup
{
  static final Constants constants = new Constants();

  boolean isClose();

  boolean isDelete();

  boolean isPreview();

  static class Constants
  {
    public RemoveIMDModeLookup CLOSE;
    public RemoveIMDModeLookup DELETE;
    public RemoveIMDModeLookup PREVIEW;

    /**
     * Must run before the constants are compared. Calling it again reassigns all three fields.
     */
    public void initialize()
    {
      CLOSE = (RemoveIMDModeLookup) LookupHelper.getLookupInstance(RemoveIMDModeLookup.class, "D1CL");
      DELETE = (RemoveIMDModeLookup) LookupHelper.getLookupInstance(RemoveIMDModeLookup.class, "D1DL");
      PREVIEW = (RemoveIMDModeLookup) LookupHelper.getLookupInstance(RemoveIMDModeLookup.class, "D1PV");
    }
  }
}
