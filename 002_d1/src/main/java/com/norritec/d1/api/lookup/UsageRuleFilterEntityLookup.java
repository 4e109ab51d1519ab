package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link #SERVICE_POINT}
 * <li>{@link #DEVICE_CONFIGURATION}
 * <li>{@link #DEVICE}
 * </ul>
 *
 */
public interface UsageRuleFilterEntityLookup extends Lookup {

  /** Static instance providing access to all the values of the enumeration */
  static Constants constants = new Constants();

  /**
   * Returns whether the current instance of the lookup is {@link #SERVICE_POINT}.
   */
  boolean isServicePoint();

  /**
   * Returns whether the current instance of the lookup is {@link #DEVICE_CONFIGURATION}.
   */
  boolean isDeviceConfiguration();

  /**
   * Returns whether the current instance of the lookup is {@link #DEVICE}.
   */
  boolean isDevice();

  /**
   * Value holder for this enumeration
   */
  public static class Constants {

    /**
     * Service Point
     */
    public UsageRuleFilterEntityLookup SERVICE_POINT;

    /**
     * Device Configuration
     */
    public UsageRuleFilterEntityLookup DEVICE_CONFIGURATION;

    /**
     * Device
     */
    public UsageRuleFilterEntityLookup DEVICE;

    /**
     * isServicePoint, isDeviceConfiguration and isDevice compare against these three fields, and
     * they see null until this runs.
     */
    public void initialize() {
      // The "D1SP" code also appears in UiContextFieldsLookup and SyncRequestDiscardReasonLookup;
      // here it is resolved against UsageRuleFilterEntityLookup.class.
      SERVICE_POINT = LookupHelper.getLookupInstance(UsageRuleFilterEntityLookup.class, "D1SP");
      DEVICE_CONFIGURATION = LookupHelper.getLookupInstance(UsageRuleFilterEntityLookup.class, "D1DC");
      DEVICE = LookupHelper.getLookupInstance(UsageRuleFilterEntityLookup.class, "D1DV");
    }
  }
}
