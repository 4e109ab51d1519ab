package com.norritec.d1.domain.intervalSnapshotMapping.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.TimeInterval;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite key made of seconds per interval and measurement date/time. NULL uses
 * TimeInterval.ZERO with a null date/time as the empty identifier.
 */
public class IntervalSnapshotMapping_Id
  extends EntityCompositeId<IntervalSnapshotMapping> {

  /**
   * A static instance representing an empty identifier.
   */
  public static final IntervalSnapshotMapping_Id NULL = new IntervalSnapshotMapping_Id(TimeInterval.ZERO, null);

  /**
   * These names must match the keys used in toMap and in the map constructor. The order is
   * SEC_PER_INTRVL, then MSRMT_DTTM.
   */
  private static Collection<String> constructorFields = new ArrayList<>();

  static {
    constructorFields.add("SEC_PER_INTRVL");
    constructorFields.add("MSRMT_DTTM");
  }

  private TimeInterval _secondsPerInterval;
  private DateTime _measurementDateTime;

  /**
   * This type's full constructor, accepting values for all key
   * properties.
   *
   * @param secondsPerInterval The value of the 'Interval Seconds' property.
   * @param measurementDateTime The value of the 'Interval Date and Time' property.
   */
  public IntervalSnapshotMapping_Id(final TimeInterval secondsPerInterval,final DateTime measurementDateTime) {
    setSecondsPerInterval(secondsPerInterval);
    setMeasurementDateTime(measurementDateTime);
  }

  /**
   * No-argument constructor.
   */
  private IntervalSnapshotMapping_Id() {

  }

  /**
   * Constructor that accepts a map of key values.  The keys in the map
   * should map directly to this class's properties.  This method will not
   * figure out any meaningful mappings between the keys in the map and the properties,
   * so the keys in the map should be the exact name of the key property.
   * 
   * @param valuePairs a Map containing the property names as keys and the property's
   * value as a value.
   */
  public IntervalSnapshotMapping_Id(
    final Map<String, Object> valuePairs
  ) {
    super(valuePairs);
    // A map value of the wrong type throws ClassCastException. A missing key leaves that part
    // null.
    setSecondsPerInterval((TimeInterval)valuePairs.get("SEC_PER_INTRVL"));
    setMeasurementDateTime((DateTime)valuePairs.get("MSRMT_DTTM"));
  }

  @Override
  public Map<String, Object> toMap() {

    // LinkedHashMap keeps insertion order, so toMap always lists SEC_PER_INTRVL before MSRMT_DTTM.
    final Map<String,Object> map = new LinkedHashMap<>();
    map.put("SEC_PER_INTRVL", this._secondsPerInterval);
    map.put("MSRMT_DTTM", this._measurementDateTime);

    return map;
  }

  /**
   * The value of the 'Interval Seconds' property.
   * @return The value; null if not set.
   */
  public TimeInterval getSecondsPerInterval() {
    return this._secondsPerInterval;
  }

  /**
   * The value of the 'Interval Seconds' property.
   *
   * @param value The value to set; may be null.
   */
  private void setSecondsPerInterval(final TimeInterval value) {
    // The setters are private, so only the constructors can set the key parts.
    this._secondsPerInterval = value;
  }

  /**
   * The value of the 'Interval Date and Time' property.
   * @return The value; null if not set.
   */
  public DateTime getMeasurementDateTime() {
    return this._measurementDateTime;
  }

  /**
   * The value of the 'Interval Date and Time' property.
   *
   * @param value The value to set; may be null.
   */
  private void setMeasurementDateTime(final DateTime value) {
    this._measurementDateTime = value;
  }

  public Class<IntervalSnapshotMapping> getEntityInterface() {
    return IntervalSnapshotMapping.class;
  }

  @Override
  public String getEntityName() {
    return "intervalSnapshotMapping";
  }

  @Override
  public String[] getManyToOneProperties() {
    // The key has no many-to-one parts. Both parts are simple values, as listed in
    // getSimpleProperties.
    return new String[] {
    };
  }

  @Override
  public String[] getSimpleProperties() {
    return new String[] {
      "secondsPerInterval",
      "measurementDateTime"
    };
  }

  @Override
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  @Override
  public List<String> getAllowedNullProperties() {
    // The empty list means no key property is declared as allowed to be null. Each call returns a
    // new mutable list.
    List<String> props = new ArrayList<>();
    return props;
  }

}
