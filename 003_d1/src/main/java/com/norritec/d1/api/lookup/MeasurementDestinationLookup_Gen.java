package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Backs MeasurementDestinationLookup. Each check tests getLookup() against exactly one constant by
 * equals, never against a group of values.
 */
public class MeasurementDestinationLookup_Gen extends AbstractComponentLookup<MeasurementDestinationLookup> {

  // Get the field name for the lookup field.
  public String fieldName() {
    // Padded with trailing spaces to 30 characters, and the spaces are part of the value.
    return "MSRMT_DEST_FLG                ";
  }

  /**
  * Returns true if the current state of this lookup is CALLING_EDGE_APPLICATION, false otherwise.
  */
  public boolean isCallingEdgeApplication() {
    return getLookup().equals(MeasurementDestinationLookup.constants.CALLING_EDGE_APPLICATION);
  }
  /**
  * Returns true if the current state of this lookup is CALLING_SUBSCRIBING_EDGE_APPLICATION, false otherwise.
  */
  public boolean isCallingSubscribingEdgeApplication() {
    // Matches only CALLING_SUBSCRIBING_EDGE_APPLICATION, not CALLING_EDGE_APPLICATION.
    return getLookup().equals(MeasurementDestinationLookup.constants.CALLING_SUBSCRIBING_EDGE_APPLICATION);
  }
  /**
  * Returns true if the current state of this lookup is MSRMT_SUBSCRIBING_EDGE_APPLICATION, false otherwise.
  */
  public boolean isMsrmtSubscribingEdgeApplication() {
    return getLookup().equals(MeasurementDestinationLookup.constants.MSRMT_SUBSCRIBING_EDGE_APPLICATION);
  }
}
