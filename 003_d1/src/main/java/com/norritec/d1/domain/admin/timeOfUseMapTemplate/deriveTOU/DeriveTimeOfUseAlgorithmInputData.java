/*
 * Carries the inputs for deriving a time of use: a date/time, the map template business object and
 * that object's instance key. An instance comes from the nested Factory and is filled through the
 * setters. It can then be passed to DeriveTimeOfUseAlgorithmExecuter, whose prepareInputs hands it
 * to the algorithm.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.deriveTOU;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;

public interface DeriveTimeOfUseAlgorithmInputData extends BusinessComponent {

    DateTime getInputDateTime();

    void setInputDateTime(DateTime inputDateTime);

    BusinessObject getTimeOfuseMapTemplateBo();

    void setTimeOfuseMapTemplateBo(BusinessObject timeOfuseMapTemplateBo);

    BusinessObjectInstanceKey getTOUMapTemplateBoInstanceKey();

    void setTOUMapTemplateBoInstanceKey(BusinessObjectInstanceKey boInstanceKey);
    
    public static class Factory {

	/**
	 * Returns an instance of the DeriveTimeOfUseAlgorithmInputData business component.
	 * 
	 * @return DeriveTimeOfUseAlgorithmInputData
	 */
	public static DeriveTimeOfUseAlgorithmInputData newInstance() {
	    // The session resolves the implementation; the cast assumes it returns a component of the
	    // requested interface.
	    return (DeriveTimeOfUseAlgorithmInputData) SessionHolder.getSession()
		    .getBusinessComponent(DeriveTimeOfUseAlgorithmInputData.class);
	}
    }
}
