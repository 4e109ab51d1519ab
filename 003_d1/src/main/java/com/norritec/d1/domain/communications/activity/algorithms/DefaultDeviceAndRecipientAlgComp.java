package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

/**
 * Preprocess algorithm: the framework supplies the business object, action and request through the
 * setters before invoke, and the getters return them.
 */
public interface DefaultDeviceAndRecipientAlgComp extends BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot
{
	/**
	 * The business object instance.
	 * @return The business object instance.
	 */
	public BusinessObjectInstance getRequest();

	/**
	 * The business object that owns the algorithm type.
	 * @return The business object that owns the algorithm type.
	 */
	public BusinessObject getBo();

	/**
	 * The action being performed on the business object instance.
	 * @return The action being performed on the business object instance.
	 */
	public BusinessObjectActionLookup getAction();

	public void setBusinessObject(BusinessObject bo);

	public void setAction(BusinessObjectActionLookup action);

	public void setRequest(BusinessObjectInstance request);

	/**
	 * Runs after the business object, action and request have been set.
	 */
	public void invoke();
}
