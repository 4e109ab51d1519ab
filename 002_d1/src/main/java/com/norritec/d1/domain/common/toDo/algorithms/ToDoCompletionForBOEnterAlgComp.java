package com.norritec.d1.domain.common.toDo.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * BO enter status algorithm for completing ToDo Entries.
 */
public interface ToDoCompletionForBOEnterAlgComp extends
	BusinessComponent,
	BusinessObjectEnterStatusAlgorithmSpot {

    /**
     * Only the next status is declared here. The condition, reason and other flags are fixed in
     * the _Gen base class.
     */
    BusinessObjectStatusCode getNextStatus();

    void setBusinessObject(BusinessObject boParam);

    void setBusinessObjectKey(BusinessObjectInstanceKey boKey);

    void invoke();

	/**
	 * Receives the BO action before invoke().
	 */
	void setAction(BusinessObjectActionLookup action);
}
