package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;

import java.math.BigInteger;

/**
 * Measuring Component
 */
public class MeasuringComponent_DTO
extends AbstractDataTransferObject<MeasuringComponent> implements Versioned
{  
    /**
     * Returns the entity name for this DTO instance.
     * @return  The entity name of this DTO instance.
     */
    public String entityName()
    {
        // Fixed entity name, the entity class name with a lower-case first letter.
        return "measuringComponent";
    }

    /**
     * Stored and returned unchanged. Nothing in this class increments or compares the version.
     */
    private long version;
    
    /**
     * Gets the id value for this MeasuringComponentDTO.
     * 
     * @return The getId() value.
     */
    public MeasuringComponent_Id getId()
    {
        // The id is held by the base class. The cast assumes it was set as a
        // MeasuringComponent_Id.
        return (MeasuringComponent_Id) getAbstractId();
    }

    /**
     * Gets the version value for this MeasuringComponentDTO.
     * 
     * @return The version.
     */
    public long getVersion()
    {
        return version;
    }

    /**
     * Sets the version value of this MeasuringComponentDTO.
     * 
     * @param newVersion The new version of this DTO.
     */
    public void setVersion(long newVersion)
    {
        version = newVersion;
    }
    
    
    /**
     * Current status of this Measuring Component.
     */
    private String status = "";
    
    /** Gets the status property
     * @return getStatus
     * */
    public String getStatus() {
        // Starts as an empty string rather than null until a value is set.
        return this.status;
    }
    /** Sets the status value for this property
     * @param value setStatus This is the new value for this property
     * */
    public void setStatus(String value) {
        // No null check. Passing null replaces the empty-string default, and later reads return
        // null.
        this.status = value;
    }

    /**
     * Defines how the measuring component is used.
     */
    private MeasuringComponentUsageLookup howToUse = (MeasuringComponentUsageLookup)LookupHelper.getLookupInstance(MeasuringComponentUsageLookup.class, "");
    
    /** Gets the howToUse property
     * @return getHowToUse
     */
    public MeasuringComponentUsageLookup getHowToUse() {
        // Defaults to the lookup instance for the empty code, so an unset usage is a lookup
        // object, not null.
        return this.howToUse;
    }
    /** Sets the howToUse value for this property
     * @param value setHowToUse This is the new value for this property
     */
    public void setHowToUse(MeasuringComponentUsageLookup value) {
        this.howToUse = value;
    }

    /**
     * Total number of left decimal digits allowed on this measuring component's readings.
     */
    private BigInteger numberOfDigitsLeft = BigInteger.ZERO;
    
    /** Gets the numberOfDigitsLeft property
     * @return getNumberOfDigitsLeft
     */
    public BigInteger getNumberOfDigitsLeft() {
        // Both digit counts default to zero. Nothing here checks that a set value is non-negative.
        return this.numberOfDigitsLeft;
    }
    /** Sets the numberOfDigitsLeft value for this property
     * @param value setNumberOfDigitsLeft This is the new value for this property
     */
    public void setNumberOfDigitsLeft(BigInteger value) {
        this.numberOfDigitsLeft = value;
    }

    /**
     * Total number of right decimal digits allowed on this measuring component's readings.
     */
    private BigInteger numberOfDigitsRight = BigInteger.ZERO;
	
    /** Gets the numberOfDigitsRight property
     * @return getNumberOfDigitsRight
     */
    public BigInteger getNumberOfDigitsRight() {
    	return this.numberOfDigitsRight;
    }
    /** Sets the numberOfDigitsRight value for this property
     * @param value setNumberOfDigitsRight This is the new value for this property
     */
    public void setNumberOfDigitsRight(BigInteger value) {
    	this.numberOfDigitsRight = value;
    }

    /**
     * Value used as a multiplier for all readings for this measuring component.
     */
    private BigDecimal measuringComponentMultiplier = BigDecimal.ZERO;
    
    /** Gets the measuringComponentMultiplier property
     * @return getMeasuringComponentMultiplier
     */
    public BigDecimal getMeasuringComponentMultiplier() {
        // This is the ICU BigDecimal, not java.math.BigDecimal, so callers must supply that class.
        // It defaults to zero, so an unset multiplier scales any reading to zero.
        return this.measuringComponentMultiplier;
    }
    /** Sets the measuringComponentMultiplier value for this property
     * @param value setMeasuringComponentMultiplier This is the new value for this property
     */
    public void setMeasuringComponentMultiplier(BigDecimal value) {
        this.measuringComponentMultiplier = value;
    }

    /**
     *  This is the order in which the measuring component will be displayed during snapshot reads
     */
    private BigInteger readSequence = BigInteger.ZERO;
    
    /** Gets the readSequence property
     * @return getReadSequence
     */  
    public BigInteger getReadSequence() {
        // Defaults to zero. The value only orders components, and it is not checked for duplicates
        // here.
        return this.readSequence;
    }
    /** Sets the readSequence value for this property
     * @param value setReadSequence This is the new value for this property
     */
    public void setReadSequence(BigInteger value) {
        this.readSequence = value;
    }

    /**
     * Date/time of the current status of this Measuring Component.
     */
    private DateTime statusDateTime = null;  
	
    /** Gets the statusDateTime property
     * @return getStatusDateTime
     */
    public DateTime getStatusDateTime() {
	    // Date/time fields default to null, unlike the string and numeric fields, so callers must
	    // test for null.
	    return this.statusDateTime;
    }
    /** Sets the statusDateTime property
     * @param value setStatusDateTime This is the new value for this property
     */
    public void setStatusDateTime(DateTime value) {
	    this.statusDateTime = value;
    }
    
    /**
     * Held as a single string that starts empty. Its content is not parsed in this class.
     */
    private String businessObjectDataArea = "";
    
    /** Gets the businessObjectDataArea property
     * @return getBusinessObjectDataArea
     */
    public String getBusinessObjectDataArea() {
    	return this.businessObjectDataArea;
    }
	
    /** Sets the businessObjectDataArea property
     * @param value setBusinessObjectDataArea This is the new value for this property
     */
    public void setBusinessObjectDataArea(String value) {
        this.businessObjectDataArea = value;
    }
    
    /**
     * Defines the date/time when this measuring component was created
     */
    private DateTime creationDateTime = null;
	
    /** Gets the creationDateTime property
     * @return getCreationDateTime
     */
    public DateTime getCreationDateTime() {
        return this.creationDateTime;
    }
    /** Sets the creationDateTime property
     * @param value setCreationDateTime This is the new value for this property
     */
    public void setCreationDateTime(DateTime value) {
        this.creationDateTime = value;
    }
   
/**
 * Date/time of the most recent measurement.
 */    
    private DateTime mostRecentMeasurementDateTime = null;
	
/**
* Gets the mostRecentMeasurementDateTime property */
    public DateTime getMostRecentMeasurementDateTime() {
        return this.mostRecentMeasurementDateTime;
        }
	
    /**
     * Stores the value as given, null included, like the other setters.
     */
    public void setMostRecentMeasurementDateTime(DateTime value) {
        this.mostRecentMeasurementDateTime = value;
    }
    
    /**
     * Assigned value of full scale reading value for the measuring component
     */
    private BigDecimal fullScale = BigDecimal.ZERO;
    
    /** Gets the fullScale property
     * @return getFullScale
     */
    public BigDecimal getFullScale() {
        // Also the ICU BigDecimal, defaulting to zero.
        return this.fullScale;
    }
    /** Sets the fullScale value for this property
     * @param value setFullScale This is the new value for this property
     */
    public void setFullScale(BigDecimal value) {
        this.fullScale = value;
    }
    
    /**
     * Defines the date and time of the most recent non-estimated measurement
     */
    private DateTime mostRecentNonEstimatedMeasurementDateTime = null;
	
    /** Gets the mostRecentNonEstimatedMeasurementDateTime property
     * @return getMostRecentNonEstimatedMeasurementDateTime
     */
    public DateTime getMostRecentNonEstimatedMeasurementDateTime() {
        return this.mostRecentNonEstimatedMeasurementDateTime;
    }
    /** Sets the mostRecentNonEstimatedMeasurementDateTime property
     * @param value setMostRecentNonEstimatedMeasurementDateTime This is the new value for this property
     */
    public void setMostRecentNonEstimatedMeasurementDateTime(DateTime value) {
        this.mostRecentNonEstimatedMeasurementDateTime = value;
    }

    /**
     * Adjusted date and time of the latest measurement.
     */
    private DateTime adjustLatestMeasurementDateTime = null;
    
    /** Gets the adjustLatestMeasurementDateTime property
     * @return getAdjustLatestMeasurementDateTime
     */
    public DateTime getAdjustLatestMeasurementDateTime() {
        // Kept apart from latestMeasurementDateTime. Nothing here keeps the two in step.
        return this.adjustLatestMeasurementDateTime;
    }
    /** Sets the adjustLatestMeasurementDateTime property
     * @param value setAdjustLatestMeasurementDateTime This is the new value for this property
     */
    public void setAdjustLatestMeasurementDateTime(DateTime value) {
        this.adjustLatestMeasurementDateTime = value;
    }
    
    /**
     * Date and time of the latest measurement.
     */
    private DateTime latestMeasurementDateTime = null;
    
    /** Gets the latestMeasurementDateTime property
     * @return getLatestMeasurementDateTime
     */
    public DateTime getLatestMeasurementDateTime() {
        return this.latestMeasurementDateTime;
    }
    /** Sets the latestMeasurementDateTime property
     * @param value setLatestMeasurementDateTime This is the new value for this property
     */
    public void setLatestMeasurementDateTime(DateTime value) {
        this.latestMeasurementDateTime = value;
    }
    
    /**
     * Condition of the most recent measurement reading of the measuring component.
     */
    private String mostRecentMeasurementReadingCondition = "";
    
    /** Gets the mostRecentMeasurementReadingCondition property
     * @return getMostRecentMeasurementReadingCondition
     */
    public String getMostRecentMeasurementReadingCondition(){
        // Starts as an empty string, so an unset condition reads as "" rather than null.
        return this.mostRecentMeasurementReadingCondition;
    }
    /** Sets the mostRecentMeasurementReadingCondition property
     * @param value setMostRecentMeasurementReadingCondition This is the new value for this property
     */
    public void setMostRecentMeasurementReadingCondition(String value){
        this.mostRecentMeasurementReadingCondition = value;
    }
    
    /**
     * Defines the most recent reading value for the measuring component
     */
    private BigDecimal mostRecentMeasurementReadingValue = BigDecimal.ZERO;
    
    /** Gets the mostRecentMeasurementReadingValue property
     * @return getMostRecentMeasurementReadingValue
     */
    public BigDecimal getMostRecentMeasurementReadingValue(){
        // An ICU BigDecimal defaulting to zero, so by value alone an unset reading cannot be told
        // from a real reading of zero.
        return this.mostRecentMeasurementReadingValue;
    }
    /** Sets the mostRecentMeasurementReadingValue property
     * @param value setMostRecentMeasurementReadingValue This is the new value for this property
     */
    public void setMostRecentMeasurementReadingValue(BigDecimal value){
        this.mostRecentMeasurementReadingValue = value;
    }

  
        
    //foreign key fields
    //BusinessObject
    private BusinessObject_Id businessObjectId;
    //MeasuringComponentType_Id
    private MeasuringComponentType_Id measuringComponentTypeId;
    //UserId
    private User_Id userId;
    //Attributes Value
    private AttributeValues_Id attributeValueId;
    //Measuring Component Status Reason business object
    private BusinessObjectStatusReason_Id statusReasonId;
    //Device Configuration
    private DeviceConfiguration_Id deviceConfigurationId;
    //TimeZone
    private TimeZone_Id timeZoneId;
    
    //BusinessObject
    /**
     * Gets the businessObjectId value for this MeasuringComponent.
     * 
     * @return The businessObjectId
     */
    public BusinessObject_Id getBusinessObjectId() {
        // The foreign key ids have no initializer and stay null until set.
        return businessObjectId;
    }
    /**
     * Sets the businessObjectId value for this MeasuringComponent.
     * 
     * @param theValue
     */
    public void setBusinessObjectId(BusinessObject_Id theValue) {
        this.businessObjectId = theValue;
    }
    /**
     * Fetches the associated {@link BusinessObject} based on the businessObjectId 
     * field value of this DTO.
     * @return The actual {@link BusinessObject} entity.
     */
    public BusinessObject fetchBusinessObject() {
        // A missing id and an id whose isNull() is true both give null, so callers cannot tell the
        // two apart.
        BusinessObject_Id id = getBusinessObjectId();
        // The null test comes first, so isNull() is never called on a null reference.
        if ((id != null) && (!id.isNull())) {
            // The cast assumes the id resolves to a BusinessObject.
            return (BusinessObject)id.getEntity();
        } else{ 
        	return null;
        }
    }     
    //MeasuringComponentType
    /**
     * Gets the measuringComponentTypeId value for this MeasuringComponent.
     * 
     * @return The measuringComponentTypeId
     */
    public MeasuringComponentType_Id getMeasuringComponentTypeId() {
        return measuringComponentTypeId;
    }
    
    /**
     * Sets the measuringComponentTypeId value for this MeasuringComponent.
     * 
     * @param theValue
     */
    public void setMeasuringComponentTypeId(MeasuringComponentType_Id theValue) {
        this.measuringComponentTypeId = theValue;
    }
  
    /**
     * Fetches the associated {@link MeasuringComponentType} based on the measuringComponentTypeId 
     * field value of this DTO.
     * @return The actual {@link MeasuringComponentType} entity.
     */
    public MeasuringComponentType fetchMeasuringComponentType() {
        // Returns null when the type id is absent or null. Otherwise it returns the entity the id
        // resolves to.
        MeasuringComponentType_Id id = this.getMeasuringComponentTypeId();
        if ((id != null) && (!id.isNull())) {
            return (MeasuringComponentType)id.getEntity();
        } else{ 
        	return null;
        }
    }
    // UserId
    /**
     * Gets the userId value for this MeasuringComponent.
     * 
     * @return The userId
     */
    public User_Id getUserId() {
        return userId;
    }
    /**
     * Sets the userId value for this MeasuringComponent.
     * 
     * @param theValue
     */
    public void setUserId(User_Id theValue) {
        this.userId = theValue;
    }
    
    /**
     * Fetches the associated {@link User} based on the userId 
     * field value of this DTO.
     * @return The actual {@link User} entity.
     */
    public User fetchUser() {
        // Same null handling as the other fetch methods: no user id, or a null one, yields null.
        User_Id id = this.getUserId();
        if ((id != null) && (!id.isNull())) {
            return (User)id.getEntity();
        } else{ 
        	return null;
        }
    }
	
    //statusReasonId
    /**
     * statusReason value for this MeasuringComponent.
     * 
     * @return The statusReasonId
     */
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        return statusReasonId;
    }
    /**
     * Sets the statusReasonId value for this MeasuringComponent.
     * 
     * @param theValue
     */
    public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
        this.statusReasonId = theValue;
    }
    /**
     * Fetches the associated {@link BusinessObjectStatusReason} based on the statusReasonId 
     * field value of this DTO.
     * @return The actual {@link BusinessObjectStatusReason} entity.
     */
    public BusinessObjectStatusReason fetchStatusReason() {
    	// Returns null unless a non-null status reason id is set.
    	BusinessObjectStatusReason_Id id = this.getStatusReasonId();
        if ((id != null) && (!id.isNull())) {
            return (BusinessObjectStatusReason)id.getEntity();
        } else{ 
        	return null;
        }
    }
	//deviceConfigurationId
    /**
     * Device Configuration Id value for this MeasuringComponent.
     * 
     * @return The DeviceConfigurationId
     */
    public DeviceConfiguration_Id getDeviceConfigurationId() {
        return deviceConfigurationId;
    }
    /**
     * Sets the DeviceConfigurationId value for this MeasuringComponent.
     * 
     * @param theValue
     */
    public void setDeviceConfigurationId(DeviceConfiguration_Id theValue) {
        this.deviceConfigurationId = theValue;
    }
    /**
     * Fetches the associated {@link DeviceConfiguration} based on the deviceConfigurationId 
     * field value of this DTO.
     * @return The actual {@link DeviceConfiguration} entity.
     */
    public DeviceConfiguration fetchDeviceConfiguration() {
    	// Returns null unless a non-null device configuration id is set. The cast assumes the id
    	// resolves to a DeviceConfiguration.
    	DeviceConfiguration_Id id = this.getDeviceConfigurationId();
        if ((id != null) && (!id.isNull())) {
            return (DeviceConfiguration)id.getEntity();
        } else{ 
        	return null;
        }
    }
    //AttributeValueId
    /**
     * Attribute Value Id value for this MeasuringComponent.
     * 
     * @return The AttributeValueId
     */
    public AttributeValues_Id getAttributeValueId() {
        return attributeValueId;
    }
    /**
     * Sets the AttributeValueId value for this MeasuringComponent.
     * 
     * @param theValue
     */
    public void setAttributeValueId(AttributeValues_Id theValue) {
        this.attributeValueId = theValue;
    }
    /**
     * Fetches the associated {@link AttributeValues} based on the attributeValueId 
     * field value of this DTO.
     * @return The actual {@link AttributeValues} entity.
     */
    public AttributeValues fetchAttributeValue() {
    	// Returns null unless a non-null attribute value id is set.
    	AttributeValues_Id id = this.getAttributeValueId();
        if ((id != null) && (!id.isNull())) {
            return (AttributeValues)id.getEntity();
        } else{ 
        	return null;
        }
    }
    
    //TimeZoneId
    /**
     * TimeZone Id value for this MeasuringComponent.
     * 
     * @return The TimeZoneId
     */
    public TimeZone_Id getTimeZoneId() {
        return timeZoneId;
    }
    /**
     * Sets the TimeZone Id value for this MeasuringComponent.
     * 
     * @param theValue
     */
    public void setTimeZoneId(TimeZone_Id theValue) {
        this.timeZoneId = theValue;
    }
    /**
     * Fetches the associated {@link TimeZone} based on the timeZoneId 
     * field value of this DTO.
     * @return The actual {@link TimeZone} entity.
     */
    public TimeZone fetchTimeZone() {
    	// Returns null unless a non-null time zone id is set.
    	TimeZone_Id id = this.getTimeZoneId();
        if ((id != null) && (!id.isNull())) {
            return (TimeZone)id.getEntity();
        } else{ 
        	return null;
        }
    }
    /**
     * Returns a new entity instance related to this DTO.
     * 
     * @return The entity instance related to this DTO.
     **/
    public MeasuringComponent newEntity()
    {
        // Creates the entity through the base class. The cast assumes the base class builds a
        // MeasuringComponent.
        return (MeasuringComponent)abstractNewEntity();
    }
}
