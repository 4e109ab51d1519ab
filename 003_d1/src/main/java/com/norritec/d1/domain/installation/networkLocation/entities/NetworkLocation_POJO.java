/*
 * Plain mutable holder for a network location's persisted values: its key, status, four date
 * times, data area, the business object and facility as POJOs, the status reason as an id only,
 * four child sets and a version counter. Every getter and setter reads or writes its field
 * directly with no checks, so nulls and any values pass through unchanged. The four child sets
 * start as empty HashSets, so their getters return an empty set, not null, until a setter replaces
 * them.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.d1.domain.installation.facility.entities.Facility_POJO;

import java.util.HashSet;

public class NetworkLocation_POJO {
	/**
	 Unique identifier for an instance.
	*/
	private NetworkLocation_POJO_Id id;
	/**
	 Status of the business object.
	*/
	private String status;
	/**
	 Start date time
	*/
	private DateTime startDateTime;
	/**
	 End date time
	*/
	private DateTime endDateTime;
	/**
	 Creation date time
	*/
	private DateTime creationDateTime;
	/**
	 Status date time
	*/
	private DateTime statusDateTime;
	/**
	 Network location data area.
	*/
	private java.lang.String networkLocationDataArea;
	/**
	 Business object of the network location.
	*/
	private BusinessObject_POJO businessObject;
	/**
	 Facility to which the network location is relative.
	*/
	private Facility_POJO facility;
	/**
	 Business Object Status Reason
	*/
	private BusinessObjectStatusReason_POJO_Id statusReasonId;
	/**
	 Characteristics of the network location.
	*/
	private java.util.Set characteristics = new HashSet();
	/**
	 Identifiers of the network location.
	*/
	private java.util.Set identifiers = new HashSet();
	/**
	 Network nodes of the network location.
	*/
	private java.util.Set networkNodes = new HashSet();
	/**
	 Log records of the network location.
	*/
	private java.util.Set logs = new HashSet();
	/**
	 DB-level optimistic locking counter.
	*/
	public long version;
	// END OF MEMBERS


	public NetworkLocation_POJO_Id getId() {
		return this.id;
	}

	/**
	 * The id has no default; until it is set, toString cannot run, because it calls id.toString()
	 * on a null reference.
	 */
	public void setId(NetworkLocation_POJO_Id newId) {
		this.id = newId;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public DateTime getStartDateTime() {
		return this.startDateTime;
	}

	public void setStartDateTime(DateTime value) {
		this.startDateTime = value;
	}

	public DateTime getEndDateTime() {
		return this.endDateTime;
	}

	public void setEndDateTime(DateTime value) {
		this.endDateTime = value;
	}

	public DateTime getCreationDateTime() {
		return this.creationDateTime;
	}

	public void setCreationDateTime(DateTime value) {
		this.creationDateTime = value;
	}

	public DateTime getStatusDateTime() {
		return this.statusDateTime;
	}

	public void setStatusDateTime(DateTime value) {
		this.statusDateTime = value;
	}

	public java.lang.String getNetworkLocationDataArea() {
		return this.networkLocationDataArea;
	}

	public void setNetworkLocationDataArea(java.lang.String value) {
		this.networkLocationDataArea = value;
	}

	public BusinessObject_POJO getBusinessObject() {
		return this.businessObject;
	}

	public void setBusinessObject(BusinessObject_POJO theValue) {
		this.businessObject = theValue;
	}

	public Facility_POJO getFacility() {
		return this.facility;
	}

	public void setFacility(Facility_POJO theValue) {
		this.facility = theValue;
	}

	/**
	 * Unlike the business object and facility, which are held as POJOs, the status reason is kept
	 * only as its key.
	 */
	public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
		return this.statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
		this.statusReasonId = newId;
	}

	public java.util.Set getCharacteristics() {
		return this.characteristics;
	}

	/**
	 * Stores the given set reference itself, so later changes to that set show through
	 * getCharacteristics, and passing null makes the getter return null instead of the initial
	 * empty set.
	 */
	public void setCharacteristics(java.util.Set newSet) {
		this.characteristics = newSet;
	}

	public java.util.Set getIdentifiers() {
		return this.identifiers;
	}

	public void setIdentifiers(java.util.Set newSet) {
		this.identifiers = newSet;
	}

	public java.util.Set getNetworkNodes() {
		return this.networkNodes;
	}

	public void setNetworkNodes(java.util.Set newSet) {
		this.networkNodes = newSet;
	}

	public java.util.Set getLogs() {
		return this.logs;
	}

	public void setLogs(java.util.Set newSet) {
		this.logs = newSet;
	}

	public long getVersion() {
		return this.version;
	}

	/**
	 * The version field is public, so code can also change it directly without going through this
	 * setter.
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String toString() {
		return "Entity: " + id.toString();
	}

}
