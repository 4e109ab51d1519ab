package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

/**
 * Preprocess plug-in contract. The action, business object and request are supplied through the
 * setters, invoke converts the transaction's times to standard time, and the request is returned
 * through getRequest.
 */
public interface RetrieveTimeZoneAndConvertToStandardAlgComp  extends BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot {

 


	/** 
	This method will retrieve business object request passed into the algorithm 
	@return business object request
*/

abstract public BusinessObjectInstance getRequest();

 


	/** 
	This method will set the business object action passed into 
	the algorithm parameter boAction the business object action	  
 */

abstract public void setAction(BusinessObjectActionLookup boAction);

 


	/** 
	This method will set business object passed into the 
	algorithm parameter businessObject the business object	  
 */

abstract public void setBusinessObject(BusinessObject businessObject);

 


	/** 
	This method will set the business object request passed into the algorithm
	parameter request the business object request instance	  
 */

abstract public void setRequest(BusinessObjectInstance request);

 


	/** 
	This method will retrieve the timezone information populated in 
	the usage transaction and convert it to standard time	  
 */

abstract public void invoke();
}
