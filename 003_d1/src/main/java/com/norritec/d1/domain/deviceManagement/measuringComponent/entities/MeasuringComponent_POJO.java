/*
 * Holds the column values of one measuring component as plain fields with getters and setters, and
 * checks nothing. The fields cover counters and scale values, status and measurement timestamps,
 * references to other records, and sets of child records. The businessObject and
 * measuringComponentType references hold whole objects. The user, status reason, device
 * configuration, attribute value and time zone references hold only id objects, so reaching those
 * records needs a separate lookup by id. Every setter stores the value it is given, null included,
 * and toString is the only method that does more than get or set.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.timeZone.TimeZone_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_POJO;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues_POJO_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_POJO_Id;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

public class MeasuringComponent_POJO {

	/**
	 * Key of this record, a string id wrapped by MeasuringComponent_POJO_Id; toString below
	 * depends on it being set.
	 */
	private MeasuringComponent_POJO_Id id;
	public MeasuringComponent_POJO_Id getId() { return id; }
	public void setId(MeasuringComponent_POJO_Id newId) { id = newId; }

	private String status;
	public String getStatus() { return status; }
	public void setStatus(String value) { status = value; }

	/**
	 * Held as a HibernatePOJOLookup object, unlike status and the reading condition, which are
	 * plain strings.
	 */
	private HibernatePOJOLookup howToUse;
	public HibernatePOJOLookup getHowToUse() { return howToUse; }
	public void setHowToUse(HibernatePOJOLookup value) { howToUse = value; }

	/**
	 * The digit counts are BigInteger, so they cannot overflow the way an int would, but they stay
	 * null until a setter runs.
	 */
	private BigInteger numberOfDigitsLeft;
	public BigInteger getNumberOfDigitsLeft() { return numberOfDigitsLeft; }
	public void setNumberOfDigitsLeft(BigInteger value) { numberOfDigitsLeft = value; }

	private BigInteger numberOfDigitsRight;
	public BigInteger getNumberOfDigitsRight() { return numberOfDigitsRight; }
	public void setNumberOfDigitsRight(BigInteger value) { numberOfDigitsRight = value; }

	/**
	 * This is com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, and so are fullScale and the
	 * reading value; callers must pass the ICU type, because the two classes cannot be used in
	 * place of each other.
	 */
	private BigDecimal measuringComponentMultiplier;
	public BigDecimal getMeasuringComponentMultiplier() { return measuringComponentMultiplier; }
	public void setMeasuringComponentMultiplier(BigDecimal value) { measuringComponentMultiplier = value; }

	private BigInteger readSequence;
	public BigInteger getReadSequence() { return readSequence; }
	public void setReadSequence(BigInteger value) { readSequence = value; }

	private DateTime statusDateTime;
	public DateTime getStatusDateTime() { return statusDateTime; }
	public void setStatusDateTime(DateTime value) { statusDateTime = value; }

	private String businessObjectDataArea;
	public String getBusinessObjectDataArea() { return businessObjectDataArea; }
	public void setBusinessObjectDataArea(String value) { businessObjectDataArea = value; }

	private DateTime creationDateTime;
	public DateTime getCreationDateTime() { return creationDateTime; }
	public void setCreationDateTime(DateTime value) { creationDateTime = value; }

	/**
	 * The four measurement timestamps are separate fields, and nothing here keeps them in order or
	 * in step with the most recent reading value and condition, so callers must update them
	 * together.
	 */
	private DateTime mostRecentMeasurementDateTime;
	public DateTime getMostRecentMeasurementDateTime() { return mostRecentMeasurementDateTime; }
	public void setMostRecentMeasurementDateTime(DateTime value) { mostRecentMeasurementDateTime = value; }

	private BigDecimal fullScale;
	public BigDecimal getFullScale() { return fullScale; }
	public void setFullScale(BigDecimal value) { fullScale = value; }

	private DateTime mostRecentNonEstimatedMeasurementDateTime;
	public DateTime getMostRecentNonEstimatedMeasurementDateTime() { return mostRecentNonEstimatedMeasurementDateTime; }
	public void setMostRecentNonEstimatedMeasurementDateTime(DateTime value) { mostRecentNonEstimatedMeasurementDateTime = value; }

	private DateTime adjustLatestMeasurementDateTime;
	public DateTime getAdjustLatestMeasurementDateTime() { return adjustLatestMeasurementDateTime; }
	public void setAdjustLatestMeasurementDateTime(DateTime value) { adjustLatestMeasurementDateTime = value; }

	private DateTime latestMeasurementDateTime;
	public DateTime getLatestMeasurementDateTime() { return latestMeasurementDateTime; }
	public void setLatestMeasurementDateTime(DateTime value) { latestMeasurementDateTime = value; }

	private String mostRecentMeasurementReadingCondition;
	public String getMostRecentMeasurementReadingCondition() { return mostRecentMeasurementReadingCondition; }
	public void setMostRecentMeasurementReadingCondition(String value) { mostRecentMeasurementReadingCondition = value; }

	private BigDecimal mostRecentMeasurementReadingValue;
	public BigDecimal getMostRecentMeasurementReadingValue() { return mostRecentMeasurementReadingValue; }
	public void setMostRecentMeasurementReadingValue(BigDecimal value) { mostRecentMeasurementReadingValue = value; }

	/**
	 * Reading this gives the business object itself, unlike the id-only references further down,
	 * which must be looked up.
	 */
	private BusinessObject_POJO businessObject;
	public BusinessObject_POJO getBusinessObject() { return businessObject; }
	public void setBusinessObject(BusinessObject_POJO theValue) {
		businessObject = theValue;
	}

	private MeasuringComponentType_POJO measuringComponentType;
	public MeasuringComponentType_POJO getMeasuringComponentType() { return measuringComponentType; }
	public void setMeasuringComponentType(MeasuringComponentType_POJO theValue) {
		measuringComponentType = theValue;
	}

	private User_POJO_Id userId;
	public User_POJO_Id getUserId() { return userId; }
	public void setUserId(User_POJO_Id newId) { userId = newId; }

	private BusinessObjectStatusReason_POJO_Id statusReasonId;
	public BusinessObjectStatusReason_POJO_Id getStatusReasonId() { return statusReasonId; }
	public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) { statusReasonId = newId; }

	private DeviceConfiguration_POJO_Id deviceConfigurationId;
	public DeviceConfiguration_POJO_Id getDeviceConfigurationId() { return deviceConfigurationId; }
	public void setDeviceConfigurationId(DeviceConfiguration_POJO_Id newId) { deviceConfigurationId = newId; }

	private AttributeValues_POJO_Id attributeValueId;
	public AttributeValues_POJO_Id getAttributeValueId() { return attributeValueId; }
	public void setAttributeValueId(AttributeValues_POJO_Id newId) { attributeValueId = newId; }

	private TimeZone_POJO_Id timeZoneId;
	public TimeZone_POJO_Id getTimeZoneId() { return timeZoneId; }
	public void setTimeZoneId(TimeZone_POJO_Id newId) { timeZoneId = newId; }

	/**
	 * Each collection starts as an empty HashSet, so a new instance returns a non-null set. The
	 * raw Set type leaves element types unchecked. A setter replaces the reference with the
	 * caller's own set, or with null.
	 */
	private Set veeGroups = new HashSet();
	public Set getVeeGroups() { return veeGroups; }
	public void setVeeGroups(Set newSet) { veeGroups = newSet; }

	private Set characteristics = new HashSet();
	public Set getCharacteristics() { return characteristics; }
	public void setCharacteristics(Set newSet) { characteristics = newSet; }

	private Set identifiers = new HashSet();
	public Set getIdentifiers() { return identifiers; }
	public void setIdentifiers(Set newSet) { identifiers = newSet; }

	private Set attributes = new HashSet();
	public Set getAttributes() { return attributes; }
	public void setAttributes(Set newSet) { attributes = newSet; }

	private Set logs = new HashSet();
	public Set getLogs() { return logs; }
	public void setLogs(Set newSet) { logs = newSet; }

	private Set relatedMeasuringComponents = new HashSet();
	public Set getRelatedMeasuringComponents() { return relatedMeasuringComponents; }
	public void setRelatedMeasuringComponents(Set newSet) { relatedMeasuringComponents = newSet; }

    public long version;
    public long getVersion() { return version; }
    public void setVersion(long newVersion) { version = newVersion; }

    @Override
    public String toString() {
    	// Requires id to be set, because with a null id the call on id throws
    	// NullPointerException; for an id whose toString gives X, the result is "Entity: X".
    	return "Entity: " + id.toString();
    }
}
