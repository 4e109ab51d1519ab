/*
 * Extends the base related-object-type lookup with seven named values, each fetched from
 * LookupHelper by its class and a code when Constants.initialize runs. The shared constants object
 * is created with every field null, so the is* tests of an implementing class can only match after
 * initialize has been called; calling it again reassigns each field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface RelatedObjectTypeLookup extends com.norritec.base.api.lookup.RelatedObjectTypeLookup {
  /**
   * As an interface field this is implicitly static, so one Constants object is shared by every
   * user of the type.
   */
  public final Constants constants = new Constants();

  public boolean isContact();

  public boolean isServicePoint();

  public boolean isUsageSubscription();

  public boolean isCompositeSyncRequest();

  public boolean isInitialMeasurementData();

  public boolean isMeasuringComponent();

  public boolean isDevice();

  public static class Constants {
    public RelatedObjectTypeLookup CONTACT;

    public RelatedObjectTypeLookup SERVICE_POINT;

    public RelatedObjectTypeLookup USAGE_SUBSCRIPTION;

    public RelatedObjectTypeLookup COMPOSITE_SYNC_REQUEST;

    public RelatedObjectTypeLookup INITIAL_MEASUREMENT_DATA;

    public RelatedObjectTypeLookup MEASURING_COMPONENT;

    public RelatedObjectTypeLookup DEVICE;

    /**
     * Each cast assumes LookupHelper returns an object implementing this interface; otherwise a
     * ClassCastException is thrown.
     */
    public void initialize() {
      CONTACT = (RelatedObjectTypeLookup) LookupHelper.getLookupInstance(RelatedObjectTypeLookup.class, "D1CO");
      SERVICE_POINT = (RelatedObjectTypeLookup) LookupHelper.getLookupInstance(RelatedObjectTypeLookup.class, "D1SP");
      USAGE_SUBSCRIPTION = (RelatedObjectTypeLookup) LookupHelper.getLookupInstance(RelatedObjectTypeLookup.class, "D1US");
      COMPOSITE_SYNC_REQUEST = (RelatedObjectTypeLookup) LookupHelper.getLookupInstance(RelatedObjectTypeLookup.class, "D1CM");
      INITIAL_MEASUREMENT_DATA = (RelatedObjectTypeLookup) LookupHelper.getLookupInstance(RelatedObjectTypeLookup.class, "D1IM");
      MEASURING_COMPONENT = (RelatedObjectTypeLookup) LookupHelper.getLookupInstance(RelatedObjectTypeLookup.class, "D1MC");
      DEVICE = (RelatedObjectTypeLookup) LookupHelper.getLookupInstance(RelatedObjectTypeLookup.class, "D1DV");
    }
  }
}
