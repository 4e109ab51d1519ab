/*
 * Declares the operation that sends a demand reset notification for an activity and returns the
 * outbound message id. Its nested Factory obtains the implementation from the current session.
 */
package com.norritec.d1.domain.communications.activity.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.outboundMessage.outboundMessage.OutboundMessage_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.communications.activity.data.SendDemResetNtfToExternalRequesterInputData;

public interface SendDemResetNtfToExternalRequester extends BusinessComponent {

    OutboundMessage_Id sendDemResetNtfToExternalRequester(SendDemResetNtfToExternalRequesterInputData sendDemResetNtfToExternalRequesterInputData);

    static class Factory {
        public static SendDemResetNtfToExternalRequester newInstance() {
            // Resolves the implementation through the session's business component lookup instead
            // of constructing it directly.
            return SessionHolder.getSession().getBusinessComponent(SendDemResetNtfToExternalRequester.class);
        }
    }
}
