/*
 * Persistent implementation of a time of use map type. Each foreign key is held twice, as an id
 * for DTOs and as the resolved entity for callers, and each setter keeps the two in step. Reads go
 * through verifyFreshState, using the freshness info recorded in the constructor. Values arrive
 * from a DTO through setAbstractDTOValues, which returns a snapshot from getDTO taken before
 * anything changes. Child collections are raw sets wrapped on first access in list objects, which
 * the raw setters keep pointed at the current set.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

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
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

public class TimeOfUseMapTypeD1_Per extends TimeOfUseMapTypeD1_Impl implements TimeOfUseMapTypeD1, FrameworkBusinessEntity<TimeOfUseMapTypeD1> {
    // The following fields correspond to persistent properties stored in the data base table that this class abstracts.
    private String businessObjectDataArea;
    private TimeInterval secondsPerInterval;

    // The following fields are FK fields related to other persistent entities in the data base table.
    private BusinessObject_Id _id_masterBusinessObject;
    /**
     * Every reference below pairs an _id_ field with an entity field; getDTO reads only the ids,
     * while the entity getters return the objects.
     */
    private BusinessObject masterBusinessObject;
    private BusinessObject_Id _id_businessObject;
    private BusinessObject businessObject;
    private TimeOfUseMapTemplateD1_Id _id_timeOfUseMapTemplate;
    private TimeOfUseMapTemplateD1 timeOfUseMapTemplate;
    private TimeZone_Id timeZoneId;
    /**
     * Cache for fetchTimeZone; setTimeZoneId always clears it, so it never outlives the id it was
     * loaded from.
     */
    private TimeZone _opt_timeZone;


    // The following fields correspond to this entity's child collections.
    private Set<TimeOfUseMapTypeCharacteristic> timeOfUseMapTypeCharacteristics = new HashSet<TimeOfUseMapTypeCharacteristic>();
    /**
     * Built lazily by getTimeOfUseMapTypeCharacteristics around the raw set and then reused for
     * later calls.
     */
    private TimeOfUseMapTypeD1TimeOfUseMapTypeCharacteristics timeOfUseMapTypeCharacteristicsList;
    private Set<TimeOfUseMapTypeTOUMapTemplate> timeOfUseMapTypeTOUMapTemplates = new HashSet<TimeOfUseMapTypeTOUMapTemplate>();
    private TimeOfUseMapTypeD1TimeOfUseMapTypeTOUMapTemplates timeOfUseMapTypeTOUMapTemplatesList;
    
    public TimeOfUseMapTypeD1_Per() {
        // Records freshness info for this instance, which verifyFreshState in the getters checks
        // later.
        storePersistentFreshnessInfo(this);
    }

    public TimeOfUseMapTypeD1_Id getId() {
        return (TimeOfUseMapTypeD1_Id)getPrivateId();
    }

    public void setId(TimeOfUseMapTypeD1_Id newId) {
        setPrivateId(newId);
    }
      
    public String getBusinessObjectDataArea() {
        // Getters check freshness first; setters do not, so writes go through even when a read
        // would be refused.
        verifyFreshState();
        return this.businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }

    public TimeInterval getSecondsPerInterval() {
        verifyFreshState();
        return this.secondsPerInterval;
    }

    public void setSecondsPerInterval(TimeInterval value) {
        this.secondsPerInterval = value;
    }
        
    public BusinessObject getMasterBusinessObject() {
        verifyFreshState();
        return this.masterBusinessObject;
    }

    public void setMasterBusinessObject(BusinessObject theValue) {
        this.masterBusinessObject = theValue;
        // A null value clears the stored id too, so the DTO reports no master business object
        // instead of a stale id.
        if (theValue == null) {
            this._id_masterBusinessObject = null;
        } else {
            this._id_masterBusinessObject = theValue.getId();
        }
    }
            
    public BusinessObject getBusinessObject() {
        verifyFreshState();
        return this.businessObject;
    }

    public void setBusinessObject(BusinessObject theValue) {
        this.businessObject = theValue;
        if (theValue == null) {
            this._id_businessObject = null;
        } else {
            this._id_businessObject = theValue.getId();
        }
    }
            
    public TimeOfUseMapTemplateD1 getTimeOfUseMapTemplate() {
        verifyFreshState();
        return this.timeOfUseMapTemplate;
    }

    public void setTimeOfUseMapTemplate(TimeOfUseMapTemplateD1 theValue) {
        this.timeOfUseMapTemplate = theValue;
        if (theValue == null) {
            this._id_timeOfUseMapTemplate = null;
        } else {
            this._id_timeOfUseMapTemplate = theValue.getId();
        }
    }
        
    public TimeZone_Id getTimeZoneId() {
        verifyFreshState();
        return this.timeZoneId;
    }

    public void setTimeZoneId(TimeZone_Id newId) {
        // An id object whose isNull() is true is stored as Java null, so getTimeZoneId returns
        // either null or a real id, never an empty id object.
        if ((newId != null) && newId.isNull()) {
            this.timeZoneId = null;
        } else {
            this.timeZoneId = newId;
        }
        // Dropping the cache makes the next fetchTimeZone resolve the new id instead of returning
        // the old zone.
        this._opt_timeZone = null;
    }

    // Lazily resolves the optional time zone entity from its id.
    public TimeZone fetchTimeZone() {
        verifyFreshState();
        // Resolves only when nothing is cached and an id exists; with no id the method returns
        // null and does no lookup.
        if ( (_opt_timeZone == null) && (timeZoneId != null) ) {
            _opt_timeZone = (TimeZone) timeZoneId.getEntity();
        }
        return _opt_timeZone;
    }

    @SuppressWarnings("unchecked")
    public void setDTO(DataTransferObject<TimeOfUseMapTypeD1> dto) {
        setDTOEtc(dto);
    }

    /**
     * Builds a fresh DTO holding only ids and scalar values, plus the description taken from the
     * language entity.
     */
    public TimeOfUseMapTypeD1_DTO getDTO() {
        verifyFreshState();
        TimeOfUseMapTypeD1_DTO dto = new TimeOfUseMapTypeD1_DTO();
        dto.setId(this.getId());
        dto.setBusinessObjectDataArea(businessObjectDataArea);
        dto.setSecondsPerInterval(secondsPerInterval);
        dto.setVersion(this.getVersion());
        dto.setTimeZoneId(getTimeZoneId());
        dto.setMasterBusinessObjectId(_id_masterBusinessObject);
        dto.setBusinessObjectId(_id_businessObject);
        dto.setTimeOfUseMapTemplateId(_id_timeOfUseMapTemplate);
        dto.setLanguageDescription(fetchLanguageDescription());
        return dto;
    }

    public String entityName() {
        return "timeOfUseMapTypeD1";
    }

	public TimeOfUseMapTypeD1TimeOfUseMapTypeCharacteristics getTimeOfUseMapTypeCharacteristics() {
        verifyFreshState();
        // The wrapper is made once over the current raw set; later calls return the same instance.
        if ( this.timeOfUseMapTypeCharacteristicsList == null ) {
            this.timeOfUseMapTypeCharacteristicsList =
                new TimeOfUseMapTypeD1TimeOfUseMapTypeCharacteristics_Gen(this, timeOfUseMapTypeCharacteristics);
        }
        return this.timeOfUseMapTypeCharacteristicsList;
    }

    public Set<TimeOfUseMapTypeCharacteristic> getRawTimeOfUseMapTypeCharacteristics() {
        // Raw access skips the freshness check that the wrapped getter performs.
        return this.timeOfUseMapTypeCharacteristics;
    }

    public void setRawTimeOfUseMapTypeCharacteristics(Set<TimeOfUseMapTypeCharacteristic> newSet) {
        this.timeOfUseMapTypeCharacteristics = newSet;
        // Only a wrapper that already exists is repointed at the new set, so it does not keep
        // working on the replaced one.
        if ( this.timeOfUseMapTypeCharacteristicsList != null ) {
            ((EntityList)this.timeOfUseMapTypeCharacteristicsList).updateRawList(this.timeOfUseMapTypeCharacteristics);
        }
    }

	public TimeOfUseMapTypeD1TimeOfUseMapTypeTOUMapTemplates getTimeOfUseMapTypeTOUMapTemplates() {
        verifyFreshState();
        if ( this.timeOfUseMapTypeTOUMapTemplatesList == null ) {
            // Same lazy pattern as the characteristics wrapper, over the template link set.
            this.timeOfUseMapTypeTOUMapTemplatesList =
                new TimeOfUseMapTypeD1TimeOfUseMapTypeTOUMapTemplates_Gen(this, timeOfUseMapTypeTOUMapTemplates);
        }
        return this.timeOfUseMapTypeTOUMapTemplatesList;
    }

    public Set<TimeOfUseMapTypeTOUMapTemplate> getRawTimeOfUseMapTypeTOUMapTemplates() {
        return this.timeOfUseMapTypeTOUMapTemplates;
    }

    public void setRawTimeOfUseMapTypeTOUMapTemplates(Set<TimeOfUseMapTypeTOUMapTemplate> newSet) {
        this.timeOfUseMapTypeTOUMapTemplates = newSet;
        if ( this.timeOfUseMapTypeTOUMapTemplatesList != null ) {
            ((EntityList)this.timeOfUseMapTypeTOUMapTemplatesList).updateRawList(this.timeOfUseMapTypeTOUMapTemplates);
        }
    }

	public Class getLanguageEntityIdClass() {
        return TimeOfUseMapTypeD1_LanguageId.class;
    }

	public TimeOfUseMapTypeD1_Language fetchLanguageEntity() {
        verifyFreshState();
        // Narrows the base class's language entity to this entity's language type.
        return (TimeOfUseMapTypeD1_Language)super.fetchAbstractLanguageEntity();
    }

	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
        
        TimeOfUseMapTypeD1_DTO thisNewDTO = (TimeOfUseMapTypeD1_DTO)newDTO;
        // The id is set on the new DTO first so the language entity and the base class see the key
        // of this entity.
        thisNewDTO.setId(getId());
        // The result is used without a null check, so this path needs a language entity to exist,
        // unlike fetchLanguageDescription.
        fetchLanguageEntity().setDTO(thisNewDTO);
        super.completeSetAbstractDTO(newDTO, oldDTO);
    }

	public String fetchLanguageDescription() {
        verifyFreshState();
        TimeOfUseMapTypeD1_Language languageEntity = fetchLanguageEntity();
        // Yields null when there is no language entity instead of failing.
        return (languageEntity == null) ? (null) : (languageEntity.getDescription());
    }

    public void delete() {
        executeDelete();
    }

    // Copies the DTO's values onto this entity; returns the previous DTO unless the entity is new
    // or change handling is disabled.
    @SuppressWarnings("unchecked")
    public DataTransferObject<TimeOfUseMapTypeD1> setAbstractDTOValues(DataTransferObject<TimeOfUseMapTypeD1> newDto) {
        final TimeOfUseMapTypeD1_DTO dto = (TimeOfUseMapTypeD1_DTO)newDto;
        Id pk = getPrivateId();
        // The entity counts as new when it has no key or its key is a null id; new entities get no
        // old DTO snapshot.
        final boolean beingAdded = (pk == null) || pk.isNull();

        verifyFreshState();
        TimeOfUseMapTypeD1_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession)getSession();
        // The snapshot is taken before any field is touched, so it reflects the values from before
        // the update; it stays null when change handling is off.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }
        
        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

        // Runs before the fields below are copied, with the null id constant as the marker for a
        // missing key.
        privateSetAbstractDTOValuesMiddle(beingAdded, TimeOfUseMapTypeD1_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();
        
        // When the strategy says not to copy, no field changes, but the old DTO snapshot is still
        // returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null incoming key stays null.
            pk = (proposedId == null) || proposedId.isNull() ? null : proposedId;
            // A proposed id whose isNull() is true is stored as null, matching how beingAdded
            // tests the key.
            setPrivateId(pk);

           this.businessObjectDataArea = dto.getBusinessObjectDataArea();
           this.secondsPerInterval = dto.getSecondsPerInterval();

           // Goes through the setter so the null-id rule applies and the cached time zone is
           // cleared.
           this.setTimeZoneId(dto.getTimeZoneId());
           this._id_masterBusinessObject = dto.getMasterBusinessObjectId();
           // The foreign key is checked to exist before the entity is fetched from the DTO.
           validateForeignKeyExists(
               (EntityId)this._id_masterBusinessObject);
           try {
               this.masterBusinessObject = dto.fetchMasterBusinessObject();
           } catch (EntityIsArchivedError error) {
               this.masterBusinessObject = null;
           }

           this._id_businessObject = dto.getBusinessObjectId();
           validateForeignKeyExists(
               (EntityId)this._id_businessObject);
           try {
               this.businessObject = dto.fetchBusinessObject();
           } catch (EntityIsArchivedError error) {
               this.businessObject = null;
           }

           this._id_timeOfUseMapTemplate = dto.getTimeOfUseMapTemplateId();
           // Same check, fetch and archived handling for the map template reference, with the id
           // passed without a cast.
           validateForeignKeyExists(this._id_timeOfUseMapTemplate);
           try {
               this.timeOfUseMapTemplate = dto.fetchTimeOfUseMapTemplate();
           } catch (EntityIsArchivedError error) {
               this.timeOfUseMapTemplate = null;
           }

           // The DTO's version is applied last, after all fields have been copied.
           touchVersion(dto.getVersion());
       }
       return oldDTO;
    }
}
