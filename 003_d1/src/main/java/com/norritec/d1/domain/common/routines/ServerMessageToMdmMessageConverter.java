/*
 * Declares conversion of a server message into MDM message data; callers get the implementation
 * through Factory, which asks the current session for the component registered for this interface.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.shared.common.ServerMessage;

public interface ServerMessageToMdmMessageConverter extends BusinessComponent {
	public MdmMessageData convertServerMessageToMdmMessage(ServerMessage message);

	class Factory {
		public static ServerMessageToMdmMessageConverter newInstance() {
			return SessionHolder.getSession().getBusinessComponent(ServerMessageToMdmMessageConverter.class);
		}
	}
}
