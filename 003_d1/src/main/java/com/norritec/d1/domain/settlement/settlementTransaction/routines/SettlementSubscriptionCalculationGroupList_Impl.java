package com.norritec.d1.domain.settlement.settlementTransaction.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;

/**
 * Objects in this class are used to store Usage Group details that are considered
 * to determine the usage group on which the usage calculation is to be performed.
 */
public class SettlementSubscriptionCalculationGroupList_Impl extends GenericBusinessComponent implements SettlementSubscriptionCalculationGroupList {

	/**
	 * All three values stay null until set. The building routine always sets end within the
	 * period, while start can remain null.
	 */
	private UsageGroup_Id calculationGroup = null;
	private DateTime startDateTime = null;
	private DateTime endDateTime = null;
	
	@Override
	public UsageGroup_Id getCalculationGroup() {
		return calculationGroup;
	}

	@Override
	public void setCalculationGroup(UsageGroup_Id calculationGroup) {
		this.calculationGroup = calculationGroup;
	}

	@Override
	public DateTime getEndDateTime() {
		return endDateTime;
	}

	@Override
	public void setEndDateTime(DateTime endDateTime) {
		this.endDateTime = endDateTime;
		
	}

	@Override
	public DateTime getStartDateTime() {
		return startDateTime;
	}

	@Override
	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;	
	}

}
