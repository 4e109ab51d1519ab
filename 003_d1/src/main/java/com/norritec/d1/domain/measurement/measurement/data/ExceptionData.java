/*
 * Declares one logged exception or message entry, pairing message data with free text and a
 * sequence number. Implementations come from the current session through Factory rather than from
 * direct construction.
 */
package com.norritec.d1.domain.measurement.measurement.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.MdmMessageData;

import java.math.BigInteger;

public interface  ExceptionData extends BusinessComponent {

	public MdmMessageData getMdmMessageData();

	public void setMdmMessageData(MdmMessageData mdmMessageData);
	public String getMessageInfo();

	public void setMessageInfo(String messageInfo);
	/**
	 * The sequence is a java.math.BigInteger, so it has no fixed upper bound.
	 */
	public BigInteger getSequence();

	public void setSequence(BigInteger sequence);

	static class Factory{
		/**
		 * Get an implementation of this business component by calling SessionHolder.getSession().getBusinessComponent().
		 */
		public static ExceptionData newInstance() {
			// The cast only succeeds if the session returns a component implementing this
			// interface.
			return (ExceptionData) SessionHolder.getSession().getBusinessComponent(ExceptionData.class);
		}
	}
}
