/*
 * Controls adding and changing a VEE rule. The three lifecycle hooks pass straight to a helper
 * bound to maintenance object D1-VEERULE and the rule's property set. getValidationRules hands
 * that helper four extra checks: three are CustomRule objects that name a nested validation class,
 * and one is a non-negative restriction on the execution sequence. The checks share no state; each
 * reads the changed entity and records any error against a single property.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValue;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValueFactorValue;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValues;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.factorValue.entities.FactorValue;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;

import java.util.Iterator;

/**
 * This CHandler provides the functionality when performing Add or Change actions on the Vee Rule object.
 */

public class VeeRule_CHandler extends AbstractChangeHandler<VeeRule> {

	private final static String MAINTENANCE_OBJECT_ID = "D1-VEERULE";
	/**
	 * Created once per handler instance; it holds the maintenance object id and the properties
	 * that all three lifecycle hooks and the rule list below rely on.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
			new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), VeeRule.properties,
			VeeRule.properties.lookOnBusinessObject());

	@Override
	public void prepareToAdd(DataTransferObject<VeeRule> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	@Override
	public void handleAddOrChange(VeeRule unchangedVEERule, DataTransferObject<VeeRule> oldDTO) {
		helper.handleAddOrChange(unchangedVEERule, oldDTO);
	}

	@Override
	public void prepareToChange(VeeRule unchangedEntity, DataTransferObject<VeeRule> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		// A new check takes effect only if its factory call is added to this array, because only
		// this array is passed to the helper.
		ValidationRule[] customRules = new ValidationRule[] { isEndDateBeforeStartDate(),
				isReferredVEEGroupSameAsVEEGroup(), isExecutionSequenceNegative() , isVEEGroupReferencedInVEEGroupFactor()};
		return helper.getValidationRules(customRules);
	}

    public static final ValidationRule isEndDateBeforeStartDate() {

		return new CustomRule("End date should be after start date", "End date should be after start date",
				EndDateAfterStarDate.class);
	}

    public static class EndDateAfterStarDate extends AbstractCustomValidation {

        public EndDateAfterStarDate() {

        }

        @Override
        public Property[] getValidatedProperties() {
			// Each of the three validation classes declares the referencing property as what it
			// validates, but attaches its errors to the specific field that failed.
			return new Property[] { VeeRule.properties.getReferencingProperty() };
        }

        @SuppressWarnings("rawtypes")
        @Override
        public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
	
			VeeRule changedVEERuleEntity = (VeeRule) changedBusinessEntity;
			// An error is raised only when an end date exists and is strictly earlier than the
			// start date. A rule with no end date passes, and so does one whose end date equals
			// its start date. For example, a start on day 10 with an end on day 9 fails, while an
			// end on day 10 passes.
			if (changedVEERuleEntity.getEndDate() != null
					&& (changedVEERuleEntity.getEndDate().isBefore(changedVEERuleEntity.getStartDate()))) {
	
				this.addValidationError(MessageRepository.endDateCannotBeBeforeStartDate(),
						(Property) VeeRule.properties.endDate);
	
			}
		}
	}

    public static final ValidationRule isReferredVEEGroupSameAsVEEGroup() {

		return new CustomRule("Referred VEE Group should not be same as VEE Group",
				"Referred VEE Group should not be same as VEE Group",
				ReferredVEEGroupShouldNotBeSameAsVEEGroup.class);
	}

    public static class ReferredVEEGroupShouldNotBeSameAsVEEGroup extends AbstractCustomValidation {

        public ReferredVEEGroupShouldNotBeSameAsVEEGroup() {

        }

        @Override
        public Property[] getValidatedProperties() {
			return new Property[] { VeeRule.properties.getReferencingProperty() };
        }

        @SuppressWarnings("rawtypes")
        @Override
        public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
	
			VeeRule changedVEERuleEntity = (VeeRule) changedBusinessEntity;
	
			// A missing or empty referred group id skips the check. Otherwise its id value is
			// compared as text with the id value of the rule's own group, so a rule in group X
			// that refers to group X gets the error on referredVEEGroupCodeId.
			if ((changedVEERuleEntity.getReferredVEEGroupCodeId() != null)
					&& (!changedVEERuleEntity.getReferredVEEGroupCodeId().getIdValue().equals(""))
					&& (changedVEERuleEntity.getReferredVEEGroupCodeId().getIdValue()
							.equals(changedVEERuleEntity.fetchIdVeeGroup().getId().getIdValue()))) {
	
				this.addValidationError(MessageRepository.referredVEEGroupCannotBeSameAsVEEGroupCode(),
						VeeRule.properties.referredVEEGroupCodeId);
	
			}
		}
	}

    public static ValidationRule isExecutionSequenceNegative() {

		// Zero is accepted and only values below zero fail; the message is attached to
		// executionSequence.
		return (ValidationRule) RestrictRule.valueMustBeNonNegative(
				"Execution Sequence Number must be a numeric greater or equal to zero",
				"Execution Sequence Number must be a numeric greater or equal to zero",
				VeeRule.properties.executionSequence, MessageRepository.executionSeqNumberMustNotBeNegative());
	}
	
	/**
	 * Rule that rejects a VEE Group Factor whose factor values reference the rule's own VEE Group.
	 * @return the validation rule
	 */
	public static final ValidationRule isVEEGroupReferencedInVEEGroupFactor() {

		return new CustomRule("The main VEE Group should not be referenced in the VEE GroupFactor",
				"The main VEE Group should not be referenced in the VEE GroupFactor",
				VEEGroupShouldNotBeReferencedInVEEGroupFactor.class);
	}
	
	public static class VEEGroupShouldNotBeReferencedInVEEGroupFactor extends AbstractCustomValidation {

        public VEEGroupShouldNotBeReferencedInVEEGroupFactor() {

        }

        @Override
        public Property[] getValidatedProperties() {
			return new Property[] { VeeRule.properties.getReferencingProperty() };
        }

        @SuppressWarnings("rawtypes")
        @Override
        public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
	
			VeeRule changedVEERuleEntity = (VeeRule) changedBusinessEntity;
			
			// Fetched once and reused as the comparison target for every factor value scanned
			// below.
			VeeGroup mainVeeGroup = changedVEERuleEntity.fetchIdVeeGroup();
			
			//Fetch the groupfactor from VEE Rule
			Factor_Id factorId = changedVEERuleEntity.getVeeGroupFactorCodeId();
			// Without a group factor there is nothing to scan, so the rule passes.
			if(factorId!=null){
				//Fetch the set of factor characteristic values from the GroupFactor 
	            Factor factor = ((Factor) factorId.getEntity());
	            // Walks every characteristic value of the factor, and for each one, every factor
	            // value it lists.
	            FactorCharacteristicValues factorCharValues = factor.getCharacteristicValues();
	            Iterator<FactorCharacteristicValue> itr = factorCharValues.iterator();
	            while(itr.hasNext()){
	            	FactorCharacteristicValue factorCharValue = itr.next();
	            	FactorCharacteristicValueFactorValue factorValues = factorCharValue.getFactorValue();
	            	Iterator<FactorValue> factorValueItr = factorValues.iterator();
	            	while(factorValueItr.hasNext()){
	            		FactorValue factorValue = factorValueItr.next();
	            		// Identity comparison (==) against the rule's own group; a match records
	            		// an error on veeGroupFactorCodeId.
	            		if(factorValue.fetchVeeGroup()==mainVeeGroup){
	            			this.addValidationError(MessageRepository.veeGroupShouldBeReferencedInVEEGroupFactor(),
	            					VeeRule.properties.veeGroupFactorCodeId);
	            			// Leaves only the inner loop, so scanning continues with the next
	            			// characteristic value. One error can therefore be recorded for each
	            			// characteristic value that references the group.
	            			break;
	            		}
	            	}
	            }
			}
		}
	}
}
