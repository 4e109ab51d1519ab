package com.norritec.d1.domain.admin.exceptionType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ReportingCategoryLookup;

/**
 * Exception Type
 */

public class ExceptionType_DTO extends AbstractDataTransferObject<ExceptionType> implements Versioned{

	// ===============================================================================================================================
	// ===============================================================================================================================
	// Private members
	// ===============================================================================================================================
	private long version;
	/**
	 * The strings start as "" rather than null, so their getters return an empty string until a
	 * setter runs.
	 */
	private String businessObjectDataArea 		= "";
	/**
	 * The reporting category starts as the lookup instance for the blank value, not null.
	 */
	private ReportingCategoryLookup reportingCategory 	= (ReportingCategoryLookup) LookupHelper.getLookupInstance(ReportingCategoryLookup.class, "");
	/**
	 * The two BO ids have no default and may be null. The fetch methods below treat a null id and
	 * an id whose isNull() is true alike.
	 */
	private BusinessObject_Id businessObjectId;
	private BusinessObject_Id relatedTransactionBOId;
	private String language_description 		= "";

	// ===============================================================================================================================
	// ===============================================================================================================================
	// Public members
	// ===============================================================================================================================

	public String entityName() {
		return "exceptionType";
	}

	public ExceptionType_Id getId() {
		return (ExceptionType_Id) getAbstractId();
	}
	
	/**
	 * Get the version number for the code table record.
	 * 
	 * @return
	 */
	public long getVersion() {
		return this.version;
	}
	
	/**
	 * Set the new version number for the code table.
	 * 
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Get the business object data area.
	 * 
	 * @return
	 */
	public String getBusinessObjectDataArea() {
		return this.businessObjectDataArea;
	}

	/**
	 * Set the business object data area.
	 * 
	 */
	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}
	
	/**
	 * Get the Reporting Category instance.
	 * 
	 * @return
	 */
	public ReportingCategoryLookup getReportingCategory() {
		return reportingCategory;
	}
	/**
	 * Set the Reporting Category instance.
	 * 
	 */
	public void setReportingCategory(ReportingCategoryLookup value) {
		reportingCategory = value;
	}

	/**
	 * Get the business object ID: Business Object.
	 * 
	 * @return
	 */
	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}
	
	/**
	 * Set the business object ID: Business Object. 
	 * @param theValue
	 */
	public void setBusinessObjectId(BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	}
	
	/**
	 * Gets the business object from database.
	 * @return
	 */
	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = this.getBusinessObjectId();
		// Returns null when no BO is set; getEntity is called only for a non-empty id.
		if (id != null && !id.isNull()) {
			return (BusinessObject) id.getEntity();
		}
		return null;
	}
	
	/**
	 * Get the business object ID: Related Transaction BO.
	 * 
	 * @return
	 */
	public BusinessObject_Id getRelatedTransactionBOId() {
		return relatedTransactionBOId;
	}
	
	/**
	 * Set the business object ID: Related Transaction BO. 
	 * @param theValue
	 */
	public void setRelatedTransactionBOId(BusinessObject_Id theValue) {
		this.relatedTransactionBOId = theValue;
	}
	
	/**
	 * Gets the business object from database.
	 * @return
	 */
	public BusinessObject fetchRelatedTransactionBO() {
		BusinessObject_Id id = this.getRelatedTransactionBOId();
		if (id != null && !id.isNull()) {
			return (BusinessObject) id.getEntity();
		}
		return null;
	}
	
	/**
	 * Get the language dependent description.
	 * 
	 * @return
	 */
	public String getLanguageDescription() {
		return this.language_description;
	}
	
	/**
	 * Set the language dependent description.
	 * 
	 */
	public void setLanguageDescription(String value) {
		// Only this setter passes its value through modifyVarCharString with a limit of 100,
		// matching the DESCR100 field. The other setters store their value unchanged, null
		// included.
		language_description = modifyVarCharString("language_description", value, 100);
	}
	
	public ExceptionType newEntity() {
		return (ExceptionType) abstractNewEntity();
	}
}
