/*
 * Holds the editable values of a device event type before they are applied to the entity. The
 * constructor sets every string field to an empty string and both lookups to instances made from
 * an empty code, so only the version and the two business object ids start at their Java defaults.
 * The name, category and description setters pass values through the base class's
 * modifyVarCharString with a field name and a maximum length. The fetch methods turn an id into
 * its entity, returning null when the id is absent.
 */
package com.norritec.d1.domain.admin.deviceEventType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.DeviceEventTypeStatusLookup;
import com.norritec.d1.api.lookup.ReportingCategoryLookup;

public class DeviceEventType_DTO extends 
		AbstractDataTransferObject<DeviceEventType> implements Versioned {
		
	/**
	 * A long, so it starts at 0 until setVersion is called.
	 */
	private long version;
	private DeviceEventTypeStatusLookup deviceEventTypeStatus;
	private String standardEventName;
	private String deviceEventCategory;
	private ReportingCategoryLookup reportingCategory;
	private String businessObjectDataArea;
	private BusinessObject_Id relatedTransactionBOId;
	private BusinessObject_Id businessObjectId;
	private String language_description;
	
	
	public DeviceEventType_DTO() {
		deviceEventTypeStatus = LookupHelper.getLookupInstance( DeviceEventTypeStatusLookup.class, "" );
		standardEventName = "";
		deviceEventCategory = "";
		reportingCategory = LookupHelper.getLookupInstance( ReportingCategoryLookup.class, "" );
		businessObjectDataArea = "";
		language_description = "";
	}
	@Override
	public String entityName() {
		return "deviceEventType";
	}
	
	@Override
	public DeviceEventType_Id getId() {
		// Casts the base class's untyped id to DeviceEventType_Id.
		return (DeviceEventType_Id)getAbstractId();
	}

	/**
	 * Version
	 */
	public long getVersion() {
		return version;
	} 
	
	/**
	 * Version
	 */
	public void setVersion(long newVersion) {
		version = newVersion;
	} 
                
	/**
	 * Device Event Type Status
	 */
	public DeviceEventTypeStatusLookup getDeviceEventTypeStatus() {
		return deviceEventTypeStatus;
	} 
	
	/**
	 * Device Event Type Status
	 */
	public void setDeviceEventTypeStatus(DeviceEventTypeStatusLookup value) {
		this.deviceEventTypeStatus = value;
	} 
        
	
		/**
	 * Standard Event Name
	 */
	public String getStandardEventName() {
		return standardEventName;
	} 
	
	/**
	 * Standard Event Name
	 */
	public void setStandardEventName(String value) { 
		// Not stored directly: the value goes through modifyVarCharString with its field name and
		// a 254-character limit, and whatever that returns is kept.
		this.standardEventName = modifyVarCharString("standardEventName", value, 254);
	}
        
	
		/**
	 * Device Event Category
	 */
	public String getDeviceEventCategory() {
		return deviceEventCategory;
	} 
	
	/**
	 * Device Event Category
	 */
	public void setDeviceEventCategory(String value) { 
		this.deviceEventCategory = modifyVarCharString("deviceEventCategory", value, 254);
	}
        
	
		/**
	 * Reporting Category
	 */
	public ReportingCategoryLookup getReportingCategory() {
		return reportingCategory;
	} 
	
	/**
	 * Reporting Category
	 */
	public void setReportingCategory(ReportingCategoryLookup value) {
		this.reportingCategory = value;
	} 
        
	
		/**
	 * Business Object Data Area
	 */
	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	} 
	
	/**
	 * Business Object Data Area
	 */
	public void setBusinessObjectDataArea(String value) { 
		// Stored as given, with no modifyVarCharString call or length limit.
		this.businessObjectDataArea = value;
	}
        
	
	/**
	 * Related Transaction Object
	 */
	public BusinessObject_Id getRelatedTransactionBOId() {
		return relatedTransactionBOId;
	} 
	
	/**
	 * Related Transaction Object
	 */
	public void setRelatedTransactionBOId(BusinessObject_Id theValue) {
		this.relatedTransactionBOId = theValue;
	} 
        
	/**
	 * Related Transaction Object
	 */
	public BusinessObject fetchRelatedTransactionBO() {
		// Both a null id and an id whose isNull() is true give null, so callers need not test the
		// id first.
		if ( getRelatedTransactionBOId() == null || 
			getRelatedTransactionBOId().isNull() ) {

			return null;
		}

		return getRelatedTransactionBOId().getEntity();
	} 
	
	/**
	 * Business Object
	 */
	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	} 
	
	/**
	 * Business Object
	 */
	public void setBusinessObjectId(BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	} 
        
	/**
	 * Business Object
	 */
	public BusinessObject fetchBusinessObject() {
		if ( getBusinessObjectId() == null || 
			getBusinessObjectId().isNull() ) {

			return null;
		}

		return getBusinessObjectId().getEntity();
	} 
	
		/**
	 * Description
	 */
	public String getLanguageDescription() {
		return language_description;
	} 
	
	/**
	 * Description
	 */
	public void setLanguageDescription(String value) { 
		// Goes through modifyVarCharString like the other text setters, but with a 100-character
		// limit.
		this.language_description = modifyVarCharString("language_description", value, 100);
	}
        
	/**
	 * Create a new instance of the {@link DeviceEventType}
	 * business component that this DTO represents.			
	 */		
	@Override
	public DeviceEventType newEntity() {		
		// Builds a fresh DeviceEventType through the base class and casts it to the concrete type.
		return (DeviceEventType)abstractNewEntity();
	} 

	
}
