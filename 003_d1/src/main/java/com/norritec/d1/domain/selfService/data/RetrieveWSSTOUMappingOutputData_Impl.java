/*
 * Keeps each value of RetrieveWSSTOUMappingOutputData in its own field, with plain setters and
 * getters that neither copy nor validate what they are given.
 */
package com.norritec.d1.domain.selfService.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.common.message.MessageCategory;

import java.math.BigInteger;
import java.util.List;

public class RetrieveWSSTOUMappingOutputData_Impl extends
		GenericBusinessComponent implements RetrieveWSSTOUMappingOutputData {

	/**
	 * Package-private, as is errorInfoIsInError, so other classes in this package can reach both
	 * directly.
	 */
	List<UsageSubscriptionData> usageSubscriptionsList;

	/**
	 * Null until set. Unboxing it into a boolean, for example in an if test, then throws
	 * NullPointerException, so a reader needing a default has to check for null first.
	 */
	Boolean errorInfoIsInError;

	private MessageCategory messageCategory;
	/**
	 * A java.math.BigInteger, so message numbers are not limited to the range of int or long.
	 */
	private BigInteger messageNumber;
	private String messageInfo;

	@Override
	public List<UsageSubscriptionData> getUsageSubscriptionsList() {
		return usageSubscriptionsList;
	}

	@Override
	public void setUsageSubscriptionsList(
			List<UsageSubscriptionData> usageSubscriptionsList_q) {
		this.usageSubscriptionsList = usageSubscriptionsList_q;
	}

	@Override
	public MessageCategory getMessageCategory() {
		return messageCategory;
	}

	@Override
	public void setMessageCategory(MessageCategory messageCategory_q) {
		this.messageCategory = messageCategory_q;
	}

	@Override
	public String getMessageInfo() {
		return messageInfo;
	}

	@Override
	public void setMessageInfo(String messageInfo_q) {
		this.messageInfo = messageInfo_q;
	}

	@Override
	public BigInteger getMessageNumber() {
		return messageNumber;
	}

	@Override
	public void setMessageNumber(BigInteger messageNumber_q) {
		this.messageNumber = messageNumber_q;
	}

	@Override
	public Boolean getErrorInfoIsInError() {
		return errorInfoIsInError;
	}

	@Override
	public void setErrorInfoIsInError(Boolean errorInfoIsInError_q) {
		this.errorInfoIsInError = errorInfoIsInError_q;
	}

}
