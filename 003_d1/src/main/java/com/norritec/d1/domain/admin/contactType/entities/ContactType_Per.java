/*
 * Persistent contact type entity. It keeps a data-area string, a business object and a master
 * business object (each held both as entity and as id), a characteristics set, and a per-language
 * description stored in a separate ContactType_Language. Getters check freshness through
 * verifyFreshState. setDTO hands updates to the inherited setDTOEtc; setAbstractDTOValues copies
 * fields and returns the prior DTO, and completeSetAbstractDTO writes the language description.
 * getDTO rebuilds a DTO from the stored ids.
 */
package com.norritec.d1.domain.admin.contactType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

public class ContactType_Per extends ContactType_Impl implements ContactType, FrameworkBusinessEntity<ContactType> {
  private String businessObjectDataArea;

  /**
   * Id of businessObject, kept beside the entity so getDTO can report the link without touching
   * the entity; setBusinessObject and setAbstractDTOValues keep the two in step.
   */
  private BusinessObject_Id _id_businessObject;

  private BusinessObject businessObject;

  private BusinessObject_Id _id_masterBusinessObject;

  private BusinessObject masterBusinessObject;

  /**
   * Backing set that getCharacteristics wraps lazily in characteristicsList; when the set is
   * replaced, the wrapper must be told.
   */
  private Set<ContactTypeCharacteristic> characteristics = new HashSet();

  private ContactTypeCharacteristics characteristicsList;

  public ContactType_Per() {
    storePersistentFreshnessInfo(this);
  }

  public ContactType_Id getId() {
    return (ContactType_Id) getPrivateId();
  }

  public void setId(ContactType_Id newId) {
    setPrivateId(newId);
  }

  public String getBusinessObjectDataArea() {
    verifyFreshState();
    return this.businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  public BusinessObject getBusinessObject() {
    verifyFreshState();
    return this.businessObject;
  }

  public void setBusinessObject(BusinessObject theValue) {
    this.businessObject = theValue;
    // Null also clears the stored id, so getDTO then reports no business object.
    if (theValue == null)
      this._id_businessObject = null;
    else {
      this._id_businessObject = theValue.getId();
    }
  }

  public BusinessObject getMasterBusinessObject() {
    verifyFreshState();
    return this.masterBusinessObject;
  }

  public void setMasterBusinessObject(BusinessObject theValue) {
    this.masterBusinessObject = theValue;
    if (theValue == null)
      this._id_masterBusinessObject = null;
    else {
      this._id_masterBusinessObject = theValue.getId();
    }
  }

  public void setDTO(DataTransferObject<ContactType> dto) {
    setDTOEtc(dto);
  }

  /**
   * Builds a snapshot from fields and stored ids, not from the linked entities; the description
   * comes from fetchLanguageEntity and is null when no language entity exists.
   */
  public ContactType_DTO getDTO() {
    verifyFreshState();

    ContactType_DTO dto = new ContactType_DTO();
    dto.setId(getId());

    dto.setBusinessObjectDataArea(this.businessObjectDataArea);

    dto.setVersion(getVersion());

    dto.setBusinessObjectId(this._id_businessObject);

    dto.setMasterBusinessObjectId(this._id_masterBusinessObject);

    dto.setLanguageDescription(fetchLanguageDescription());

    return dto;
  }

  public String entityName() {
    return "contactType";
  }

  public ContactTypeCharacteristics getCharacteristics() {
    verifyFreshState();
    if (this.characteristicsList == null) {
      // Created on the first call and reused afterwards; it wraps this.characteristics, which is
      // why setRawCharacteristics must update it when the set is swapped.
      this.characteristicsList = new ContactTypeCharacteristics_Gen(this, this.characteristics);
    }

    return this.characteristicsList;
  }

  public Set<ContactTypeCharacteristic> getRawCharacteristics() {
    return this.characteristics;
  }

  public void setRawCharacteristics(Set<ContactTypeCharacteristic> newSet) {
    this.characteristics = newSet;
    // Points the existing wrapper at the new set, so callers that already hold it see the
    // replacement.
    if (this.characteristicsList != null) {
      ((EntityList) this.characteristicsList).updateRawList(this.characteristics);
    }
  }

  public Class getLanguageEntityIdClass() {
    return ContactType_LanguageId.class;
  }

  public ContactType_Language fetchLanguageEntity() {
    verifyFreshState();
    return (ContactType_Language) super.fetchAbstractLanguageEntity();
  }

  /**
   * Stamps the DTO with this entity's current id before handing it to the language entity, whose
   * setDTO builds its composite key from dto.getId(). fetchLanguageEntity must return an entity
   * here.
   */
  public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
    ContactType_DTO thisNewDTO = (ContactType_DTO) newDTO;
    thisNewDTO.setId(getId());

    fetchLanguageEntity().setDTO(thisNewDTO);

    super.completeSetAbstractDTO(newDTO, oldDTO);
  }

  public String fetchLanguageDescription() {
    verifyFreshState();
    ContactType_Language languageEntity = fetchLanguageEntity();
    return languageEntity == null ? null : languageEntity.getDescription();
  }

  public void delete() {
    executeDelete();
  }

  /**
   * Copies DTO values into the entity and returns the DTO from before the change, or null when the
   * entity is new or change handling is disabled.
   */
  public DataTransferObject<ContactType> setAbstractDTOValues(DataTransferObject<ContactType> newDto)
  {
    ContactType_DTO dto = (ContactType_DTO)(Object)newDto;

    Id id = getPrivateId();
    // A missing id, or one whose isNull() is true, marks the entity as being added, so there is no
    // old state to capture.
    boolean beingAdded = (id == null) || (id.isNull());

    verifyFreshState();
    ContactType_DTO oldDTO = null;

    FrameworkSession frameworkSession = (FrameworkSession)getSession();
    if ((!beingAdded) && (!(frameworkSession.isChangeHandlingDisabled())))
    {
      // Taken before any field changes, so it holds the old values.
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

    // Inherited middle step, given ContactType_Id.NULL as the null id; it runs before the proposed
    // id is read from the DTO.
    privateSetAbstractDTOValuesMiddle(beingAdded, ContactType_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();

    // Fields are overwritten only when the persistence strategy allows it; otherwise only the old
    // DTO is returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
    {
      // A DTO id whose isNull() is true is stored as plain null, leaving the entity without an id.
      id = ((proposedId == null) || (proposedId.isNull()) ? null : proposedId);

      setPrivateId(id);

      this.businessObjectDataArea = dto.getBusinessObjectDataArea();

      this._id_businessObject = dto.getBusinessObjectId();
      // Each foreign id is checked to exist before its entity is fetched.
      validateForeignKeyExists((EntityId) this._id_businessObject);
      try {
        this.businessObject = dto.fetchBusinessObject();
      } catch (EntityIsArchivedError error) {
        this.businessObject = null;
      }

      this._id_masterBusinessObject = dto.getMasterBusinessObjectId();
      validateForeignKeyExists((EntityId) this._id_masterBusinessObject);
      try {
        this.masterBusinessObject = dto.fetchMasterBusinessObject();
      } catch (EntityIsArchivedError error) {
        this.masterBusinessObject = null;
      }

      // The version comes from the DTO and is updated last, after all fields are set.
      touchVersion(dto.getVersion());
    }

    return oldDTO;
  }
}
