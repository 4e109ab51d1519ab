/*
 * Supplies one validation rule for registration point relationships: on add or change, an end date
 * earlier than the start date is rejected with a message that carries both dates. The rule is
 * available from the static factory and from getValidationRules. ValidatePeriod is handed to
 * CustomRule by class, and it has a public no-argument constructor.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.Date;
import com.norritec.d1.domain.admin.MessageRepository;

public class D1RegistrationPointRelationship_CHandler extends AbstractChangeHandler<D1RegistrationPointRelationship>
	{
		public static final ValidationRule validatePeriodRule()
		{
			return new CustomRule("Validate Registration Point Relationship Period", "Start Date must be less than or eqaul to End Date",
					D1RegistrationPointRelationship_CHandler.ValidatePeriod.class);
		}
		

		public ValidationRule[] getValidationRules()
		{
			 return new ValidationRule[] {
				        validatePeriodRule()};
		}

		public static final class ValidatePeriod extends AbstractCustomValidation<D1RegistrationPointRelationship>
		   {
		      public void validateAddOrChange(D1RegistrationPointRelationship changedBusinessEntity, DataTransferObject<D1RegistrationPointRelationship> oldDTO)
		      {
		    	  Date startDate = changedBusinessEntity.fetchIdStartDate();
		    	  Date endDate = changedBusinessEntity.getEndDate();
		    	  
		    	  // A null end date skips the check. Equal dates pass because isBefore is false,
		    	  // so a period whose end equals its start is valid, while an end one day before
		    	  // the start adds an error.
		    	  if (!isNull(endDate) && endDate.isBefore(startDate))
		    	  {
		    		  addValidationError(MessageRepository.relationshipEndDateLessThanStartDate(startDate, endDate), getValidatedProperties());
		    	  }
		      }

		      /**
		       * The error is attached to the id property because the start date belongs to the
		       * composite key.
		       */
		      public Property[] getValidatedProperties()
		      {
		        return (new Property[] {
					D1RegistrationPointRelationship.properties.id
		        });
		      }

		      public ValidatePeriod()
		      {
		    	  
		      }
		   }

	}
