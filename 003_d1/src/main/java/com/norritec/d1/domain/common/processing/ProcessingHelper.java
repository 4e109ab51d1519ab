/*
 * Business component contract for building server message text and for converting XML values to
 * internal formats against a named schema. Factory fetches the implementation from the current
 * session, so an active session is required.
 */
package com.norritec.d1.domain.common.processing;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

public interface ProcessingHelper extends BusinessComponent {
	public String getServerMessageText(String messageCategory, String messageNumber, List<String> paramtersList);

    public String convertElementsToInternalFormats(Element defaultElement, String schemaName);

    public String convertElementsToInternalFormats(Document defaultDocument, String schemaName);
    	    
	/**
	 * Gets default implementation of the ProcessingHelper business component.
	 */
	static class Factory {
		
		public static ProcessingHelper newInstance() {
			return (ProcessingHelper) SessionHolder.getSession().getBusinessComponent(
					ProcessingHelper.class);
		}
	}

}
