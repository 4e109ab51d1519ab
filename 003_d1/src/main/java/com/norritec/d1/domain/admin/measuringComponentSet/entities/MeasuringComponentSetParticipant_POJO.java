/*
 * Plain holder mirroring the participant row for Hibernate mapping: composite key, XML data area,
 * identifier value, the two lookups as HibernatePOJOLookup, the measuring component reference by
 * its POJO id, and a version. Its accessors store and return values without checks, unlike the
 * DTO, whose setIdValue passes the value through modifyVarCharString with a limit of 120.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id;

import org.w3c.dom.Document;

public class MeasuringComponentSetParticipant_POJO {

	private MeasuringComponentSetParticipant_POJO_Id id;

	private Document businessObjectXMLDataArea;

	private String idValue;

	private HibernatePOJOLookup measuringComponentIdentifierType;

	private HibernatePOJOLookup initiatedMCSet;

	private MeasuringComponent_POJO_Id measuringComponentId;

	
	/**
	 * Public field that is also exposed through getVersion and setVersion.
	 */
	public long version;	/*
	 * D1_MEASR_COMP_SET_PARTICIPANT
	 */

	public MeasuringComponentSetParticipant_POJO_Id getId() {
		return id;
	}

	public void setId(
	
	MeasuringComponentSetParticipant_POJO_Id newId) {
		this.id = newId;
	}

	public Document getBusinessObjectXMLDataArea() {
		return this.businessObjectXMLDataArea;
	}
	
	public void setBusinessObjectXMLDataArea(Document value) {
		this.businessObjectXMLDataArea = value;
	}

	public String getIdValue() {
		return this.idValue;
	}
	
	public void setIdValue(String value) {
		this.idValue = value;
	}

	public HibernatePOJOLookup getMeasuringComponentIdentifierType() {
		return this.measuringComponentIdentifierType;
	}
	
	public void setMeasuringComponentIdentifierType(HibernatePOJOLookup value) {
		this.measuringComponentIdentifierType = value;
	}

	public HibernatePOJOLookup getInitiatedMCSet() {
		return this.initiatedMCSet;
	}
	
	public void setInitiatedMCSet(HibernatePOJOLookup value) {
		this.initiatedMCSet = value;
	}

	public MeasuringComponent_POJO_Id getMeasuringComponentId() {
		return this.measuringComponentId;
	}

	public void setMeasuringComponentId(
		MeasuringComponent_POJO_Id newId) {
		this.measuringComponentId = newId;
	}

	
	public long getVersion() {
		return this.version;
	}
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String toString() {
		// Requires a non-null id; with none, the call throws NullPointerException.
		return "Entity: " +id.toString();
	}
}
