/*
 * Detached carrier for a settlement unit's values: the version, the business object XML data area,
 * four foreign-key ids and two language texts. Each id has a fetch method that turns it into the
 * referenced entity. Both text setters pass their input through modifyVarCharString with a length
 * limit, and newEntity builds an entity from this DTO through the base class.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;

import org.w3c.dom.Document;

@SuppressWarnings("serial")
public class SettlementUnit_DTO extends AbstractDataTransferObject<SettlementUnit> implements
		Versioned {
	private long version;
	private Document businessObjectXMLDataArea = null;

	/**
	 * The four ids are stored as given, and the fetch methods resolve them only when called.
	 */
	private BusinessObject_Id businessObjectId;
	private BusinessObject_Id settUnitDimensionsBusinessObjectId;
	private Division_Id divisionId;
	private AttributeGroup_Id attributeGroupTypeId;
	/**
	 * Both texts start as empty strings, so their getters return non-null values until a setter
	 * replaces them.
	 */
	private String language_description = "";
	private String language_longDescription = "";

	public String entityName() {
		return "settlementUnit";
	}

	@SuppressWarnings("unchecked")
	public SettlementUnit_Id getId() {
		return (SettlementUnit_Id) getAbstractId();
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public Document getBusinessObjectXMLDataArea() {
		return this.businessObjectXMLDataArea;
	}

	public void setBusinessObjectXMLDataArea(Document value) {
		this.businessObjectXMLDataArea = value;
	}

	public BusinessObject_Id getBusinessObjectId() {
		return this.businessObjectId;
	}

	@SuppressWarnings("unchecked")
	public void setBusinessObjectId(BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	}

	/**
	 * Returns null when the id is unset or reports isNull, and otherwise resolves the entity
	 * through getEntity; the other three fetch methods follow the same rule.
	 */
	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();
		if ((id == null) || (id.isNull())) {
			return (BusinessObject) null;
		}
		return (BusinessObject) id.getEntity();
	}

	public BusinessObject_Id getSettUnitDimensionsBusinessObjectId() {
		return this.settUnitDimensionsBusinessObjectId;
	}

	@SuppressWarnings("unchecked")
	public void setSettUnitDimensionsBusinessObjectId(BusinessObject_Id theValue) {
		this.settUnitDimensionsBusinessObjectId = theValue;
	}

	public BusinessObject fetchSettUnitDimensionsBusinessObject() {
		BusinessObject_Id id = getSettUnitDimensionsBusinessObjectId();
		if ((id == null) || (id.isNull())) {
			return (BusinessObject) null;
		}
		return (BusinessObject) id.getEntity();
	}

	public Division_Id getDivisionId() {
		return this.divisionId;
	}

	@SuppressWarnings("unchecked")
	public void setDivisionId(Division_Id theValue) {
		this.divisionId = theValue;
	}

	public Division fetchDivision() {
		Division_Id id = getDivisionId();
		if ((id == null) || (id.isNull())) {
			return (Division) null;
		}
		return (Division) id.getEntity();
	}

	public AttributeGroup_Id getAttributeGroupTypeId() {
		return this.attributeGroupTypeId;
	}

	@SuppressWarnings("unchecked")
	public void setAttributeGroupTypeId(AttributeGroup_Id theValue) {
		this.attributeGroupTypeId = theValue;
	}

	public AttributeGroup fetchAttributeGroupType() {
		AttributeGroup_Id id = getAttributeGroupTypeId();
		if ((id == null) || (id.isNull())) {
			return (AttributeGroup) null;
		}
		return (AttributeGroup) id.getEntity();
	}

	public String getLanguageDescription() {
		return this.language_description;
	}

	public void setLanguageDescription(String value) {
		// Stores whatever modifyVarCharString returns for this field name with a limit of 100.
		this.language_description = modifyVarCharString("language_description", value, 100);
	}

	public String getLanguageLongDescription() {
		return this.language_longDescription;
	}

	public void setLanguageLongDescription(String value) {
		// Same treatment as the short description, with a limit of 4000.
		this.language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
	}

	/**
	 * Delegates to abstractNewEntity and casts the result to SettlementUnit.
	 */
	public SettlementUnit newEntity() {
		return (SettlementUnit) abstractNewEntity();
	}
}
