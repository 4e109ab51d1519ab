/*
 * Persistent service type entity that holds the field values and moves them to and from
 * ServiceTypeD1_DTO, calling verifyFreshState before its field reads. setAbstractDTOValues is the
 * write path. It decides from the id whether the entity is new, snapshots the current values as an
 * old DTO for change handling, and runs the framework's middle step. It then copies the DTO's
 * fields in when the persistence strategy allows it. The business object is kept both as an id and
 * as the resolved entity, and setBusinessObject keeps the two in step.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.StandardServiceTypeLookup;
import com.norritec.shared.common.EntityIsArchivedError;

public class ServiceTypeD1_Per
  extends ServiceTypeD1_Impl
  implements ServiceTypeD1, FrameworkBusinessEntity<ServiceTypeD1>
{
  private String businessObjectDataArea;
  private StandardServiceTypeLookup standardServiceType;
  /**
   * Id form of the business object reference; getDTO exports only this id, so it must change
   * whenever businessObject does.
   */
  private BusinessObject_Id _id_businessObject;
  private BusinessObject businessObject;
  
  public ServiceTypeD1_Per()
  {
    storePersistentFreshnessInfo(this);
  }
  
  public ServiceTypeD1_Id getId()
  {
    return (ServiceTypeD1_Id)getPrivateId();
  }
  
  public void setId(ServiceTypeD1_Id newId)
  {
    setPrivateId(newId);
  }
  
  public String getBusinessObjectDataArea()
  {
    verifyFreshState();
    return this.businessObjectDataArea;
  }
  
  public void setBusinessObjectDataArea(String value)
  {
    this.businessObjectDataArea = value;
  }
  
  public StandardServiceTypeLookup getStandardServiceType()
  {
    verifyFreshState();
    return this.standardServiceType;
  }
  
  public void setStandardServiceType(StandardServiceTypeLookup value)
  {
    this.standardServiceType = value;
  }
  
  public BusinessObject getBusinessObject()
  {
    verifyFreshState();
    return this.businessObject;
  }
  
  public void setBusinessObject(BusinessObject theValue)
  {
    this.businessObject = theValue;
    // A null business object clears the id too, so getDTO then exports a null business object id.
    if (theValue == null) {
      this._id_businessObject = null;
    } else {
      this._id_businessObject = ((BusinessObject_Id)theValue.getId());
    }
  }
  
  public void setDTO(DataTransferObject<ServiceTypeD1> dto)
  {
    setDTOEtc(dto);
  }
  
  public ServiceTypeD1_DTO getDTO()
  {
    verifyFreshState();
    // Builds a new DTO on each call; the description is read from the language entity, giving null
    // when none is found.
    ServiceTypeD1_DTO dto = new ServiceTypeD1_DTO();
    dto.setId(getId());
    dto.setBusinessObjectDataArea(this.businessObjectDataArea);
    dto.setStandardServiceType(this.standardServiceType);
    dto.setVersion(getVersion());
    dto.setBusinessObjectId(this._id_businessObject);
    dto.setLanguageDescription(fetchLanguageDescription());
    return dto;
  }
  
  public String entityName()
  {
    return "serviceTypeD1";
  }
  
  public Class getLanguageEntityIdClass()
  {
    return ServiceTypeD1_LanguageId.class;
  }
  
  public ServiceTypeD1_Language fetchLanguageEntity()
  {
    verifyFreshState();
    return (ServiceTypeD1_Language)fetchAbstractLanguageEntity();
  }
  
  public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO)
  {
    ServiceTypeD1_DTO thisNewDTO = (ServiceTypeD1_DTO)newDTO;
    // The id is set on the DTO before the language entity copies from it, and a language entity
    // must exist for this call to succeed.
    thisNewDTO.setId(getId());
    fetchLanguageEntity().setDTO(thisNewDTO);
    super.completeSetAbstractDTO(newDTO, oldDTO);
  }
  
  public String fetchLanguageDescription()
  {
    verifyFreshState();
    ServiceTypeD1_Language languageEntity = fetchLanguageEntity();
    return languageEntity == null ? null : languageEntity.getDescription();
  }
  
  public void delete()
  {
    executeDelete();
  }
  
  public DataTransferObject<ServiceTypeD1> setAbstractDTOValues(DataTransferObject<ServiceTypeD1> newDto)
  {
    ServiceTypeD1_DTO dto = (ServiceTypeD1_DTO)newDto;
    boolean beingAdded = false;
    Id id = getPrivateId();
    // A missing or null-valued id means the DTO is being added, not changed.
    if ((id == null) || (id.isNull())) {
      beingAdded = true;
    }
    verifyFreshState();
    ServiceTypeD1_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession)getSession();
    // The snapshot is taken before any field is overwritten, and only for existing entities with
    // change handling on; in every other case null is returned.
    if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, ServiceTypeD1_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
    {
      // A null-valued proposed id is stored as a real null.
      id = ((proposedId == null) || (proposedId.isNull()) ? null : proposedId);
      setPrivateId(id);
      this.businessObjectDataArea = dto.getBusinessObjectDataArea();
      this.standardServiceType = dto.getStandardServiceType();
      this._id_businessObject = dto.getBusinessObjectId();
      // Checks that the referenced business object exists before resolving it below.
      validateForeignKeyExists((EntityId)this._id_businessObject);
      try
      {
        this.businessObject = dto.fetchBusinessObject();
      }
      catch (EntityIsArchivedError error)
      {
        // An archived business object leaves the id set but the entity field null, so the two can
        // disagree after this path.
        this.businessObject = null;
      }
      // Passes the DTO's version to touchVersion only after all fields have been copied.
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }
}
