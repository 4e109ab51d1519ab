/*
 * Declares a lookup with three named destinations, each resolved from its own code string into a
 * field of the shared constants object; MeasurementDestinationLookup_Gen implements the three
 * is-methods by comparing getLookup() against those fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MeasurementDestinationLookup extends Lookup {

  public static class Constants {

    public MeasurementDestinationLookup CALLING_EDGE_APPLICATION;

    public MeasurementDestinationLookup CALLING_SUBSCRIBING_EDGE_APPLICATION;

    public MeasurementDestinationLookup MSRMT_SUBSCRIBING_EDGE_APPLICATION;

    /**
     * The fields stay null until this runs, so the is-methods can only match a destination after
     * initialization.
     */
    public void initialize() {
      CALLING_EDGE_APPLICATION =
          LookupHelper.getLookupInstance(MeasurementDestinationLookup.class, "D1EA");
      CALLING_SUBSCRIBING_EDGE_APPLICATION =
          LookupHelper.getLookupInstance(MeasurementDestinationLookup.class, "D1ES");
      MSRMT_SUBSCRIBING_EDGE_APPLICATION =
          LookupHelper.getLookupInstance(MeasurementDestinationLookup.class, "D1SE");
    }
  }

  static final Constants constants = new Constants();

  public boolean isCallingEdgeApplication();

  public boolean isCallingSubscribingEdgeApplication();

  public boolean isMsrmtSubscribingEdgeApplication();

}
