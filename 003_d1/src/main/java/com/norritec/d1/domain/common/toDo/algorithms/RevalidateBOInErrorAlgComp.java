package com.norritec.d1.domain.common.toDo.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.schema.MaintenanceObjectInfo;

/**
 * Algorithm component that revalidates a business object in error,
 * plugged in as a business object status auto transition algorithm.
 */
public interface RevalidateBOInErrorAlgComp extends 
	BusinessComponent, 
	BusinessObjectStatusAutoTransitionAlgorithmSpot {

	/**
	 * Returns next status.
	 *
	 * Get Method for property next status
	 */
	public BusinessObjectStatusCode getNextStatus();

	/**
	 * Returns next Status Condition.
	 *
	 * Get Method for property next Status Condition
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	
	/**
	 * Returns skip auto transition flag.
	 *
	 * Get Method for property skip auto transition flag
	 */
	public boolean getSkipAutoTransitioning();
	
	/**
	 * Returns use default next status flag.
	 *
	 * Get Method for property use default next status flag
	 */
	public boolean getUseDefaultNextStatus();

	/** 
	 * Sets the business object instance key.
	 * @param businessObjectInstanceKey
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);
	
	/** 
	 * Sets the business object.
	 * @param businessObject
	 */
	public void setBusinessObject(BusinessObject businessObject);
	
	/**
	 * Returns business object status reason.
	 *
	 * Get Method for property business object status reason
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId();
	
	/**
	 * Executes the algorithm.
	 */
	public void invoke();

	/** 
	 * Creates and returns ID for the entity.
	 */
	public EntityId createId(MaintenanceObjectInfo entityInfo);

}
