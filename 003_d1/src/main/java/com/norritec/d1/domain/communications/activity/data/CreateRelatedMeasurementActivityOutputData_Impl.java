package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;

import java.math.BigInteger;

/**
 * Plain holder. Every field starts null, including addSuccessful, so null means never set rather
 * than failed.
 */
public class CreateRelatedMeasurementActivityOutputData_Impl
		extends GenericBusinessComponent
		implements CreateRelatedMeasurementActivityOutputData {
	
	private Bool addSuccessful;
	/**
	 * Category and number are stored independently; nothing checks that they form a valid message
	 * pair.
	 */
	private MessageCategory_Id messageCategory;
	/**
	 * BigInteger, so a number of any size fits without overflow; null until set.
	 */
	private BigInteger messageNumber;
	/**
	 * The parameters object is stored by reference, not copied.
	 */
	private MessageParameters messageParameters;
	
	/**
	 * @return the addSuccessful
	 */
	public Bool getAddSuccessful() {
		return addSuccessful;
	}
	/**
	 * @param addSuccessful the addSuccessful to set
	 */
	public void setAddSuccessful(Bool addSuccessful) {
		this.addSuccessful = addSuccessful;
	}
	/**
	 * @return the messageCategory
	 */
	public MessageCategory_Id getMessageCategory() {
		return messageCategory;
	}
	/**
	 * @param messageCategory the messageCategory to set
	 */
	public void setMessageCategory(MessageCategory_Id messageCategory) {
		this.messageCategory = messageCategory;
	}
	/**
	 * @return the messageNumber
	 */
	public BigInteger getMessageNumber() {
		return messageNumber;
	}
	/**
	 * @param messageNumber the messageNumber to set
	 */
	public void setMessageNumber(BigInteger messageNumber) {
		this.messageNumber = messageNumber;
	}
	/**
	 * @return the messageParameters
	 */
	public MessageParameters getMessageParameters() {
		return messageParameters;
	}
	/**
	 * @param messageParameters the messageParameters to set
	 */
	public void setMessageParameters(MessageParameters messageParameters) {
		this.messageParameters = messageParameters;
	}
	

	
	

}
