/*
 * Declares a yes/no lookup type whose two values are fetched by code through LookupHelper into one
 * shared Constants object; isYes() and isNo() are the checks that implementers provide.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface PreventFutureMeasurementRecordsLookup extends Lookup {

  public static final Constants constants = new Constants();

  public class Constants {

    public PreventFutureMeasurementRecordsLookup YES;

    public PreventFutureMeasurementRecordsLookup NO;

    /**
     * Must run before YES or NO is read, because until then both fields are null.
     */
    public void initialize() {
      YES = (PreventFutureMeasurementRecordsLookup) LookupHelper.getLookupInstance(PreventFutureMeasurementRecordsLookup.class, "D2YS");
      NO = (PreventFutureMeasurementRecordsLookup) LookupHelper.getLookupInstance(PreventFutureMeasurementRecordsLookup.class, "D2NO");
    }
  }

  boolean isYes();

  boolean isNo();

}
