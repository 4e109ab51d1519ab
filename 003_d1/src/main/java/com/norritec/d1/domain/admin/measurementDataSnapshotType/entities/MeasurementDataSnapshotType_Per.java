/*
 * Persistent entity behind the MeasurementDataSnapshotType interface, holding the same values as
 * the POJO but with typed lookups and loaded business objects. Getters call verifyFreshState
 * first, while setters write straight to the fields. Unit of measure, time of use, service
 * quantity identifier and division are held as ids and resolved lazily by the fetch methods, which
 * cache the entity until the id is set again. Values leave through getDTO and arrive through
 * setAbstractDTOValues, which returns the prior DTO for change handling; the language texts come
 * from the entity found by fetchLanguageEntity.
 */
package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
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
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

public class MeasurementDataSnapshotType_Per extends MeasurementDataSnapshotType_Impl implements MeasurementDataSnapshotType, FrameworkBusinessEntity<MeasurementDataSnapshotType> {
  private TimeInterval secondsPerInterval;

  private Document businessObjectXMLDataArea;

  private IntervalScalarLookup intervalScalar;

  private MeasurementDataSourceLookup measurementDataSource;

  private ConsumptionTypeD1Lookup consumptionTypeD1;

  /**
   * Id of businessObject, kept in step by setBusinessObject and copied into the DTO in place of
   * the object itself.
   */
  private BusinessObject_Id _id_businessObject;

  private BusinessObject businessObject;

  private BusinessObject_Id _id_measurementDataSnapshotBusinessObject;

  private BusinessObject measurementDataSnapshotBusinessObject;

  private UnitOfMeasureD1_Id unitOfMeasureId;

  /**
   * Cache for fetchUnitOfMeasure; setUnitOfMeasureId clears it so a changed id is looked up again.
   */
  private UnitOfMeasureD1 _opt_unitOfMeasure;

  private TimeOfUseD1_Id timeOfUseId;

  private TimeOfUseD1 _opt_timeOfUse;

  private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;

  private ServiceQuantityIdentifierD1 _opt_serviceQuantityIdentifier;

  private Division_Id divisionId;

  private Division _opt_division;

  /**
   * Raw set behind the characteristics wrapper; starts empty.
   */
  private Set<MeasurementDataSnapshotTypeCharacteristic> characteristics = new HashSet<MeasurementDataSnapshotTypeCharacteristic>();

  /**
   * Wrapper over the raw set, built on the first getCharacteristics call.
   */
  private MeasurementDataSnapshotTypeCharacteristics characteristicsList;

  public MeasurementDataSnapshotType_Per() {
    // Records the freshness state that verifyFreshState later checks in the getters.
    storePersistentFreshnessInfo(this);
  }

  public MeasurementDataSnapshotType_Id getId() {
    // Casts the id held by the base class; setId stores into the same slot through setPrivateId.
    return (MeasurementDataSnapshotType_Id)(getPrivateId());
  }

  public void setId(MeasurementDataSnapshotType_Id newId) {
    setPrivateId(newId);
  }

  public TimeInterval getSecondsPerInterval() {
    verifyFreshState();
    return this.secondsPerInterval;
  }

  /**
   * Unlike the getters, setters skip verifyFreshState.
   */
  public void setSecondsPerInterval(TimeInterval value) {
    this.secondsPerInterval = value;
  }

  public Document getBusinessObjectXMLDataArea() {
    verifyFreshState();
    return this.businessObjectXMLDataArea;
  }

  public void setBusinessObjectXMLDataArea(Document value) {
    this.businessObjectXMLDataArea = value;
  }

  public IntervalScalarLookup getIntervalScalar() {
    verifyFreshState();
    return this.intervalScalar;
  }

  public void setIntervalScalar(IntervalScalarLookup value) {
    this.intervalScalar = value;
  }

  public MeasurementDataSourceLookup getMeasurementDataSource() {
    verifyFreshState();
    return this.measurementDataSource;
  }

  public void setMeasurementDataSource(MeasurementDataSourceLookup value) {
    this.measurementDataSource = value;
  }

  public ConsumptionTypeD1Lookup getConsumptionTypeD1() {
    verifyFreshState();
    return this.consumptionTypeD1;
  }

  public void setConsumptionTypeD1(ConsumptionTypeD1Lookup value) {
    this.consumptionTypeD1 = value;
  }

  public BusinessObject getBusinessObject() {
    verifyFreshState();
    return this.businessObject;
  }

  public void setBusinessObject(BusinessObject theValue) {
    // Keeps _id_businessObject matching the object: a null object clears both, otherwise the id is
    // read from the object.
    this.businessObject = theValue;
    if (theValue == null) {
      this._id_businessObject = null;
    } else {
      this._id_businessObject = ((BusinessObject_Id)(theValue.getId()));
    }
  }

  public BusinessObject getMeasurementDataSnapshotBusinessObject() {
    verifyFreshState();
    return this.measurementDataSnapshotBusinessObject;
  }

  public void setMeasurementDataSnapshotBusinessObject(BusinessObject theValue) {
    this.measurementDataSnapshotBusinessObject = theValue;
    if (theValue == null) {
      this._id_measurementDataSnapshotBusinessObject = null;
    } else {
      this._id_measurementDataSnapshotBusinessObject = ((BusinessObject_Id)(theValue.getId()));
    }
  }

  public UnitOfMeasureD1_Id getUnitOfMeasureId() {
    verifyFreshState();
    return this.unitOfMeasureId;
  }

  public void setUnitOfMeasureId(UnitOfMeasureD1_Id newId) {
    // An id object that reports isNull is stored as Java null, so an empty id and a missing one
    // behave the same in the getter and in fetchUnitOfMeasure.
    if ((newId != null) && (newId.isNull()))
      this.unitOfMeasureId = null;
    else
      this.unitOfMeasureId = newId;
    // Dropping the cached entity makes the next fetchUnitOfMeasure resolve the new id.
    this._opt_unitOfMeasure = null;
  }

  public UnitOfMeasureD1 fetchUnitOfMeasure() {
    verifyFreshState();
    // Resolves the id once and reuses the result; with a null id it returns null without a lookup.
    // For example, after setUnitOfMeasureId(id) the first fetch runs getEntity and the next fetch
    // returns the cached entity.
    if ((this._opt_unitOfMeasure == null) && (this.unitOfMeasureId != null))
      this._opt_unitOfMeasure = ((UnitOfMeasureD1)this.unitOfMeasureId.getEntity());
    return this._opt_unitOfMeasure;
  }

  public TimeOfUseD1_Id getTimeOfUseId() {
    verifyFreshState();
    return this.timeOfUseId;
  }

  public void setTimeOfUseId(TimeOfUseD1_Id newId) {
    // Same empty-id normalisation and cache reset as setUnitOfMeasureId.
    if ((newId != null) && (newId.isNull()))
      this.timeOfUseId = null;
    else
      this.timeOfUseId = newId;
    this._opt_timeOfUse = null;
  }

  public TimeOfUseD1 fetchTimeOfUse() {
    verifyFreshState();
    if ((this._opt_timeOfUse == null) && (this.timeOfUseId != null))
      this._opt_timeOfUse = ((TimeOfUseD1)this.timeOfUseId.getEntity());
    return this._opt_timeOfUse;
  }

  public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
    verifyFreshState();
    return this.serviceQuantityIdentifierId;
  }

  public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_Id newId) {
    // Same empty-id normalisation and cache reset as setUnitOfMeasureId.
    if ((newId != null) && (newId.isNull()))
      this.serviceQuantityIdentifierId = null;
    else
      this.serviceQuantityIdentifierId = newId;
    this._opt_serviceQuantityIdentifier = null;
  }

  public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
    verifyFreshState();
    if ((this._opt_serviceQuantityIdentifier == null) && (this.serviceQuantityIdentifierId != null))
      this._opt_serviceQuantityIdentifier = ((ServiceQuantityIdentifierD1)this.serviceQuantityIdentifierId.getEntity());
    return this._opt_serviceQuantityIdentifier;
  }

  public Division_Id getDivisionId() {
    verifyFreshState();
    return this.divisionId;
  }

  public void setDivisionId(Division_Id newId) {
    // Same empty-id normalisation and cache reset as setUnitOfMeasureId.
    if ((newId != null) && (newId.isNull()))
      this.divisionId = null;
    else
      this.divisionId = newId;
    this._opt_division = null;
  }

  public Division fetchDivision() {
    verifyFreshState();
    if ((this._opt_division == null) && (this.divisionId != null))
      this._opt_division = ((Division)this.divisionId.getEntity());
    return this._opt_division;
  }

  public void setDTO(DataTransferObject<MeasurementDataSnapshotType> dto) {
    setDTOEtc(dto);
  }

  public MeasurementDataSnapshotType_DTO getDTO() {
    verifyFreshState();
    // A new DTO is built on every call; the business objects travel only as their stored ids.
    MeasurementDataSnapshotType_DTO dto = new MeasurementDataSnapshotType_DTO();
    dto.setId(getId());
    dto.setSecondsPerInterval(this.secondsPerInterval);
    dto.setBusinessObjectXMLDataArea(this.businessObjectXMLDataArea);
    dto.setIntervalScalar(this.intervalScalar);
    dto.setMeasurementDataSource(this.measurementDataSource);
    dto.setConsumptionTypeD1(this.consumptionTypeD1);
    dto.setVersion(getVersion());

    dto.setUnitOfMeasureId(getUnitOfMeasureId());
    dto.setTimeOfUseId(getTimeOfUseId());
    dto.setServiceQuantityIdentifierId(getServiceQuantityIdentifierId());
    dto.setDivisionId(getDivisionId());
    dto.setBusinessObjectId(this._id_businessObject);
    dto.setMeasurementDataSnapshotBusinessObjectId(this._id_measurementDataSnapshotBusinessObject);

    // Each language text is fetched through the language entity and is null when no language
    // entity is found.
    dto.setLanguageDescription(fetchLanguageDescription());
    dto.setLanguageLongDescription(fetchLanguageLongDescription());
    dto.setLanguageDescrShort(fetchLanguageDescrShort());

    return dto;
  }

  public String entityName() {
    return "measurementDataSnapshotType";
  }

  public MeasurementDataSnapshotTypeCharacteristics getCharacteristics() {
    verifyFreshState();
    // Built once and reused, so later calls return the same wrapper.
    if (this.characteristicsList == null) {
      this.characteristicsList = new MeasurementDataSnapshotTypeCharacteristics_Gen(this, this.characteristics);
    }

    return this.characteristicsList;
  }

  public Set<MeasurementDataSnapshotTypeCharacteristic> getRawCharacteristics() {
    return this.characteristics;
  }

  public void setRawCharacteristics(Set<MeasurementDataSnapshotTypeCharacteristic> newSet) {
    this.characteristics = newSet;
    // An existing wrapper is pointed at the new set so it stops showing the old one; if none
    // exists yet, getCharacteristics builds it over the new set later.
    if (this.characteristicsList != null)
      ((EntityList) this.characteristicsList).updateRawList(this.characteristics);
  }

  public Class getLanguageEntityIdClass() {
    return MeasurementDataSnapshotType_LanguageId.class;
  }

  public MeasurementDataSnapshotType_Language fetchLanguageEntity() {
    verifyFreshState();
    return (MeasurementDataSnapshotType_Language)super.fetchAbstractLanguageEntity();
  }

  public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO)
  {
    MeasurementDataSnapshotType_DTO thisNewDTO = (MeasurementDataSnapshotType_DTO)newDTO;
    // The new DTO gets this entity's id before the language entity reads it, and only then does
    // the base class finish.
    thisNewDTO.setId(getId());
    fetchLanguageEntity().setDTO(thisNewDTO);
    super.completeSetAbstractDTO(newDTO, oldDTO);
  }

  public String fetchLanguageDescription() {
    verifyFreshState();
    // The language entity is looked up on each call, and a missing one yields null instead of an
    // exception.
    MeasurementDataSnapshotType_Language languageEntity = fetchLanguageEntity();
    return languageEntity == null ? null : languageEntity.getDescription();
  }

  public String fetchLanguageLongDescription() {
    verifyFreshState();
    MeasurementDataSnapshotType_Language languageEntity = fetchLanguageEntity();
    return languageEntity == null ? null : languageEntity.getLongDescription();
  }

  public String fetchLanguageDescrShort() {
    verifyFreshState();
    MeasurementDataSnapshotType_Language languageEntity = fetchLanguageEntity();
    return languageEntity == null ? null : languageEntity.getDescrShort();
  }

  public void delete() {
    executeDelete();
  }

  public DataTransferObject<MeasurementDataSnapshotType> setAbstractDTOValues(DataTransferObject<MeasurementDataSnapshotType> newDto)
  {
    MeasurementDataSnapshotType_DTO dto = (MeasurementDataSnapshotType_DTO)(DataTransferObject)newDto;
    // Whether this is an add is judged from the current private id before anything changes it: a
    // null or isNull id means a new record.
    Id id = getPrivateId();
    boolean beingAdded = (id == null) || (id.isNull());
    verifyFreshState();
    MeasurementDataSnapshotType_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession)getSession();
    // The old state is captured only for an existing record with change handling enabled;
    // otherwise null is returned. For example, an entity whose id is null gives beingAdded true,
    // so the method returns null.
    if ((!(beingAdded)) && (!(frameworkSession.isChangeHandlingDisabled())))
    {
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // Base-class step that runs before any field is copied, given this type's NULL id constant.
    super.privateSetAbstractDTOValuesMiddle(beingAdded, MeasurementDataSnapshotType_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();
    // The persistence strategy decides whether the DTO's values are copied into this entity at
    // all; when it declines, only the base step above has run.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
    {
      id = proposedId;

      // A proposed id that is null or isNull is stored as null.
      if ((proposedId == null) || (proposedId.isNull())) {
        id = null;
      }
      setPrivateId(id);

      this.secondsPerInterval = dto.getSecondsPerInterval();
      this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
      this.intervalScalar = dto.getIntervalScalar();
      this.measurementDataSource = dto.getMeasurementDataSource();
      this.consumptionTypeD1 = dto.getConsumptionTypeD1();

      // Id references go through their setters so empty ids become null and cached entities are
      // cleared.
      setUnitOfMeasureId(dto.getUnitOfMeasureId());

      setTimeOfUseId(dto.getTimeOfUseId());

      setServiceQuantityIdentifierId(dto.getServiceQuantityIdentifierId());

      setDivisionId(dto.getDivisionId());

      this._id_businessObject = dto.getBusinessObjectId();

      // The id is checked before the object is fetched; if the business object is archived, the
      // object is left null but its id stays, so getDTO still carries the id.
      validateForeignKeyExists((EntityId) this._id_businessObject);
      try
      {
        this.businessObject = dto.fetchBusinessObject();
      }
      catch (EntityIsArchivedError error)
      {
        this.businessObject = null;
      }

      this._id_measurementDataSnapshotBusinessObject = dto.getMeasurementDataSnapshotBusinessObjectId();

      // Same check and archived-object handling as for businessObject.
      validateForeignKeyExists((EntityId) this._id_measurementDataSnapshotBusinessObject);
      try
      {
        this.measurementDataSnapshotBusinessObject = dto.fetchMeasurementDataSnapshotBusinessObject();
      }
      catch (EntityIsArchivedError error)
      {
        this.measurementDataSnapshotBusinessObject = null;
      }

      // The version is touched only after every value has been copied.
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }
}
