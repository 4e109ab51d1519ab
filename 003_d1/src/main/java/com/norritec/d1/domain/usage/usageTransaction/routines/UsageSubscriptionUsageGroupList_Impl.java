/*
 * Plain implementation of the usage group holder: three fields are written and read directly by
 * their setters and getters. All start as null, and nothing checks that the start precedes the end
 * or that any value is present.
 */
package com.norritec.d1.domain.usage.usageTransaction.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;

public class UsageSubscriptionUsageGroupList_Impl extends GenericBusinessComponent implements
        UsageSubscriptionUsageGroupList {

    /**
     * The usage group id, null until setUsageGroup is called.
     */
    private UsageGroup_Id usageGroup = null;

    /**
     * Start and end are stored exactly as given, with no time zone conversion or ordering check.
     */
    private DateTime startDateTime = null;

    private DateTime endDateTime = null;

    public UsageSubscriptionUsageGroupList_Impl() {
    }

    /**
     * @return <code>DateTime</code>
     */
    public DateTime getEndDateTime() {
        return endDateTime;
    }

    /**
     * @param endDateTime
     *            the endDateTime to set
     */
    public void setEndDateTime(DateTime endDateTime) {
        this.endDateTime = endDateTime;
    }

    /**
     * @return <code>DateTime</code>
     */
    public DateTime getStartDateTime() {
        return startDateTime;
    }

    /**
     * @param startDateTime
     *            the startDateTime to set
     */
    public void setStartDateTime(DateTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    /**
     * @return <code>UsageGroup_Id</code>
     */
    public UsageGroup_Id getUsageGroup() {
        return usageGroup;
    }

    /**
     * @param usageGroup
     *            the usageGroup to set
     */
    public void setUsageGroup(UsageGroup_Id usageGroup) {
        this.usageGroup = usageGroup;
    }

}
