package com.norritec.d1.domain.admin.timeOfUse.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.shared.common.EntityIsArchivedError;

/*@lineinfo:generated-code*/
/*==BEGIN: ID==*/
/**
 * Time of Use.
 * 
 */
/*==END: ID==*/
public class TimeOfUseD1_Per extends /*_PARENT_SPEC*/TimeOfUseD1_Impl
    implements TimeOfUseD1,
    FrameworkBusinessEntity<TimeOfUseD1> {

  /*==BEGIN:CREATOR==*/
  public TimeOfUseD1_Per() {
    storePersistentFreshnessInfo(this);

  }

  /*==END:CREATOR==*/

  /*==BEGIN:ID==*/
  public TimeOfUseD1_Id getId() {
    return (TimeOfUseD1_Id) getPrivateId();
  }

  /*==END:ID==*/

  /*==BEGIN:SETID==*/
  public void setId(TimeOfUseD1_Id newId) {
    setPrivateId(newId);
  }

  /*==END:SETID==*/

  @SuppressWarnings("unused")
  /*==BEGIN:FIELD==*/
  private String businessObjectDataArea;

  /*==END:FIELD==*/

  /*==BEGIN:FIELD_GETTER==*/
  public String getBusinessObjectDataArea() {
    // The getter checks freshness, but the setter below does not.
    verifyFreshState();
    return businessObjectDataArea;
  }

  /*==END:FIELD_GETTER==*/

  /*==BEGIN:FIELD_SETTER==*/
  public void setBusinessObjectDataArea(String value) {
    businessObjectDataArea = value;
  }

  /*==END:FIELD_SETTER==*/

  @SuppressWarnings("unused")
  /*==BEGIN:FK_REF==*/
  private BusinessObject_Id _id_businessObject;

  private BusinessObject businessObject;

  /*==END:FK_REF==*/

  /*==BEGIN:FK_GETTER==*/
  public BusinessObject getBusinessObject() {
    verifyFreshState();
    return businessObject;
  }

  /*==END:FK_GETTER==*/

  /*==BEGIN:FK_SETTER==*/
  /**
   * Sets the business object together with its cached id.
   */
  public void setBusinessObject(BusinessObject theValue) {
    // The reference and its cached id always change together, and null clears both.
    businessObject = theValue;
    if (theValue == null) {
      _id_businessObject = null;
    } else {
      _id_businessObject = theValue.getId();
    }

  }

  /*==END:FK_SETTER==*/

  /*==BEGIN:DTO_METHODS==*/
  public void setDTO(DataTransferObject<TimeOfUseD1> dto) {
    setDTOEtc(dto);
  }

  /*==END:DTO_METHODS==*/

  /*==BEGIN:GETDTO==*/
  public TimeOfUseD1_DTO getDTO() {
    verifyFreshState();
    // Builds a fresh snapshot. The description comes from the active context language and is null
    // when that language has no row.
    TimeOfUseD1_DTO dto = new TimeOfUseD1_DTO();
    dto.setId(getId());
    dto.setBusinessObjectDataArea(businessObjectDataArea);
    //include version
    dto.setVersion(getVersion());

    //Foreign key search id.
    dto.setBusinessObjectId(_id_businessObject);

    dto.setLanguageDescription(fetchLanguageDescription());

    return dto;
  }

  /*==END:GETDTO==*/

  /*==BEGIN:ENTITY_NAME==*/
  public String entityName() {
    return "timeOfUseD1";
  }

  /*==END:ENTITY_NAME==*/

  /*==BEGIN:LANG==*/
  @Override
  public Class getLanguageEntityIdClass() {
    return TimeOfUseD1_LanguageId.class;
  }

  /*==END:LANG==*/

  /*==BEGIN:LANG==*/
  /**
   * Returns the language entity for the currently active language context, or null if there is none.
   */
  @Override
  public TimeOfUseD1_Language fetchLanguageEntity() {
    verifyFreshState();
    return (TimeOfUseD1_Language) super.fetchAbstractLanguageEntity();
  }

  /*==END:LANG==*/

  /*==BEGIN:SETLANG==*/
  @Override
  public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
    // The id goes onto the new DTO before the language row is updated, because the language row
    // builds its key from dto.getId().
    TimeOfUseD1_DTO thisNewDTO = (TimeOfUseD1_DTO) newDTO;
    thisNewDTO.setId(getId());
    fetchLanguageEntity().setDTO(thisNewDTO);

    // Superclass completion runs only after the language row has been updated.
    super.completeSetAbstractDTO(newDTO, oldDTO);
  }

  /*==END:SETLANG==*/

  /*==BEGIN:LANG==*/
  /**
   * @return The description value for the currently active language context. The value is null if no value is set for
   * the current language context's language.
   */
  @Override
  public String fetchLanguageDescription() {
    verifyFreshState();
    TimeOfUseD1_Language languageEntity = fetchLanguageEntity();
    return (languageEntity == null ? null : languageEntity.getDescription());
  }

  /*==END:LANG==*/

  /*==BEGIN:ADELETE==*/
  public void delete() {
    executeDelete();
  }

  /*==END:ADELETE==*/

  @Override
  /*==BEGIN:ASDTO==*/
  public DataTransferObject<TimeOfUseD1> setAbstractDTOValues(
      DataTransferObject<TimeOfUseD1> newDto) {
    TimeOfUseD1_DTO dto = (TimeOfUseD1_DTO) newDto;
    Id id = getPrivateId();
    // A null or empty id means the entity is being added.
    final boolean beingAdded = id == null || id.isNull();
    verifyFreshState();

    TimeOfUseD1_DTO oldDTO = null;

    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // Old values are captured only for an existing entity with change handling on. They are taken
    // before any field changes so they reflect the prior state. Otherwise null is returned.
    if (!beingAdded && !(frameworkSession.isChangeHandlingDisabled())) {
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(/*_DTO_NO_ID_NULL*/beingAdded,
        /*_LOWEST_ENTITY_ID*/TimeOfUseD1_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();

    /*==BEGIN:SETFIELDS==*/
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // An empty proposed id is stored as null.
      id = (proposedId == null || proposedId.isNull() ? null : proposedId);
      setPrivateId(id);

      /*==BEGIN:FIELD==*/
      businessObjectDataArea = dto.getBusinessObjectDataArea();
      /*==END:FIELD==*/

      /*==BEGIN:FKREF==*/
      _id_businessObject = dto.getBusinessObjectId();
      //Verify that the referenced business object exists
      validateForeignKeyExists((EntityId) _id_businessObject);
      // For an archived business object the reference stays null, while _id_businessObject keeps
      // its id, so getDTO still reports that id.
      try {
        businessObject = dto.fetchBusinessObject();
      } catch (EntityIsArchivedError error) {
        businessObject = null;
      }

      /*==END:FKREF==*/

      touchVersion(dto.getVersion());
    }
    /*==END:SETFIELDS==*/

    return oldDTO;
  }

  /*==END:ASDTO==*/

}
