package com.norritec.d1.domain.admin.timeOfUseMapTemplate.deriveTOU;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;

/**
 * The interface to be used by developers to create algorithm classes for time of use.
 * 
 */
public interface DeriveTimeOfUseForDateTimeAlgComp extends BusinessComponent,
		DeriveTimeOfUseAlgorithmSpot {

	/**
	 * The algorithm developer should invoke the getter methods on the
	 * businessObject instance to get this value.
	 * 
	 */
	public void setBusinessObject(BusinessObject businessObject);

	/**
	 * The algorithm developer should invoke the getter methods on the
	 * businessObjectKey instance to get this value.
	 * 
	 */
	public void setBusinessObjectKey(
			BusinessObjectInstanceKey businessObjectKey);

	/**
	 * The algorithm code should set this value to be returned(set output
	 * parameter value) to the framework.
	 * 
	 */
	@Override
	public TimeOfUseD1_Id getTimeOfUse();

	
	/**
	 * Date and time to derive a time of use for. The input data also holds one, read through
	 * getInputDateTime.
	 */
	public void setDateTime(DateTime inputDateTime);
	
	/**
	 * Filled by the executer's prepareInputs with the caller's input data, which bundles the date
	 * time, the template business object and its instance key.
	 */
	@Override
	public void setDeriveTimeOfUseAlgorithmInputData(DeriveTimeOfUseAlgorithmInputData deriveTimeOfUseInputData);

	@Override
	public void invoke();
}
