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

/**
 * Persistent state of a dynamic option type. Getters call verifyFreshState before reading; setters
 * write the field without that check. Each many-to-one reference is held twice, as an id and as
 * the loaded object.
 */
public class DynamicOptionType_Per extends com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_Impl
        implements DynamicOptionType, FrameworkBusinessEntity<DynamicOptionType> {

    /////  Attributes
    private String businessObjectDataArea;

    private com.norritec.base.api.datatypes.TimeInterval secondsPerInterval;

    private String unitOfMeasure;

    private com.norritec.d1.api.lookup.DynamicOptionClassLookup dynamicOptionClass;

    private String dynamicOptionEventBusinessObject;

    private String d1ApprovalProfile;

    private String eventParticipation;

    private String deviceRequired;

    private String dynOptionCategory;

    /////  Many-to-One References

    private com.norritec.base.domain.common.businessObject.BusinessObject_Id _id_businessObject;

    private com.norritec.base.domain.common.businessObject.BusinessObject businessObject;

    private com.norritec.base.domain.common.businessObject.BusinessObject_Id _id_masterBusinessObject;

    private com.norritec.base.domain.common.businessObject.BusinessObject masterBusinessObject;

    private com.norritec.base.domain.common.timeZone.TimeZone_Id _id_timeZone;

    private com.norritec.base.domain.common.timeZone.TimeZone timeZone;


    ////// 	one to many with Masters
    private Set<DynamicOptionTypeRelationship> relationships = new HashSet();
    private DynamicOptionTypeRelationships relationshipsList;
    private Set<DynamicOptionTypeCharacteristic> characteristics = new HashSet();
    private DynamicOptionTypeCharacteristics characteristicsList;


    ////// 	Constructors

    /**
     *  public constructor
     */
    public DynamicOptionType_Per() {
        super();

        // Records freshness info at construction, before any getter can run verifyFreshState on
        // this instance.
        storePersistentFreshnessInfo(this);
    }


    ////// 	Primary Key implementations
    /**
     * Implements the abstract super class getId
     * @return The id of the DynamicOptionType as an DynamicOptionType_Id
     */
    public DynamicOptionType_Id getId() {
        return (DynamicOptionType_Id) getPrivateId();
    }
    
    /**
     * Implements the abstract super class setId.
     * @param newId The new id for the DynamicOptionType entity
     */
    public void setId(DynamicOptionType_Id newId) {
        setPrivateId(newId);
    }


    ////// 	getters and setters for simple attributes
    /**
     * This method is used to return the value of the attribute businessObjectDataArea
     * @return String
     */
    public String getBusinessObjectDataArea( ){
        verifyFreshState();
        return businessObjectDataArea;
    }

    /**
     * This method is used to set the value of the attribute businessObjectDataArea
     */
    public void setBusinessObjectDataArea( String value ){
        // Only the field changes; there is no freshness check here.
        this.businessObjectDataArea = value;
    }

    /**
     * This method is used to return the value of the attribute secondsPerInterval
     * @return TimeInterval
     */
    public TimeInterval getSecondsPerInterval( ){
        verifyFreshState();
        return secondsPerInterval;
    }

    /**
     * This method is used to set the value of the attribute secondsPerInterval
     */
    public void setSecondsPerInterval( TimeInterval value ){
        this.secondsPerInterval = value;
    }

    /**
     * This method is used to return the value of the attribute unitOfMeasure
     * @return String
     */
    public String getUnitOfMeasure( ){
        verifyFreshState();
        return unitOfMeasure;
    }

    /**
     * This method is used to set the value of the attribute unitOfMeasure
     */
    public void setUnitOfMeasure( String value ){
        this.unitOfMeasure = value;
    }

    /**
     * This method is used to return the value of the attribute dynamicOptionClass
     * @return DynamicOptionClassLookup
     */
    public DynamicOptionClassLookup getDynamicOptionClass( ){
        verifyFreshState();
        return dynamicOptionClass;
    }

    /**
     * This method is used to set the value of the attribute dynamicOptionClass
     */
    public void setDynamicOptionClass( DynamicOptionClassLookup value ){
        this.dynamicOptionClass = value;
    }

    /**
     * This method is used to return the value of the attribute dynamicOptionEventBusinessObject
     * @return String
     */
    public String getDynamicOptionEventBusinessObject( ){
        verifyFreshState();
        return dynamicOptionEventBusinessObject;
    }

    /**
     * This method is used to set the value of the attribute dynamicOptionEventBusinessObject
     */
    public void setDynamicOptionEventBusinessObject( String value ){
        this.dynamicOptionEventBusinessObject = value;
    }

    /**
     * This method is used to return the value of the attribute d1ApprovalProfile
     * @return String
     */
    public String getD1ApprovalProfile( ){
        verifyFreshState();
        return d1ApprovalProfile;
    }

    /**
     * This method is used to set the value of the attribute d1ApprovalProfile
     */
    public void setD1ApprovalProfile( String value ){
        this.d1ApprovalProfile = value;
    }

    /**
     * This method is used to return the value of the attribute eventParticipation
     * @return String
     */
    public String getEventParticipation( ){
        verifyFreshState();
        return eventParticipation;
    }

    /**
     * This method is used to set the value of the attribute eventParticipation
     */
    public void setEventParticipation( String value ){
        this.eventParticipation = value;
    }

    /**
     * This method is used to return the value of the attribute deviceRequired
     * @return String
     */
    public String getDeviceRequired( ){
        verifyFreshState();
        return deviceRequired;
    }

    /**
     * This method is used to set the value of the attribute deviceRequired
     */
    public void setDeviceRequired( String value ){
        this.deviceRequired = value;
    }

    /**
     * This method is used to return the value of the attribute dynOptionCategory
     * @return String
     */
    public String getDynOptionCategory( ){
        verifyFreshState();
        return dynOptionCategory;
    }

    /**
     * This method is used to set the value of the attribute dynOptionCategory
     */
    public void setDynOptionCategory( String value ){
        this.dynOptionCategory = value;
    }


    ////// 	getters and setters for many-to-one relationships
    /**
     * Returns the related business object.
     * @return BusinessObject
     */
    public BusinessObject getBusinessObject( ){
        verifyFreshState();

        return businessObject;
    }

    /**
     * Sets the related business object and its foreign key.
     */
    public void setBusinessObject( BusinessObject theValue ){
        // The object and its foreign key are kept in step, and null clears both. getDTO reads only
        // the id field.
        businessObject = theValue;
        // set foreign key property  if object passed in is not null
        if (theValue == null) {
            _id_businessObject = null;
        } else {
            _id_businessObject = (BusinessObject_Id) theValue.getId();
        }
    }
    
    /**
     * Returns the related master business object.
     * @return BusinessObject
     */
    public BusinessObject getMasterBusinessObject( ){
        verifyFreshState();

        return masterBusinessObject;
    }

    /**
     * Sets the related master business object and its foreign key.
     */
    public void setMasterBusinessObject( BusinessObject theValue ){
        masterBusinessObject = theValue;
        // set foreign key property  if object passed in is not null
        if (theValue == null) {
            _id_masterBusinessObject = null;
        } else {
            _id_masterBusinessObject = (BusinessObject_Id) theValue.getId();
        }
    }
    
    /**
     * Returns the related time zone.
     * @return TimeZone
     */
    public TimeZone getTimeZone( ){
        verifyFreshState();

        return timeZone;
    }

    /**
     * Sets the related time zone and its foreign key.
     */
    public void setTimeZone( TimeZone theValue ){
        timeZone = theValue;
        // set foreign key property  if object passed in is not null
        if (theValue == null) {
            _id_timeZone = null;
        } else {
            _id_timeZone = (TimeZone_Id) theValue.getId();
        }
    }
    

    ////// 	Dos
    /**
     * Returns the DTO of an DynamicOptionType.
     * @return DynamicOptionType_DTO
     */
    public DynamicOptionType_DTO getDTO() {

        verifyFreshState();

        // Foreign keys are copied from the id fields, not read from the loaded objects. The
        // description is null when there is no language entity.
        DynamicOptionType_DTO dto = new DynamicOptionType_DTO();
        dto.setId(getId());
        dto.setBusinessObjectDataArea(this.businessObjectDataArea);
        dto.setSecondsPerInterval(this.secondsPerInterval);
        dto.setUnitOfMeasure(this.unitOfMeasure);
        dto.setDynamicOptionClass(this.dynamicOptionClass);
        dto.setDynamicOptionEventBusinessObject(this.dynamicOptionEventBusinessObject);
        dto.setD1ApprovalProfile(this.d1ApprovalProfile);
        dto.setEventParticipation(this.eventParticipation);
        dto.setDeviceRequired(this.deviceRequired);
        dto.setDynOptionCategory(this.dynOptionCategory);
        dto.setVersion(getVersion());

        dto.setBusinessObjectId(this._id_businessObject);
        dto.setMasterBusinessObjectId(this._id_masterBusinessObject);
        dto.setTimeZoneId(this._id_timeZone);

        dto.setLanguageDescription(fetchLanguageDescription());
        return dto;
    }

    public String entityName() {
        return "dynamicOptionType";
    }

    public DynamicOptionTypeRelationships getRelationships(){
        verifyFreshState();
    
        // The wrapper is built once over the current raw set. Replacing the set later goes through
        // setRawRelationships, which re-points it.
        if (relationshipsList == null){
            relationshipsList = new DynamicOptionTypeRelationships_Gen(this, relationships);
        }
        return relationshipsList;
    }    	
    
    /**
     * Returns the field itself without a freshness check. Changes made to it change this entity's
     * relationships.
     */
    public Set<DynamicOptionTypeRelationship> getRawRelationships(){    	
    	return relationships;
    }
    
    
    public void setRawRelationships(Set<DynamicOptionTypeRelationship> newSet){    	
    	relationships = newSet;
    	// With no wrapper yet there is nothing to update; the next getRelationships builds one on
    	// the new set.
    	if(relationshipsList != null)
    		((EntityList)relationshipsList).updateRawList(relationships);
    }
    
    
    public DynamicOptionTypeCharacteristics getCharacteristics(){
        verifyFreshState();
    
        // The wrapper is built once; setRawCharacteristics keeps it pointed at the current set.
        if (characteristicsList == null){
            characteristicsList = new DynamicOptionTypeCharacteristics_Gen(this, characteristics);
        }
        return characteristicsList;
    }    	
    
    /**
     * Returns the field itself without a freshness check. Changes made to it change this entity.
     */
    public Set<DynamicOptionTypeCharacteristic> getRawCharacteristics(){    	
    	return characteristics;
    }
    
    
    public void setRawCharacteristics(Set<DynamicOptionTypeCharacteristic> newSet){    	
    	characteristics = newSet;
    	// With no wrapper yet there is nothing to update; the next getCharacteristics builds one
    	// on the new set.
    	if(characteristicsList != null)
    		((EntityList)characteristicsList).updateRawList(characteristics);
    }
    
    
    @Override
    public Class getLanguageEntityIdClass() {
        return DynamicOptionType_LanguageId.class;
    }

    @Override
    public DynamicOptionType_Language fetchLanguageEntity()  {
        verifyFreshState();
        return (DynamicOptionType_Language) super.fetchAbstractLanguageEntity();
    }
    
    public void setDTO(DataTransferObject<DynamicOptionType> dto){
    	setDTOEtc(dto);
    }
    
        
    /* Overriding method for the abstract super class method */
    @Override
    public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
        // The DTO's id is overwritten with this entity's id before the language entity receives
        // it, so both carry the same id.
        DynamicOptionType_DTO thisNewDTO = (DynamicOptionType_DTO) newDTO;
        thisNewDTO.setId(getId());

        DynamicOptionType_Language language = fetchLanguageEntity();
        language.setDTO(thisNewDTO);
        // The language entity is updated before the superclass completes the set.
        super.completeSetAbstractDTO(newDTO, oldDTO);
    }


    @Override
    public String fetchLanguageDescription() {
        verifyFreshState();
        DynamicOptionType_Language languageEntity = fetchLanguageEntity();
        // Returns null rather than failing when no language entity exists.
        return  (languageEntity == null) ? null : languageEntity.getDescription();
    }

    
    
    //// Delete Dos
    public void delete() {
        // Deletes this entity through the framework's delete.
        executeDelete();
    }
    
    
    
    // Attribute-setting Dos
    public DataTransferObject<DynamicOptionType> setAbstractDTOValues(DataTransferObject<DynamicOptionType> newDto) {
        DynamicOptionType_DTO dto = (DynamicOptionType_DTO) newDto;

        // A new entity is detected by a null or null-valued id. For an update, the old DTO is
        // taken before any field is overwritten.
        Id id = getPrivateId();
        boolean beingAdded = id == null || id.isNull();

        verifyFreshState();
        DynamicOptionType_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // oldDTO stays null for an add or when change handling is disabled, so callers must accept
        // a null return.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        // The proposed id is read only after this step has run. Moving the read above it could
        // change which id gets stored.
        privateSetAbstractDTOValuesMiddle(beingAdded, DynamicOptionType_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        // When the strategy says no, nothing below is copied, but the old DTO is still returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null-valued id is stored as plain null, so an unset id always looks the same.
            id = proposedId == null || proposedId.isNull() ? null : proposedId;
            setPrivateId(id);

            this.businessObjectDataArea = dto.getBusinessObjectDataArea();
            this.secondsPerInterval = dto.getSecondsPerInterval();
            this.unitOfMeasure = dto.getUnitOfMeasure();
            this.dynamicOptionClass = dto.getDynamicOptionClass();
            this.dynamicOptionEventBusinessObject = dto.getDynamicOptionEventBusinessObject();
            this.d1ApprovalProfile = dto.getD1ApprovalProfile();
            this.eventParticipation = dto.getEventParticipation();
            this.deviceRequired = dto.getDeviceRequired();
            this.dynOptionCategory = dto.getDynOptionCategory();

            // When the referenced entity is archived, the id is kept but the object is set to
            // null. After that, getBusinessObject returns null while getDTO still reports the id.
            this._id_businessObject = dto.getBusinessObjectId();
            validateForeignKeyExists((EntityId) this._id_businessObject);
            try {
                this.businessObject = dto.fetchBusinessObject();
            } catch (EntityIsArchivedError err) {
                this.businessObject = null;
            }

            this._id_masterBusinessObject = dto.getMasterBusinessObjectId();
            validateForeignKeyExists((EntityId) this._id_masterBusinessObject);
            try {
                this.masterBusinessObject = dto.fetchMasterBusinessObject();
            } catch (EntityIsArchivedError err) {
                this.masterBusinessObject = null;
            }

            this._id_timeZone = dto.getTimeZoneId();
            validateForeignKeyExists((EntityId) this._id_timeZone);
            try {
                this.timeZone = dto.fetchTimeZone();
            } catch (EntityIsArchivedError err) {
                this.timeZone = null;
            }

            // The version is taken from the DTO last, after all values are in place.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }


}
