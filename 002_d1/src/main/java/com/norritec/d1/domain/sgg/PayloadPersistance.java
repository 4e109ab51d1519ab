/*
 * Contract for storing an XML element under a master configuration and configuration group,
 * returning a long.
 */
package com.norritec.d1.domain.sgg;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.support.context.SessionHolder;

import org.w3c.dom.Element;

public interface PayloadPersistance extends BusinessComponent {
	public class Factory {
		/**
		 * Fetches the implementation registered with the current session instead of constructing
		 * one.
		 */
		public static PayloadPersistance newInstance() {
			return (PayloadPersistance) SessionHolder.getSession().getBusinessComponent(PayloadPersistance.class);
		}
	}

	long storePayload(Element parmElement, BusinessObjectInstance masterConfigBO, String configurationGroupName) throws Exception;
}
