/*
 * Declares a preprocess-request algorithm whose shown implementation acts only on a delete action,
 * removing every TimeOfUseMapData row for the request's touMapId. The framework supplies action,
 * business object, key and request through the setters before invoke runs.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

/**
 * @AlgorithmComponent ()
 */
public interface DeleteTOUMapDataAlgComp extends BusinessComponent,PreprocessBusinessObjectRequestAlgorithmSpot{
	public void invoke();

	/**
	 * Returns the request as set, or a fresh read by key when none was set on a delete.
	 */
	public BusinessObjectInstance getRequest();

	public void setAction(BusinessObjectActionLookup businessObjectActionLookup);

	public void setBusinessObject(BusinessObject businessObject);

	public void setRequest(BusinessObjectInstance businessObjectInstance);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);
}
