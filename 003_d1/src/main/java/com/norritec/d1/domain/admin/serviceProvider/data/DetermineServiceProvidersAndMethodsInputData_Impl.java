package com.norritec.d1.domain.admin.serviceProvider.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.common.data.RelatedObjectData;

import java.util.List;

/**
 * Class for the input business component used to determine service providers and processing methods.
 */
public class DetermineServiceProvidersAndMethodsInputData_Impl extends GenericBusinessComponent implements DetermineServiceProvidersAndMethodsInputData {
	
	/**
	 * Processing role of the request.
	 */
	private ProcessingRoleLookup processingRole = null;
	
	/**
	 * Service provider (can be null).
	 */
	private ServiceProviderD1 serviceProvider = null;
	
	/**
	 * Stays null until set; no empty list is created, so readers must allow for null.
	 */
	private List<RelatedObjectData> relatedObjectsList = null;
	
	/**
	 * Returns the value of the processingRole property.<br><br>
	 * @see DetermineServiceProvidersAndMethodsInputData
	 */
	@Override
	public ProcessingRoleLookup getProcessingRole() {
		// Null until a role is assigned.
		return processingRole;
	}

	/**
	 * Assigns a new value to the processingRole property.
	 * @see DetermineServiceProvidersAndMethodsInputData
	 */
	@Override
	public void setProcessingRole(ProcessingRoleLookup processingRoleIn) {
		this.processingRole = processingRoleIn;
	}

	/**
	   * Returns the value of the relatedObjectsList property.<br><br>
	   * @see RelatedObjectData
	   */
	public List<RelatedObjectData> getRelatedObjects() {
	  // Returns the stored list itself, not a copy, so changes made through it show in this
	  // component.
	  return this.relatedObjectsList;
	}
	
	/**
	 * Assigns a new value to the relatedObjectsList property.
	 * @see RelatedObjectData
	 */
	public void setRelatedObjects(List<RelatedObjectData> relatedObjsList) {
	  // Keeps the caller's list reference; later changes to that list are visible here.
	  this.relatedObjectsList = relatedObjsList;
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

}
