/*
 * Declares the result of creating a measurement-related activity: a Bool saying whether the add
 * succeeded, plus a message category, a message number and MessageParameters that together
 * identify a message and its parameters. Factory gets instances from the current session.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

public interface CreateRelatedMeasurementActivityOutputData extends BusinessComponent {
	
	/**
	 * @return the addSuccessful
	 */
	public Bool getAddSuccessful();

	/**
	 * @param addSuccessful the addSuccessful to set
	 */
	public void setAddSuccessful(Bool addSuccessful);

	public MessageCategory_Id getMessageCategory();

	public void setMessageCategory(MessageCategory_Id messageCategory);

	/**
	 * The number is a BigInteger, so it has no fixed upper bound and is null, not 0, when unset.
	 */
	public BigInteger getMessageNumber();

	public void setMessageNumber(BigInteger messageNumber);

	public MessageParameters getMessageParameters();

	public void setMessageParameters(MessageParameters messageParameters);

	class Factory {
		public static CreateRelatedMeasurementActivityOutputData newInstance() {
			return SessionHolder.getSession().getBusinessComponent(CreateRelatedMeasurementActivityOutputData.class);
		}
	}


}
