/*
 * Concrete service-type entity that stores the data area and the business-object link and maps
 * them to and from ServiceTypeD1_DTO. getDTO builds a snapshot from the fields and the language
 * entity. setAbstractDTOValues captures the old state when change handling is on, then copies the
 * id, fields, link and version from the new DTO if the persistence strategy allows it, and returns
 * the old snapshot. completeSetAbstractDTO pushes the DTO's description into the language entity.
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
import com.norritec.shared.common.EntityIsArchivedError;

public class ServiceTypeD1_Per extends ServiceTypeD1_Impl
  implements ServiceTypeD1, FrameworkBusinessEntity<ServiceTypeD1>
{
  private String businessObjectDataArea;
  /**
   * The link is held both as an id and as a resolved object; setBusinessObject and
   * setAbstractDTOValues update both, while getDTO reads only the id.
   */
  private BusinessObject_Id _id_businessObject;

  private BusinessObject businessObject;

  public ServiceTypeD1_Per()
  {
    storePersistentFreshnessInfo(this);
  }

  public ServiceTypeD1_Id getId() {
    return (ServiceTypeD1_Id)getPrivateId();
  }

  public void setId(ServiceTypeD1_Id newId) {
    setPrivateId(newId);
  }

  public String getBusinessObjectDataArea()
  {
    verifyFreshState();
    return this.businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  public BusinessObject getBusinessObject()
  {
    verifyFreshState();
    return this.businessObject;
  }

  public void setBusinessObject(BusinessObject theValue)
  {
    this.businessObject = theValue;

    // Derives the stored id from the object and clears it when the object is null, so this setter
    // never leaves the two mismatched.
    if (theValue == null)
    {
      this._id_businessObject = null;
    }
    else
    {
      this._id_businessObject = theValue.getId();
    }
  }

  public void setDTO(DataTransferObject<ServiceTypeD1> dto)
  {
    setDTOEtc(dto);
  }

  /**
   * Reads the data area and link id from fields, the version from getVersion, and the description
   * from fetchLanguageDescription, which gives null when no language entity exists.
   */
  public ServiceTypeD1_DTO getDTO()
  {
    verifyFreshState();
    ServiceTypeD1_DTO dto = new ServiceTypeD1_DTO();

    dto.setId(getId());

    dto.setBusinessObjectDataArea(this.businessObjectDataArea);
    dto.setVersion(getVersion());

    dto.setBusinessObjectId(this._id_businessObject);

    dto.setLanguageDescription(fetchLanguageDescription());

    return dto;
  }

  public String entityName() {
    return "serviceTypeD1";
  }

  public Class getLanguageEntityIdClass()
  {
    return ServiceTypeD1_LanguageId.class;
  }

  public ServiceTypeD1_Language fetchLanguageEntity()
  {
    verifyFreshState();
    return (ServiceTypeD1_Language)super.fetchAbstractLanguageEntity();
  }

  public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO)
  {
    ServiceTypeD1_DTO thisNewDTO = (ServiceTypeD1_DTO)newDTO;
    // Assigns this entity's id first, because the language entity's setDTO builds its key from
    // dto.getId(); fetchLanguageEntity must return non-null here, or this throws
    // NullPointerException.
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

    Id id = getPrivateId();
    // A missing id, or one that reports isNull, means the entity is being added, so no old
    // snapshot is taken.
    boolean beingAdded = (id == null) || (id.isNull());

    verifyFreshState();

    ServiceTypeD1_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession)getSession();
    // The snapshot is taken before any field changes, so it reflects the prior state; it stays
    // null when change handling is disabled.
    if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled()))
    {
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, ServiceTypeD1_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();
    // When the strategy declines, the fields stay unchanged and only the old snapshot is returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
    {
      // A proposed id that is null or reports isNull is stored as null, not as
      // ServiceTypeD1_Id.NULL.
      if ((proposedId != null) && (!proposedId.isNull()))
      {
        id = proposedId;
      }
      else
        id = null;

      setPrivateId(id);

      this.businessObjectDataArea = dto.getBusinessObjectDataArea();
      this._id_businessObject = dto.getBusinessObjectId();
      // The link id is stored and passed to validateForeignKeyExists before the object is
      // resolved.
      validateForeignKeyExists((EntityId)this._id_businessObject);
      try
      {
        this.businessObject = dto.fetchBusinessObject();
      }
      catch (EntityIsArchivedError error)
      {
        // For an archived business object, the resolved object becomes null while
        // _id_businessObject still holds its id.
        this.businessObject = null;
      }
      touchVersion(dto.getVersion());
    }

    return oldDTO;
  }
}
