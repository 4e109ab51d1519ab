/*
 * Persistent Division entity that keeps the division's fields and implements the accessors that
 * Division_Gen leaves throwing. setDTO hands off to the inherited setDTOEtc. The DTO hooks
 * setAbstractDTOValues and completeSetAbstractDTO copy the DTO's id, XML data area, access group,
 * business object and version into the fields, and pass the same DTO to the language entity.
 * getDTO goes the other way, joining the stored fields with the language texts. Most getters call
 * verifyFreshState first, and the access group and the characteristics wrapper are built on first
 * use and cached.
 */
package com.norritec.d1.domain.admin.division.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.security.accessGroup.AccessGroup;
import com.norritec.base.domain.security.accessGroup.AccessGroup_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * Class: Division - persistent implementation
 */
public class Division_Per extends Division_Impl implements Division, FrameworkBusinessEntity<Division> {
  
  public Division_Per() {
    // Registers this instance's freshness information as soon as it is built, before any getter's
    // verifyFreshState runs.
    storePersistentFreshnessInfo(this);
  }
  
  /**
   * Returns the entity's unique key.
   */
  public Division_Id getId() {
    return ((Division_Id) getPrivateId());
  }
  
  public void setId(Division_Id newId) {
    setPrivateId(newId);
  }
  
  private Document businessObjectXMLDataArea;
  
  /**
   * Returns the entity's businessObjectXMLDataArea.
   */
  public Document getBusinessObjectXMLDataArea() {
    verifyFreshState();
    return businessObjectXMLDataArea;
  }
  
  public void setBusinessObjectXMLDataArea(Document value) {
    businessObjectXMLDataArea = value;
  }
  
  /**
   * The business object is held both as an id and as an entity; setBusinessObject keeps the two in
   * step, and getDTO reports the id.
   */
  private BusinessObject_Id _id_businessObject;
  
  private BusinessObject businessObject;
  
  /**
   * Returns the entity's businessObject.
   */
  public BusinessObject getBusinessObject() {
    verifyFreshState();
    return businessObject;
  }
  
  public void setBusinessObject(BusinessObject theValue) {
    businessObject = theValue;
    
    // A null business object clears the stored id too, so getDTO then reports no business object
    // id.
    if (theValue == null) {
      _id_businessObject = null;
    } else {
      _id_businessObject = theValue.getId();
    }
  }
  
  private AccessGroup_Id accessGroupId;
  
  private AccessGroup _opt_accessGroup;
  
  /**
   * Returns the unique key of the associated AccessGroup.
   */
  public AccessGroup_Id getAccessGroupId() {
    verifyFreshState();
    return accessGroupId;
  }
  
  public void setAccessGroupId(AccessGroup_Id newId) {
    // An id that reports isNull is stored as null, so fetchAccessGroup treats it as unset and
    // returns null.
    if (newId != null && newId.isNull()) {
      accessGroupId = null;
    } else {
      accessGroupId = newId;
    }
    // Dropping the cached AccessGroup makes the next fetchAccessGroup load the entity for the new
    // id.
    _opt_accessGroup = null;
  }
  
  /**
   * Returns the associated AccessGroup, or null if no id is set.
   */
  public AccessGroup fetchAccessGroup() {
    verifyFreshState();
    
    // The group is loaded once per id and cached; with no id set, the result is null.
    if (_opt_accessGroup == null && accessGroupId != null) {
      _opt_accessGroup = (AccessGroup) (accessGroupId.getEntity());
    }
    
    return _opt_accessGroup;
  }
  
  public void setDTO(DataTransferObject<Division> dto) {
    setDTOEtc(dto);
  }
  
  public Division_DTO getDTO() {
    verifyFreshState();
    // A new DTO is built on each call from this entity's id, XML area, version, access group id
    // and business object id, plus the two texts of the language entity.
    Division_DTO dto = new Division_DTO();
    
    dto.setId(getId());
    dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
    dto.setVersion(getVersion());
    dto.setAccessGroupId(getAccessGroupId());
    dto.setBusinessObjectId(_id_businessObject);
    dto.setLanguageDescription(fetchLanguageDescription());
    dto.setLanguageLongDescription(fetchLanguageLongDescription());
    return dto;
  }
  
  public String entityName() {
    return "division";
  }
  
  private Set<DivisionCharacteristic> characteristics = new HashSet<DivisionCharacteristic>();
  
  private DivisionCharacteristics characteristicsList;
  
  /**
   * characteristics is a 1:M policy method. It is defined in such a way
   * as to guarantee that the collection is never null.
   * 
   * It returns the collection of related DivisionCharacteristic entities.
   */
  public DivisionCharacteristics getCharacteristics() {
    verifyFreshState();
    
    // The wrapper is created on first use over the raw set and reused afterwards, with this entity
    // as its owner.
    if (characteristicsList == null) {
      characteristicsList = new DivisionCharacteristics_Gen(this, characteristics);
    }
    
    return characteristicsList;
  }
  
  /**
   * Returns the raw Set containing the entity's child entities.
   */
  public Set<DivisionCharacteristic> getRawCharacteristics() {
    return characteristics;
  }
  
  public void setRawCharacteristics(Set<DivisionCharacteristic> newSet) {
    characteristics = newSet;
    
    // An existing wrapper is given the new set through updateRawList; when none exists yet,
    // getCharacteristics builds one over the new set later.
    if (characteristicsList != null) {
      ((EntityList) characteristicsList).updateRawList(characteristics);
    }
  }
  
  /**
   * Returns the type of id class used to locate the language entity.
   */
  public Class getLanguageEntityIdClass() {
    return Division_LanguageId.class;
  }
  
  /**
   * {@inheritDoc}
   */
  public Division_Language fetchLanguageEntity() {
    verifyFreshState();
    return (Division_Language) super.fetchAbstractLanguageEntity();
  }
  
  /**
   * {@inheritDoc}
   */
  public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
    Division_DTO thisNewDTO = (Division_DTO) newDTO;
    
    // The id is placed in the new DTO before the language entity receives it, because
    // Division_Language.setDTO builds its key from dto.getId(); fetchLanguageEntity must return a
    // row here, or the next call throws NullPointerException.
    thisNewDTO.setId(getId());
    fetchLanguageEntity().setDTO(thisNewDTO);
    super.completeSetAbstractDTO(newDTO, oldDTO);
  }
  
  /**
   * Note that this entity is language dependent.
   */
  public String fetchLanguageDescription() {
    verifyFreshState();
    Division_Language languageEntity = fetchLanguageEntity();
    // Without a language entity, both description getters return null instead of failing.
    return languageEntity == null ? null : languageEntity.getDescription();
  }
  
  /**
   * Note that this entity is language dependent.
   */
  public String fetchLanguageLongDescription() {
    verifyFreshState();
    Division_Language languageEntity = fetchLanguageEntity();
    return languageEntity == null ? null : languageEntity.getLongDescription();
  }
  
  public void delete() {
    executeDelete();
  }
  
  public DataTransferObject<Division> setAbstractDTOValues(DataTransferObject<Division> newDto) {
    // The double cast through Object treats the generic DTO as a Division_DTO; a DTO of any other
    // class fails with ClassCastException.
    Division_DTO dto = (Division_DTO) (Object) (newDto);
    
    Id id = getPrivateId();
    // An entity counts as being added when its id is null or reports isNull; a freshly built
    // Division_Per has a null private id, so beingAdded is true and no old DTO is taken.
    boolean beingAdded = (id == null) || id.isNull();
    
    verifyFreshState();
    Division_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old state is captured only for existing entities and only while the session has change
    // handling on; otherwise the method returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    
    // The shared middle step receives Division_Id.NULL as this type's null id and runs before the
    // proposed id is read from the DTO.
    this.privateSetAbstractDTOValuesMiddle(beingAdded, Division_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();
    
    // Fields are copied only when the persistence strategy asks for it; otherwise they keep their
    // previous values.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A proposed id that is null or reports isNull is stored as null, which matches the
      // beingAdded test above.
      id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
      setPrivateId(id);
      
      businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
      // Going through setAccessGroupId applies its null-id rule and drops the cached AccessGroup.
      setAccessGroupId(dto.getAccessGroupId());
      
      _id_businessObject = dto.getBusinessObjectId();
      // The business object id is passed to validateForeignKeyExists before the entity itself is
      // fetched.
      validateForeignKeyExists((EntityId) _id_businessObject);
      
      try {
        businessObject = dto.fetchBusinessObject();
      } catch (EntityIsArchivedError error) {
        // An archived business object leaves the reference null but keeps the id set above, so
        // getDTO still reports that id.
        businessObject = null;
      }
      
      touchVersion(dto.getVersion());
    }
    
    return oldDTO;
  }
}
