/*
 * Declares a business component that works out a start and stop date-time for an activity and
 * checks whether a service point's device is manually read. fetchServiceAgreementStartStopDateTime
 * must run first; the two getters then return what it stored. The Factory gets the implementation
 * from the session.
 */
package com.norritec.d1.domain.communications.activity.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public interface ServiceOrderHelper extends BusinessComponent {

    public static String ACTIVITY_ID = "activityId";

    public void fetchServiceAgreementStartStopDateTime(String ActivityID);

    public DateTime getStartDateTime();

    public DateTime getStopDateTime();

    public boolean isManuallyRead(ServicePointD1 servicePointD1, DateTime clearDateTime);

    public static class Factory {
        public static ServiceOrderHelper newInstance() {
            return SessionHolder.getSession().getBusinessComponent(ServiceOrderHelper.class);

        }
    }
}
