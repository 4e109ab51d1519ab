/*
 * Declares a business component with one operation that takes
 * SendReadsToExternalRequesterInputData and returns an OutboundMessage_Id. The nested Factory gets
 * the implementation from the current session instead of constructing one.
 */
package com.norritec.d1.domain.communications.activity.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.outboundMessage.outboundMessage.OutboundMessage_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.communications.activity.data.SendReadsToExternalRequesterInputData;

public interface SendReadsToExternalRequester extends BusinessComponent {

    public OutboundMessage_Id sendReadsToExternalRequester(SendReadsToExternalRequesterInputData input);

    public static class Factory {
        public static SendReadsToExternalRequester newInstance() {
            return SessionHolder.getSession().getBusinessComponent(SendReadsToExternalRequester.class);

        }
    }

}
