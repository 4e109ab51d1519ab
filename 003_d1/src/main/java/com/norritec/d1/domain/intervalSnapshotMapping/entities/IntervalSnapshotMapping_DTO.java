/*
 * Carries the non-key IntervalSnapshotMapping values plus a version for adding or changing an
 * entity. getId casts the inherited abstract id, and newEntity builds a transient entity through
 * abstractNewEntity. The defaults differ by field: the dates start null, while intervalNumber and
 * intervalsPerDay start at BigInteger.ZERO, so an untouched DTO carries zeros rather than nulls
 * for the counts.
 */
package com.norritec.d1.domain.intervalSnapshotMapping.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.impl.AbstractDataTransferObject;

import java.math.BigInteger;

/**   
 *  Entity for Interval Snapshot Mapping.
 */

public class IntervalSnapshotMapping_DTO
  extends AbstractDataTransferObject<IntervalSnapshotMapping>  implements Versioned {

  /**
   * A primitive long, so it can't be null and starts at 0.
   */
  private long  version;
  public long getVersion() {
    return this.version;
  }

  public void setVersion(final long newVersion) {
    this.version = newVersion;
  }

  
  private Date localDate = null;
  
  public Date getLocalDate() {
    return this.localDate;
  }

  
  public void setLocalDate(final Date value) {
    this.localDate = value;
  }

  
  private BigInteger intervalNumber = BigInteger.ZERO;
  
  public BigInteger getIntervalNumber() {
    return this.intervalNumber;
  }

  
  public void setIntervalNumber(final BigInteger value) {
    this.intervalNumber = value;
  }

  
  private DateTime measurementLocalDateTime = null;
  
  public DateTime getMeasurementLocalDateTime() {
    return this.measurementLocalDateTime;
  }

  
  public void setMeasurementLocalDateTime(final DateTime value) {
    this.measurementLocalDateTime = value;
  }

  
  private BigInteger intervalsPerDay = BigInteger.ZERO;
  
  public BigInteger getIntervalsPerDay() {
    return this.intervalsPerDay;
  }

  
  public void setIntervalsPerDay(final BigInteger value) {
    this.intervalsPerDay = value;
  }

  @Override
  public String entityName() {

    // Matches the name returned by IntervalSnapshotMapping_Id and EntityProperties.
    return "intervalSnapshotMapping";
  }

  /**
   * Retrieves this entity's identifier as a IntervalSnapshotMapping_Id object.
   *
   * @return The identifier for this entity.
   */
  @Override
  public IntervalSnapshotMapping_Id getId() {

    // Casting null gives null, so an unset id is returned as null rather than raising an
    // exception.
    return (IntervalSnapshotMapping_Id)super.getAbstractId();
  } 

  /**
   * Creates a new IntervalSnapshotMapping instance using the values from this DTO
   *
   * @return A new transient instance
   */
  @Override
  public IntervalSnapshotMapping newEntity() {

    return (IntervalSnapshotMapping)this.abstractNewEntity();
  }
}
