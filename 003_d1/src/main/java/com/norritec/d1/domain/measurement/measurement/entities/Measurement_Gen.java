/*
 * Defines the Measurement entity's base shape. getId, every field accessor, both setDTO overloads,
 * getDTO, getCharacteristics and delete throw UnsupportedOperationException here, so each of them
 * works only where a subclass overrides it. The one method with real logic,
 * getSortedCharacteristicsOfType, reads the characteristics collection through getCharacteristics
 * and filters it by a bound characteristic type. The four abstract methods pick a value by
 * identifier, build info text, and count or list logs; subclasses such as Measurement_Impl
 * implement them. thisEntity gives subclasses a typed reference to themselves.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.MeasurementLogEntryTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;

import java.util.List;

/**
 * Measurement contains comprehensive data about measured and read values
 */
public abstract class Measurement_Gen extends
    AbstractBusinessEntity<com.norritec.d1.domain.measurement.measurement.entities.Measurement> {

  /**
   * The cast needs the runtime object to implement Measurement; otherwise it throws
   * ClassCastException.
   */
  protected Measurement thisEntity() {
    return (Measurement) this;
  }

  /**
   * Throws here. The key type it declares is Measurement_Id, which pairs a measuring component
   * with a measurement date-time.
   */
  public com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id getId() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public java.lang.String getStatus() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public java.lang.String getMeasurementCondition() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.norritec.d1.api.lookup.UseMeasurementLookup getUseMeasurement() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.norritec.base.api.datatypes.DateTime getMeasurementLocalDateTime() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * The eleven value getters, this one and getMeasurementValue1 to getMeasurementValue10, are what
   * Measurement_Impl.retrieveMeasurementValue chooses between.
   */
  public com.ibm.icu.math.BigDecimal getMeasurementValue() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.ibm.icu.math.BigDecimal getMeasurementValue1() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.ibm.icu.math.BigDecimal getMeasurementValue2() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.ibm.icu.math.BigDecimal getMeasurementValue3() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.ibm.icu.math.BigDecimal getMeasurementValue4() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.ibm.icu.math.BigDecimal getMeasurementValue5() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.ibm.icu.math.BigDecimal getMeasurementValue6() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.ibm.icu.math.BigDecimal getMeasurementValue7() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.ibm.icu.math.BigDecimal getMeasurementValue8() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.ibm.icu.math.BigDecimal getMeasurementValue9() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.ibm.icu.math.BigDecimal getMeasurementValue10() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.norritec.base.api.datatypes.DateTime getCreationDateTime() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.norritec.base.api.datatypes.DateTime getStatusDateTime() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.norritec.base.api.datatypes.DateTime getLastUpdateDateTime() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.norritec.d1.api.lookup.UserEditedLookup getUserEdited() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.ibm.icu.math.BigDecimal getCombinedMultiplier() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.norritec.base.api.datatypes.DateTime getPreviousMeasurementDateTime() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.ibm.icu.math.BigDecimal getReadingValue() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public java.lang.String getReadingCondition() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * The DTO stores a BusinessObject_Id and loads the entity in fetchBusinessObject, but the entity
   * exposes the business object directly. Measurement_Impl.getInfo chains from this getter to
   * reach the foreign key reference.
   */
  public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id getOriginalInitialMeasurementId() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Entity-side counterpart of Measurement_DTO.fetchOriginalInitialMeasurement, next to the id
   * getter above; it throws unless a subclass overrides it.
   */
  public com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData fetchOriginalInitialMeasurement() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Overload that takes the concrete DTO type. A call whose argument is statically a
   * Measurement_DTO binds here, while one typed as DataTransferObject<Measurement> binds to the
   * overload at the end of the class.
   */
  public void setDTO(
      com.norritec.d1.domain.measurement.measurement.entities.Measurement_DTO lowestDto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Declares Measurement_DTO as the return type of the overridden getDTO, so callers get the typed
   * DTO without a cast.
   */
  @Override
  public com.norritec.d1.domain.measurement.measurement.entities.Measurement_DTO getDTO() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Source collection for getSortedCharacteristicsOfType; while this getter throws, that method
   * throws too.
   */
  public com.norritec.d1.domain.measurement.measurement.entities.MeasurementCharacteristics getCharacteristics() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * Returns a raw List of the characteristics whose key carries charType as its characteristic
   * type, in ascending key sequence.
   */
  @SuppressWarnings("rawtypes")
  public java.util.List getSortedCharacteristicsOfType(
      com.norritec.base.domain.common.characteristicType.CharacteristicType charType) {
    // createFilter runs the clause against this measurement's characteristics. It compares each
    // element's id.characteristicType with the parameter and orders by id.sequence, so sequences
    // stored as 3, 1, 2 come back as 1, 2, 3.
    ListFilter charFilter = this
        .getCharacteristics()
        .createFilter(
            "where this.id.characteristicType = :charType order by this.id.sequence",
            "Measurement_Gen");
    // The cast requires charType to implement SimpleKeyedBusinessEntity, or it throws
    // ClassCastException before any query runs. The binding must happen before list because the
    // filter text names :charType.
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);

    return charFilter.list();
  }

  /**
   * Implementations map the identifier's value type to one of the eleven value getters;
   * Measurement_Impl returns null when no type matches.
   */
  public abstract BigDecimal retrieveMeasurementValue(
      MeasuringComponentTypeValueIdentifier mcTypeValIdentifier);

  /**
   * Measurement_Impl returns an empty string, not null, when no foreign key reference is found.
   */
  public abstract String getInfo();

  /**
   * Counts this measurement's logs of the given entry type, or of every type when the argument is
   * null, as Measurement_Impl implements it.
   */
  public abstract int retrieveNumberOfLogs(MeasurementLogEntryTypeLookup logEntryType);

  /**
   * Uses the same filter as retrieveNumberOfLogs but returns the log entities; Measurement_Impl
   * returns null, not an empty list, when none match.
   */
  public abstract List<MeasurementLog> retrieveLogs(MeasurementLogEntryTypeLookup logEntryType);

  /**
   * Throws here like the accessors, so no deletion happens at this level.
   */
  public void delete() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<Measurement> dto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }
}
