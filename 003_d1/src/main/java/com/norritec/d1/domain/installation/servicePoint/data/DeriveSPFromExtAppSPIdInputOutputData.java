/*
 * Describes the data passed in and back when deriving a service point from an external id. It
 * holds the resulting service point id as a string, a message category and number as BigInteger
 * values, and a list of message parameter strings, with a session-backed factory.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.List;

public interface DeriveSPFromExtAppSPIdInputOutputData extends BusinessComponent {
	String getSpId();
	
	void setSpId(String value);

	BigInteger getMessageCategory();

	void setMessageCategory(BigInteger value);

	BigInteger getMessageNumber();

	void setMessageNumber(BigInteger value);

	List<String> getMessageParams();

	void setMessageParams(List<String> value);

	public static class Factory {
		public static DeriveSPFromExtAppSPIdInputOutputData newInstance() {
			return (DeriveSPFromExtAppSPIdInputOutputData) SessionHolder.getSession().getBusinessComponent(
					DeriveSPFromExtAppSPIdInputOutputData.class);
		}
	}
}
