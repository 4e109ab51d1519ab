package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link #CONTACT_ID}
 * <li>{@link #D1_SP_ID}
 * <li>{@link #US_ID}
 * <li>{@link #D1_DEVICE_ID}
 * <li>{@link #MEASR_COMP_ID}
 * <li>{@link #MIGR_REQ_CD}
 * </ul>
 *
 */
public interface UiContextFieldsLookup extends com.norritec.base.api.lookup.UiContextFieldsLookup {

  /** Static instance providing access to all the values of the enumeration */
  Constants constants =
      new Constants();

  /**
   * Returns whether the current instance of the lookup is {@link #CONTACT_ID}.
   */
  boolean isCONTACT_ID();

  /**
   * Returns whether the current instance of the lookup is {@link #D1_SP_ID}.
   */
  boolean isD1_SP_ID();

  /**
   * Returns whether the current instance of the lookup is {@link #US_ID}.
   */
  boolean isUS_ID();

  /**
   * Returns whether the current instance of the lookup is {@link #D1_DEVICE_ID}.
   */
  boolean isD1_DEVICE_ID();

  /**
   * Returns whether the current instance of the lookup is {@link #MEASR_COMP_ID}.
   */
  boolean isMEASR_COMP_ID();

  /**
   * Value holder for this enumeration
   */
  public static class Constants {

    /**
     * Contact Details
     */
    public UiContextFieldsLookup CONTACT_ID;

    /**
     * Service Point Details
     */
    public UiContextFieldsLookup D1_SP_ID;

    /**
     * Usage Subscription Details
     */
    public UiContextFieldsLookup US_ID;

    /**
     * Device Details
     */
    public UiContextFieldsLookup D1_DEVICE_ID;

    /**
     * Measurement Component Details
     */
    public UiContextFieldsLookup MEASR_COMP_ID;

    /**
     * Migration Request Details
     */
    public UiContextFieldsLookup MIGR_REQ_CD;

    /**
     * The constants field needs no static keyword because interface fields are implicitly public,
     * static and final. Only the reference is final; the six fields stay null until this method
     * assigns them.
     */
    public void initialize() {
      CONTACT_ID = LookupHelper.getLookupInstance(UiContextFieldsLookup.class, "D1CO");
      D1_SP_ID = LookupHelper.getLookupInstance(UiContextFieldsLookup.class, "D1SP");
      US_ID = LookupHelper.getLookupInstance(UiContextFieldsLookup.class, "D1US");
      D1_DEVICE_ID = LookupHelper.getLookupInstance(UiContextFieldsLookup.class, "D1DE");
      MEASR_COMP_ID = LookupHelper.getLookupInstance(UiContextFieldsLookup.class, "D1MC");
      // MIGR_REQ_CD is taken from the base UiContextFieldsLookup holder and cast to this
      // interface. The base constants must be set first or this stays null. The cast throws
      // ClassCastException if that instance does not implement this interface.
      MIGR_REQ_CD = (UiContextFieldsLookup) com.norritec.base.api.lookup.UiContextFieldsLookup.constants.MIGR_REQ_CD;
    }
  }
}
