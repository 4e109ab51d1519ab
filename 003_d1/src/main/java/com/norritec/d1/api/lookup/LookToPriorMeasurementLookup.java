/*
 * Declares a two-valued lookup type. Its shared constants NO and YES are fetched from LookupHelper
 * by code, and the isNo and isYes checks test against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface LookToPriorMeasurementLookup extends Lookup {

  public static class Constants {

    public LookToPriorMeasurementLookup NO;

    public LookToPriorMeasurementLookup YES;

    /**
     * NO and YES stay null until this runs. The implementing class compares its wrapped value
     * against these fields, so this must run before any is-check.
     */
    public void initialize() {

      NO = (LookToPriorMeasurementLookup) LookupHelper.getLookupInstance(
          LookToPriorMeasurementLookup.class, "D2NO");

      YES = (LookToPriorMeasurementLookup) LookupHelper.getLookupInstance(
          LookToPriorMeasurementLookup.class, "D2YS");
    }

  }

  public final static Constants constants = new Constants();

  /**
   * @return Whether this instance is equal to constants.NO
   */
  public boolean isNo();

  /**
   * @return Whether this instance is equal to constants.YES
   */
  public boolean isYes();

}
