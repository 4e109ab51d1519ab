package com.norritec.d1.domain.settlement.settlementTransaction.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;

/**
 * Objects in this class are used to store Usage Group details that are considered
 * to determine the usage group on which the usage calculation is to be performed.
 */
public interface SettlementSubscriptionCalculationGroupList extends BusinessComponent {
    
    public static class Factory {
        public static SettlementSubscriptionCalculationGroupList newInstance()
        {
            // Instances come from the current session's business components, so a session must be
            // active when this is called.
            return (SettlementSubscriptionCalculationGroupList)SessionHolder.getSession().getBusinessComponent(SettlementSubscriptionCalculationGroupList.class);
        }
    }

	public UsageGroup_Id getCalculationGroup();
	public void setCalculationGroup(UsageGroup_Id calculationGroup);
	/**
	 * End is never later than the usage period end set on the determining routine.
	 */
	public DateTime getEndDateTime();
	public void setEndDateTime(DateTime endDateTime);
	/**
	 * Start may be null when the source row had no effective date, and sorting then places this
	 * entry first.
	 */
	public DateTime getStartDateTime();
	public void setStartDateTime(DateTime startDateTime);
}
