/*
 * Persistent activity type entity that keeps its fields, its references to two business objects
 * and four child collections, and moves values to and from ActivityType_DTO. The constructor calls
 * storePersistentFreshnessInfo, and most getters call verifyFreshState before returning; setters
 * never do. Each reference keeps both the loaded object and its id, and each child collection has
 * a raw set plus a lazily built wrapper that is kept pointed at the current set.
 * setAbstractDTOValues applies an incoming DTO: it snapshots the old state, runs the shared middle
 * step and, when the persistence strategy asks for it, copies fields, checks foreign keys, loads
 * references and updates the version.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ActivityTypeCategoryLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;
import com.norritec.d1.api.lookup.ServicePointDeviceConditionSourceLookup;
import com.norritec.d1.api.lookup.ThrottleOptionLookup;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

public class ActivityType_Per extends ActivityType_Impl implements ActivityType, FrameworkBusinessEntity<ActivityType>
{
    private String businessObjectDataArea;

    private ActivityTypeCategoryLookup activityTypeCategory;

    private ActivityTypeStatusLookup activityTypeStatus;

    private String externalActivityType;

    private ServicePointDeviceConditionSourceLookup servicePointDeviceConditionSource;

    private ThrottleOptionLookup throttleOption;

    private BusinessObject_Id _id_relatedTransactionBO;

    private BusinessObject relatedTransactionBO;

    private BusinessObject_Id _id_businessObject;

    private BusinessObject businessObject;

    private Set<ActivityTypeCharacteristic> characteristics = new HashSet();

    private ActivityTypeCharacteristics characteristicsList;

    private Set<ActivityTypeFieldTaskType> fieldTaskTypes = new HashSet();

    private ActivityTypeFieldTaskTypes fieldTaskTypesList;

    private Set<ActivityAdjustmentType> activityAdjustmentTypes = new HashSet();

    private ActivityTypeActivityAdjustmentTypes activityAdjustmentTypesList;

    private Set<ActivityTypeDivision> divisions = new HashSet();

    private ActivityTypeDivisions divisionsList;

    /**
     * Runs before any getter can be called, so verifyFreshState in the getters always has stored
     * freshness info for this instance.
     */
    public ActivityType_Per()
    {
        storePersistentFreshnessInfo(this);
    }

    /**
     * The id is kept in the superclass's private-id slot and cast back to ActivityType_Id here.
     * setId writes that same slot, and setAbstractDTOValues also writes it.
     */
    public ActivityType_Id getId()
    {
        return (ActivityType_Id) getPrivateId();
    }

    public void setId(ActivityType_Id newId)
    {
        setPrivateId(newId);
    }

    /**
     * Simple getters like this one call verifyFreshState before returning. The matching setters
     * skip that call.
     */
    public String getBusinessObjectDataArea()
    {
        verifyFreshState();
        return businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value)
    {
        businessObjectDataArea = value;
    }

    public ActivityTypeCategoryLookup getActivityTypeCategory()
    {
        verifyFreshState();
        return activityTypeCategory;
    }

    public void setActivityTypeCategory(ActivityTypeCategoryLookup value)
    {
        activityTypeCategory = value;
    }

    public ActivityTypeStatusLookup getActivityTypeStatus()
    {
        verifyFreshState();
        return activityTypeStatus;
    }

    public void setActivityTypeStatus(ActivityTypeStatusLookup value)
    {
        activityTypeStatus = value;
    }

    public String getExternalActivityType()
    {
        verifyFreshState();
        return externalActivityType;
    }

    public void setExternalActivityType(String value)
    {
        externalActivityType = value;
    }

    public ServicePointDeviceConditionSourceLookup getServicePointDeviceConditionSource()
    {
        verifyFreshState();
        return servicePointDeviceConditionSource;
    }

    public void setServicePointDeviceConditionSource(ServicePointDeviceConditionSourceLookup value)
    {
        servicePointDeviceConditionSource = value;
    }

    public ThrottleOptionLookup getThrottleOption()
    {
        verifyFreshState();
        return throttleOption;
    }

    public void setThrottleOption(ThrottleOptionLookup value)
    {
        throttleOption = value;
    }

    public BusinessObject getRelatedTransactionBO()
    {
        verifyFreshState();
        return relatedTransactionBO;
    }

    /**
     * Keeps the object and its id in step, because getDTO exports only the id. Passing null clears
     * both.
     */
    public void setRelatedTransactionBO(BusinessObject theValue)
    {
        relatedTransactionBO = theValue;
        if (theValue == null)
            _id_relatedTransactionBO = null;
        else
            _id_relatedTransactionBO = theValue.getId();
    }

    public BusinessObject getBusinessObject()
    {
        verifyFreshState();
        return businessObject;
    }

    /**
     * Same pairing as setRelatedTransactionBO: null clears the id, otherwise the id is taken from
     * the object.
     */
    public void setBusinessObject(BusinessObject theValue)
    {
        businessObject = theValue;
        if (theValue == null)
            _id_businessObject = null;
        else
            _id_businessObject = theValue.getId();
    }

    public void setDTO(DataTransferObject<ActivityType> dto)
    {
        setDTOEtc(dto);
    }

    /**
     * Builds a new DTO from the current field values. References are exported as ids only, the
     * child collections are left out, and the description comes from the language entity, or null
     * if there is none.
     */
    public ActivityType_DTO getDTO()
    {
        verifyFreshState();
        ActivityType_DTO dto = new ActivityType_DTO();
        dto.setId(getId());
        dto.setBusinessObjectDataArea(businessObjectDataArea);
        dto.setActivityTypeCategory(activityTypeCategory);
        dto.setActivityTypeStatus(activityTypeStatus);
        dto.setExternalActivityType(externalActivityType);
        dto.setServicePointDeviceConditionSource(servicePointDeviceConditionSource);
        dto.setThrottleOption(throttleOption);
        dto.setVersion(getVersion());
        dto.setRelatedTransactionBOId(_id_relatedTransactionBO);
        dto.setBusinessObjectId(_id_businessObject);
        dto.setLanguageDescription(fetchLanguageDescription());
        return dto;
    }

    public String entityName()
    {
        return "activityType";
    }

    /**
     * Creates the wrapper over the current raw set on the first call and returns that same
     * instance afterwards.
     */
    public ActivityTypeCharacteristics getCharacteristics()
    {
        verifyFreshState();
        if (characteristicsList == null)
            characteristicsList = new ActivityTypeCharacteristics_Gen(this, characteristics);

        return characteristicsList;
    }

    public Set<ActivityTypeCharacteristic> getRawCharacteristics()
    {
        return characteristics;
    }

    /**
     * If a wrapper already exists, updateRawList hands it the new set so the wrapper and the raw
     * field stay on the same set. With no wrapper yet, the next getCharacteristics builds one over
     * the new set.
     */
    public void setRawCharacteristics(Set<ActivityTypeCharacteristic> newSet)
    {
        characteristics = newSet;
        if (characteristicsList != null)
            ((EntityList) characteristicsList).updateRawList(characteristics);
    }

    public ActivityTypeFieldTaskTypes getFieldTaskTypes()
    {
        verifyFreshState();
        if (fieldTaskTypesList == null)
            fieldTaskTypesList = new ActivityTypeFieldTaskTypes_Gen(this, fieldTaskTypes);

        return fieldTaskTypesList;
    }

    public Set<ActivityTypeFieldTaskType> getRawFieldTaskTypes()
    {
        return fieldTaskTypes;
    }

    /**
     * Same rule as setRawCharacteristics: an existing wrapper is told about the new set.
     */
    public void setRawFieldTaskTypes(Set<ActivityTypeFieldTaskType> newSet)
    {
        fieldTaskTypes = newSet;
        if (fieldTaskTypesList != null)
            ((EntityList) fieldTaskTypesList).updateRawList(fieldTaskTypes);
    }

    public ActivityTypeActivityAdjustmentTypes getActivityAdjustmentTypes()
    {
        verifyFreshState();
        if (activityAdjustmentTypesList == null)
            activityAdjustmentTypesList = new ActivityTypeActivityAdjustmentTypes_Gen(this, activityAdjustmentTypes);

        return activityAdjustmentTypesList;
    }

    public Set<ActivityAdjustmentType> getRawActivityAdjustmentTypes()
    {
        return activityAdjustmentTypes;
    }

    /**
     * Same rule as setRawCharacteristics: an existing wrapper is told about the new set.
     */
    public void setRawActivityAdjustmentTypes(Set<ActivityAdjustmentType> newSet)
    {
        activityAdjustmentTypes = newSet;
        if (activityAdjustmentTypesList != null)
            ((EntityList) activityAdjustmentTypesList).updateRawList(activityAdjustmentTypes);
    }

    public ActivityTypeDivisions getDivisions()
    {
        verifyFreshState();
        if (divisionsList == null)
            divisionsList = new ActivityTypeDivisions_Gen(this, divisions);

        return divisionsList;
    }

    public Set<ActivityTypeDivision> getRawDivisions()
    {
        return divisions;
    }

    /**
     * Same rule as setRawCharacteristics: an existing wrapper is told about the new set.
     */
    public void setRawDivisions(Set<ActivityTypeDivision> newSet)
    {
        divisions = newSet;
        if (divisionsList != null)
            ((EntityList) divisionsList).updateRawList(divisions);
    }

    public Class getLanguageEntityIdClass()
    {
        return ActivityType_LanguageId.class;
    }

    /**
     * Checks freshness, then narrows the superclass's generic language entity to
     * ActivityType_Language.
     */
    public ActivityType_Language fetchLanguageEntity()
    {
        verifyFreshState();
        return (ActivityType_Language) super.fetchAbstractLanguageEntity();
    }

    /**
     * Stamps this entity's current id onto the new DTO before passing the DTO to the language
     * entity. The superclass then finishes with both the new and old DTOs.
     */
    public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO)
    {
        ActivityType_DTO thisNewDTO = (ActivityType_DTO) newDTO;
        thisNewDTO.setId(getId());
        fetchLanguageEntity().setDTO(thisNewDTO);
        super.completeSetAbstractDTO(newDTO, oldDTO);
    }

    /**
     * Returns null when there is no language entity, instead of failing.
     */
    public String fetchLanguageDescription()
    {
        verifyFreshState();
        ActivityType_Language languageEntity = fetchLanguageEntity();
        return languageEntity == null ? null : languageEntity.getDescription();
    }

    public void delete()
    {
        executeDelete();
    }

    /**
     * Returns the state from before the update, or null when the entity is being added or change
     * handling is disabled.
     */
    public DataTransferObject<ActivityType> setAbstractDTOValues(DataTransferObject<ActivityType> newDto)
    {
        ActivityType_DTO dto = (ActivityType_DTO) newDto;
        Id id = getPrivateId();
        // An entity counts as new when its id is Java null or a null-valued id. For example, a
        // just-constructed instance with no id set gives beingAdded true, so no old snapshot is
        // taken.
        boolean beingAdded = (id == null) || (id.isNull());

        verifyFreshState();

        ActivityType_DTO oldDTO = null;
        // The snapshot is taken before any field changes so it reflects the prior state. New
        // entities have no prior state to capture.
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
            oldDTO = getDTO();

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // Runs the shared middle step with the add flag, this type's null id, the DTO and the
        // strategy, before any fields are copied.
        privateSetAbstractDTOValuesMiddle(beingAdded, ActivityType_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        // When the strategy says no, the fields, id and version stay untouched and only the
        // snapshot is returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
        {
            // Turns both a missing id and a null-valued id into Java null, so a DTO for a new
            // entity leaves the private id unset.
            id = proposedId == null ? null : (proposedId.isNull() ? null : (Id) proposedId);
            setPrivateId(id);

            businessObjectDataArea = dto.getBusinessObjectDataArea();
            activityTypeCategory = dto.getActivityTypeCategory();
            activityTypeStatus = dto.getActivityTypeStatus();
            externalActivityType = dto.getExternalActivityType();
            servicePointDeviceConditionSource = dto.getServicePointDeviceConditionSource();
            throttleOption = dto.getThrottleOption();

            _id_relatedTransactionBO = dto.getRelatedTransactionBOId();
            // The id is checked before the object is loaded. If the referenced object is archived,
            // the object field becomes null while its id stays set, so getDTO still exports the
            // id.
            validateForeignKeyExists((EntityId) _id_relatedTransactionBO);
            try
            {
                relatedTransactionBO = dto.fetchRelatedTransactionBO();
            }
            catch (EntityIsArchivedError error)
            {
                relatedTransactionBO = null;
            }

            _id_businessObject = dto.getBusinessObjectId();
            // Same check and archived-object handling as for relatedTransactionBO.
            validateForeignKeyExists((EntityId) _id_businessObject);
            try
            {
                businessObject = dto.fetchBusinessObject();
            }
            catch (EntityIsArchivedError error)
            {
                businessObject = null;
            }

            // The version is applied last, after every field and reference has been copied.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }
}
