/*
 * Carries the field values of a D1AdminRule between callers and the entity. newEntity builds the
 * entity from the values held here, and getId returns the key held by the superclass. Strings
 * start empty, dates start null, and the rule type starts as the lookup instance for an empty
 * value. The business object is referenced only by id and resolved on demand through
 * fetchBusinessObject. Both language descriptions pass through modifyVarCharString, with limits of
 * 100 and 4000.
 */
package com.norritec.d1.domain.admin.rule.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.RuleTypeLookup;

public class D1AdminRule_DTO
extends AbstractDataTransferObject<D1AdminRule>
implements 
	Versioned {

	/**
	 * Row version exposed through Versioned; it starts at 0 until setVersion is called.
	 */
	private long version;
	
	private Date effectiveDate = null;
	private String status = "";
	private String businessObjectDataArea = "";
	private Date expirationDate = null;
	
	private RuleTypeLookup ruleType = (RuleTypeLookup) LookupHelper.getLookupInstance(RuleTypeLookup.class, "" );
	private BusinessObject_Id	businessObjectId;

	private String language_description = "";
	private String language_longDescription = "";

	@Override
	public String entityName() {
		return "d1AdminRule";
	}
	
	/**
	 * <p>
	 * Identifier for this business object.
	 * </p>
	 */
	public D1AdminRule_Id getId() {
		return (D1AdminRule_Id) getAbstractId();
	}

	public long getVersion() {return version;}
	
	public void setVersion(long newVersion) {version = newVersion;}

	public Date getEffectiveDate() {
		return this.effectiveDate;
	}

	public void setEffectiveDate(Date value) {
		this.effectiveDate = value;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public String getBusinessObjectDataArea() {
		return this.businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	public Date getExpirationDate() {
		return this.expirationDate;
	}

	public void setExpirationDate(Date value) {
		this.expirationDate = value;
	}

	public RuleTypeLookup getRuleType() {
		return this.ruleType;
	}

	public void setRuleType(RuleTypeLookup value) {
		this.ruleType = value;
	}

	public BusinessObject_Id getBusinessObjectId(){
		return this.businessObjectId;
	}
	
	public void setBusinessObjectId(BusinessObject_Id theValue){
		this.businessObjectId = theValue;
	}

	/**
	 * Returns null when no business object id is set or the id reports isNull(); otherwise it
	 * resolves the entity from the id.
	 */
	public BusinessObject fetchBusinessObject() {
		
		BusinessObject_Id id = getBusinessObjectId();
		if (id == null || id.isNull()) {
			return null;
		}
		return (BusinessObject) id.getEntity();
	}



	public String getLanguageDescription() {
		return language_description;
	}

	public void setLanguageDescription(String value) {
		// The stored value is whatever modifyVarCharString returns for this field name and a limit
		// of 100, not the raw argument.
		language_description = modifyVarCharString("language_description", value, 100);
	}

	public String getLanguageLongDescription() {
		return language_longDescription;
	}

	public void setLanguageLongDescription(String value) {
		// Same handling as the short description, but with a limit of 4000.
		language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
	}


	@Override
	public D1AdminRule newEntity() {
		return (D1AdminRule) abstractNewEntity();
	}
}
