/*
 * Persistent activity type entity. It holds plain fields, typed lookups, two related business
 * objects and two child sets, and gets its language-dependent description from a separate language
 * entity. Getters first call verifyFreshState. getDTO takes a snapshot of the current values.
 * setAbstractDTOValues takes a snapshot of the old values, then applies a DTO's values when the
 * persistence strategy allows it. completeSetAbstractDTO passes the new DTO on to the language
 * entity. Each child set is exposed through a list wrapper created on demand and re-pointed
 * whenever the raw set is replaced.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ActivityTypeCategoryLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;
import com.norritec.shared.common.EntityIsArchivedError;

/**
 * Activity Type
 */
public class ActivityType_Per extends ActivityType_Impl implements ActivityType, FrameworkBusinessEntity<ActivityType> {

  // Private fields
  // ------------------------------------------------------------------------


  private String businessObjectDataArea;

  private ActivityTypeCategoryLookup activityTypeCategory;

  private ActivityTypeStatusLookup activityTypeStatus;

  private String externalActivityType;

  /**
   * Each related business object is held both as an id and as an entity. getDTO exports only the
   * id, and the setters keep the two in step.
   */
  private BusinessObject_Id _id_relatedTransactionBO;
  private BusinessObject relatedTransactionBO;

  private BusinessObject_Id _id_businessObject;
  private BusinessObject businessObject;

  /**
   * The raw set is what gets persisted; characteristicsList is a wrapper over it, created on first
   * access.
   */
  private java.util.Set<ActivityTypeCharacteristic> characteristics = new java.util.HashSet<ActivityTypeCharacteristic>();

  /**
   * @see #getCharacteristics()
   */
  private ActivityTypeCharacteristics characteristicsList;


  private java.util.Set<ActivityAdjustmentType> activityAdjustmentTypes = new java.util.HashSet<ActivityAdjustmentType>();

  /**
   * @see #getActivityAdjustmentTypes()
   */
  private ActivityTypeActivityAdjustmentTypes activityAdjustmentTypesList;


  public ActivityType_Per() {
    storePersistentFreshnessInfo(this);
  }

  public ActivityType_Id getId() {
    return (ActivityType_Id) getPrivateId();
  }

public void setId ( ActivityType_Id newId ) {
  setPrivateId(newId);
}

public String getBusinessObjectDataArea() {
  verifyFreshState();

  return businessObjectDataArea;
}

public void setBusinessObjectDataArea ( String value ) {
  businessObjectDataArea = value;
}

public ActivityTypeCategoryLookup getActivityTypeCategory() {
  verifyFreshState();

  return activityTypeCategory;
}

public void setActivityTypeCategory ( ActivityTypeCategoryLookup value ) {
  activityTypeCategory = value;
}

public ActivityTypeStatusLookup getActivityTypeStatus() {
  verifyFreshState();

  return activityTypeStatus;
}

public void setActivityTypeStatus ( ActivityTypeStatusLookup value ) {
  activityTypeStatus = value;
}

public String getExternalActivityType() {
  verifyFreshState();

  return externalActivityType;
}

public void setExternalActivityType ( String value ) {
  externalActivityType = value;
}

public BusinessObject getRelatedTransactionBO() {
  verifyFreshState();
  return relatedTransactionBO;
}

public void setRelatedTransactionBO( BusinessObject theValue ) {
  relatedTransactionBO = theValue;
  // A null entity clears the id as well, so getDTO then exports a null related-transaction id.
  if (theValue == null) {
    _id_relatedTransactionBO = null;
  }
  else {
    _id_relatedTransactionBO = theValue.getId();
  }
}

public BusinessObject getBusinessObject() {
  verifyFreshState();
  return businessObject;
}

public void setBusinessObject( BusinessObject theValue ) {
  businessObject = theValue;
  // Same pairing as for the related transaction object: a null entity also clears the stored id.
  if (theValue == null) {
    _id_businessObject = null;
  }
  else {
    _id_businessObject = theValue.getId();
  }
}

public void setDTO( com.norritec.base.api.DataTransferObject<ActivityType> dto ){
  setDTOEtc(dto);
}

/**
 * Copies the ids of related objects, not the entities, together with the version and the
 * description from the language entity.
 */
public ActivityType_DTO getDTO() {
  verifyFreshState();

  ActivityType_DTO dto = new ActivityType_DTO();

  dto.setId(getId());
  dto.setBusinessObjectDataArea(businessObjectDataArea);
  dto.setActivityTypeCategory(activityTypeCategory);
  dto.setActivityTypeStatus(activityTypeStatus);
  dto.setExternalActivityType(externalActivityType);
  dto.setVersion(getVersion());
  dto.setRelatedTransactionBOId(_id_relatedTransactionBO);
  dto.setBusinessObjectId(_id_businessObject);

  // Null when there is no language entity.
  dto.setLanguageDescription(fetchLanguageDescription());

  return dto;
}

public String entityName() {
  return "activityType";
}

/**
* <em>for internal use only</em>
*
* @see #getCharacteristics()
*/
public java.util.Set<ActivityTypeCharacteristic> getRawCharacteristics() {
  return characteristics;
}

/**
* <em>for internal use only</em>
*
* @see #getCharacteristics()
*/
public void setRawCharacteristics(final java.util.Set<ActivityTypeCharacteristic> newSet){
  characteristics = newSet;

  // An existing wrapper is pointed at the new set so it stops showing the old one. With no wrapper
  // yet, getCharacteristics will wrap the new set when first called.
  if (characteristicsList != null) {
    ((EntityList)characteristicsList).updateRawList(characteristics);
  }
}

/**
* Returns the characteristics as a lazily created list wrapping the raw set.
*/
public ActivityTypeCharacteristics getCharacteristics() {
  verifyFreshState();
  if (characteristicsList == null) {
    // Created once and cached, so later replacements of the raw set reach it only through
    // setRawCharacteristics.
    characteristicsList = new ActivityTypeCharacteristics_Gen(this, characteristics);
  }
  return characteristicsList;
}

/**
* <em>for internal use only</em>
*
* @see #getActivityAdjustmentTypes()
*/
public java.util.Set<ActivityAdjustmentType> getRawActivityAdjustmentTypes() {
  return activityAdjustmentTypes;
}

/**
* <em>for internal use only</em>
*
* @see #getActivityAdjustmentTypes()
*/
public void setRawActivityAdjustmentTypes(final java.util.Set<ActivityAdjustmentType> newSet){
  activityAdjustmentTypes = newSet;

  // Re-points an existing wrapper, in the same way as setRawCharacteristics.
  if (activityAdjustmentTypesList != null) {
    ((EntityList)activityAdjustmentTypesList).updateRawList(activityAdjustmentTypes);
  }
}

/**
* Returns the activity adjustment types as a lazily created list wrapping the raw set.
*/
public ActivityTypeActivityAdjustmentTypes getActivityAdjustmentTypes() {
  verifyFreshState();
  if (activityAdjustmentTypesList == null) {
    // Created on first call and cached for later calls.
    activityAdjustmentTypesList = new ActivityTypeActivityAdjustmentTypes_Gen(this, activityAdjustmentTypes);
  }
  return activityAdjustmentTypesList;
}

public Class getLanguageEntityIdClass() {
  return ActivityType_LanguageId.class;
}

public ActivityType_Language fetchLanguageEntity() {
  verifyFreshState();

  return (ActivityType_Language) super.fetchAbstractLanguageEntity();
}

/**
 * Stamps this entity's id on the DTO before passing it on, because ActivityType_Language.setDTO
 * builds its key from dto.getId(); the base completion step runs last.
 */
public void completeSetAbstractDTO(final com.norritec.base.api.DataTransferObject newDTO, final com.norritec.base.api.DataTransferObject oldDTO) {
  ActivityType_DTO thisNewDTO = (ActivityType_DTO) newDTO;
  thisNewDTO.setId(getId());
  fetchLanguageEntity().setDTO(thisNewDTO);

  super.completeSetAbstractDTO(newDTO, oldDTO);
}

public String fetchLanguageDescription() {
  verifyFreshState();

  ActivityType_Language languageEntity = fetchLanguageEntity();
  return (languageEntity == null) ? null : languageEntity.getDescription();
}

/**
* Use this method to delete this business object.
*/
public void delete() {
  // Deletion is carried out entirely by executeDelete.
  executeDelete();
}


public DataTransferObject<ActivityType> setAbstractDTOValues( DataTransferObject<ActivityType> newDto ) {
  ActivityType_DTO dto = (ActivityType_DTO) newDto;

  Id id = getPrivateId();
  // An entity with no id, or with an id whose isNull() is true, counts as being added. For such an
  // entity no old snapshot is taken and the method returns null.
  boolean beingAdded = (id == null) || id.isNull();

  verifyFreshState();

  ActivityType_DTO oldDTO = null;
  FrameworkSession frameworkSession = (FrameworkSession) getSession();
  // The old values are captured before anything is overwritten, and only when change handling is
  // enabled; otherwise the method returns null.
  if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
    oldDTO = getDTO();
  }

  PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

  privateSetAbstractDTOValuesMiddle(beingAdded, ActivityType_Id.NULL, dto, persistenceStrategy );

  Id proposedId = dto.getId();

  // Values are copied only when the strategy asks for it; otherwise only the middle step above
  // affects the entity.
  if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
    // A proposed id that is null or reports isNull() is stored as null, so the entity again counts
    // as being added.
    id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
    setPrivateId(id);

    setBusinessObjectDataArea(dto.getBusinessObjectDataArea());
    setActivityTypeCategory(dto.getActivityTypeCategory());
    setActivityTypeStatus(dto.getActivityTypeStatus());
    setExternalActivityType(dto.getExternalActivityType());
    // The id is copied and validated before the entity is fetched. If the fetch throws
    // EntityIsArchivedError, the entity becomes null but the id stays, so getDTO still exports it.
    _id_relatedTransactionBO = dto.getRelatedTransactionBOId();
    validateForeignKeyExists(_id_relatedTransactionBO);
    try {
      relatedTransactionBO = dto.fetchRelatedTransactionBO();
    } catch (EntityIsArchivedError error) {
      relatedTransactionBO = null;
    }
    _id_businessObject = dto.getBusinessObjectId();
    validateForeignKeyExists(_id_businessObject);
    try {
      businessObject = dto.fetchBusinessObject();
    } catch (EntityIsArchivedError error) {
      businessObject = null;
    }

    // The DTO's version is applied last, after all field values have been copied.
    touchVersion(dto.getVersion());
  }

  return oldDTO;
}

}
