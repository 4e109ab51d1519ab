/*
 * Carries a service point type's field values between callers and the entity: the ID held by the
 * superclass, a version, two lookups, a data-area string, three linked-object IDs and a language
 * description. Lookups are created through LookupHelper and strings start as empty strings, while
 * the three ID fields start null. Each fetch method turns a stored ID into its entity and returns
 * null when no ID is set, and newEntity delegates to the superclass and casts the result.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ParentServicePointIndicatorLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;

/**
 * Data transfer object for entity 'Service Point Type'.
 *
 */
public class ServicePointTypeD1_DTO extends AbstractDataTransferObject<ServicePointTypeD1> implements Versioned {
	/**
	 * Stored only here; getVersion and setVersion satisfy the Versioned interface.
	 */
	private long version;

	/**
	 * Get the name of the entity.
	 */
	public String entityName() {
		// Same name that ServicePointTypeD1_Id.getEntityName returns, so the DTO and its key name
		// one entity.
		return "servicePointTypeD1";
	}

	/**
	 * Returns the ID typed as the entity's ID class.
	 */
	@Override
	public ServicePointTypeD1_Id getId() {
		// The superclass holds the key untyped; the cast fails with ClassCastException if another
		// ID type was stored.
		return (ServicePointTypeD1_Id) getAbstractId();
	}

	/**
	 * Get Version.
	 */
	public long getVersion() {
		return version;
	}

	/**
	 * Set Version.
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/** 'Parent Service Point Indicator' */
	private ParentServicePointIndicatorLookup parentServicePointIndicator = (ParentServicePointIndicatorLookup) LookupHelper
			.getLookupInstance(ParentServicePointIndicatorLookup.class, "");

	/** 'Parent Service Point Indicator' */
	public ParentServicePointIndicatorLookup getParentServicePointIndicator() {
		return parentServicePointIndicator;
	}

	/** 'Parent Service Point Indicator' */
	public void setParentServicePointIndicator(ParentServicePointIndicatorLookup value) {
		this.parentServicePointIndicator = value;
	}

	/** 'Business object Data Area' */
	private String businessObjectDataArea = "";

	/** 'Business object Data Area' */
	public String getBusinessObjectDataArea() {
		return businessObjectDataArea;
	}

	/** 'Business object Data Area' */
	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	/** 'Service Point Category' */
	private ServicePointCategoryLookup servicePointCategory = (ServicePointCategoryLookup) LookupHelper
			.getLookupInstance(ServicePointCategoryLookup.class, "");

	/** 'Service Point Category' */
	public ServicePointCategoryLookup getServicePointCategory() {
		return servicePointCategory;
	}

	/** 'Service Point Category' */
	public void setServicePointCategory(ServicePointCategoryLookup value) {
		this.servicePointCategory = value;
	}

	/** 'Master Business Object' */
	private BusinessObject_Id masterBusinessObjectId;

	public BusinessObject_Id getMasterBusinessObjectId() {
		return masterBusinessObjectId;
	}

	public void setMasterBusinessObjectId(BusinessObject_Id theValue) {
		this.masterBusinessObjectId = theValue;
	}

	public BusinessObject fetchMasterBusinessObject() {
		BusinessObject_Id id = getMasterBusinessObjectId();
		// A null reference and an ID whose isNull is true both mean no master object, so no entity
		// lookup is tried for them.
		if ((id == null) || (id.isNull())) {
			return null;
		}
		return id.getEntity();
	}

	/** 'Extendable Business Object' */
	private BusinessObject_Id businessObjectId;

	public BusinessObject_Id getBusinessObjectId() {
		return businessObjectId;
	}

	public void setBusinessObjectId(BusinessObject_Id theValue) {
		this.businessObjectId = theValue;
	}

	public BusinessObject fetchBusinessObject() {
		BusinessObject_Id id = getBusinessObjectId();
		// Same rule as fetchMasterBusinessObject: a missing or null-valued ID yields null.
		if ((id == null) || (id.isNull())) {
			return null;
		}
		return id.getEntity();
	}

	/** 'D1 Service Type' */
	private ServiceTypeD1_Id serviceTypeId;

	public ServiceTypeD1_Id getServiceTypeId() {
		return serviceTypeId;
	}

	public void setServiceTypeId(ServiceTypeD1_Id theValue) {
		this.serviceTypeId = theValue;
	}

	public ServiceTypeD1 fetchServiceType() {
		ServiceTypeD1_Id id = getServiceTypeId();
		// Same null rule applied to the service type link.
		if ((id == null) || (id.isNull())) {
			return null;
		}
		return id.getEntity();
	}

	/** 'Language Description' */
	private String language_description = "";

	/** 'Language Description' */
	public String getLanguageDescription() {
		return this.language_description;
	}

	/** 'Language Description' (at most 100 characters) */
	public void setLanguageDescription(String value) {
		// The value goes through the superclass helper together with the field name and a
		// 100-character limit, and the field keeps whatever that helper returns.
		this.language_description = modifyVarCharString("language_description", value, 100);
	}

	/**
	 * Creates new entity.
	 */
	@Override
	public ServicePointTypeD1 newEntity() {
		// The cast assumes the superclass builds a ServicePointTypeD1; any other type raises
		// ClassCastException.
		return (ServicePointTypeD1) this.abstractNewEntity();
	}

}
