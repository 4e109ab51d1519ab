/*
 * Contract for a user-exit transformer that, after receiving its configuration and origin, fills a
 * W3C result list element from a Plain XML payload element; Factory fetches the implementation
 * registered with the session.
 */
package com.norritec.d1.domain.settlement.msm.processing;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.support.context.SessionHolder;

import org.w3c.dom.Element;

public interface PayloadTransformer extends BusinessComponent {
	void setConfiguration(BusinessObjectInstance configuration);
	void setOrigin(String origin);
	
	void populateResultListFromPlainXML(Element resultListElement,  	
			Element payloadElement);
	public static class Factory
	{
		public static PayloadTransformer newInstance()
		{
			return (PayloadTransformer)SessionHolder.getSession().getBusinessComponent(PayloadTransformer.class);
		}
	}
}
