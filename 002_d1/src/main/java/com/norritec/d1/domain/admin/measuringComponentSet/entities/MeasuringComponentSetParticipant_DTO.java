/*
 * Carries a detached copy of one measuring component set participant's values: version, XML data
 * area, id value, two lookups and a sequence. Per's getDTO fills one field by field. Per's
 * setAbstractDTOValues reads one back into the entity's fields. newEntity turns a DTO into an
 * entity through the inherited helper.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.LookupHelper;

public class MeasuringComponentSetParticipant_DTO extends com.norritec.base.support.impl.AbstractDataTransferObject<MeasuringComponentSetParticipant> implements com.norritec.base.api.Versioned {
	private long version;
	private org.w3c.dom.Document businessObjectXMLDataArea = null;
	private String idValue = "";
	/**
	 * Starts as the instance that LookupHelper.getLookupInstance returns for this lookup class
	 * with an empty code. The identifier type lookup below is set up the same way.
	 */
	private com.norritec.d1.api.lookup.InitiatedMCSetLookup initiatedMCSet = (com.norritec.d1.api.lookup.InitiatedMCSetLookup)LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.InitiatedMCSetLookup.class, "");
	/**
	 * Starts at zero rather than null, so a new DTO has a numeric sequence before one is set.
	 */
	private java.math.BigInteger sequence = java.math.BigInteger.ZERO;
	private com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup measuringComponentIdentifierType = (com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup)LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup.class, "");
	public String entityName() {
		return "measuringComponentSetParticipant";
	}
	@Override
	public MeasuringComponentSetParticipant_Id getId() {
		return (MeasuringComponentSetParticipant_Id) getAbstractId();
	}
	public long getVersion() {
		return version;
	}
	public void setVersion( long newVersion ) {
		version = newVersion;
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
		// Unlike the other setters, this one does not store the value as given. It passes the
		// value through the inherited modifyVarCharString with the field name and a length of 120.
		idValue = modifyVarCharString("idValue", value, 120);
	}
	public com.norritec.d1.api.lookup.InitiatedMCSetLookup getInitiatedMCSet() {
		return initiatedMCSet;
	}
	public void setInitiatedMCSet(com.norritec.d1.api.lookup.InitiatedMCSetLookup value) {
		initiatedMCSet = value;
	}
	public java.math.BigInteger getSequence() {
		return sequence;
	}
	public void setSequence(java.math.BigInteger value) {
		sequence = value;
	}
	public com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup getMeasuringComponentIdentifierType() {
		return measuringComponentIdentifierType;
	}
	public void setMeasuringComponentIdentifierType(com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup value) {
		measuringComponentIdentifierType = value;
	}
	@Override
	public MeasuringComponentSetParticipant newEntity() {
			return (MeasuringComponentSetParticipant) abstractNewEntity();
	}
}
