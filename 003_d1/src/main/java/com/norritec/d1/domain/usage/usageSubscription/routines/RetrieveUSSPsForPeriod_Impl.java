/*
 * Collects the service points tied to a usage subscription over a time window, and replaces any
 * service point that has children with those children. A caller first sets the subscription, start
 * and end through the setters and then calls retrieveActiveSps. The result is also kept in a
 * field, so getSPsList returns that same list afterwards.
 */
package com.norritec.d1.domain.usage.usageSubscription.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint;

import java.util.ArrayList;
import java.util.List;

public class RetrieveUSSPsForPeriod_Impl extends GenericBusinessComponent implements RetrieveUSSPsForPeriod {

    private UsageSubscription usageSubscription = null;

    private DateTime startDateTime = null;

    private DateTime endDateTime = null;

    /**
     * Holds the result of the last retrieveActiveSps call. It is null until that method runs and
     * is replaced by a fresh list on each call.
     */
    private List<ServicePointD1> sPsList = null;

    @Override
    public void setUsageSubscription(UsageSubscription usageSubscription) {
        this.usageSubscription = usageSubscription;
    }

    @Override
    public void setStartDateTime(DateTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    @Override
    public void setEndDateTime(DateTime endDateTime) {
        this.endDateTime = endDateTime;
    }

    @Override
    public List<ServicePointD1> getSPsList() {
        return sPsList;
    }

    /*
     * This method retrieve the active service points from the USSPs.
     * LookUp includes ADD and SUBTRACT.
     */
    @Override
    public List<ServicePointD1> retrieveActiveSps() {
        // A new list is made on each call, so results never pile up across calls. The usage
        // subscription must be set before this call, because it is dereferenced below.
        sPsList = new ArrayList<ServicePointD1>();

        // LookUp list for "Add" and "Substract"
        List<UsageD1Lookup> usageLookupList = new ArrayList<UsageD1Lookup>();
        usageLookupList.add(UsageD1Lookup.constants.ADD);
        usageLookupList.add(UsageD1Lookup.constants.SUBTRACT);

        // The window bounds are passed on unchanged, and only the ADD and SUBTRACT usage kinds are
        // requested.
        List<UsageSubscriptionServicePoint> usSps = usageSubscription.retrieveUSSPs(startDateTime, endDateTime,
                usageLookupList);
        ServicePointD1 servicePoint = null;
        for (UsageSubscriptionServicePoint usSp : usSps) {
            servicePoint = usSp.getId().getServicePoint();
            List<ServicePointD1> childSpsList = servicePoint.retrieveChildSPs();
            // Children replace their parent: a USSP on point A with children B and C, followed by
            // one on point D with no children, gives [B, C, D]. Nothing is deduplicated, so a
            // point reached twice appears twice.
            if (!(childSpsList.isEmpty()) && childSpsList.size() > 0) {
                for (ServicePointD1 childSp : childSpsList) {
                    sPsList.add(childSp);
                }
            } else {
                sPsList.add(servicePoint);
            }
        }
        return sPsList;
    }
}
