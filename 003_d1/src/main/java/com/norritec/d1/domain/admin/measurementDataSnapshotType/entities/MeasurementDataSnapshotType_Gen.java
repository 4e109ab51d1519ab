/*
 * Base entity for a measurement data snapshot type that also owns per-language description rows.
 * Most accessors here, including getId, getCharacteristics, getDTO, both setDTO overloads and
 * delete, throw UnsupportedOperationException in this class. So a working instance relies on a
 * subclass supplying them. Two methods carry logic of their own. getSortedCharacteristicsOfType
 * builds a filtered, ordered query over the characteristics collection. addLanguageEntity builds a
 * language row from a DTO and adds it to the entity's language collection.
 */
package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.ConsumptionTypeD1Lookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasurementDataSourceLookup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

import java.util.List;

import org.w3c.dom.Document;

public abstract class MeasurementDataSnapshotType_Gen extends
  GenericLocaleDependentBusinessEntity<MeasurementDataSnapshotType> {
  /**
   * Gives subclasses this object typed as the entity interface, without a cast at each call site.
   */
  protected MeasurementDataSnapshotType thisEntity() {
    return (MeasurementDataSnapshotType) this;
  }

  /**
   * From here on, each accessor that only throws raises UnsupportedOperationException whenever a
   * call reaches this class's version.
   */
  public MeasurementDataSnapshotType_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public TimeInterval getSecondsPerInterval() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Document getBusinessObjectXMLDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public IntervalScalarLookup getIntervalScalar() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public MeasurementDataSourceLookup getMeasurementDataSource() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ConsumptionTypeD1Lookup getConsumptionTypeD1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * The entity returns referenced business objects directly, while the DTO holds only their ids
   * and resolves them through its fetch methods.
   */
  public BusinessObject getBusinessObject() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public BusinessObject getMeasurementDataSnapshotBusinessObject() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public UnitOfMeasureD1_Id getUnitOfMeasureId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public UnitOfMeasureD1 fetchUnitOfMeasure() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public TimeOfUseD1_Id getTimeOfUseId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public TimeOfUseD1 fetchTimeOfUse() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Division_Id getDivisionId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Division fetchDivision() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Two setDTO overloads exist: this one takes the concrete DTO type, and the one further down
   * takes the generic DataTransferObject.
   */
  public void setDTO(MeasurementDataSnapshotType_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  @Override
  public MeasurementDataSnapshotType_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public MeasurementDataSnapshotTypeCharacteristics getCharacteristics() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Builds a filter on the characteristics collection, keeps only rows whose characteristic type
   * equals charType, orders them by sequence, and returns the list. It calls getCharacteristics,
   * so it throws unless that method is overridden.
   */
  public List getSortedCharacteristicsOfType(CharacteristicType charType) {
    ListFilter charFilter = this
        .getCharacteristics()
        .createFilter(
            "where this.id.characteristicType = :charType order by this.id.sequence",
            "MeasurementDataSnapshotType_Gen");

    // charType is cast to SimpleKeyedBusinessEntity before binding, so a characteristic type that
    // does not implement it fails with ClassCastException.
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);

    // Returns a raw List whose order comes from the query's order by this.id.sequence.
    return charFilter.list();
  }

  public MeasurementDataSnapshotType_Language fetchLanguageEntity() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Class getLanguageEntityIdClass() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Creates one language row for the given language from the DTO's three description texts and
   * adds it to this entity's language collection.
   */
  public void addLanguageEntity(Language language, DataTransferObject dto) {
    // Freshness is checked before any language row is created or added.
    verifyFreshState();
    MeasurementDataSnapshotType_Language languageEntity = new MeasurementDataSnapshotType_Language();
    // The dto must be a MeasurementDataSnapshotType_DTO, or the cast throws. The new row's key
    // comes from dto.getId() and language.getId(), so both must be present.
    languageEntity.setDTO((MeasurementDataSnapshotType_DTO) dto, language);
    // The row is added only after setDTO has given it a key and its texts.
    getLanguageEntities().add(languageEntity);
  }

  public String fetchLanguageDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String fetchLanguageLongDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String fetchLanguageDescrShort() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<MeasurementDataSnapshotType> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * delete also only throws here.
   */
  public void delete() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
