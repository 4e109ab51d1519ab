/*
 * Stamps a fresh random UUID into the request before an add is processed, writing it to the
 * element named by the guidXPath parameter. The framework supplies the action, the business object
 * and the request through the setters. invoke does nothing unless all three are set and the action
 * is an add. getRequest hands back the same request object, which now carries the GUID.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.UUID;

import org.dom4j.Element;

/**
 * @AlgorithmComponent ()
 */

public class PopulateGUIDAlgComp_Impl extends PopulateGUIDAlgComp_Gen
  implements PreprocessBusinessObjectRequestAlgorithmSpot {
	
	private static final Logger logger = LoggerFactory.getLogger(PopulateGUIDAlgComp_Impl.class);
	private BusinessObjectInstance boInstance;
	private BusinessObject bo;
	private BusinessObjectActionLookup boAction;
	
	@Override
	public BusinessObjectInstance getRequest() {
		return boInstance;
	}

	@Override
	public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
		boAction = businessObjectActionLookup;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		bo = businessObject;
	}

	@Override
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		boInstance = businessObjectInstance;
	}

	@Override
	public void invoke() {
		
		 // Returns quietly if any setter was not called, so the request passes through unchanged.
		 if (isNull(bo) || isNull(boInstance) || isNull(boAction)) return;
	      logger.debug("Calling the PopulateGUIDAlgComp_Impl Invoke method");
	      if(!boAction.isAdd()) return;
	      String guidELement = getGuidXPath();
	      if(isNull(guidELement)) return;
		  // The element is looked up only among the direct children of the request root and is
		  // added there if absent. Its text is overwritten, so any GUID already present in an add
		  // request is replaced by a new one.
		  String guid = UUID.randomUUID().toString();
	      Element guidXPathElement = boInstance.getElement().element(guidELement);
	      if (isNull(guidXPathElement)) {
	    	  guidXPathElement = boInstance.getElement().addElement(guidELement);
	      }
	      guidXPathElement.setText(guid);	
	}
}
