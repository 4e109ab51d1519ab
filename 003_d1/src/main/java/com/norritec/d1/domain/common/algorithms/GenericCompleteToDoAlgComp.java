package com.norritec.d1.domain.common.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;

/**
 * Exit-status algorithm. It completes open To Do entries whose drill keys equal the prime key of
 * the business object that is leaving a status.
 */
public interface GenericCompleteToDoAlgComp extends BusinessComponent,BusinessObjectExitStatusAlgorithmSpot {
	
	/**
	 * <br>
	 * Caller will use this method to pass the business
	 * object which is exiting a status
	 * @param businessObject
	 */
	public void setBusinessObject( BusinessObject businessObject );
	
	/**
	 * <br>
	 * Caller will use this method to pass the key of the
	 * business object which is exiting a status
	 * @param businessObjectKey
	 */
	public void setBusinessObjectKey( BusinessObjectInstanceKey businessObjectKey );

	/**
	 * setBusinessObject and setBusinessObjectKey must both be called first.
	 */
	public void invoke();

}
