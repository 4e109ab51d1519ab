/*
 * Stores the message category, number and parameters in fields, each null until its setter runs,
 * with getters returning the stored references.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.common.message.MessageCategory;

import java.math.BigInteger;
import java.util.List;

/**
 * ${include:com.norritec.d1.domain.common.data.LocalSchemaDoc}
 */
public class RetrieveMaintenanceObjectLogOutputData_Impl extends GenericBusinessComponent implements RetrieveMaintenanceObjectLogOutputData {
		
		private MessageCategory messageCategory;
		/**
		 * A BigInteger, so it has no default number and reads null when unset.
		 */
		private BigInteger messageNumber;
		/**
		 * The list is held by reference, so if a caller changes the list it passed in,
		 * getMessageParameters returns the changed list.
		 */
		private List<String> messageParameters;
	
	@Override
	public MessageCategory getMessageCategory() {
		return messageCategory;
	}

	@Override
	public void setMessageCategoryr(MessageCategory messageCategoryValue) {
		this.messageCategory = messageCategoryValue;
	}

	@Override
	public BigInteger getMessageNumber() {
		return messageNumber;
	}

	@Override
	public void setMessageNumber(BigInteger messageNumberValue) {
		this.messageNumber = messageNumberValue;
	}

	@Override
	public List<String> getMessageParameters() {
		return messageParameters;
	}

	@Override
	public void setMessageParameters(List<String> messageParametersValue) {
		this.messageParameters = messageParametersValue;
	}

}
