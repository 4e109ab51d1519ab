package com.norritec.d1.domain.admin.serviceProvider.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.common.data.RelatedObjectData;

import java.util.List;

/**
 * Interface for the input business component used to determine service providers and processing methods.
 * It holds the processing role, an optional service provider and the related objects.
 */
public interface DetermineServiceProvidersAndMethodsInputData extends BusinessComponent {
    
    /**
   	 * Gets the value of the processingRole property.
   	 * @see   DetermineServiceProvidersAndMethodsInputData#setProcessingRole
   	 */
       public ProcessingRoleLookup getProcessingRole();
       
       /**
   	 * Assigns a new value to the processingRole property.
   	 * @see   DetermineServiceProvidersAndMethodsInputData#getProcessingRole           
   	 */
       public void setProcessingRole(ProcessingRoleLookup processingRoleIn);    
	
	  /**
	   * Returns the value of the service provider property.<br><br>
	   * @see com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 
	   */
	 public ServiceProviderD1 getServiceProvider();
	
	 /**
	   * Assigns a new value to the service provider property.
	   * @see com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1
	   */
	 public void setServiceProvider(ServiceProviderD1 requestServiceProvider);
	
	 
	 /**
	  * Returns the list of related objects.<br><br>
	  * @see com.norritec.d1.domain.common.data.RelatedObjectData
	  */
	 public List<RelatedObjectData> getRelatedObjects();
	 
	 /**
	  * Assigns a new list of related objects.<br><br>
	  * @see com.norritec.d1.domain.common.data.RelatedObjectData
	  */
	 public void setRelatedObjects(List<RelatedObjectData> relatedObjects);
	
	
	  /**
	   * Factory for this component; callers get instances here instead of creating the
	   * implementation class.
	   */
	  public static class Factory
	    {
		  /**
		   * Gets a new instance of the business component.
		   * @return  The new instance.     
		   */
	        public static DetermineServiceProvidersAndMethodsInputData newInstance()
	        {
	            // The instance comes from the current session's business component lookup, so a
	            // session must be available through SessionHolder when this runs.
	            return (DetermineServiceProvidersAndMethodsInputData) SessionHolder.getSession().getBusinessComponent(DetermineServiceProvidersAndMethodsInputData.class);
	        }
	    }
}
