/*
 * Carries a usage group's field values, its key and its version between callers and the entity,
 * and newEntity turns the DTO into a usage group. String fields start empty, and the class field
 * starts as the lookup value for an empty code. The fetch methods turn a stored id into its
 * entity. The two descriptions are length-limited as they are set.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.UsageGroupClassLookup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;

public class UsageGroup_DTO extends AbstractDataTransferObject<UsageGroup>
	implements Versioned {

	private long version;
	private String businessObjectDataArea = "";
	/**
	 * The default class lookup is fetched once for each new DTO.
	 */
	private UsageGroupClassLookup usageGroupClass = (UsageGroupClassLookup) LookupHelper.getLookupInstance(
			UsageGroupClassLookup.class, "");
	private BusinessObject_Id businessObjectId;
	private Division_Id divisionId;
	private String language_description = "";
	private String language_longDescription = "";

	public String entityName() {
		return "usageGroup";
	}

	public UsageGroup_Id getId() {
		return (UsageGroup_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		businessObjectDataArea = value;
	}

	public UsageGroupClassLookup getUsageGroupClass() {
		return usageGroupClass;
	}

	public void setUsageGroupClass(UsageGroupClassLookup value) {
		usageGroupClass = value;
	}

	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}

	public void setBusinessObjectId(BusinessObject_Id theValue) {
		businessObjectId = theValue;
	}

	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();
		// Returns null both when no id is set and when the id is the null id, so a caller gets an
		// entity only for a real reference.
		if ((id != null) && (!id.isNull())) {
			return (BusinessObject) id.getEntity();
		}
		return null;
	}

	public Division_Id getDivisionId() {
		return divisionId;
	}

	public void setDivisionId(Division_Id theValue) {
		divisionId = theValue;
	}

	public Division fetchDivision() {
		Division_Id id = getDivisionId();
		// Same null handling as fetchBusinessObject.
		if ((id != null) && (!id.isNull())) {
			return (Division) id.getEntity();
		}
		return null;
	}

	public String getLanguageDescription() {
		return language_description;
	}

	public void setLanguageDescription(String value) {
		// Passes the value through modifyVarCharString with the field name and a 100-character
		// limit; the long description uses 4000.
		language_description = modifyVarCharString("language_description", value, 100);
	}

	public String getLanguageLongDescription() {
		return language_longDescription;
	}

	public void setLanguageLongDescription(String value) {
		language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
	}

	public UsageGroup newEntity() {
		return (UsageGroup) abstractNewEntity();
	}
}
