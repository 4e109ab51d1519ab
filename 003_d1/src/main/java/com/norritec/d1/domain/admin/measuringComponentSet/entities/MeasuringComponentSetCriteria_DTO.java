/*
 * Data holder for a criteria row that is used to create or update the entity. Text fields start as
 * empty strings, the XML data area starts as null, and the criteria type starts as the lookup
 * instance for an empty code. Three setters, for sourceType, value and criteriaName, pass their
 * input through modifyVarCharString with a limit of 254. That is the same figure given for those
 * columns in the entity's property metadata. The other setters store their input as given.
 * newEntity turns the DTO's contents into a new entity.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.CriteriaTypeLookup;

import org.w3c.dom.Document;

public class MeasuringComponentSetCriteria_DTO extends AbstractDataTransferObject<MeasuringComponentSetCriteria>
implements Versioned{
	public String entityName() {
		return "measuringComponentSetCriteria";
	}

	public MeasuringComponentSetCriteria_Id getId() {
		return (MeasuringComponentSetCriteria_Id) super.getAbstractId();
	}

	// ATTRIBUTES
	
	private long version;
	
    /**
     * The initial lookup instance is obtained from LookupHelper for the criteria type class with
     * an empty code.
     */
    private CriteriaTypeLookup criteriaType = (CriteriaTypeLookup) LookupHelper.getLookupInstance(CriteriaTypeLookup.class, "");	
    
	private String sourceType="";
	
	private Document businessObjectXMLDataArea = null;
	
	private String sourceEntity = "";
	
	private String value = "";
	
	private String criteriaName = "";
	
	private String column = "";
	
	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}
	
	public CriteriaTypeLookup getCriteriaType() {
		return criteriaType;
	}

	public void setCriteriaType(CriteriaTypeLookup value) {
		this.criteriaType = value;
	}
	
	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String value) {
		// The field name and the 254 limit are passed to modifyVarCharString, and its result is
		// what gets stored.
		this.sourceType = modifyVarCharString("sourceType",value, 254);
	}
	
	public Document getBusinessObjectXMLDataArea() {
		return businessObjectXMLDataArea;
	}

	public void setBusinessObjectXMLDataArea(Document value) {
		this.businessObjectXMLDataArea = value;
	}
	
	public String getSourceEntity() {
		return sourceEntity;
	}

	public void setSourceEntity(String value) {
		this.sourceEntity = value;
	}
	
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = modifyVarCharString("value", value, 254);
	}
	public String getCriteriaName() {
		return criteriaName;
	}

	public void setCriteriaName(String value) {
		this.criteriaName = modifyVarCharString("criteriaName",value, 254);
	}
	
	public String getColumn() {
		return column;
	}

	public void setColumn(String value) {
		this.column = value;
	}
	
    /**
     * Creates a new Entity and initializes it with the fields from the DTO.
     * @return A new Entity.
     */
    public MeasuringComponentSetCriteria newEntity() {
        // Delegates to the base class and casts the result to the criteria entity type.
        return (MeasuringComponentSetCriteria) abstractNewEntity();
    }


}
