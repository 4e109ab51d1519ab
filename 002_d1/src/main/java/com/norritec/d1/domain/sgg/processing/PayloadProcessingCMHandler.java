/*
 * Declares a business component that combines a list document with a plain XML document into a
 * result document. The nested Factory fetches the implementation from the current session by
 * interface class.
 */
package com.norritec.d1.domain.sgg.processing;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import org.w3c.dom.Document;

public interface PayloadProcessingCMHandler extends BusinessComponent {
	public Document onList(Document list, Document plainXML);

	public static class Factory {
	    public Factory() {
	    }

	    public static PayloadProcessingCMHandler newInstance() {
	        // Requires a current session from SessionHolder; the cast assumes the session returns
	        // an implementation of this interface.
	        return (PayloadProcessingCMHandler)SessionHolder.getSession().getBusinessComponent(PayloadProcessingCMHandler.class);
	    }
	}

}
