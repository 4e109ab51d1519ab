package com.norritec.d1.domain.admin.serviceProvider.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;

import java.math.BigInteger;
import java.util.List;

import org.dom4j.Element;

/**
 * Business component holding a service provider together with its processing method data.
 */
public interface ServiceProviderAndMethodData extends BusinessComponent {

    /**
   	 * Gets the value of the outboundMessageType property.
   	 * @see   ServiceProviderAndMethodData#setOutboundMessageType
   	 */
    public OutboundMessageType getOutboundMessageType();
       
    /**
   	 * Assigns a new value to the outboundMessageType property.
   	 * @see   ServiceProviderAndMethodData#getOutboundMessageType           
   	 */
    public void setOutboundMessageType(OutboundMessageType outboundMessageType);
    
    /**
     * Gets the value of the messageCategory property.
     * @see   ServiceProviderAndMethodData#setMessageCategory
     */
    public BigInteger getMessageCategory();
    
    /**
     * Assigns a new value to the messageCategory property.
     * @see   ServiceProviderAndMethodData#getMessageCategory           
     */
    public void setMessageCategory(BigInteger messageCategory);
      
    /**
     * Gets the value of the messageNumber property.
     * @see   ServiceProviderAndMethodData#setMessageNumber
     */
    public BigInteger getMessageNumber();
    
    /**
     * Assigns a new value to the messageNumber property.
     * @see ServiceProviderAndMethodData#getMessageNumber           
     */
    public void setMessageNumber(BigInteger messageNumber);

      
    /**
   	 * Gets the value of the processingRole property.
   	 * @see   ServiceProviderAndMethodData#setProcessingRole
   	 */
    public ProcessingRoleLookup getProcessingRole();
       
       /**
   	 * Assigns a new value to the processingRole property.
   	 * @see   ServiceProviderAndMethodData#getProcessingRole           
   	 */
    public void setProcessingRole(ProcessingRoleLookup processingRole);
    
    /**
	   * Returns the value of the serviceProvider property.<br><br>
	   * @see com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 
	   */
	  public ServiceProviderD1 getServiceProvider();
	
	  /**
	   * Assigns a new value to the service provider property.
	   * @see com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1
	   */
	  public void setServiceProvider(ServiceProviderD1 serviceProvider);
	      
	  /**
	   * Gets the value of the batchControl property.
	   * @see   ServiceProviderAndMethodData#setBatchControl
	   */
	  public BatchControl getBatchControl();
	  
	  /**
	   * Assigns a new value to the batchControl property.
	   * @see ServiceProviderAndMethodData#getBatchControl           
	   */
	  public void setBatchControl(BatchControl batchControl);
	      
	    /**
	     * Gets the value of the batchNumber property.
	     * @see   ServiceProviderAndMethodData#setBatchNumber
	     */
	    public BigInteger getBatchNumber();
	    
	    /**
	     * Assigns a new value to the batchNumber property.
	     * @see   ServiceProviderAndMethodData#getBatchNumber           
	     */
	    public void setBatchNumber(BigInteger batchNumber);

	    /**
		 * Returns the value of the businessObject property.<br><br>
		 * @see com.norritec.base.domain.common.businessObject.BusinessObject 
		 */
		public BusinessObject getBusinessObject();

		/**
		 * Assigns a new value to the businessObject property.
		 * @see com.norritec.base.domain.common.businessObject.BusinessObject
		 */
		public void setBusinessObject(BusinessObject businessObject);
		
	    /**
		 * Returns the value of the outboundMessageTypeList.<br><br>
		 */
		public List<Element> getOutboundMessageTypeList();

		/**
		 * Assigns a new value to the outboundMessageTypeList property.
		 */
		public void setOutboundMessageTypeList(List<Element> outboundMessageTypeList);
	  
	    /**
	     * Factory for this component. Every property of a new instance starts null, so the
	     * producer must set each one a consumer reads.
	     */
	    public static class Factory
	    {

	        public static ServiceProviderAndMethodData newInstance()
	        {
	            // The instance comes from the current session's business component lookup, so a
	            // session must be available through SessionHolder.
	            return (ServiceProviderAndMethodData) SessionHolder.getSession().getBusinessComponent(ServiceProviderAndMethodData.class);
	        }
	    }
}
