package com.norritec.d1.domain.admin.serviceProvider.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

/**
 * Interface for the output business component holding the determined service providers and processing methods.
 */
public interface DetermineServiceProvidersAndMethodsOutputData extends BusinessComponent {

	/**
	 * Flag to indicate whether no processing method was found.
	 */

    public Bool isNoProcessingMethodFound();
    
    /**
     * Assigns a new value to the flag to indicate whether no processing method was found.
     */

    public void setIsNoRecordFound(Bool isNoProcessingMethodFound);
    
    /**
     * Return list of service provider and method data
     */
    public List<ServiceProviderAndMethodData> getServiceProvidersAndMethods();

    /**
     * Set list of service provider and method data
     * 
     */    
	public void setServiceProvidersAndMethods(List<ServiceProviderAndMethodData> serviceProvidersAndMethodsList);
	
	  /**
	   * Factory for this component; callers get instances here instead of creating the
	   * implementation class.
	   */
	  public static class Factory
	    {

	        public static DetermineServiceProvidersAndMethodsOutputData newInstance()
	        {
	            // The instance comes from the current session's business component lookup, so a
	            // session must be available through SessionHolder.
	            return (DetermineServiceProvidersAndMethodsOutputData) SessionHolder.getSession().getBusinessComponent(DetermineServiceProvidersAndMethodsOutputData.class);
	        }
	    }
}
