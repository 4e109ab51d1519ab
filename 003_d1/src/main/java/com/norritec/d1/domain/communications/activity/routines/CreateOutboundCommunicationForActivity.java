package com.norritec.d1.domain.communications.activity.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.communications.activity.data.CreateOutboundCommunicationForActivityInputData;
import com.norritec.d1.domain.communications.activity.data.CreateOutboundCommunicationForActivityOutputData;

/**
 * Business component contract for creating an outbound communication for an activity. Obtain
 * instances through Factory so that the session supplies the implementation.
 */
public interface CreateOutboundCommunicationForActivity extends BusinessComponent {

	/**
	 * Creates an outbound communication for the activity identified by the given
	 * BO and BO key, using the processing method of the service provider and
	 * processing role.
	 * 
	 * @param createOutboundCommunicationForActivityInputData
	 * @return output
	 */
	public CreateOutboundCommunicationForActivityOutputData createOutboundCommunication(
		CreateOutboundCommunicationForActivityInputData createOutboundCommunicationForActivityInputData);

	static public class Factory{
		
		public static CreateOutboundCommunicationForActivity newInstance(){
			// Resolved from the current session, so an active session must be held on this thread.
			return (CreateOutboundCommunicationForActivity) SessionHolder.getSession().getBusinessComponent(CreateOutboundCommunicationForActivity.class);
		}
	}

}
