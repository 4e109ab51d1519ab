/*
 * Declares the read view of an activity type field task type entity: the key, each stored field,
 * two fetch methods for referenced objects, and DTO exchange. Every method body here throws
 * UnsupportedOperationException, so a call reaches working code only where a subclass overrides
 * it. ActivityTypeFieldTaskType_Impl adds only a constructor. No setters are declared; values are
 * changed on the DTO, which has setters and length trimming, and passed back through setDTO.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

import java.util.List;

/**
 * @Description
 * 			When an activity is created, if no Field Task Type is passed into the call 
 * 			then the system will create a FieldTask with the values defined by this extendable lookup.
 * @AutoImplement
 */
public abstract class ActivityTypeFieldTaskType_Gen
  extends AbstractBusinessEntity<ActivityTypeFieldTaskType>
 {

	/**
	 * Casts this to the entity interface, so a subclass that does not implement
	 * ActivityTypeFieldTaskType would get a ClassCastException here.
	 */
	protected ActivityTypeFieldTaskType thisEntity() {
		return (ActivityTypeFieldTaskType) this;
	}

	/**
	 * Used internally to retrieve the key of the entity.
	 */
	public ActivityTypeFieldTaskType_Id getId()
	{
		// As with every method in this class, calling this without an override fails at run time
		// instead of returning a default.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getInstallEventStatusOverride()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Bool getServicePointConnected()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServicePointCategoryLookup getServicePointCategory()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Bool getDeviceInstalledAtSP()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Bool getExecuteOverrideAlgorithm()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getAlternateFieldTaskType()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getFieldTaskType()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DisconnectLocationLookup getDisconnectLocation()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getBusinessObjectDataArea()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Stores Activity BO to create
	 */
	public BusinessObject_Id getActivityBoToCreateId()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Stores Activity BO to create
	 */
	public BusinessObject fetchActivityBoToCreate()
	{
		// The DTO version returns null for a missing id, but this one has no fallback of its own.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServicePointTypeD1_Id getServicePointTypeId()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServicePointTypeD1 fetchServicePointType()
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Two setDTO overloads exist, one typed to this DTO class and one to the generic
	 * DataTransferObject; both throw the same exception here.
	 */
	public void setDTO(ActivityTypeFieldTaskType_DTO lowestDto){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ActivityTypeFieldTaskType_DTO getDTO(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<ActivityTypeFieldTaskType> dto)
	{
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Owning lists are not computed here; like the other methods, this one only throws.
	 */
	public List<SimpleEntityList<ActivityTypeFieldTaskType>> getOwningLists(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
