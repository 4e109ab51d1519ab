package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.InitiatedMCSetLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import org.w3c.dom.Document;

/**
 * Detached copy of a participant's fields, used to create or update the entity.
 */
public class MeasuringComponentSetParticipant_DTO extends
		AbstractDataTransferObject<MeasuringComponentSetParticipant>
		implements Versioned{
	/**
	 * Defaults to 0 until setVersion is called.
	 */
	private long version;

	private Document businessObjectXMLDataArea = null;

	/**
	 * Starts as an empty string, not null, so getIdValue returns non-null until a null is set
	 * explicitly.
	 */
	private String idValue = "";

	/**
	 * Both lookups start as the blank-code instance rather than null.
	 */
	private MeasuringComponentIdentifierTypeLookup measuringComponentIdentifierType = (MeasuringComponentIdentifierTypeLookup) LookupHelper.getLookupInstance(MeasuringComponentIdentifierTypeLookup.class, "");

	private InitiatedMCSetLookup initiatedMCSet = (InitiatedMCSetLookup) LookupHelper.getLookupInstance(InitiatedMCSetLookup.class, "");

	private MeasuringComponent_Id measuringComponentId;



	/**
	 * <p>Constructs a new instance of MeasuringComponentSetParticipant_DTO.</p>
	 */
	public MeasuringComponentSetParticipant_DTO() {
		super();
	}

	public String entityName() {
		return "measuringComponentSetParticipant";
	}

	/**
	 * <p>Get the value of the field ID.</p>
	 *
	 * @return the id, the <code>MeasuringComponentSetParticipant_Id</code> instance.
	 */
	public MeasuringComponentSetParticipant_Id getId() {
		// The id is held by the superclass. Only the cast happens here.
		return (MeasuringComponentSetParticipant_Id) getAbstractId();
	}

	/*
	 * @see com.norritec.base.api.Versioned#getVersion()
	 */
	public long getVersion() {
		return version;
	}

	/*
	 * @see com.norritec.base.api.Versioned#setVersion(long)
	 */
	public void setVersion(long newVersion) {
		version = newVersion;
	}

	/**
	 * <p>Get the value of the field BO_XML_DATA_AREA.</p>
	 *
	 * @return the businessObjectXMLDataArea, the <code>Document</code> instance.
	 */
	 public Document getBusinessObjectXMLDataArea() {
	 	return businessObjectXMLDataArea;
	}

	 /**
	 * <p>Set the value of the field BO_XML_DATA_AREA.</p>
	 *
	 * @param value to set, the <code>Document</code> instance.
	 */
	public void setBusinessObjectXMLDataArea(Document value) {
		businessObjectXMLDataArea = value;
	}

	/**
	 * <p>Get the value of the field ID_VALUE.</p>
	 *
	 * @return the idValue, the <code>String</code> instance.
	 */
	public String getIdValue() {
		return idValue;
	}

	/**
	 * <p>Set the value of the field ID_VALUE.</p>
	 *
	 * @param value to set, the <code>String</code> instance.
	 */
	public void setIdValue(String value) {
		// modifyVarCharString receives the limit of 120, the same length declared for the idValue
		// property.
		this.idValue = modifyVarCharString("idValue", value, 120);
	}

	/**
	 * <p>Get the value of the field MC_ID_TYPE_FLG.</p>
	 *
	 * @return the measuringComponentIdentifierType, the <code>MeasuringComponentIdentifierTypeLookup</code> instance.
	 */
	public MeasuringComponentIdentifierTypeLookup getMeasuringComponentIdentifierType() {
		return measuringComponentIdentifierType;
	}

	/**
	 * <p>Set the value of the field MC_ID_TYPE_FLG.</p>
	 *
	 * @param value to set, the <code>MeasuringComponentIdentifierTypeLookup</code> instance.
	 */
	public void setMeasuringComponentIdentifierType(MeasuringComponentIdentifierTypeLookup value) {
		// No check is made here. A null value replaces the blank default.
		measuringComponentIdentifierType = value;
	}

	/**
	 * <p>Get the value of the field INITIATED_BY_MC_SET_FLG.</p>
	 *
	 * @return the initiatedMCSet, the <code>InitiatedMCSetLookup</code> instance.
	 */
	public InitiatedMCSetLookup getInitiatedMCSet() {
		return initiatedMCSet;
	}

	/**
	 * <p>Set the value of the field INITIATED_BY_MC_SET_FLG.</p>
	 *
	 * @param value to set, the <code>InitiatedMCSetLookup</code> instance.
	 */
	public void setInitiatedMCSet(InitiatedMCSetLookup value) {
		initiatedMCSet = value;
	}

	public MeasuringComponent_Id getMeasuringComponentId(){
		return this.measuringComponentId;
	}

	/**
	 * <p>Set the value of the field measuringComponentId.</p>
	 *
	 * @param theValue  the Id of the referenced Measuring Component
	 */
	public void setMeasuringComponentId(MeasuringComponent_Id theValue){
		 this.measuringComponentId = theValue;
	}

	/**
	 * <p>Get the entity whose id is the measuringComponentId field, this value may be null.</p>
	 *
	 * @return MeasuringComponent The Entity that the stored ID refers to, this may be null.
	 */
	public MeasuringComponent fetchMeasuringComponent(){
		// Returns null both for a missing id and for an id whose isNull() is true, so callers need
		// only a single null check.
		MeasuringComponent_Id id = getMeasuringComponentId();
		if (id != null && !id.isNull())
			return (MeasuringComponent) id.getEntity();
		else
			return null;
	}




	/**
	 * <p>Method that's used for creating an entity from this DTO.</p>
	 *
	 * @return MeasuringComponentSetParticipant
	 */
	public MeasuringComponentSetParticipant newEntity() {
		// Builds the entity from this DTO's current field values.
		return (MeasuringComponentSetParticipant) super.abstractNewEntity();
	}
}
