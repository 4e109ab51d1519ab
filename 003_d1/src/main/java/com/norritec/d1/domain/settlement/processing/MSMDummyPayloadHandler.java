/*
 * Test handler that accepts any configuration and uses MSMDummyParser. It only records whether its
 * initialisation and result list hooks were called, so processing can be checked without creating
 * snapshot BOs.
 */
package com.norritec.d1.domain.settlement.processing;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.d1.domain.common.processing.InputStreamContext;
import com.norritec.d1.domain.common.processing.ProcessingException;
import com.norritec.d1.domain.common.processing.RejectHandler;
import com.norritec.d1.domain.common.processing.fileprocessor.FileParser;

import org.dom4j.Element;

public class MSMDummyPayloadHandler extends MSMAbstractPayloadHandler {


	private boolean populateResultListInvoked;
	private boolean privateInitExecuteInvoked;

	@Override
	public boolean privateValidateConfiguration(
            BusinessObjectInstance aPayloadConfigBO) {
	    return true;
	}
	
	@Override
	protected void privateInitExecute(InputStreamContext aInputStreamContext,
	                                  BusinessObjectInstance aPayloadConfigBO) {
		privateInitExecuteInvoked = true;
	}

	@Override
	protected FileParser getParser() {
		// A new parser per call, so each execute run starts the dummy sequence from its first
		// document.
		return new MSMDummyParser();
	}

	@Override
	protected void populateResultListFromPlainXML(Element resultListElement,
			Element aPlainXMLRootNode) throws ProcessingException {
		// Adds no elements, so processPlainXML stores nothing beyond running a configured user
		// exit.
		populateResultListInvoked = true;
	}

	public boolean isPopulateResultListInvoked() {
		return populateResultListInvoked;
	}

	public boolean isPrivateInitExecuteInvoked() {
		return privateInitExecuteInvoked;
	}

    /**
     * @param dummyRejectHandler the rejectHandler to set
     */
    public void setRejectHandler(RejectHandler dummyRejectHandler) {
        // Must be called before execute, since initExecute passes this inherited handler to the
        // processor.
        rejectHandler = dummyRejectHandler;
    }


}
