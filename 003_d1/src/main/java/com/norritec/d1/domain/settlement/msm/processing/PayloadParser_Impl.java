/*
 * Placeholder that only declares PayloadParser to the business component framework. Its
 * constructor throws ApplicationError, so no instance can be created, and every method throws
 * UnsupportedOperationException with the same message.
 */
package com.norritec.d1.domain.settlement.msm.processing;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.shared.common.ApplicationError;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;

import org.w3c.dom.Document;

public class PayloadParser_Impl extends GenericBusinessComponent implements PayloadParser {

	  /**
	   * Package-visible and not final; it is the one message used by every method below.
	   */
	  static String INVOKE_ERROR_MESSAGE =
		        "This class is provided only as a way to declare the PayloadParser interface.";

		    /**
		     * Because construction always fails, a working parser has to be another class that
		     * implements PayloadParser.
		     */
		    public PayloadParser_Impl()
		    {
		        throw new ApplicationError(MessageRepository.instanceNotallowedImplementInterface(PayloadParser_Impl.class.getTypeName(), PayloadParser.class.getTypeName()));
		    }

		    @Override
		    public void setConfiguration(BusinessObjectInstance configuration) {
		    	throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
		    }
		    
		    @Override
			public void setInput(BufferedInputStream input) {
				throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
			}

		    @Override
			public Document getNextPlainXML() {
		    	throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
			}	
		    
		    @Override
			public void getCurrentInputPortion(BufferedOutputStream output) {
		    	throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
			}

		    @Override
			public long getCurrentInputPortionOffset() {
		    	throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
			}
		    @Override
			public int getTotalExpected() {
		    	throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
			}
		    @Override
			public DateTime getCreationDateTime() {
		    	throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
			}
		    @Override
			public int getTransactionCount() {
		    	throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
			}


}
