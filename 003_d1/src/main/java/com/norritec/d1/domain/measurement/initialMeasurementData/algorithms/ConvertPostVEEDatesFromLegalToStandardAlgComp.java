/*
 * Contract for an algorithm that preprocesses a business object request. The setters supply the
 * request, business object and action before invoke runs, and the getters return them afterwards.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

public abstract interface ConvertPostVEEDatesFromLegalToStandardAlgComp extends BusinessComponent,
		PreprocessBusinessObjectRequestAlgorithmSpot {

	public abstract BusinessObjectInstance getRequest();

	public abstract BusinessObject getBo();

	public abstract BusinessObjectActionLookup getAction();

	public abstract void setAction(BusinessObjectActionLookup paramBusinessObjectActionLookup);

	public abstract void setBusinessObject(BusinessObject paramBusinessObject);

	public abstract void setRequest(BusinessObjectInstance paramBusinessObjectInstance);

	public abstract void invoke();
}
