/*
 * Declares a set of result values: a UsageSubscriptionData list, each element holding its own
 * periods, plus a message category, a message number, message info text and an in-error flag. The
 * flag is a boxed Boolean, so it can be null as well as true or false.
 */
package com.norritec.d1.domain.selfService.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.List;

public interface RetrieveWSSTOUMappingOutputData extends BusinessComponent {

	public List<UsageSubscriptionData> getUsageSubscriptionsList();

	public void setUsageSubscriptionsList(List<UsageSubscriptionData> usageSubscriptionsList_q);

	public MessageCategory getMessageCategory();

	public void setMessageCategory(MessageCategory messageCategory_q);

	public String getMessageInfo();

	public void setMessageInfo(String messageInfo_q);

	public BigInteger getMessageNumber();

	public void setMessageNumber(BigInteger messageNumber_q);

	public Boolean getErrorInfoIsInError();

	public void setErrorInfoIsInError(Boolean errorInfoIsInError_q);
	
	class Factory {
		public static RetrieveWSSTOUMappingOutputData newInstance() {
			return SessionHolder.getSession().getBusinessComponent(RetrieveWSSTOUMappingOutputData.class);
		}
	}

}
