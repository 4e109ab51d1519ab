/*
 * Contract for a small holder of a usage group with start and end date/times; the nested Factory
 * fetches the implementation from the current session, and callers use the getters and setters to
 * fill it and read it back.
 */
package com.norritec.d1.domain.usage.usageTransaction.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;

/**
 * Holds a usage group together with its start and end date/time.
 */
public interface UsageSubscriptionUsageGroupList extends BusinessComponent {

    public DateTime getEndDateTime();

    public void setEndDateTime(DateTime endDateTime);

    public DateTime getStartDateTime();

    public void setStartDateTime(DateTime startDateTime);

    public UsageGroup_Id getUsageGroup();

    public void setUsageGroup(UsageGroup_Id usageGroup);

    /**
     * Get an instance of <code>UsageSubscriptionUsageGroupList</code>
     */
    @SuppressWarnings("all")
    static public class Factory {
        /**
         * Each call asks the session for the business component registered for this interface, and
         * the result is cast to the interface type.
         */
        static public UsageSubscriptionUsageGroupList newInstance() {
            return (UsageSubscriptionUsageGroupList) SessionHolder.getSession()
                    .getBusinessComponent(UsageSubscriptionUsageGroupList.class);
        }
    }

}
