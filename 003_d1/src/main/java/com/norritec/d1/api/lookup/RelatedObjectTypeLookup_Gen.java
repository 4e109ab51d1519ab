/*
 * Adds the seven extension tests to the base related-object-type lookup implementation and
 * inherits everything else, including how the wrapped value is held. Each test compares
 * getLookup() with one field of the shared constants object, so it depends on Constants.initialize
 * having run first.
 */
package com.norritec.d1.api.lookup;

public class RelatedObjectTypeLookup_Gen extends com.norritec.base.api.lookup.RelatedObjectTypeLookup_Gen {
  /**
   * Before initialize, CONTACT is null and equals(null) is false under the equals contract, so
   * every test returns false.
   */
  public boolean isContact() {
    return getLookup().equals(com.norritec.d1.api.lookup.RelatedObjectTypeLookup.constants.CONTACT);
  }

  public boolean isServicePoint() {
    return getLookup().equals(com.norritec.d1.api.lookup.RelatedObjectTypeLookup.constants.SERVICE_POINT);
  }

  public boolean isUsageSubscription() {
    return getLookup().equals(com.norritec.d1.api.lookup.RelatedObjectTypeLookup.constants.USAGE_SUBSCRIPTION);
  }

  public boolean isCompositeSyncRequest() {
    return getLookup().equals(com.norritec.d1.api.lookup.RelatedObjectTypeLookup.constants.COMPOSITE_SYNC_REQUEST);
  }

  public boolean isInitialMeasurementData() {
    return getLookup().equals(com.norritec.d1.api.lookup.RelatedObjectTypeLookup.constants.INITIAL_MEASUREMENT_DATA);
  }

  public boolean isMeasuringComponent() {
    return getLookup().equals(com.norritec.d1.api.lookup.RelatedObjectTypeLookup.constants.MEASURING_COMPONENT);
  }

  public boolean isDevice() {
    return getLookup().equals(com.norritec.d1.api.lookup.RelatedObjectTypeLookup.constants.DEVICE);
  }
}
