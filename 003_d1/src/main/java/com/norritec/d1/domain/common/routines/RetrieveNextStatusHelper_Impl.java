/*
 * Finds the status a business object can move to next under a given transition condition. It reads
 * the object's current status and calls a next-states service with the business object code, that
 * status and the session user. It then scans the returned list for the first entry whose condition
 * flag matches. The read instance and status are kept in instance fields, so each call overwrites
 * what the previous call left.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectNextStatesRetrieverService_Gen;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

import java.util.Iterator;
import java.util.List;

/**
 * This class implements logic to call the BO Retrieve Next State service and retrieve the Next State based on the Input Transition and BO Name
 * 
 *
 */
public class RetrieveNextStatusHelper_Impl extends GenericBusinessComponent implements RetrieveNextStatusHelper {

	/**
	 * Name of the service called through ServiceDispatcher to list the reachable next states.
	 */
	private static final String RETRIEVE_ALL_NEXT_STATES_SERVICE_NAME = "F1BONSRP";


	private static final String BO_STATUS = "boStatus";

	/**
	 * Both fields are assigned on every call before use, and no other method in this class reads
	 * them.
	 */
	private BusinessObjectInstance boInstance;
	private String boStatus;


	/**
	 *  This function retrieves a Next State based on the Input Transition and BO which is currently in. 
	 *  It returns the NEXT state which satisfies the input condition.
	 */
	@Override
	public String retrieveNextStateForTheInputCondition(BusinessObject bo, BusinessObjectInstanceKey boKey, BusinessObjectStatusTransitionConditionLookup boTransitionCondition, Bool shouldIncludeSystemRoles) {
		
		// Stays null when the service returns no list, an empty list or no entry matching the
		// condition, so null is what the caller gets in those cases.
		String boNextState=null;
			boInstance = BusinessObjectDispatcher.read(boKey, true);

			// The current status read here decides which next states the service returns.
			boStatus = (String)boInstance.getFieldAndMDForPath(BO_STATUS).getValue();

			PageHeader pageHeader = new PageHeader();

			pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.BUS_OBJ_CD, bo.getId().getIdValue());
			pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.BO_STATUS_CD, boStatus);
			pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.INC_SYSTEM_ROLES_SW, Boolean.TRUE);
			pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.USER_ID, SessionHolder.getSession().getRequestContext().getUserId());
			// Runs under internal security in the current session's request context; the states
			// list is then taken from the result by its structure name.
			PageBody result = ServiceDispatcher.readItemInSession(RETRIEVE_ALL_NEXT_STATES_SERVICE_NAME, pageHeader, SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
			ItemList<ListBody> nextStatusList = result.getList(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.list_STATES.name);
			if(notNull(nextStatusList) && nextStatusList.size() != 0){
				List nextStatusListDataElements = nextStatusList.getDataElements();
				Iterator itr = nextStatusListDataElements.iterator();
				while(itr.hasNext()){
					ListBody nextStateListBody= (ListBody) itr.next();
					String boNextStatusCode = nextStateListBody.get(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.list_STATES.BO_STATUS_CD);
					String transitionCondition = nextStateListBody.get(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.list_STATES.BO_TR_COND_FLG);
					// boTransitionCondition must be non-null, because value() is called on it for
					// every entry. Only the first match counts: with entries (A, X) then (B, Y)
					// and condition Y, the method returns B and stops.
					if(boTransitionCondition.value().equals(transitionCondition)){
						boNextState = boNextStatusCode;
						break;
					}
				}
			}
		
		return boNextState;
	}
	
	
}
