/*
 * Holds the data of one initial measurement data record: its id, a from/to date-time window,
 * status and status reason, and the text areas for IMD data, pre-VEE, post-VEE, trace and raw
 * data. It also holds archiving fields, references to a business object, measuring component and
 * time zone, two sets and a version number. Every property has a getter and setter that read or
 * replace the field directly, with no copying or validation. The text areas are kept as plain
 * strings, and nothing here parses them.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.timeZone.TimeZone_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

public class InitialMeasurementData_POJO {

	
	/**
	 * The string key whose field size is 14. toString dereferences it, so printing the object
	 * needs a non-null id.
	 */
	private InitialMeasurementData_POJO_Id id;
	private DateTime fromDateTime;
	private DateTime toDateTime;
	private HibernatePOJOLookup dataSource;
	private String status;
	/**
	 * Tagged text stored unparsed. Any reading of single values from it happens elsewhere.
	 */
	private String imdDataArea;
	private DateTime statusDateTime;
	private DateTime creationDateTime;
	private String imdExternalId;
	private String preVeeBOData;
	private String postVeeBOData;
	private String traceBOData;
	private String rawBOData;
	private DateTime lastUpdateDateTime;
	/**
	 * ilmDate, isEligibleForArchiving and retentionPeriod are stored as given; no rule linking
	 * them is enforced here.
	 */
	private Date ilmDate;
	private Bool isEligibleForArchiving;
	private BigInteger retentionPeriod;
	/**
	 * businessObject holds the whole BusinessObject_POJO, while the status reason, measuring
	 * component and time zone are held only as id objects.
	 */
	private BusinessObject_POJO businessObject;
	private BusinessObjectStatusReason_POJO_Id statusReasonId;
	private MeasuringComponent_POJO_Id measuringComponentId;
	private TimeZone_POJO_Id timeZoneId;
	/**
	 * Both raw-typed sets start empty, so the getters return a set until a setter passes something
	 * else. setCharacteristics and setLogs replace the set itself rather than copying into it.
	 */
	private Set characteristics = new HashSet();
	private Set logs = new HashSet();
	/**
	 * The field is public and also exposed through getVersion and setVersion, so it can be changed
	 * either way.
	 */
	public long version;

	
	
	public InitialMeasurementData_POJO_Id getId() {
		return this.id;
	}
	

	public void setId(InitialMeasurementData_POJO_Id newId) {
		this.id = newId;
	}
	
	
	
	
	public DateTime getFromDateTime() {
		return this.fromDateTime;
	}
	

	public void setFromDateTime(DateTime value) {
		this.fromDateTime = value;
	}
	
	
	
	
	public DateTime getToDateTime() {
		return this.toDateTime;
	}
	

	public void setToDateTime(DateTime value) {
		this.toDateTime = value;
	}
	
	
	
	
	public HibernatePOJOLookup getDataSource() {
		return this.dataSource;
	}
	

	public void setDataSource(HibernatePOJOLookup value) {
		this.dataSource = value;
	}
	
	
	
	
	public String getStatus() {
		return this.status;
	}
	

	public void setStatus(String value) {
		this.status = value;
	}
	
	
	
	
	public String getImdDataArea() {
		return this.imdDataArea;
	}
	

	public void setImdDataArea(String value) {
		this.imdDataArea = value;
	}
	
	
	
	
	public DateTime getStatusDateTime() {
		return this.statusDateTime;
	}
	

	public void setStatusDateTime(DateTime value) {
		this.statusDateTime = value;
	}
	
	
	
	
	public DateTime getCreationDateTime() {
		return this.creationDateTime;
	}
	

	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}
	
	
	
	
	public String getImdExternalId() {
		return this.imdExternalId;
	}
	

	public void setImdExternalId(String value) {
		this.imdExternalId = value;
	}
	
	
	
	
	public String getPreVeeBOData() {
		return this.preVeeBOData;
	}
	

	public void setPreVeeBOData(String value) {
		this.preVeeBOData = value;
	}
	
	
	
	
	public String getPostVeeBOData() {
		return this.postVeeBOData;
	}
	

	public void setPostVeeBOData(String value) {
		this.postVeeBOData = value;
	}
	
	
	
	
	public String getTraceBOData() {
		return this.traceBOData;
	}
	

	public void setTraceBOData(String value) {
		this.traceBOData = value;
	}
	
	
	
	
	public String getRawBOData() {
		return this.rawBOData;
	}
	

	public void setRawBOData(String value) {
		this.rawBOData = value;
	}
	
	
	
	
	public DateTime getLastUpdateDateTime() {
		return this.lastUpdateDateTime;
	}
	

	public void setLastUpdateDateTime(DateTime value) {
		this.lastUpdateDateTime = value;
	}
	
	
	
	
	public Date getIlmDate() {
		return this.ilmDate;
	}
	

	public void setIlmDate(Date value) {
		this.ilmDate = value;
	}
	
	
	
	
	public Bool getIsEligibleForArchiving() {
		return this.isEligibleForArchiving;
	}
	

	public void setIsEligibleForArchiving(Bool value) {
		this.isEligibleForArchiving = value;
	}
	
	
	
	
	public BigInteger getRetentionPeriod() {
		return this.retentionPeriod;
	}
	

	public void setRetentionPeriod(BigInteger value) {
		this.retentionPeriod = value;
	}
	
	
	
	
	public BusinessObject_POJO getBusinessObject() {
		return this.businessObject;
	}
	

	public void setBusinessObject(BusinessObject_POJO theValue) {
		this.businessObject = theValue;
	}
	
	
	
	
	public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
		return this.statusReasonId;
	}
	

	public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
		this.statusReasonId = newId;
	}
	
	
	
	
	public MeasuringComponent_POJO_Id getMeasuringComponentId() {
		return this.measuringComponentId;
	}
	

	public void setMeasuringComponentId(MeasuringComponent_POJO_Id newId) {
		this.measuringComponentId = newId;
	}
	
	
	
	
	public TimeZone_POJO_Id getTimeZoneId() {
		return this.timeZoneId;
	}
	

	public void setTimeZoneId(TimeZone_POJO_Id newId) {
		this.timeZoneId = newId;
	}
	
	
	
	

	public Set getCharacteristics() {
		return this.characteristics;
	}

	public void setCharacteristics(Set newSet) {
		this.characteristics = newSet;
	}
	

	
	

	public Set getLogs() {
		return this.logs;
	}

	public void setLogs(Set newSet) {
		this.logs = newSet;
	}
	

	
	

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	

	

	
	/**
	 * Prints only the id, prefixed with 'Entity: '.
	 */
	public String toString() {
		return "Entity: " + id.toString();
	}
}
