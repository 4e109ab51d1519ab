package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;

/**
 * Exit-status plug-in contract. The setters must be called before invoke, because invoke reads the
 * key to find the usage periods it prunes.
 */
public interface RemoveEmptyUsagePeriodsFromUsageTransactionAlgComp  extends BusinessComponent, BusinessObjectExitStatusAlgorithmSpot {

 


	/** 
	This method will set the business object passed into algorithm
	 parameter bo the business object	  
 */

abstract public void setBusinessObject(BusinessObject bo);

	/** 
	This method will set the business object key passed into algorithm
	 parameter boRequest the business object instance key	  
 */

abstract public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

	/** 
	This method will invoke the algorithm component which removes empty usage periods of the usage transaction	  
 */

abstract public void invoke();
}
