/*
 * Defines a lookup type for a measuring component relationship type field. It offers ten boolean
 * tests, one per allowed value, and a shared Constants holder that caches one lookup instance per
 * value. The holder is created when the interface loads, but its fields stay null until
 * initialize() fetches each instance from LookupHelper by a four-character code. The matching _Gen
 * class answers each test by comparing the current lookup with these cached fields, so
 * initialize() has to run before those tests give meaningful answers.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Measuring Component Relationship Type.
 */
public interface MeasuringComponentRelationshipTypeLookup extends Lookup {
  /**
   * Interface fields are implicitly static and final, so this one holder instance is shared by
   * every caller. Its own fields are not final and are filled in later by initialize().
   */
  public static final Constants constants = new Constants();

  /**
   * Timeliness quantity.
   */
  public boolean isTimelinessQuantity();

  /**
   * Scratchpad parent.
   */
  public boolean isScratchpadParent();

  /**
   * Consumption check.
   */
  public boolean isConsumptionCheck();

  /**
   * Measured quantity.
   */
  public boolean isMeasuredQuantity();

  /**
   * Activity statistics derived snapshot.
   */
  public boolean isActivityStatisticsDerivedSnapshot();

  /**
   * Quality count.
   */
  public boolean isQualityCount();

  /**
   * Activity statistics snapshot.
   */
  public boolean isActivityStatisticsSnapshot();

  /**
   * Projection.
   */
  public boolean isProjection();

  /**
   * Statistics.
   */
  public boolean isStatistics();

  /**
   * Timeliness count.
   */
  public boolean isTimelinessCount();

  /**
   * Cached values for all domain values on MeasuringComponentRelationshipTypeLookup field
   */
  public static class Constants {
    /**
     * Each public field here is null from construction until initialize() assigns it. Any code may
     * overwrite it, since none is final.
     */
    public MeasuringComponentRelationshipTypeLookup TIMELINESS_QUANTITY;

    public MeasuringComponentRelationshipTypeLookup SCRATCHPAD_PARENT;

    public MeasuringComponentRelationshipTypeLookup CONSUMPTION_CHECK;

    public MeasuringComponentRelationshipTypeLookup MEASURED_QUANTITY;

    public MeasuringComponentRelationshipTypeLookup ACTIVITY_STATISTICS_DERIVED_SNAPSHOT;

    public MeasuringComponentRelationshipTypeLookup QUALITY_COUNT;

    public MeasuringComponentRelationshipTypeLookup ACTIVITY_STATISTICS_SNAPSHOT;

    public MeasuringComponentRelationshipTypeLookup PROJECTION;

    public MeasuringComponentRelationshipTypeLookup STATISTICS;

    public MeasuringComponentRelationshipTypeLookup TIMELINESS_COUNT;

    /**
     * Assigns each field in turn from LookupHelper.getLookupInstance, passing this interface's
     * class and a four-character code. Calling it again overwrites every field with whatever the
     * helper returns at that time.
     */
    public void initialize() {
      // Each result is cast to this interface, so a helper result of another type throws
      // ClassCastException here during initialize() and leaves the later fields unassigned.
      TIMELINESS_QUANTITY =
          (MeasuringComponentRelationshipTypeLookup) LookupHelper.getLookupInstance(
              MeasuringComponentRelationshipTypeLookup.class,
              "D2TQ");

      SCRATCHPAD_PARENT =
          (MeasuringComponentRelationshipTypeLookup) LookupHelper.getLookupInstance(
              MeasuringComponentRelationshipTypeLookup.class,
              "D1SP");

      CONSUMPTION_CHECK =
          (MeasuringComponentRelationshipTypeLookup) LookupHelper.getLookupInstance(
              MeasuringComponentRelationshipTypeLookup.class,
              "D1CK");

      MEASURED_QUANTITY =
          (MeasuringComponentRelationshipTypeLookup) LookupHelper.getLookupInstance(
              MeasuringComponentRelationshipTypeLookup.class,
              "D2MQ");

      ACTIVITY_STATISTICS_DERIVED_SNAPSHOT =
          (MeasuringComponentRelationshipTypeLookup) LookupHelper.getLookupInstance(
              MeasuringComponentRelationshipTypeLookup.class,
              "D1AD");

      QUALITY_COUNT =
          (MeasuringComponentRelationshipTypeLookup) LookupHelper.getLookupInstance(
              MeasuringComponentRelationshipTypeLookup.class,
              "D2QC");

      ACTIVITY_STATISTICS_SNAPSHOT =
          (MeasuringComponentRelationshipTypeLookup) LookupHelper.getLookupInstance(
              MeasuringComponentRelationshipTypeLookup.class,
              "D1AS");

      PROJECTION =
          (MeasuringComponentRelationshipTypeLookup) LookupHelper.getLookupInstance(
              MeasuringComponentRelationshipTypeLookup.class,
              "D1PB");

      STATISTICS =
          (MeasuringComponentRelationshipTypeLookup) LookupHelper.getLookupInstance(
              MeasuringComponentRelationshipTypeLookup.class,
              "D1SS");

      TIMELINESS_COUNT =
          (MeasuringComponentRelationshipTypeLookup) LookupHelper.getLookupInstance(
              MeasuringComponentRelationshipTypeLookup.class,
              "D2TC");
    }
  }
}
