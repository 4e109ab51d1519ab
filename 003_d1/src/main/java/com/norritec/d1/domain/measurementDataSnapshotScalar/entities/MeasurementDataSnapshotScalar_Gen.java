/*
 * Declares the read-side contract of the MeasurementDataSnapshotScalar business entity as an
 * abstract base on top of AbstractBusinessEntity. Every accessor, both setDTO overloads, getDTO
 * and delete throw UnsupportedOperationException here. Each works only once a subclass overrides
 * it, and a call on a subclass that does not override it fails at run time rather than at compile
 * time. Values move between the entity and MeasurementDataSnapshotScalar_DTO through setDTO and
 * getDTO. thisEntity is the only method whose body does real work.
 */
package com.norritec.d1.domain.measurementDataSnapshotScalar.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.IrregularDataLookup;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

/**
 * Do not change.  To add or override behaviors, see the following file: 
 * MeasurementDataSnapshotScalar_Impl.java 
 * 
 */
@SuppressWarnings("all")
public abstract class MeasurementDataSnapshotScalar_Gen
  extends com.norritec.base.support.api.AbstractBusinessEntity<MeasurementDataSnapshotScalar> {

  /**
   * Returns this instance typed as MeasurementDataSnapshotScalar.
   */
  protected MeasurementDataSnapshotScalar thisEntity() {
    // The cast succeeds only when the runtime object also implements
    // MeasurementDataSnapshotScalar; otherwise it throws ClassCastException.
    return (MeasurementDataSnapshotScalar) this;
  }

  /**
   * Typed to MeasurementDataSnapshotScalar_Id, a StringId-based key, so callers get the concrete
   * key without casting.
   */
  public MeasurementDataSnapshotScalar_Id getId() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  public Date getEndDateLocal() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  /**
   * Typed to the ICU BigDecimal, matching the DTO field of the same name.
   */
  public BigDecimal getMeasurementValue1() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  public IrregularDataLookup getIrregularData() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  public DateTime getLastUpdatedDateTime() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  public Date getIlmDate() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  public DateTime getStartDateTime() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  public Bool getIsEligibleForArchiving() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  public String getTransactionId() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  public DateTime getEndDateTime() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  public Date getStartDateLocal() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  /**
   * Unit of measure is exposed as an entity through a get method with no id getter, and snapshot
   * type below is handled the same way, while the DTO keeps both as ids with fetch methods.
   */
  public UnitOfMeasureD1 getUnitOfMeasure() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  public MeasurementDataSnapshotType getMeasurementDataSnapshotType() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  /**
   * Usage subscription, time of use, service quantity identifier, service point and measuring
   * component each pair an id getter with a fetch method, mirroring the DTO.
   */
  public UsageSubscription_Id getUsageSubscriptionId() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  public UsageSubscription fetchUsageSubscription() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  public TimeOfUseD1_Id getTimeOfUseId() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  public TimeOfUseD1 fetchTimeOfUse() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  public ServicePointD1_Id getServicePointId() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  public ServicePointD1 fetchServicePoint() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  public MeasuringComponent_Id getMeasuringComponentId() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  public MeasuringComponent fetchMeasuringComponent() {
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  /**
   * Used by the persistence code to get data from the DTO to the entity. The implementation
   * is provided by generated persistence code.
   */
  public void setDTO(MeasurementDataSnapshotScalar_DTO lowestDto) {
    // Overload for the concrete DTO type. Java picks it over the DataTransferObject overload
    // whenever the argument's static type is MeasurementDataSnapshotScalar_DTO.
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  /**
   * Used by the persistence code to get data from the entity to the DTO. The implementation
   * is provided by generated persistence code.
   */
  @Override
  public MeasurementDataSnapshotScalar_DTO getDTO() {
    // Declared with the concrete DTO return type, so callers receive
    // MeasurementDataSnapshotScalar_DTO without a cast.
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  /**
   * Used by the persistence code to set the entity's DTO. The implementation
   * is provided by generated persistence code.
   */
  public void setDTO(
    DataTransferObject<MeasurementDataSnapshotScalar> dto) {
    // Overload taking the generic interface. A caller whose argument has static type
    // DataTransferObject lands here, not in the concrete overload above.
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }

  /**
   * The implementation is provided by generated persistence code.
   */
  public void delete() {
    // Like every other stub in this class, this fails unless a subclass overrides it.
    throw new UnsupportedOperationException(
      "This method should be overridden by generated persistence code");
  }
}
