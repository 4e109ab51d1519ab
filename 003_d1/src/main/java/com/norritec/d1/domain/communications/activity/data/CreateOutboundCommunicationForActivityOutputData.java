/*
 * Declares the result of creating an outbound communication for an activity: a Bool saying whether
 * one was created, and the CommunicationOut_Id of the created communication. Factory fetches
 * instances from the current session.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.communications.communicationOut.entities.CommunicationOut_Id;

public interface CreateOutboundCommunicationForActivityOutputData extends BusinessComponent {
	Bool getIsOutboundCommunicationCreated();

	void setIsOutboundCommunicationCreated(Bool pbtnSuccess);
	
	CommunicationOut_Id getOutboundCommunicationId();
	
	void setOutboundCommunicationId(CommunicationOut_Id pcommOBId);
	
	class Factory {
		public static CreateOutboundCommunicationForActivityOutputData newInstance() {
			return SessionHolder.getSession()
					.getBusinessComponent(CreateOutboundCommunicationForActivityOutputData.class);
		}
	}
}
