package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;

import java.math.BigInteger;
import java.util.List;

import org.dom4j.Element;

/**
 * Contains Processing Role (Sender or Receiver) and the behavior definition
 * that should be used to process a particular business object
 */
public interface DetermineProcessingMethodAlgorithmOutputData extends
		BusinessComponent {

	/**
	 * getter method for Request Mapping Algorithm
	 * 
	 * @return
	 */
	public Algorithm getRequestMappingAlgorithm();

	/**
	 * setter method for Request Mapping Algorithm
	 * 
	 * @param requestMappingAlgorithm
	 */
	public void setRequestMappingAlgorithm(Algorithm requestMappingAlgorithm);

	/**
	 * getter method for Response Mapping Algorithm
	 * 
	 * @return
	 */
	public Algorithm getResponseMappingAlgorithm();

	/**
	 * setter method for Response Mapping Algorithms
	 * 
	 * @param responseMappingAlgorithm
	 */
	public void setResponseMappingAlgorithm(Algorithm responseMappingAlgorithm);

	/**
	 * getter method for Message Category
	 * 
	 * @return
	 */
	public BigInteger getMessageCategory();

	/**
	 * setter method for Message Category
	 * 
	 * @param messageCategory
	 */
	public void setMessageCategory(BigInteger messageCategory);

	/**
	 * getter method for Message Number
	 * 
	 * @return
	 */
	public BigInteger getMessageNumber();

	/**
	 * setter method for Message Number
	 * 
	 * @param messageNumber
	 */
	public void setMessageNumber(BigInteger messageNumber);

	/**
	 * getter method for Batch Control
	 * 
	 * @return
	 */
	public BatchControl getBatchControl();

	/**
	 * setter method for Batch Control
	 * 
	 * @param batchControl
	 */
	public void setBatchControl(BatchControl batchControl);

	/**
	 * getter method for Batch Number
	 * 
	 * @return
	 */
	public BigInteger getBatchNumber();

	/**
	 * setter method for Batch Number
	 * 
	 * @param batchNumber
	 */
	public void setBatchNumber(BigInteger batchNumber);

	/**
	 * getter method for Business Object
	 * 
	 * @return
	 */
	public BusinessObject getBusinessObject();

	/**
	 * setter method for Business Object
	 * 
	 * @param businessObject
	 */
	public void setBusinessObject(BusinessObject businessObject);

	/**
	 * getter method for Processing Role
	 * 
	 * @return
	 */
	public ProcessingRoleLookup getProcessingRole();

	/**
	 * setter method for Processing Role
	 * 
	 * @param processingRole
	 */
	public void setProcessingRole(ProcessingRoleLookup processingRole);

	/**
	 * getter method for Service Provider
	 * 
	 * @return
	 */
	public ServiceProviderD1 getServiceProviderD1();

	/**
	 * setter method for Service Provider
	 * 
	 * @param sprCd
	 */
	public void setServiceProviderD1(ServiceProviderD1 sprCd);

	/**
	 * getter method for No Processing (Y/N)
	 * 
	 * @return
	 */
	public Bool getNoProcessing();

	/**
	 * setter method for No Processing (Y/N)
	 * 
	 * @param noProcessing
	 */
	public void setNoProcessing(Bool noProcessing);

	/**
	 * getter method for Outbound Message Type
	 * 
	 * @return
	 */
	public OutboundMessageType getOutboundMessageType();

	/**
	 * setter method for Outbound Message Type
	 * 
	 * @param outboundMessageType
	 */
	public void setOutboundMessageType(OutboundMessageType outboundMessageType);

	/**
	 * getter method for outbound Message Type List
	 * 
	 * @return
	 */
	public List<Element> getOutboundMessageTypeList();

	/**
	 * setter method for outbound Message Type List
	 * 
	 * @param outMsgTypeList
	 */
	public void setOutboundMessageTypeList(List<Element> outMsgTypeList);

	/**
	 * Used by the framework to create instances of the interface.
	 */
	class Factory {

		/**
		 * Used by the framework to create instances of the interface.
		 */
		public static DetermineProcessingMethodAlgorithmOutputData newInstance() {
			// Gets the implementation from the current session's business components rather than
			// constructing it directly. The service point type algorithm calls this once per
			// invoke. A non-null result is what makes the executer stop at that algorithm, and in
			// that case only the business object is filled in.
			return (DetermineProcessingMethodAlgorithmOutputData) SessionHolder
					.getSession()
					.getBusinessComponent(
							DetermineProcessingMethodAlgorithmOutputData.class);
		}
	}
}
