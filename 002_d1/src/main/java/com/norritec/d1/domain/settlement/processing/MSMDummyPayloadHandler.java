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
  public boolean privateValidateConfiguration(BusinessObjectInstance payloadProcessingConfiguration) {
    return true;
  }

  @Override
  protected void privateInitExecute(InputStreamContext inputStreamContext,
      BusinessObjectInstance payloadProcessingConfiguration) {
    // Both init overloads set this same flag, so a caller cannot tell the stream path from the
    // plain XML path.
    privateInitExecuteInvoked = true;
  }

  @Override
  protected void privateInitExecute(Element inputPayload,
      BusinessObjectInstance payloadProcessingConfiguration) {
    privateInitExecuteInvoked = true;
  }

  @Override
  protected FileParser getParser() {
    // A new parser is built on each call; initExecute calls this once per run to hand it to the
    // processor.
    return new MSMDummyParser();
  }

  @Override
  protected void populateResultListFromPlainXML(Element resultListElement, Element plainXML)
      throws ProcessingException {
    populateResultListInvoked = true;
  }

  public boolean isPopulateResultListInvoked() {
    return populateResultListInvoked;
  }

  public boolean isPrivateInitExecuteInvoked() {
    return privateInitExecuteInvoked;
  }

  /**
   * initExecute passes this reject handler to the processor, so it must be set before execute.
   */
  @Override
  public void setRejectHandler(RejectHandler dummyRejectHandler) {
    rejectHandler = dummyRejectHandler;
  }

}
