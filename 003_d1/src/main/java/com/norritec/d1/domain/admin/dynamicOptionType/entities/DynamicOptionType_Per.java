/*
 * Persistent form of a dynamic option type, holding four plain values, three parent references and
 * a child set of characteristics. Each parent reference is kept twice, as an id that goes into the
 * DTO and a cached object returned by the getter; both setters and setAbstractDTOValues keep the
 * pair in step. Getters call verifyFreshState before reading. getDTO snapshots the fields and the
 * language description into a new DTO. setAbstractDTOValues copies a DTO back into the fields and
 * returns the earlier snapshot so change handling can compare old and new.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.DynamicOptionClassLookup;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

public class DynamicOptionType_Per extends DynamicOptionType_Impl implements
    DynamicOptionType, FrameworkBusinessEntity<DynamicOptionType> {
  private String                                      businessObjectDataArea;

  private TimeInterval                                secondsPerInterval;

  private String                                      unitOfMeasure;

  private DynamicOptionClassLookup                    dynamicOptionClass;

  // foreign key fields and a cached reference to the parent object
  private BusinessObject_Id                           _id_businessObject;

  /**
   * Cached parent object paired with _id_businessObject; the id can be set while this stays null
   * when the parent is archived.
   */
  private BusinessObject                              businessObject;

  private BusinessObject_Id                           _id_masterBusinessObject;

  private BusinessObject                              masterBusinessObject;

  private TimeZone_Id                                 _id_timeZone;

  private TimeZone                                    timeZone;

  // child auto collection
  private Set<DynamicOptionTypeCharacteristic>        characteristics = new HashSet<DynamicOptionTypeCharacteristic>();

  // child auto collection holder
  private DynamicOptionTypeCharacteristics            characteristicsList;

  /**
   * Records the freshness baseline that the verifyFreshState calls in the getters later check
   * against.
   */
  public DynamicOptionType_Per() {
    this.storePersistentFreshnessInfo(this);
  }

  /**
   * The id lives in the superclass's private slot; it is null for an entity that has not yet been
   * given one through setAbstractDTOValues or setId.
   */
  public DynamicOptionType_Id getId() {
    return (DynamicOptionType_Id) getPrivateId();
  }

  public void setId(DynamicOptionType_Id newId) {
    setPrivateId(newId);
  }

  public String getBusinessObjectDataArea() {
    this.verifyFreshState();
    return this.businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(final String value) {
    this.businessObjectDataArea = value;
  }

  public TimeInterval getSecondsPerInterval() {
    this.verifyFreshState();
    return this.secondsPerInterval;
  }

  public void setSecondsPerInterval(final TimeInterval value) {
    this.secondsPerInterval = value;
  }

  public String getUnitOfMeasure() {
    this.verifyFreshState();
    return this.unitOfMeasure;
  }

  public void setUnitOfMeasure(final String value) {
    this.unitOfMeasure = value;
  }

  public DynamicOptionClassLookup getDynamicOptionClass() {
    this.verifyFreshState();
    return this.dynamicOptionClass;
  }

  public void setDynamicOptionClass(final DynamicOptionClassLookup value) {
    this.dynamicOptionClass = value;
  }

  public BusinessObject getBusinessObject() {
    this.verifyFreshState();
    return this.businessObject;
  }

  /**
   * Passing null clears the id as well, so getDTO then reports a null businessObjectId instead of
   * the previous parent's id.
   */
  public void setBusinessObject(BusinessObject theValue) {
    this.businessObject = theValue;
    if (theValue == null) {
      this._id_businessObject = null;
    } else {
      this._id_businessObject = theValue.getId();
    }
  }

  public BusinessObject getMasterBusinessObject() {
    this.verifyFreshState();
    return this.masterBusinessObject;
  }

  public void setMasterBusinessObject(BusinessObject theValue) {
    this.masterBusinessObject = theValue;
    if (theValue == null) {
      this._id_masterBusinessObject = null;
    } else {
      this._id_masterBusinessObject = theValue.getId();
    }
  }

  public TimeZone getTimeZone() {
    this.verifyFreshState();
    return this.timeZone;
  }

  public void setTimeZone(TimeZone theValue) {
    this.timeZone = theValue;
    if (theValue == null) {
      this._id_timeZone = null;
    } else {
      this._id_timeZone = theValue.getId();
    }
  }

  public void setDTO(DataTransferObject<DynamicOptionType> dto) {
    this.setDTOEtc(dto);
  }

  /**
   * Builds a new DTO on every call and exports references as ids only, so an archived parent still
   * appears by id even though getBusinessObject returns null.
   */
  public DynamicOptionType_DTO getDTO() {
    this.verifyFreshState();
    DynamicOptionType_DTO dto = new DynamicOptionType_DTO();
    dto.setId(this.getId());
    dto.setBusinessObjectDataArea(this.businessObjectDataArea);
    dto.setSecondsPerInterval(this.secondsPerInterval);
    dto.setUnitOfMeasure(this.unitOfMeasure);
    dto.setDynamicOptionClass(this.dynamicOptionClass);
    dto.setVersion(this.getVersion());
    dto.setBusinessObjectId(this._id_businessObject);
    dto.setMasterBusinessObjectId(this._id_masterBusinessObject);
    dto.setTimeZoneId(this._id_timeZone);
    dto.setLanguageDescription(this.fetchLanguageDescription());
    return dto;
  }

  public String entityName() {
    return "dynamicOptionType";
  }

  /**
   * The wrapper is created once, on first use, around whatever raw set is current at that moment.
   */
  public DynamicOptionTypeCharacteristics getCharacteristics() {
    this.verifyFreshState();
    if (this.characteristicsList == null) {
      this.characteristicsList = new DynamicOptionTypeCharacteristics_Gen(this,
          this.characteristics);
    }
    return this.characteristicsList;
  }

  public Set<DynamicOptionTypeCharacteristic> getRawCharacteristics() {
    return this.characteristics;
  }

  /**
   * If the wrapper already exists it is pointed at the new set; without updateRawList it would
   * keep showing the replaced set.
   */
  public void setRawCharacteristics(Set<DynamicOptionTypeCharacteristic> newSet) {
    this.characteristics = newSet;
    if (this.characteristicsList != null) {
      ((EntityList<DynamicOptionTypeCharacteristic>) this.characteristicsList)
          .updateRawList(this.characteristics);
    }
  }

  public Class getLanguageEntityIdClass() {
    return DynamicOptionType_LanguageId.class;
  }

  public DynamicOptionType_Language fetchLanguageEntity() {
    this.verifyFreshState();
    return (DynamicOptionType_Language) super.fetchAbstractLanguageEntity();
  }

  /**
   * The id is copied onto the new DTO before the language entity reads it, so the language data is
   * stored under this entity's id; the superclass step runs only after that.
   */
  public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {

    DynamicOptionType_DTO thisNewDTO = (DynamicOptionType_DTO) newDTO;

    thisNewDTO.setId(this.getId());
    fetchLanguageEntity().setDTO(thisNewDTO);

    super.completeSetAbstractDTO(newDTO, oldDTO);
  }

  /**
   * Returns null when there is no language entity, and getDTO passes that null through as the
   * description.
   */
  public String fetchLanguageDescription() {
    this.verifyFreshState();
    DynamicOptionType_Language languageEntity = fetchLanguageEntity();
    return languageEntity == null ? null : languageEntity.getDescription();
  }

  public void delete() {
    this.executeDelete();
  }

  /**
   * Returns the state from before this call, or null when the entity is being added or change
   * handling is disabled; callers must allow for both.
   */
  public DataTransferObject<DynamicOptionType> setAbstractDTOValues(DataTransferObject<DynamicOptionType> newDto) {

    DynamicOptionType_DTO dto = (DynamicOptionType_DTO) newDto;

    Id id = getPrivateId();
    // A missing id and an id whose isNull is true both count as new; for example, a fresh instance
    // has no id, so beingAdded is true and oldDTO stays null.
    boolean beingAdded = id == null || id.isNull();

    verifyFreshState();

    DynamicOptionType_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The snapshot has to be taken here, before any field is overwritten below, or the old values
    // would already be lost.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

    privateSetAbstractDTOValuesMiddle(beingAdded, DynamicOptionType_Id.NULL, dto,
        persistenceStrategy);

    Id proposedId = dto.getId();
    // Fields are copied only when the persistence strategy asks for it; otherwise this method
    // leaves them unchanged and only the snapshot is returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A proposed id that is non-null but isNull is stored as plain null, so later checks see a
      // single form of the empty id.
      id = proposedId == null || proposedId.isNull() ? null : proposedId;
      setPrivateId(id);

      this.businessObjectDataArea = dto.getBusinessObjectDataArea();

      this.secondsPerInterval = dto.getSecondsPerInterval();

      this.unitOfMeasure = dto.getUnitOfMeasure();

      this.dynamicOptionClass = dto.getDynamicOptionClass();

      this._id_businessObject = dto.getBusinessObjectId();
      // The foreign key is validated before the object is fetched, so a bad id fails here rather
      // than in the fetch.
      validateForeignKeyExists((EntityId) this._id_businessObject);
      // The parent may be archived; the reference then stays null.
      try {
        // When the parent is archived, the id set above is kept and only the cached object is
        // nulled. getBusinessObject then returns null while getDTO still carries the id.
        this.businessObject = dto.fetchBusinessObject();
      } catch (EntityIsArchivedError eiae) {
        this.businessObject = null;
      }

      this._id_masterBusinessObject = dto.getMasterBusinessObjectId();
      validateForeignKeyExists((EntityId) this._id_masterBusinessObject);
      // The parent may be archived; the reference then stays null.
      try {
        this.masterBusinessObject = dto.fetchMasterBusinessObject();
      } catch (EntityIsArchivedError eiae) {
        this.masterBusinessObject = null;
      }

      this._id_timeZone = dto.getTimeZoneId();
      validateForeignKeyExists((EntityId) this._id_timeZone);
      // The parent may be archived; the reference then stays null.
      try {
        this.timeZone = dto.fetchTimeZone();
      } catch (EntityIsArchivedError eiae) {
        this.timeZone = null;
      }

      // The version from the DTO is applied last, after every field has been copied.
      touchVersion(dto.getVersion());
    }

    return oldDTO;
  }

}
