/*
 * Declares a lookup with one named value, held in a shared Constants instance;
 * MeasurementDataOptionTypeLookup_Gen answers the is-check by comparing its current value with
 * that field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MeasurementDataOptionTypeLookup extends Lookup {

  public static class Constants {

    public MeasurementDataOptionTypeLookup NO_OF_HOURS_IN_PAST_TO_RETRIEVE_LAST_USEABLE_MEASUREMENT;

    /**
     * Must run before the is-check is used, because the field stays null until then.
     */
    public void initialize() {
      NO_OF_HOURS_IN_PAST_TO_RETRIEVE_LAST_USEABLE_MEASUREMENT =
          LookupHelper.getLookupInstance(MeasurementDataOptionTypeLookup.class, "D1HR");
    }
  }

  static final Constants constants = new Constants();

  public boolean isNoOfHoursInPastToRetrieveLastUseableMeasurement();

}
