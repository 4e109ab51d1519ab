/*
 * Defines six interval-set values, five numbered vectors and a final vector, as a lookup type.
 * Each value has a boolean check and a slot in the shared Constants holder, which initialize()
 * fills from LookupHelper by class and code string.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface IntervalSetLookup
  extends Lookup
{
  /**
   * One shared holder for all callers; its fields are null until initialize() is called.
   */
  public final static Constants constants = new Constants();

  public abstract boolean isVector1IntervalValue();

  public abstract boolean isVector3IntervalValue();

  public abstract boolean isVector2IntervalValue();

  public abstract boolean isVector5IntervalValue();

  public abstract boolean isVector4IntervalValue();

  public abstract boolean isFinalVectorIntervalValue();

  /**
   * Fields are declared in the order 1, 3, 2, 5, 4, final rather than numerically, so code must
   * refer to them by name, not by position.
   */
  public static class Constants
  {
    public IntervalSetLookup VECTOR_1_INTERVAL_VALUE;

    public IntervalSetLookup VECTOR_3_INTERVAL_VALUE;

    public IntervalSetLookup VECTOR_2_INTERVAL_VALUE;

    public IntervalSetLookup VECTOR_5_INTERVAL_VALUE;

    public IntervalSetLookup VECTOR_4_INTERVAL_VALUE;

    public IntervalSetLookup FINAL_VECTOR_INTERVAL_VALUE;

    /**
     * Each assignment stands alone, so reordering them changes nothing; a constant read before
     * this call is null.
     */
    public void initialize()
    {
      this.VECTOR_1_INTERVAL_VALUE = ((IntervalSetLookup)LookupHelper.getLookupInstance(IntervalSetLookup.class, "D2V1"));

      this.VECTOR_3_INTERVAL_VALUE = ((IntervalSetLookup)LookupHelper.getLookupInstance(IntervalSetLookup.class, "D2V3"));

      this.VECTOR_2_INTERVAL_VALUE = ((IntervalSetLookup)LookupHelper.getLookupInstance(IntervalSetLookup.class, "D2V2"));

      this.VECTOR_5_INTERVAL_VALUE = ((IntervalSetLookup)LookupHelper.getLookupInstance(IntervalSetLookup.class, "D2V5"));

      this.VECTOR_4_INTERVAL_VALUE = ((IntervalSetLookup)LookupHelper.getLookupInstance(IntervalSetLookup.class, "D2V4"));

      this.FINAL_VECTOR_INTERVAL_VALUE = ((IntervalSetLookup)LookupHelper.getLookupInstance(IntervalSetLookup.class, "D2FV"));
    }
  }
}
