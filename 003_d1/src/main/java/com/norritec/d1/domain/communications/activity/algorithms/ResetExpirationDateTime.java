package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;

/**
 * Exit-status algorithm that clears the expiration date time at the configured path when the
 * record leaves a status.
 */
public interface ResetExpirationDateTime extends BusinessComponent, BusinessObjectExitStatusAlgorithmSpot {

  void setBusinessObject(BusinessObject businessObject);

  void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
  
  /**
	 * @algorithm.soft.parameters
	 *  		<soft-parameter name = "expirationDateTimeXpath" min = "1" max = "1" varchar = "true">
			<description> Xpath of Expiration date time element</description>
			</soft-parameter>
	 */
  
  void invoke();
}
