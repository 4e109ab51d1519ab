package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;

import java.math.BigInteger;
import java.util.List;

import org.dom4j.Element;

/**
 * Contains Processing Role (Sender or Receiver) and the behavior definition
 * that should be used to process a particular business object
 */
public class DetermineProcessingMethodAlgorithmOutputData_Impl extends
		GenericBusinessComponent implements
		DetermineProcessingMethodAlgorithmOutputData {

	/**
	 * Defaults to FALSE rather than null, so a reader gets FALSE unless an algorithm sets it.
	 * Passing null to the setter replaces that default.
	 */
	private Bool noProcessing = Bool.FALSE;
	/**
	 * Every other field is null until set, so readers must handle null for any value the chosen
	 * algorithm did not fill in.
	 */
	private ServiceProviderD1 serviceProviderD1 = null;
	private ProcessingRoleLookup processingRole = null;
	/**
	 * May be stored as null when the algorithm finds neither an override nor a default business
	 * object.
	 */
	private BusinessObject businessObject = null;
	private BatchControl batchControl = null;
	private BigInteger batchNumber = null;
	private BigInteger messageCategory = null;
	private BigInteger messageNumber = null;
	private OutboundMessageType outboundMessageType = null;
	/**
	 * Stored and returned as given, not copied, so changes made through the returned list show up
	 * in this output.
	 */
	private List<Element> outboundMessageTypeList = null;
	private Algorithm requestMappingAlgorithm = null;
	private Algorithm responseMappingAlgorithm = null;

	/**
	 * get Request Mapping Algorithm
	 */
	@Override
	public Algorithm getRequestMappingAlgorithm() {
		return requestMappingAlgorithm;
	}

	/**
	 * setter for Request Mapping Algorithm
	 */
	@Override
	public void setRequestMappingAlgorithm(Algorithm requestMappingAlgorithm) {
		this.requestMappingAlgorithm = requestMappingAlgorithm;
	}

	/**
	 * get Response Mapping Algorithm
	 */
	@Override
	public Algorithm getResponseMappingAlgorithm() {
		return responseMappingAlgorithm;
	}

	/**
	 * setter method for Response Mapping Algorithm
	 */
	@Override
	public void setResponseMappingAlgorithm(Algorithm responseMappingAlgorithm) {
		this.responseMappingAlgorithm = responseMappingAlgorithm;
	}

	/**
	 * getter method for Message Category
	 */
	@Override
	public BigInteger getMessageCategory() {
		return messageCategory;
	}

	/**
	 * setter method for Message Category
	 */
	@Override
	public void setMessageCategory(BigInteger messageCategory) {
		this.messageCategory = messageCategory;
	}

	/**
	 * getter method for Message Number
	 */
	@Override
	public BigInteger getMessageNumber() {
		return messageNumber;
	}

	/**
	 * setter method for Message number
	 */
	@Override
	public void setMessageNumber(BigInteger messageNumber) {
		this.messageNumber = messageNumber;
	}

	/**
	 * getter method for Batch Control
	 */
	@Override
	public BatchControl getBatchControl() {
		return batchControl;
	}

	/**
	 * setter method for Batch Control
	 */
	@Override
	public void setBatchControl(BatchControl batchControl) {
		this.batchControl = batchControl;
	}

	/**
	 * getter method for batch number
	 */
	@Override
	public BigInteger getBatchNumber() {
		return batchNumber;
	}

	/**
	 * setter method for batch number
	 */
	@Override
	public void setBatchNumber(BigInteger batchNumber) {
		this.batchNumber = batchNumber;
	}

	/**
	 * getter method for Business Object
	 */
	@Override
	public BusinessObject getBusinessObject() {
		return businessObject;
	}

	/**
	 * setter method for Business Object
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		// Accepts null. The last call wins, which is how an override replaces a default set
		// earlier in the same search.
		this.businessObject = businessObject;
	}

	/**
	 * getter method for ProcessingRole
	 */
	@Override
	public ProcessingRoleLookup getProcessingRole() {
		return processingRole;
	}

	/**
	 * Setter method for ProcessingRole
	 */
	@Override
	public void setProcessingRole(ProcessingRoleLookup processingRole) {
		this.processingRole = processingRole;
	}

	/**
	 * getter method for Service Provider
	 */
	@Override
	public ServiceProviderD1 getServiceProviderD1() {
		return serviceProviderD1;
	}

	/**
	 * Setter method for Service Provider
	 */
	@Override
	public void setServiceProviderD1(ServiceProviderD1 sprCd) {
		this.serviceProviderD1 = sprCd;
	}

	/**
	 * getter method for No Processing (Y/N)
	 */
	@Override
	public Bool getNoProcessing() {
		return noProcessing;
	}

	/**
	 * Setter method for No Processing (Y/N)
	 */
	@Override
	public void setNoProcessing(Bool noProcessing) {
		this.noProcessing = noProcessing;
	}

	/**
	 * Getter for Outbound Message Type
	 */
	@Override
	public OutboundMessageType getOutboundMessageType() {
		return outboundMessageType;
	}

	/**
	 * Setter for Outbound Message Type
	 */
	@Override
	public void setOutboundMessageType(OutboundMessageType outboundMessageType) {
		this.outboundMessageType = outboundMessageType;
	}

	/**
	 * getter method for Outbound Message Type List
	 */
	@Override
	public List<Element> getOutboundMessageTypeList() {
		return outboundMessageTypeList;
	}

	/**
	 * setter method for Outbound Message Type List
	 */
	@Override
	public void setOutboundMessageTypeList(List<Element> outMsgTypeList) {
		this.outboundMessageTypeList = outMsgTypeList;
	}

}
