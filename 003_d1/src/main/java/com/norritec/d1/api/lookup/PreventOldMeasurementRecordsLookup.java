/*
 * Declares a yes/no lookup type whose YES and NO values live in one shared Constants instance,
 * created with the interface and filled only when initialize() asks LookupHelper for each code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface PreventOldMeasurementRecordsLookup extends Lookup {

  public static final Constants constants = new Constants();

  public class Constants {

    public PreventOldMeasurementRecordsLookup YES;

    public PreventOldMeasurementRecordsLookup NO;

    public void initialize() {
      YES = (PreventOldMeasurementRecordsLookup) LookupHelper.getLookupInstance(PreventOldMeasurementRecordsLookup.class, "D2YS");
      NO = (PreventOldMeasurementRecordsLookup) LookupHelper.getLookupInstance(PreventOldMeasurementRecordsLookup.class, "D2NO");
    }
  }

  boolean isYes();

  boolean isNo();

}
