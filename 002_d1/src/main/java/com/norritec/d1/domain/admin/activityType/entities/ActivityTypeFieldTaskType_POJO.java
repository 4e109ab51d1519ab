/*
 * Plain bean that mirrors the stored columns of an activity type field task type, for Hibernate
 * mapping. Unlike the DTO, it holds lookups as HibernatePOJOLookup and references as POJO id
 * types. Its setters store values as given, with no defaults, length trimming or entity fetching.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_POJO_Id;

public class ActivityTypeFieldTaskType_POJO
  {

	/**
	 * Key in POJO form, holding the activity type, condition lookup and sequence as separate
	 * fields.
	 */
	private ActivityTypeFieldTaskType_POJO_Id id;

	private String installEventStatusOverride;

	private Bool servicePointConnected;

	/**
	 * Lookups are stored in the generic Hibernate lookup form rather than the typed lookup classes
	 * the DTO uses.
	 */
	private HibernatePOJOLookup servicePointCategory;

	private Bool deviceInstalledAtSP;

	private Bool executeOverrideAlgorithm;

	private String alternateFieldTaskType;

	private String fieldTaskType;

	private HibernatePOJOLookup disconnectLocation;

	private String businessObjectDataArea;

	/**
	 * References are kept only as POJO ids; unlike the DTO, this class has no fetch method to load
	 * the referenced object.
	 */
	private BusinessObject_POJO_Id activityBoToCreateId;

	private ServicePointTypeD1_POJO_Id servicePointTypeId;

	/**
	 * Version is a public field that also has accessors, whereas all the other fields are private.
	 */
	public long version;

	/**
	 * Hibernate requires a no-argument constructor to instantiate the bean.
	 */
	public ActivityTypeFieldTaskType_POJO () {
	}

	public ActivityTypeFieldTaskType_POJO_Id getId()
	{
		return this.id;
	}

	public void setId(ActivityTypeFieldTaskType_POJO_Id newId)
	{
		this.id = newId;
	}

	public String getInstallEventStatusOverride()
	{
		return this.installEventStatusOverride;
	}

	public void setInstallEventStatusOverride(String value)
	{
		this.installEventStatusOverride = value;
	}

	public Bool getServicePointConnected()
	{
		return this.servicePointConnected;
	}

	public void setServicePointConnected(Bool value)
	{
		this.servicePointConnected = value;
	}

	public HibernatePOJOLookup getServicePointCategory()
	{
		return this.servicePointCategory;
	}

	public void setServicePointCategory(HibernatePOJOLookup value)
	{
		this.servicePointCategory = value;
	}

	public Bool getDeviceInstalledAtSP()
	{
		return this.deviceInstalledAtSP;
	}

	public void setDeviceInstalledAtSP(Bool value)
	{
		this.deviceInstalledAtSP = value;
	}

	public Bool getExecuteOverrideAlgorithm()
	{
		return this.executeOverrideAlgorithm;
	}

	public void setExecuteOverrideAlgorithm(Bool value)
	{
		this.executeOverrideAlgorithm = value;
	}

	public String getAlternateFieldTaskType()
	{
		return this.alternateFieldTaskType;
	}

	public void setAlternateFieldTaskType(String value)
	{
		this.alternateFieldTaskType = value;
	}

	public String getFieldTaskType()
	{
		return this.fieldTaskType;
	}

	public void setFieldTaskType(String value)
	{
		this.fieldTaskType = value;
	}

	public HibernatePOJOLookup getDisconnectLocation()
	{
		return this.disconnectLocation;
	}

	public void setDisconnectLocation(HibernatePOJOLookup value)
	{
		this.disconnectLocation = value;
	}

	public String getBusinessObjectDataArea()
	{
		return this.businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value)
	{
		this.businessObjectDataArea = value;
	}

	public BusinessObject_POJO_Id getActivityBoToCreateId()
	{
		return this.activityBoToCreateId;
	}

	public void setActivityBoToCreateId(BusinessObject_POJO_Id newId)
	{
		this.activityBoToCreateId = newId;
	}

	public ServicePointTypeD1_POJO_Id getServicePointTypeId()
	{
		return this.servicePointTypeId;
	}

	public void setServicePointTypeId(ServicePointTypeD1_POJO_Id newId)
	{
		this.servicePointTypeId = newId;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long version) {
		this.version = version;
	}

	public String toString()
	{
		// Only the key appears in the text, as "Entity: " followed by the id's own toString.
		return "Entity: " + this.id.toString();
	}

}
