/*
 * Contract for an algorithm that is handed a business object instance, run through invoke, and
 * read back through getInfo.
 */
package com.norritec.d1.domain.customerInformation.contact.algorithms;

public interface ContactInformationAlgComp extends com.norritec.base.api.BusinessComponent, com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot{
	
			public String getInfo();
	
			public void setBusinessObject(com.norritec.base.api.businessObject.BusinessObjectInstance boInstance);
	
			public void invoke();
	
}
