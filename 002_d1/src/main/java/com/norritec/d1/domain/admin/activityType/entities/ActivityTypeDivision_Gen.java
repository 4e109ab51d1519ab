package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * This is the Basic implementation for ActivityTypeDivision.
 */
public abstract  class ActivityTypeDivision_Gen 
	extends AbstractBusinessEntity<ActivityTypeDivision> {
	
	/**
	 * The cast succeeds only when the concrete subclass also implements ActivityTypeDivision;
	 * otherwise it throws ClassCastException.
	 */
	protected ActivityTypeDivision thisEntity() {
		return (ActivityTypeDivision) this;
	}

	public  ActivityTypeDivision_Id getId() {
		// If this is not in a generated instance, then this method should have been overridden
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}	
	
	/**
	 * Both setDTO overloads throw here, so a subclass must override each one separately.
	 */
	public  void setDTO(ActivityTypeDivision_DTO lowestDto) {
		// If this is not in a generated instance, then this method should have been overridden
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	@Override
	public ActivityTypeDivision_DTO getDTO() {
		// If this is not in a generated instance, then this method should have been overridden
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}	
	
	public  void setDTO(DataTransferObject<ActivityTypeDivision> dto) {
		// If this is not in a generated instance, then this method should have been overridden
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");		
	}
	
	/**
	 * Every throwing method in this class must be overridden. On a subclass that leaves one out,
	 * the call compiles but fails at runtime.
	 */
	public List<SimpleEntityList<ActivityTypeDivision>> getOwningLists() {
		// If this is not in a generated instance, then this method should have been overridden
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}	
}
