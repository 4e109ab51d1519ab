/*
 * Declares the output of a maintenance object log retrieval as a message: its MessageCategory,
 * message number and list of parameter strings. Instances come from a Factory that asks the
 * current session for them.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.List;

/**
 * ${include:com.norritec.d1.domain.common.data.LocalSchemaDoc}
 */
public interface RetrieveMaintenanceObjectLogOutputData extends BusinessComponent {

	MessageCategory getMessageCategory();
	void setMessageCategoryr(MessageCategory messageCategoryValue);

	BigInteger getMessageNumber();
	void setMessageNumber(BigInteger messageNumberValue);
	
	/**
	 * Parameters are kept as an ordered list of strings, in the order the caller supplies them.
	 */
	List<String> getMessageParameters();
	void setMessageParameters(List<String> messageParametersValue);

	public static class Factory {

		public static RetrieveMaintenanceObjectLogOutputData newInstance() {
			return (RetrieveMaintenanceObjectLogOutputData) SessionHolder.getSession().getBusinessComponent(
					RetrieveMaintenanceObjectLogOutputData.class);
		}
	}
}
