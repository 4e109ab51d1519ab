/*
 * Placeholder that declares PayloadTransformer to the business component framework; its
 * constructor throws ApplicationError, so none of the methods can be reached through an instance.
 */
package com.norritec.d1.domain.settlement.msm.processing;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.shared.common.ApplicationError;

import org.w3c.dom.Element;

public class PayloadTransformer_Impl extends GenericBusinessComponent implements PayloadTransformer {

	  static String INVOKE_ERROR_MESSAGE =
		        "This class is provided only as a way to declare the PayloadTransformer interface.";

		    public PayloadTransformer_Impl()
		    {
		        throw new ApplicationError(MessageRepository.instanceNotallowedImplementInterface(PayloadTransformer_Impl.class.getTypeName(), PayloadTransformer.class.getTypeName()));
		    }

		    @Override
		    public void setConfiguration(BusinessObjectInstance configuration) {
		    	throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
		    }
		    
		    /**
		     * Unlike setConfiguration, this method and populateResultListFromPlainXML do nothing
		     * instead of throwing.
		     */
		    @Override
		    public void setOrigin(String origin) {
		    }

		    @Override
			public void populateResultListFromPlainXML(Element resultListElement,  	
												    Element payloadElement) {}

}
