package com.norritec.d1.domain.initialMeasurementSnapshot.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;

/**
 * Algorithm that completes the CI IMS To Do Entry when the corresponding  BO is processed
 */
public interface CompleteIMSToDoAlgComp extends BusinessComponent, BusinessObjectExitStatusAlgorithmSpot {

	/**
	 * Accepted to satisfy the exit status spot; the implementation ignores the business object and
	 * works only from the key.
	 */
	public void setBusinessObject(BusinessObject inputBusinessObject);
	
	/**
	 * The key must carry initialMeasurementSnapshotId before invoke runs.
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey inputBusinessObjectKey);
	
	public void invoke();

}
