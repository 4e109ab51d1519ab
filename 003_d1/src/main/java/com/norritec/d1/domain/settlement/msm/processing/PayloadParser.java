/*
 * Contract for a user-exit parser that reads a raw payload and hands it out one portion at a time
 * as Plain XML, exposing the raw bytes and offset of the current portion as well as file-level
 * totals; Factory fetches the implementation registered with the session.
 */
package com.norritec.d1.domain.settlement.msm.processing;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;

import org.w3c.dom.Document;

public interface PayloadParser extends BusinessComponent {
	void setConfiguration(BusinessObjectInstance configuration);
	void setInput(BufferedInputStream input);
	/**
	 * Returns the next input portion as a Plain XML document.
	 */
	Document getNextPlainXML();
	void getCurrentInputPortion(BufferedOutputStream output);
	long getCurrentInputPortionOffset();
	int getTotalExpected();
	DateTime getCreationDateTime();
	int getTransactionCount();
	public static class Factory
	{
		public static PayloadParser newInstance()
		{
			return (PayloadParser)SessionHolder.getSession().getBusinessComponent(PayloadParser.class);
		}
	}
}
