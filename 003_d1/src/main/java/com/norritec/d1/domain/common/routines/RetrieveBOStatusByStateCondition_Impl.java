/*
 * Collects the statuses of a business object's lifecycle business object that carry a
 * state-condition option equal to the requested lookup value. The public method resolves the code
 * to the lifecycle object, then passes each status to processStatus, which adds matches to a list
 * held in an instance field.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusOption;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.api.lookup.StateConditionLookup;

import java.util.ArrayList;
import java.util.List;

public class RetrieveBOStatusByStateCondition_Impl extends GenericBusinessComponent implements RetrieveBOStatusByStateCondition{
	
	/* Fetches the list of statuses having the given
	 * state condition value.
	 */

	private BusinessObject	busObj;
	/**
	 * Read by processStatus; set on each call before the statuses are walked.
	 */
	private StateConditionLookup boOptValue;
	/**
	 * Created once per instance and not cleared between calls, so a later call on the same
	 * instance adds to the list already returned.
	 */
	List<BusinessObjectStatus> boStatusList=new ArrayList<BusinessObjectStatus>();
	
	
	@Override
	public List<BusinessObjectStatus> retrieveBoStatusByStateCondition(final String bo,
			final StateConditionLookup boOptionValue) {
		
		busObj = getBusinessObject(bo);
		boOptValue=boOptionValue;
		if(isNull(boOptionValue)){
			addError(StandardMessages.fieldMissing("F1_STATE_CONDITION_FLG"));
		}
		// Statuses keep the order in which getStatuses yields them, and each is added at most
		// once.
		for (BusinessObjectStatus status : busObj.getStatuses()) {
			processStatus(status);
			}
		return boStatusList;
	}
	
	
	private void processStatus(final BusinessObjectStatus status) {
		// Only options of type STATE_CONDITION are read, highest sequence first; the loop stops at
		// the first one whose id value equals the lookup's value.
		ListFilter<BusinessObjectStatusOption> boStatusOptionFilter = status.getOptions().createFilter(
					"where this.id.optionType = :optionType order by this.id.sequence desc", "");
		boStatusOptionFilter.bindLookup("optionType", BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
		QueryIterator iterator = boStatusOptionFilter.iterate();
		while (iterator.hasNext()) {
			BusinessObjectStatusOption option = (BusinessObjectStatusOption) iterator.next();
			if (option.fetchIdValue().equals(boOptValue.value())) {
				boStatusList.add(status);
				break;
			}
		}
	}

	
	/**
     * Method to get and throw an error if the business object is not found 
     * given the business object code. Returns the lifecycle business object.
     * 
     * @param boStr
     */
	private BusinessObject getBusinessObject(final String boStr) {
		if (isBlankOrNull(boStr)) {
			addError(StandardMessages.fieldMissing("BUS_OBJ_CD"));
		}
		BusinessObject_Id boId = new BusinessObject_Id(boStr);
		BusinessObject currentBO = boId.getEntity();
		if (isNull(currentBO)) {
			addError(StandardMessages.recordNotFoundError((EntityId) boId));
		}
		// Statuses come from the lifecycle business object that the given one points to, not from
		// the given one itself.
		return currentBO.getLifecycleBusinessObjectId().getEntity();
	}

}
