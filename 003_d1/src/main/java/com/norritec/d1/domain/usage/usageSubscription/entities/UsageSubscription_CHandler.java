/*
 * Governs how a usage subscription is added and changed. Generic business-object-based maintenance
 * object work goes to a helper bound to maintenance object D1-US. When the status differs from the
 * previous one, the handler reads the business object's state condition option for the new status
 * and stores the matching ACTIVE or INACTIVE condition on the DTO. Both prepare hooks run the
 * helper first and then derive the flag, passing no old DTO on add. Validation combines the
 * helper's rules with three custom rules: end not before start, service provider allowed by the
 * subscription type, and unique usage group sequence numbers.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.UsStatusConditionLookup;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionTypeValidServiceProvider;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionTypeValidServiceProviders;
import com.norritec.d1.domain.usage.MessageRepository;
import com.norritec.shared.common.StringUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class UsageSubscription_CHandler extends AbstractChangeHandler<UsageSubscription> {
	/**
	 * Maintenance object id the helper is built with; setStateConditionFlag only derives the
	 * condition for business objects whose maintenance object has this id.
	 */
	private static final String US_MAINTENANCE_OBJECT_ID = "D1-US";
	
	/**
	 * Shared by every hook below and built once per handler instance from the maintenance object
	 * id, the entity's properties and the property used to look up the business object.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(US_MAINTENANCE_OBJECT_ID), UsageSubscription.properties,UsageSubscription.properties.lookOnBusinessObject());
    
	/**
	 * Helper preparation runs before the flag is derived. With a null old DTO any non-null new
	 * status counts as changed, so a new subscription gets its condition whenever a state
	 * condition option is found.
	 */
	public void prepareToAdd(DataTransferObject<UsageSubscription> newDTO) {
		helper.prepareToAdd(newDTO);
		setStateConditionFlag(newDTO,null);
    }
    
    /**
     * Delegates entirely to the helper; no status-condition work happens at this stage.
     */
    public void handleAddOrChange(UsageSubscription unchangedUs, DataTransferObject<UsageSubscription> oldUsDTO) {
    	helper.handleAddOrChange(unchangedUs,oldUsDTO);
    }

    /**
     * Sets the status condition on newDTO only when the status has changed; oldUsDTO is null for
     * an add. A missing option is reported through addError rather than thrown.
     */
    public void setStateConditionFlag(DataTransferObject<UsageSubscription> newDTO, DataTransferObject<UsageSubscription> oldUsDTO) {
		String newStatus=null;
		String oldStatus=null;
        BusinessObject bo = null;
        String boStateCond = null;
        
        // Both casts assume the framework passes UsageSubscription_DTO instances; a null oldUsDTO
        // casts to null.
        UsageSubscription_DTO oldDto = (UsageSubscription_DTO) oldUsDTO;
        UsageSubscription_DTO changedEntity_DTO = (UsageSubscription_DTO) newDTO;

        newStatus=changedEntity_DTO.getStatus();
        bo = changedEntity_DTO.fetchBusinessObject();

        // The stored id is trimmed before comparing, so a padded value such as "D1-US  " still
        // matches. Business objects of any other maintenance object leave the flag untouched.
        if ((bo.getMaintenanceObject().getId().getIdValue().trim()).equals(US_MAINTENANCE_OBJECT_ID)) {
        	if (null != oldDto) {
    			UsageSubscription oldUsgSub = oldDto.getEntity();
        		oldStatus = oldUsgSub.getStatus();
        	};
        	// Example: an old status code A and a new code B differ, so the option is read; if
        	// both are A, nothing on the DTO changes.
        	if (!newStatus.equals(oldStatus)) {
        		BusinessObjectStatusCode status = new BusinessObjectStatusCode(bo.getId(), 
        				changedEntity_DTO.getStatus());

        		if (notNull(status)) {
        			//check the Business Object State Conditions
        			boStateCond = (String) BusinessObjectDispatcher.getStatusOption(bo, status, BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
        		};
        		UsStatusConditionLookup stateCondValue;
        		// A status with no state condition option adds an error and leaves the DTO's
        		// existing condition as it was.
        		if (null == boStateCond) {
        			addError(MessageRepository.stateConditionShouldBeValid(), UsageSubscription.properties.getReferencingProperty());
        		} else {
        			// Only an exact match with ACTIVE's value yields ACTIVE; any other non-null
        			// option value maps to INACTIVE.
        			if (boStateCond.equals(UsStatusConditionLookup.constants.ACTIVE.value())) {
        				stateCondValue = UsStatusConditionLookup.constants.ACTIVE;
        			} else {
        				stateCondValue = UsStatusConditionLookup.constants.INACTIVE;
        			};
        			changedEntity_DTO.setUsStatusCondition(stateCondValue);
        			// Reached only after the condition has been written to the DTO, so nothing is
        			// saved on the error path or when the status is unchanged.
        			saveChanges();
        		};
        	}
        }
    }
    
    /**
     * Same order as on add, but the entity's current DTO supplies the old status for the change
     * test.
     */
    public void prepareToChange(UsageSubscription unchangedEntity,
            DataTransferObject<UsageSubscription> newDTO) {
    	helper.prepareToChange(unchangedEntity, newDTO);
		setStateConditionFlag(newDTO, unchangedEntity.getDTO());
    }
    
	/**
	 * The helper's rules come first in the returned array, followed by the three custom rules in
	 * the order added. A fresh array is built on every call.
	 */
	public ValidationRule[] getValidationRules() {
		List<ValidationRule> rules = new ArrayList<ValidationRule>();
        rules.addAll(Arrays.asList(helper.getValidationRules()));
        
        rules.add(endDateTimeShouldBeGreaterThanStartDateTime());	
        rules.add(serviceProviderMustBeValidForUSType());
        rules.add(settlementCalculationGroupSequenceMustBeUnique()); 
        
        return rules.toArray(new ValidationRule[0]);
	}
	
    /**
     * Reports against the referencing property when an end date-time lies before the start
     * date-time; entities of any other type are ignored.
     */
    public static class ValidateEndDateTimeShouldBeGreaterThanStartDateTime extends AbstractCustomValidation {
        public Property[] getValidatedProperties() {
            return new Property[] { UsageSubscription.properties.getReferencingProperty() };
        }

        public void validateAddOrChange(final BusinessEntity businessentity, final DataTransferObject olddto) {
            if (businessentity instanceof UsageSubscription) {
                final UsageSubscription changedBusinessEntity = (UsageSubscription) businessentity;
                changedBusinessEntity.getEndDateTime();
                	// A null end date-time passes. isBefore is strict, so equal values pass: start
                	// 10:00 with end 10:00 is accepted, while end 09:59 is rejected.
                	if (notNull(changedBusinessEntity.getEndDateTime()) && 
                			changedBusinessEntity.getEndDateTime().isBefore(changedBusinessEntity.getStartDateTime())) {
                        addValidationError(MessageRepository.endDateTimeShouldBeGreaterThanStartDateTime(), UsageSubscription.properties.getReferencingProperty());
                }
            }
        }
    }
    
    /**
     * Checks that a set service provider appears among the valid service providers of the
     * subscription's type.
     */
    public static class ValidateServiceProviderMustBeValidForUSType extends AbstractCustomValidation {
        public Property[] getValidatedProperties() {
            return new Property[] { UsageSubscription.properties.getReferencingProperty() };
        }

        public void validateAddOrChange(final BusinessEntity businessentity, final DataTransferObject olddto) {
            if (businessentity instanceof UsageSubscription) {
                final UsageSubscription changedBusinessEntity = (UsageSubscription) businessentity;
                
               	// A null or blank service provider id skips the check entirely.
               	if (notNull(changedBusinessEntity.getServiceProviderId()) && 
               			(!StringUtilities.isBlankOrNull(changedBusinessEntity.getServiceProviderId().getIdValue()))) {
	                	// Stays "true" until a listed provider matches; still "true" after the
	                	// loop means no match, which raises the error.
	                	String temp="true";
	                	UsageSubscriptionTypeValidServiceProviders usageSubscriptionTypeValidServiceProviders = changedBusinessEntity.getUsageSubscriptionType().getValidServiceProviders();	                	
	                	UsageSubscriptionTypeValidServiceProvider usageSubscriptionTypeValidServiceProvider = null;	                	
	                	// When the type has no valid-provider collection the loop is skipped and
	                	// temp stays "true", so any set provider is rejected.
	                	if (usageSubscriptionTypeValidServiceProviders !=null) {
		                	for (	final Iterator iterValidServiceProviders =
		                			usageSubscriptionTypeValidServiceProviders.iterator(); iterValidServiceProviders.hasNext();
		                        		) {
		                			usageSubscriptionTypeValidServiceProvider = (UsageSubscriptionTypeValidServiceProvider) iterValidServiceProviders.next();
		                			// Compares the provider id held in each valid-provider row's
		                			// key with the subscription's provider id; the first match
		                			// ends the search.
		                			if (usageSubscriptionTypeValidServiceProvider.getId().getServiceProvider().getId().equals(changedBusinessEntity.getServiceProviderId())) {
		                				temp= "false";
		                				break;
		                			}	                				                			
		               }
		            }
                	if (temp.equals("true")) {
                        addValidationError(MessageRepository.serviceProviderMustBeValidForUSType(), UsageSubscription.properties.getReferencingProperty());
                    }
                }
            }
	    }       
    }
    
    /**
     * Checks that no two usage group sequence rows of one subscription share a sequence number,
     * reporting against the sequence entity's referencing property.
     */
    public static class ValidateSequenceMustBeUnique extends AbstractCustomValidation {
        public Property[] getValidatedProperties() {
            return new Property[] { UsageSubscriptionUsageGroupSequence.properties.getReferencingProperty() };
        }

        public void validateAddOrChange(final BusinessEntity businessentity, final DataTransferObject olddto) {
            if (businessentity instanceof UsageSubscription) {
                final UsageSubscription changedBusinessEntity = (UsageSubscription) businessentity;
                
	                // With zero or one row there can be no duplicate, so the scan is skipped.
	                if (changedBusinessEntity.getUsageGroupSequences().size() > 1) {
	                	List<Integer> sequenceList=new ArrayList<Integer>(changedBusinessEntity.getUsageGroupSequences().size());
	                	Iterator iteratorUsgGrpSeqs;
	                	UsageSubscriptionUsageGroupSequence usageSubscriptionUsageGroupSequence=null;
	                	            	
	                	iteratorUsgGrpSeqs=changedBusinessEntity.getUsageGroupSequences().iterator();
	                	while (iteratorUsgGrpSeqs.hasNext()) {
	                		usageSubscriptionUsageGroupSequence= (UsageSubscriptionUsageGroupSequence) iteratorUsgGrpSeqs.next();
	                		// Sequence numbers seen so far are kept as Integers. Example: rows 10,
	                		// 20, 10 add 10 and 20, then the third row finds 10 and raises one
	                		// error, and the break stops further reporting.
	                		if (	sequenceList.indexOf(Integer.valueOf(usageSubscriptionUsageGroupSequence.getSequence().intValue()))!= -1) {
	                			addValidationError(MessageRepository.settlementCalculationGroupSequenceMustBeUnique(), UsageSubscriptionUsageGroupSequence.properties.getReferencingProperty());
	                			break;	                				                			
	                		} else {
	                			sequenceList.add(Integer.valueOf(usageSubscriptionUsageGroupSequence.getSequence().intValue()));	                			
	                		}
	                	}
             	}
            }
        }	             
    }
    
	/**
	 * Wraps the end date-time check as a rule. getValidationRules calls this and the next two
	 * factories each time it builds its array.
	 */
	public static final ValidationRule endDateTimeShouldBeGreaterThanStartDateTime() {
        return new CustomRule("End Date Time must be on or after the Start Date Time",
                "End Date Time must not be before the Start Date Time", ValidateEndDateTimeShouldBeGreaterThanStartDateTime.class);
    }
    
	/**
	 * Pairs the two message texts with the service provider check class.
	 */
	public static final ValidationRule serviceProviderMustBeValidForUSType() {
        return new CustomRule("Service Provider on the Usage Subscription must be valid for the Usage Subscription Type",
                "Service Provider on the Usage Subscription must be valid for the Usage Subscription Type", ValidateServiceProviderMustBeValidForUSType.class);
    }
	
	/**
	 * Uses the same message text twice and binds it to the sequence uniqueness check class.
	 */
	public static final ValidationRule settlementCalculationGroupSequenceMustBeUnique() {
		return new CustomRule("The Sequence Number on Usage Subscription/Usage Groups Sequences must be unique",
                "The Sequence Number on Usage Subscription/Usage Groups Sequences must be unique", ValidateSequenceMustBeUnique.class);
	}
}
