package com.norritec.d1.domain.common.toDo.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

/**
 * Interface for the component ToDoEntryCreationForBOInErrorAlgComp.
 */
public interface ToDoEntryCreationForBOInErrorAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {


	/**
	 * The next status, its transition condition, the default-next-status flag and the status
	 * reason are exposed as separate parameters.
	 */
	public abstract BusinessObjectStatusCode getNextStatus();



	public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();



	public abstract boolean getUseDefaultNextStatus();



	/**
	 * Returns an id, not the status reason entity.
	 */
	public abstract BusinessObjectStatusReason_Id getStatusChangeReasonId();

	/**
	 * Sets the BusinessObject object that implements this algorithm.
	 *
	 * @param bo The BusinessObject object
	 */
	public abstract void setBusinessObject(BusinessObject bo);

	/**
	 * Sets the key of the BusinessObject object that implements this algorithm.
	 *
	 * @param key The key of the BusinessObject object.
	 */
	public abstract void setBusinessObjectKey(BusinessObjectInstanceKey key);

	/**
	 * Executes the logic specified for this algorithm type.
	 */
	public abstract void invoke();

}
