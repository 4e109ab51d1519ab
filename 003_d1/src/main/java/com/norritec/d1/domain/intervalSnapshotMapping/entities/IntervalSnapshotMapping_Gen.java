package com.norritec.d1.domain.intervalSnapshotMapping.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.math.BigInteger;

/**
 * Every accessor in this class throws UnsupportedOperationException unless a subclass overrides
 * it. None returns a value from this class alone.
 */
public abstract class IntervalSnapshotMapping_Gen
    extends
    AbstractBusinessEntity<IntervalSnapshotMapping>  {

  

  /**
   * @return The current instance of this business entity, i.e. <tt>this</tt>.
   */
  protected IntervalSnapshotMapping thisEntity() {
    // The cast succeeds only when the runtime class also implements IntervalSnapshotMapping,
    // because this class does not implement it itself.
    return (IntervalSnapshotMapping)this;
  }

  /**  
   * Retrieves the identifier for the entity instance, including the values for the
   * primary id fields.
   *
   * @return The entity's identifier.
   */
  public IntervalSnapshotMapping_Id getId() {
    // This class has no separate getter for each key part. Key values are read through the
    // returned id.
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }



  /**
   * Interval local date.
   * @return Value of the 'localDate' property ('D1_LOCAL_DT' database column).
   */
public Date getLocalDate() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Interval number.
   * @return Value of the 'intervalNumber' property ('INTERVAL_NUMBER' database column).
   */
public BigInteger getIntervalNumber() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Interval local date and time.
   * @return Value of the 'measurementLocalDateTime' property ('MSRMT_LOCAL_DTTM' database column).
   */
public DateTime getMeasurementLocalDateTime() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Total intervals in a day.
   * @return Value of the 'intervalsPerDay' property ('INTERVALS_PER_DAY' database column).
   */
public BigInteger getIntervalsPerDay() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }




  /**
   * Called from the generated subclass code to help Java resolve generic parameters
   * in the parent since the DTO interface doesn't exist.
   */
  public void setDTO(final IntervalSnapshotMapping_DTO lowestDto) {

    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Retrieves a DTO representing this entity instance.
   *
   * @return The entity's DTO.
   */
  @Override
  public IntervalSnapshotMapping_DTO getDTO() {

    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Sets the data transfer object on this entity instance.
   *
   * @param dto the DTO
   */
  @Override
public void setDTO(final DataTransferObject< IntervalSnapshotMapping > dto) {

    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Deletes the instance of this entity.
   */
  @Override
public void delete() {

    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }
}
