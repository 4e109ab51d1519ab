package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.d1.api.lookup.ParentServicePointIndicatorLookup;
import com.norritec.d1.api.lookup.ServicePointRelationshipTypeLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;
import com.norritec.d1.domain.installation.MessageRepository;

/**
 * The add and change hooks are empty, so this handler's only effect is the two validation rules
 * below.
 */
public class ServicePointRelationship_CHandler extends
        AbstractChangeHandler<ServicePointRelationship> {

	public void prepareToAdd(DataTransferObject<ServicePointRelationship> newDTO) {
	}

	@Override
	public void handleAddOrChange(ServicePointRelationship unchangedSPRelationship, DataTransferObject<ServicePointRelationship> oldDTO) {
	}

	@Override
	public void prepareToChange(ServicePointRelationship unchangedEntity, DataTransferObject<ServicePointRelationship> newDTO) {
	}
	
	/*
	 * Describes the validation rules (implemented in classes defined elsewhere in this file)
	 * to be called when a ServicePointRelationship object is created or changed.
	 */
	public ValidationRule[] getValidationRules()
	{
	return new ValidationRule[] {
			checkIfParentServicePointIsFlaggedAsParent(),
			checkIfParentServicePointHasAParent()
			};
	}
	
    /**
    * A service point whose type marks it as a parent must not have a parent service point.
    */
    public static final ValidationRule checkIfParentServicePointHasAParent()
    {
    return new
        CustomRule(
            "If a Service Point is a Parent Service Point as indicated by its Service Point Type",
            "it cannot have a parent service point",
            ValidateParentServicePoint.class);
    }
    /**
    * Reports a <code>ValidationError</code> if a parent service point
    * has a parent relationship.
    */
    public static class ValidateParentServicePoint extends AbstractCustomValidation 
    {
        /**
         * Ties the rule to the relationship entity itself through its holder's referencing
         * property.
         */
        public Property[] getValidatedProperties() 
        {
        	return 
        	new Property[] {ServicePointRelationship.properties.getReferencingProperty()};
        }
        public void validateAddOrChange(BusinessEntity changedBusinessEntity,
                                        DataTransferObject oldDTO) 
	        {
	
	
	        	ServicePointRelationship servicePointRelationship = (ServicePointRelationship) changedBusinessEntity;
	            // Checks the owning service point taken from the composite id, not the related
	            // one.
	            ServicePointD1 servicePoint = servicePointRelationship.getId().getServicePoint();
	            
	        	
	        	
	        	//Get the service point type for this Service Point
	        	ServicePointTypeD1 servicePointType = servicePoint.getServicePointType();
	        	
	        	
	        	//This service point is a parent service point, so check if it might have a parent relationship on the same item
	            if (servicePointType.getParentServicePointIndicator() != null && servicePointType.getParentServicePointIndicator().isParent()){
	            	
	            	// Stays null unless the relationship type is parent. Only a parent
	            	// relationship on a parent-typed service point raises the error; other types
	            	// pass.
	            	ServicePointD1_Id parentSpId = null;
	            
	            
	            	//Determine if this is a parent relationship
	            	ServicePointRelationshipTypeLookup spRelationshipType = servicePointRelationship.fetchIdServicePointRelationshipType();
	            
	            	if (spRelationshipType.isParent()){
	            	
	            		parentSpId = new ServicePointD1_Id(servicePointRelationship.getRelatedServicePoint());
	            	}
	            	
	            	if (parentSpId != null){
	            		
	            		// The error is attached to the service point referencing property.
	            		addValidationError(
	            			MessageRepository.checkParentServicePoint(),	
	            			ServicePointD1.properties.getReferencingProperty());
	            	}
	        	}
	        
	       
	   }
    }
    
    /**
     * Check if the service point type of the parent service point is flagged as a Parent Service Point.
     */
     public static final ValidationRule checkIfParentServicePointIsFlaggedAsParent()
     {
     return new
         CustomRule(
             "If the Parent Service Point ID is specified on a regular Service Point",
             "check that it is flagged as a parent",
             CheckIfParentServicePointIsFlaggedAsParent.class);
     }
     /**
     * Reports a <code>ValidationError</code> if the related parent service point's
     * type is not flagged as a parent.
     */
     public static class CheckIfParentServicePointIsFlaggedAsParent extends AbstractCustomValidation 
     {
         public Property[] getValidatedProperties() 
         {
         	return 
         	new Property[] {ServicePointD1.properties.getReferencingProperty()};
         }
         public void validateAddOrChange(BusinessEntity changedBusinessEntity,
                                         DataTransferObject oldDTO) 
       {

    		 ServicePointRelationship servicePointRelationship = (ServicePointRelationship) changedBusinessEntity;
    		
         	// Get the Service Point ID of the Related Service Point (in this case, it is the parent)
    	    ServicePointD1_Id parentServicePointId  = null;
    	    
    	    // Assumes the relationship type is set. The type is compared by its value string
    	    // against the PARENT constant.
    	    String relationshipType = servicePointRelationship.fetchIdServicePointRelationshipType().value();
    		
    	    if (relationshipType.equals(ServicePointRelationshipTypeLookup.constants.PARENT.value())){
        		
    		    // The related service point arrives as a string and is wrapped as an id to load
    		    // the parent.
    		    parentServicePointId  = new ServicePointD1_Id(servicePointRelationship.getRelatedServicePoint());
    	    }
    	    
    	    // If the parent service point Id is not null and is set to be a Parent, 
    	    // validate that the SP Type is indeed flagged as a parent Service Point Type
    	    if (null != parentServicePointId){
    		    
	 	    	// Loads the parent service point, then reloads its type through the type id.
	 	    	ServicePointD1 parentServicePoint = (ServicePointD1) parentServicePointId.getEntity();
	 	    	ServicePointTypeD1_Id spTypeId = parentServicePoint.getServicePointType().getId();
	 	    	ServicePointTypeD1  d1ServicePointType = (ServicePointTypeD1) spTypeId.getEntity();
	 	    	
	 	   	
	 	    	// If the parent flag is set but not to parent, this is not flagged as a parent service point
	 	    	ParentServicePointIndicatorLookup parentFlag = d1ServicePointType.getParentServicePointIndicator();
	    		    
	 	    	// A type with no indicator passes. Only an indicator that is set to something
	 	    	// other than parent raises the error.
	 	    	if (null != parentFlag && (!(d1ServicePointType.getParentServicePointIndicator().isParent())) ) {
    		    	    	
	 	    		// The message carries the parent service point id.
	 	    		addValidationError(
	    				MessageRepository.checkIfFlaggedAsParent(parentServicePoint.getId()),
	    				ServicePointD1.properties.getReferencingProperty());
	 	    	}
    	    }
       }
     }
}
