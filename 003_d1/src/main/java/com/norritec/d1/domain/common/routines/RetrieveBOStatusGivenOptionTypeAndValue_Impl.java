package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.api.lookup.ReturnStatusLookup;

import java.util.ArrayList;
import java.util.List;

public class RetrieveBOStatusGivenOptionTypeAndValue_Impl extends GenericBusinessComponent implements
		RetrieveBOStatusGivenOptionTypeAndValue {
	private String							busObjCd;
	private BusinessObjectStatusOptionTypeLookup	boStatusOptType;
	private String									boStatusOptValue;
	private ReturnStatusLookup						returnStatus;
	/**
	 * Created on the first match and kept across calls on this instance. It stays null when
	 * nothing matches.
	 */
	List<String> resultStatusList = null;
	

	/**
	 * This method determines a business object's eligible states given option
	 * type and option value. User has to provide inputs which are required to
	 * fetch the states from Business Object. If the return status asks for the
	 * first state, only the first eligible state is returned, otherwise all
	 * applicable states.
	 */
	@Override
	public List<String> retrieveBoStatusGivenOptionTypeAndValue(String busObjectCode,
			BusinessObjectStatusOptionTypeLookup boStatusOptionType, String boStatusOptionValue,
			ReturnStatusLookup returnStatusLookupValue) {
		busObjCd = busObjectCode;
		boStatusOptType = boStatusOptionType;
		boStatusOptValue = boStatusOptionValue;
		returnStatus = returnStatusLookupValue;
		
		validateInputParameters();

		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(busObjCd);
		// A new list, so adding parent states leaves the list from getAllStates untouched. Own
		// states come first, so with return-first an own state wins over a parent state.
		List<BusinessObjectStatusCode> statusList = new ArrayList<BusinessObjectStatusCode>(
				boInfo.getAllStates());
		BusinessObjectInfo parentBusinessObjectInfo = boInfo.getParentBusinessObjectInfo();
		if (notNull(parentBusinessObjectInfo)) {
			statusList.addAll(parentBusinessObjectInfo.getAllStates());
		}
		processResultStatusList(statusList, boInfo);
		return resultStatusList;
	}

	/**
	 * This method will process the list of statuses and collect the applicable
	 * ones in the result list.
	 * 
	 * @param statusList
	 * @param boInfo
	 */
	private void processResultStatusList(List<BusinessObjectStatusCode> statusList, BusinessObjectInfo boInfo) {
		for (BusinessObjectStatusCode status : statusList) {
			// Option values are read from this business object's info, including for parent
			// states.
			List<String> statusOptionValues = boInfo.getStatusOptions(status, boStatusOptType);
			for (String optionValue : statusOptionValues) {
				// Values are compared ignoring case.
				if (boStatusOptValue.equalsIgnoreCase(optionValue)) {
					if (resultStatusList == null) {
						resultStatusList = new ArrayList<String>();
					}
					resultStatusList.add(status.getStatusString());
					// Without return-first, a status with several matching values is added once
					// per value.
					if (notNull(returnStatus) && returnStatus.isReturnFirstState()){
						return;
					}
				}
			}
		}
	}

	/**
	 * This method will validate the input parameters.
	 */
	private void validateInputParameters() {
		// The return status is optional. Null means that all matches are returned.
		if (isNull(busObjCd)) {
			addError(StandardMessages.fieldMissing("BUS_OBJ_CD"));
		}
		if (isNull(boStatusOptType)) {
			addError(StandardMessages.fieldMissing("BO_OPT_FLG"));
		}
		if (isNull(boStatusOptValue)) {
			addError(StandardMessages.fieldMissing("BO_OPT_VAL"));
		}
	}

}
