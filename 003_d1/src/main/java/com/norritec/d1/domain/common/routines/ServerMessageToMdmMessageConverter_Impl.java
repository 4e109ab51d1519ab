/*
 * Copies a server message into MDM message data: its category, its number and every raw parameter.
 * Each parameter is paired by position with its parameter type and given a 1-based sequence. A
 * message with no parameters yields message data with an empty parameter list.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ServerMessageToMdmMessageConverter_Impl extends GenericBusinessComponent implements
		ServerMessageToMdmMessageConverter {
	/**
	 * @see com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter#convertServerMessageToMdmMessage(ServerMessage)
	 */
	@Override
	public MdmMessageData convertServerMessageToMdmMessage(ServerMessage message) {
		List<MdmMessageParameterData> parameters = new ArrayList<MdmMessageParameterData>();
		MessageParameters params = message.getMessageParameters();
		List<Object> rawParameters = params.getRawParameters();
		List<MessageParameterTypeLookup> parameterTypes = params.getParameterTypes();
		// Types are matched by index, so the type list must hold at least as many entries as the
		// raw list. Each raw value must be non-null, because toString is called on it.
		for (int i = 0, size = rawParameters.size(); i < size; i++) {
			final Object rawValue = rawParameters.get(i);
			final MessageParameterTypeLookup type = parameterTypes.get(i);
			final MdmMessageParameterData paramData = MdmMessageParameterData.Factory.newInstance();
			paramData.setParameterType(type);
			paramData.setRawValue(rawValue.toString());
			// The size is read before the add, so sequences run 1, 2, 3 in list order.
			paramData.setSequence(BigInteger.valueOf(parameters.size() + 1));
			parameters.add(paramData);
		}

		MdmMessageData messageData = MdmMessageData.Factory.newInstance();
		messageData.setMessageCategory(message.getMessageId().getMessageCategory());
		messageData.setMessageNumber((message.getMessageId().getMessageNumber()));
		messageData.setParameters(parameters);
		return messageData;
	}
}
