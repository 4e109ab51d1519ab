package com.norritec.d1.domain.admin.serviceProvider.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;

import java.math.BigInteger;
import java.util.List;

import org.dom4j.Element;

/**
 * Implementation of business component to capture service provider and method data
 */
public class ServiceProviderAndMethodData_Impl  extends GenericBusinessComponent implements ServiceProviderAndMethodData {
	
	/**
	 * All fields start null and none is checked on set, so any property may be null when read.
	 */
	private ServiceProviderD1 serviceProvider = null;
	private ProcessingRoleLookup processingRole = null;
	private BusinessObject businessObject = null;
	private BatchControl batchControl = null;
	/**
	 * Number fields are BigInteger, so unset values are null rather than zero.
	 */
	private BigInteger batchNumber = null;
	private BigInteger messageCategory = null;
	private BigInteger messageNumber = null;
	private OutboundMessageType outboundMessageType = null;
	/**
	 * Holds dom4j elements as given; no copy or conversion is made.
	 */
	private List<Element> outboundMessageTypeList = null;

	/**
	 * Returns the value of the outboundMessageType.<br><br>
	 * @see ServiceProviderAndMethodData
	 */
	public OutboundMessageType getOutboundMessageType() {
		// Null until set.
		return outboundMessageType;
	}

	/**
	 * Assigns a new value to the outboundMessageType property.
	 * @see ServiceProviderAndMethodData
	 */
	public void setOutboundMessageType(OutboundMessageType outboundMessageType) {
		this.outboundMessageType = outboundMessageType;
	}

	/**
	 * Returns the value of the messageCategory.<br><br>
	 * @see ServiceProviderAndMethodData
	 */
	public BigInteger getMessageCategory() {
		return messageCategory;
	}

	/**
	 * Assigns a new value to the messageCategory property.
	 * @see ServiceProviderAndMethodData
	 */
	public void setMessageCategory(BigInteger messageCategory) {
		this.messageCategory = messageCategory;
	}

	/**
	 * Returns the value of the messageNumber.<br><br>
	 * @see ServiceProviderAndMethodData
	 */
	public BigInteger getMessageNumber() {
		return messageNumber;
	}

	/**
	 * Assigns a new value to the messageNumber property.
	 * @see ServiceProviderAndMethodData
	 */
	public void setMessageNumber(BigInteger messageNumber) {
		this.messageNumber = messageNumber;
	}

	/**
	 * Returns the value of the processingRole property.<br><br>
	 * @see ServiceProviderAndMethodData
	 */
	@Override
	public ProcessingRoleLookup getProcessingRole() {
		return processingRole;
	}

	/**
	 * Assigns a new value to the processingRole property.
	 * @see ServiceProviderAndMethodData
	 */
	@Override
	public void setProcessingRole(ProcessingRoleLookup processingRoleIn) {
		this.processingRole = processingRoleIn;
	}

	/**
	   * Returns the value of the serviceProvider property.<br><br>
	   * @see ServiceProviderD1
	   */
	  public ServiceProviderD1 getServiceProvider() {
	    return serviceProvider;
	  }

	  /**
	   * Assigns a new value to the serviceProvider property.
	   * @see ServiceProviderD1
	   */
	  public void setServiceProvider(ServiceProviderD1 serviceProvider) {
	    this.serviceProvider = serviceProvider;
	  }

	  /**
	   * Returns the value of the batchControl property.<br><br>
	   * @see ServiceProviderAndMethodData
	   */
	  public BatchControl getBatchControl() {
	    return batchControl;
	  }

	  /**
	   * Assigns a new value to the batchControl property.
	   * @see ServiceProviderAndMethodData
	   */
	  public void setBatchControl(BatchControl batchControl) {
	    this.batchControl = batchControl;
	  }

	  /**
	   * Returns the value of the batchNumber property.<br><br>
	   * @see ServiceProviderAndMethodData
	   */
	  public BigInteger getBatchNumber() {
	    return batchNumber;
	  }

	  /**
	   * Assigns a new value to the batchNumber property.
	   * @see ServiceProviderAndMethodData
	   */
	  public void setBatchNumber(BigInteger batchNumber) {
	    this.batchNumber = batchNumber;
	  }

	  /**
	   * Returns the value of the businessObject property.<br><br>
	   * @see ServiceProviderAndMethodData
	   */
	  public BusinessObject getBusinessObject() {
	    return businessObject;
	  }

	  /**
	   * Assigns a new value to the businessObject property.
	   * @see com.norritec.base.domain.common.businessObject.BusinessObject 
	   */
	  public void setBusinessObject(BusinessObject businessObject) {
	    this.businessObject = businessObject;
	  }

	  public List<Element> getOutboundMessageTypeList()
		{
			// Returns the stored list itself, not a copy, so changes made through it show in this
			// component.
			return outboundMessageTypeList;
		}

		public void setOutboundMessageTypeList(List<Element> outMsgTypeList) {
			// Keeps the caller's list reference; later changes to that list are visible here.
			this.outboundMessageTypeList = outMsgTypeList;

		}
}
