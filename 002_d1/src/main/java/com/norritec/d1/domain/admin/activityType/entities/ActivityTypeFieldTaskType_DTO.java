/*
 * Holds the editable field values of one activity type field task type record, keyed by an
 * ActivityTypeFieldTaskType_Id kept in the base class. Text fields start as empty strings, flags
 * as Bool.FALSE and lookups as the instance for an empty value, so a fresh DTO holds no nulls
 * apart from its two reference ids. The fetch methods turn those ids into entities on demand.
 * newEntity returns the base class's new entity, cast to ActivityTypeFieldTaskType.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

/**
 * @Description
 * 			When an activity is created, if no Field Task Type is passed into the call 
 * 			then the system will create a FieldTask with the values defined by this extendable lookup.
 * @AutoImplement
 */
@SuppressWarnings("all")
public class ActivityTypeFieldTaskType_DTO
  extends AbstractDataTransferObject<ActivityTypeFieldTaskType> implements Versioned{

	/**
	 * Version counter required by Versioned; it is private and is read and written only through
	 * getVersion and setVersion.
	 */
	private long version;

	private String installEventStatusOverride = "";

	private Bool servicePointConnected = Bool.FALSE;

	/**
	 * The default is the lookup instance for the empty value rather than null, so
	 * getServicePointCategory returns null only if a caller has set null.
	 */
	private ServicePointCategoryLookup servicePointCategory = (ServicePointCategoryLookup)LookupHelper.getLookupInstance(ServicePointCategoryLookup.class, "");

	private Bool deviceInstalledAtSP = Bool.FALSE;

	private Bool executeOverrideAlgorithm = Bool.FALSE;

	private String alternateFieldTaskType = "";

	private String fieldTaskType = "";

	private DisconnectLocationLookup disconnectLocation = (DisconnectLocationLookup)LookupHelper.getLookupInstance(DisconnectLocationLookup.class, "");

	private String businessObjectDataArea = "";

	/**
	 * Stores Activity BO to create
	 */
	private BusinessObject_Id activityBoToCreateId;

	/**
	 * The reference is held as an id, not an entity; fetchServicePointType loads the entity from
	 * it when asked.
	 */
	private ServicePointTypeD1_Id servicePointTypeId;

	public String entityName()
	{
		return "activityTypeFieldTaskType";
	}

	/**
	 * The key is stored in the base class as an untyped id and cast here, so it must have been set
	 * as an ActivityTypeFieldTaskType_Id.
	 */
	public ActivityTypeFieldTaskType_Id getId()
	{
		return (ActivityTypeFieldTaskType_Id) getAbstractId();
	}

	public long getVersion(){
		return this.version;
	}

	public void setVersion(long version){
		this.version = version;
	}

	public String getInstallEventStatusOverride()
	{
		return this.installEventStatusOverride;
	}

	public void setInstallEventStatusOverride(String installEventStatusOverride)
	{
		// Text setters pass the value through modifyVarCharString with a per-field length: 100
		// here and 254 for the two field task type codes. businessObjectDataArea is stored
		// unchanged.
		this.installEventStatusOverride = modifyVarCharString("installEventStatusOverride", installEventStatusOverride, 100);
	}

	public Bool getServicePointConnected()
	{
		return this.servicePointConnected;
	}

	public void setServicePointConnected(Bool servicePointConnected)
	{
		this.servicePointConnected = servicePointConnected;
	}

	public ServicePointCategoryLookup getServicePointCategory()
	{
		return this.servicePointCategory;
	}

	public void setServicePointCategory(ServicePointCategoryLookup servicePointCategory)
	{
		this.servicePointCategory = servicePointCategory;
	}

	public Bool getDeviceInstalledAtSP()
	{
		return this.deviceInstalledAtSP;
	}

	public void setDeviceInstalledAtSP(Bool deviceInstalledAtSP)
	{
		this.deviceInstalledAtSP = deviceInstalledAtSP;
	}

	public Bool getExecuteOverrideAlgorithm()
	{
		return this.executeOverrideAlgorithm;
	}

	public void setExecuteOverrideAlgorithm(Bool executeOverrideAlgorithm)
	{
		this.executeOverrideAlgorithm = executeOverrideAlgorithm;
	}

	public String getAlternateFieldTaskType()
	{
		return this.alternateFieldTaskType;
	}

	public void setAlternateFieldTaskType(String alternateFieldTaskType)
	{
		this.alternateFieldTaskType = modifyVarCharString("alternateFieldTaskType", alternateFieldTaskType, 254);
	}

	public String getFieldTaskType()
	{
		return this.fieldTaskType;
	}

	public void setFieldTaskType(String fieldTaskType)
	{
		this.fieldTaskType = modifyVarCharString("fieldTaskType", fieldTaskType, 254);
	}

	public DisconnectLocationLookup getDisconnectLocation()
	{
		return this.disconnectLocation;
	}

	public void setDisconnectLocation(DisconnectLocationLookup disconnectLocation)
	{
		this.disconnectLocation = disconnectLocation;
	}

	public String getBusinessObjectDataArea()
	{
		return this.businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String businessObjectDataArea)
	{
		this.businessObjectDataArea = businessObjectDataArea;
	}

	public BusinessObject_Id getActivityBoToCreateId()
	{
		return this.activityBoToCreateId;
	}

	public void setActivityBoToCreateId(BusinessObject_Id theValue)
	{
		this.activityBoToCreateId = theValue;
	}

	public BusinessObject fetchActivityBoToCreate()
	{
		BusinessObject_Id id = this.getActivityBoToCreateId();
		// A missing id and an id whose isNull reports true both give null instead of a lookup, so
		// callers must handle a null result.
		if((id != null) && (!id.isNull())){
			return (BusinessObject) id.getEntity();
		}
		return null;
	}

	public ServicePointTypeD1_Id getServicePointTypeId()
	{
		return this.servicePointTypeId;
	}

	public void setServicePointTypeId(ServicePointTypeD1_Id theValue)
	{
		this.servicePointTypeId = theValue;
	}

	public ServicePointTypeD1 fetchServicePointType()
	{
		ServicePointTypeD1_Id id = this.getServicePointTypeId();
		// This follows the same rule as fetchActivityBoToCreate: no id, or a null-valued id,
		// returns null without loading anything.
		if((id != null) && (!id.isNull())){
			return (ServicePointTypeD1) id.getEntity();
		}
		return null;
	}

	/**
	 * Returns the entity built by the base class, cast to the concrete entity interface.
	 */
	public ActivityTypeFieldTaskType newEntity()
	{
		return (ActivityTypeFieldTaskType) abstractNewEntity();
	}

}
