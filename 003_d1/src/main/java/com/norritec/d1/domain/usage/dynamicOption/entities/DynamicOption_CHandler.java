/*
 * Handles lifecycle events of dynamic option entities by forwarding add preparation, change
 * preparation and post-add-or-change processing to one shared helper tied to maintenance object
 * D1-DOP. Validation rules also come from that helper, which receives one extra custom rule. That
 * rule rejects any change where the stored dynamic option type id differs from the earlier one.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_Id;
import com.norritec.d1.domain.usage.MessageRepository;

public class DynamicOption_CHandler extends AbstractChangeHandler<DynamicOption> {
 	
	public static final String DYN_OPT_MO = "D1-DOP";

	/**
	 * Built once per handler from the D1-DOP maintenance object id, the entity's properties and
	 * their business object lookup. Every lifecycle method below delegates to this same instance.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(DYN_OPT_MO), DynamicOption.properties, DynamicOption.properties.lookOnBusinessObject());

	public void prepareToAdd( DataTransferObject<DynamicOption> newDTO ) {
		helper.prepareToAdd(newDTO);
	}

	public void handleAddOrChange( DynamicOption unchangedDynamicOption, DataTransferObject<DynamicOption> oldDTO ) {
		helper.handleAddOrChange(unchangedDynamicOption, oldDTO);
	}

	public void prepareToChange( DynamicOption unchangedEntity, DataTransferObject<DynamicOption> newDTO ) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	/**
	 * The helper gets the type-change rule and returns the full rule array that this handler
	 * reports.
	 */
	public ValidationRule[] getValidationRules() {
	    return helper.getValidationRules(
	            new ValidationRule[]{ dynamicOptionTypeCannotBeChanged() });
	  }

	public static final class ValidateDynamicOptionTypeCannotChange extends AbstractCustomValidation {
	    
	    public Property[] getValidatedProperties() {
	      return new Property[]{
	            DynamicOption.properties.dynamicOptionTypeId
	      };
	    }

	    public void validateChangeOnly(BusinessEntity newEntity, DataTransferObject oldDTO) {
	    	DynamicOption dynamicOption = (DynamicOption)newEntity;
	        DynamicOption_DTO dynamicOptionDto = (DynamicOption_DTO) oldDTO; 
	        // A missing type on the entity becomes a null id, so the null cases below can be
	        // compared with the old id.
	        DynamicOptionType_Id newDynamicOptionTypeId = dynamicOption.getDynamicOptionType() != null ? dynamicOption.getDynamicOptionType().getId() : null;
	        DynamicOptionType_Id oldDynamicOptionTypeId = dynamicOptionDto.getDynamicOptionTypeId();
	        // Both ids absent means the type did not change, so there is no error.
	        if (oldDynamicOptionTypeId == null && newDynamicOptionTypeId == null) {
	        	return;
	        } 
	        // A null old id never matches, so setting a type where none was stored fails. Old X
	        // with new null fails because equals(null) is false. Only old X with new X passes.
	        boolean areTheSame = oldDynamicOptionTypeId != null ? oldDynamicOptionTypeId.equals(newDynamicOptionTypeId) : false;
	        if (!areTheSame) {
	        	addValidationError( MessageRepository.dynamicOptionTypeCannotBeChanged(newEntity, newDynamicOptionTypeId, oldDynamicOptionTypeId), DynamicOption.properties.dynamicOptionTypeId);
	         }    
	      }

	  }
	
	/**
	 * The rule names the validation by its class rather than by an instance, together with a short
	 * description text.
	 */
	public static final ValidationRule dynamicOptionTypeCannotBeChanged() {
	    return new CustomRule("Dynamic Option: Dynamic Option Type cannot be changed ",
	        "Dynamic Option: Dynamic Option Type cannot be changed",
	        ValidateDynamicOptionTypeCannotChange.class);
	  }
}
