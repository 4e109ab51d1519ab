/*
 * Mapping holder for one participant row. It keeps the same values as the DTO, but holds both
 * lookups as HibernatePOJOLookup and the key as the POJO composite id. Every getter and setter
 * reads or writes its field directly, with no checks.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

public class MeasuringComponentSetParticipant_POJO {
	private MeasuringComponentSetParticipant_POJO_Id id;
	private org.w3c.dom.Document businessObjectXMLDataArea;
	private String idValue;
	private HibernatePOJOLookup initiatedMCSet;
	private java.math.BigInteger sequence;
	private HibernatePOJOLookup measuringComponentIdentifierType;
	/**
	 * Public, unlike the other fields, so it can be read or written directly as well as through
	 * getVersion and setVersion.
	 */
	public long version;
	public MeasuringComponentSetParticipant_POJO_Id getId() {
		return id;
	}
	public void setId(MeasuringComponentSetParticipant_POJO_Id newId) {
		id = newId;
	}
	public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
		return businessObjectXMLDataArea;
	}
	public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
		businessObjectXMLDataArea = value;
	}
	public String getIdValue() {
		return idValue;
	}
	public void setIdValue(String value) {
		idValue = value;
	}
	public HibernatePOJOLookup getInitiatedMCSet() {
		return initiatedMCSet;
	}
	public void setInitiatedMCSet(HibernatePOJOLookup value) {
		initiatedMCSet = value;
	}
	public java.math.BigInteger getSequence() {
		return sequence;
	}
	public void setSequence(java.math.BigInteger value) {
		sequence = value;
	}
	public HibernatePOJOLookup getMeasuringComponentIdentifierType() {
		return measuringComponentIdentifierType;
	}
	public void setMeasuringComponentIdentifierType(HibernatePOJOLookup value) {
		measuringComponentIdentifierType = value;
	}
	public long getVersion() {
		return version;
	}
	public void setVersion( long newVersion ) {
		version = newVersion;
	}
	@Override
	public String toString() {
		return "Entity: " + id.toString();
	}
}
