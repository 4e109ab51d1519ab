package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MeasurementDataOptionTypeLookup_Gen extends AbstractComponentLookup<MeasurementDataOptionTypeLookup> {

  // Get the field name for the lookup field.
  public String fieldName() {
    // Padded with trailing spaces to 30 characters. The padding belongs to the returned value.
    return "D1MD_OPT_TYP_FLG              ";
  }

  /**
  * Returns true if the current state of this lookup is NO_OF_HOURS_IN_PAST_TO_RETRIEVE_LAST_USEABLE_MEASUREMENT, false otherwise.
  */
  public boolean isNoOfHoursInPastToRetrieveLastUseableMeasurement() {
    // Can match only after constants.initialize() has assigned the field.
    return getLookup().equals(MeasurementDataOptionTypeLookup.constants.NO_OF_HOURS_IN_PAST_TO_RETRIEVE_LAST_USEABLE_MEASUREMENT);
  }
}
