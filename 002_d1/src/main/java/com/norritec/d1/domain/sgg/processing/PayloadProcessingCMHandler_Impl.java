/*
 * Abstract placeholder that only declares the interface: onList always throws
 * UnsupportedOperationException with a fixed message, which the static initializer sets once when
 * the class loads.
 */
package com.norritec.d1.domain.sgg.processing;

import com.norritec.base.api.GenericBusinessComponent;

import org.w3c.dom.Document;

public abstract class PayloadProcessingCMHandler_Impl extends GenericBusinessComponent implements PayloadProcessingCMHandler {
	static String INVOKE_ERROR_MESSAGE;

	public Document onList(Document list, Document plainXML) {
	    throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
	}

	static {
	    INVOKE_ERROR_MESSAGE = "This class is provided only as a way to declare the PayloadProcessingCMHandler interface.";
	}

}
