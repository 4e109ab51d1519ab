/*
 * Validates an interval spike check rule's instance. The minimum number of intervals must be
 * present, and historical check days becomes required when check historical data upon failure is
 * yes. Unless the action is delete, the minimum must be at least 3. Only the action and the new
 * instance are kept from the setters, and invoke does nothing without the instance.
 */
package com.norritec.d1.domain.admin.veeRule.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.CheckHistoricalDataUponFailureLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;

public class IntervalSpikeCheckValidationAlgComp_Impl
extends IntervalSpikeCheckValidationAlgComp_Gen
implements ValidateBusinessObjectAlgorithmSpot {

	private static final String MIN_NUMBER_OF_INTERVALS = "minimumNumberOfIntervals";
	private static final String HISTORICAL_CHECK_DAYS = "historicalCheckDays";
	private static final String CHK_HIST_DATA_UPON_FAILURE = "checkHistoricalDataUponFailure";

	/**
	 * Set by setNewBusinessObject; while it stays null, invoke reports nothing.
	 */
	private BusinessObjectInstance newBOInstance = null;
	/**
	 * Set by setAction; invoke calls isDelete on it.
	 */
	private BusinessObjectActionLookup action = null;

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
		action = boAction;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {
	}

	@Override
	public void setEntityId(EntityId id) {
	}

	@Override
	public void setMaintenanceObject(MaintenanceObject mo) {
	}

	@Override
	public void setNewBusinessObject(BusinessObjectInstance boInstance) {
		newBOInstance = boInstance;
	}

	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance originalBOInstance) {
	}

	@Override
	public void invoke() {
		// Lowest accepted minimum, also passed as text into the error message.
		int expectedMinNumberOfIntervals = 3;

		if (newBOInstance != null) {

			// minimum number of intervals
			COTSFieldDataAndMD minNumberOfIntervalsCots = newBOInstance.getFieldAndMDForPath(MIN_NUMBER_OF_INTERVALS);
			// The field value is turned into text so that blank and null can be tested the same
			// way.
			String minNumberOfIntervalsStr = isNull(minNumberOfIntervalsCots.getValue()) ? null
					: minNumberOfIntervalsCots.getValue().toString();

			CheckHistoricalDataUponFailureLookup chkHistDataLkp = (CheckHistoricalDataUponFailureLookup) newBOInstance
					.getLookup(CHK_HIST_DATA_UPON_FAILURE);

			if (isBlankOrNull(minNumberOfIntervalsStr)) {
				addError(MessageRepository.minimumNumberOfIntervalsIsMissing("Minimum Number Of Intervals"));
			}
			// Historical check days is required only when the lookup is present and yes; when it
			// is no or absent, this check is skipped.
			if (notNull(chkHistDataLkp) && chkHistDataLkp.isYes()) {
				COTSFieldDataAndMD historicalChkDays = newBOInstance.getFieldAndMDForPath(HISTORICAL_CHECK_DAYS);
				String historicalChkDaysStr = isNull(historicalChkDays.getValue()) ? null
						: historicalChkDays.getValue().toString();
				if (isBlankOrNull(historicalChkDaysStr)) {
					addError(MessageRepository.historicalCheckDaysRequired());
				}

			}
			int minNumberOfIntervals = Integer.parseInt(minNumberOfIntervalsCots.getValue().toString());
			// Deletes skip only this check; the missing-field checks above still run. On a
			// non-delete action, a value of 2 adds an error quoting 3, while 3 passes.
			if (!action.isDelete() && minNumberOfIntervals < expectedMinNumberOfIntervals) {
				addError(MessageRepository.insufficientNumberOfIntervals(String.valueOf(expectedMinNumberOfIntervals)));
			}
		}
	}
}
