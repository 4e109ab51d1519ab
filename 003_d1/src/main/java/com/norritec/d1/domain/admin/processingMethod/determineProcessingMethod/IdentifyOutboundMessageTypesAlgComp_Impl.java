/*
 * Builds the processing-method result for an outbound message from the processing BO data supplied
 * as input. The caller sets the input, calls invoke, then reads the output. invoke sets
 * noProcessing to true and stops when the input or its processing BO data is null; otherwise
 * setOutputValues fills the output. It looks up the business object entity named by the BO's "bo"
 * field. It also hands over the child elements of the BO's outboundMessageTypes XML element as the
 * outbound message type list.
 */
package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.d1.domain.admin.MessageRepository;

import org.dom4j.Element;

/**
 * @AlgorithmComponent()
 */
public class IdentifyOutboundMessageTypesAlgComp_Impl
				extends IdentifyOutboundMessageTypesAlgComp_Gen implements DetermineProcessingMethodAlgorithmSpot{
	
	/**
	 * Name of the child element under the processing BO's root element; each of its direct child
	 * elements becomes one entry of the output's outbound message type list.
	 */
	private static final String OUTBOUND_MESSAGE_TYPES = "outboundMessageTypes";
	private static final String BO_NAME = "bo";
	
	private DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData = null;

	private DetermineProcessingMethodAlgorithmOutputData determineProcessingMethodAlgorithmOutputData =DetermineProcessingMethodAlgorithmOutputData.Factory.newInstance();
	
	/**
	* Constructor
	*/
	public IdentifyOutboundMessageTypesAlgComp_Impl() {
	}
	
	/**
	* Get the algorithm's output data
	*/
	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData() {
		return determineProcessingMethodAlgorithmOutputData;
	}
	
	/**
	* Set the algorithm's input data
	*/
	public void setDetermineProcessingMethodAlgorithmInputData(
			DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData) {
		this.determineProcessingMethodAlgorithmInputData = determineProcessingMethodAlgorithmInputData;
	}
	
	/**
	 * The invoke method.
	 */
	@SuppressWarnings("unchecked")
	public void invoke() {
		// setOutputValues replaces this output object with a fresh one, so this false flag is only
		// kept on the early-return path below.
		determineProcessingMethodAlgorithmOutputData.setNoProcessing(Bool.FALSE);
		if (isNull(determineProcessingMethodAlgorithmInputData) || isNull(determineProcessingMethodAlgorithmInputData.getProcessingBoData())) {
			determineProcessingMethodAlgorithmOutputData.setNoProcessing(Bool.TRUE);
			return;
		}
		setOutputValues();		
	}

	private void setOutputValues(){
		BusinessObjectInstance processingMethodBo = determineProcessingMethodAlgorithmInputData.getProcessingBoData();
		// A new output object is created here, so the flag set in invoke is not carried over; on
		// this path noProcessing is only set when the BO's XML element is missing.
		determineProcessingMethodAlgorithmOutputData = DetermineProcessingMethodAlgorithmOutputData.Factory.newInstance();
		if(isNull(processingMethodBo) || isNull(processingMethodBo.getElement())){
			determineProcessingMethodAlgorithmOutputData.setNoProcessing(Bool.TRUE);
		}else{
			// The "bo" field holds a business object id; its entity is fetched and placed in the
			// output as the business object to use.
			String boId = processingMethodBo.getString(BO_NAME);
			BusinessObject_Id defaultBoId = new BusinessObject_Id(boId);
			determineProcessingMethodAlgorithmOutputData.setBusinessObject((BusinessObject) defaultBoId.getEntity());
			Element outboundMessageTypesGroup = processingMethodBo.getElement().element(OUTBOUND_MESSAGE_TYPES);
			if(isNull(outboundMessageTypesGroup))
				addError(MessageRepository.noOutboundMessageTypeList());
			// elements() returns the group's direct child elements in document order, so the list
			// keeps the order in which the message types appear in the BO.
			determineProcessingMethodAlgorithmOutputData.setOutboundMessageTypeList(outboundMessageTypesGroup.elements());
		}
	}
}
