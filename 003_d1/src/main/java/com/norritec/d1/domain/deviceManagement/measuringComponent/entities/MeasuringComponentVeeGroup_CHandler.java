/*
 * Registers one custom validation rule for a measuring component vee group. On add or change, the
 * chosen vee group must appear among the valid vee groups of the measuring component type, which
 * is reached through the child's composite id. getValidationRules returns the rule built by
 * veeGroupCheck, and that rule names ValidateVeeGroup as its validation class. ValidateVeeGroup
 * scans the type's valid list and, when nothing matches, records an error against the measuring
 * component type id property.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValidVeeGroup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValidVeeGroups;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;
import com.norritec.d1.domain.deviceManagement.MessageRepository;

import java.util.Iterator;

/**
 * Use this class for writing 'onAdd', 'onChange', 'onDelete' handling as well as rules for this entity.
 */
@SuppressWarnings("unused")
public class MeasuringComponentVeeGroup_CHandler extends AbstractChangeHandler<MeasuringComponentVeeGroup> {

	/**
	 * Makes no change to the incoming DTO before an add.
	 */
	@Override
	public void prepareToAdd(DataTransferObject<MeasuringComponentVeeGroup> newDTO) {
	}

	public void prepareToChange(MeasuringComponent unchangedEntity,
								DataTransferObject<MeasuringComponentVeeGroup> newDTO) {
	}

	/**
	 * Override this method if this class has custom rules.
	 */
	@Override
	public ValidationRule[] getValidationRules() {
	  return new ValidationRule[] {
		 veeGroupCheck() };
	}

	/**
	The vee group for a measuring component can only have a value that is in the list of valid
	vee groups for the device configuration type.
	*/
	public static final ValidationRule veeGroupCheck() {

		// This is a custom rule.
		return new CustomRule("\u00c2\u00b7  The vee group for a measuring component can only have a value that is in the list of valid vee groups for the device configuration type.",
			"\u00c2\u00b7  The vee group for a measuring component can only have a value that is in the list of valid vee groups for the device configuration type.",
			ValidateVeeGroup.class);
	}

	public static class ValidateVeeGroup extends AbstractCustomValidation {

		@Override
		public Property[] getValidatedProperties() {
			return new Property[]{MeasuringComponent.properties.getReferencingProperty()};
		}

		/**
		 * If you make changes to this method, be sure that your rule overrides doesRuleAppliesTo
		 * accordingly.
		 */
		@Override
		public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {

			MeasuringComponentVeeGroup veeGroup = (MeasuringComponentVeeGroup) changedBusinessEntity;
			// The type comes from the parent measuring component named in this child's composite
			// id, not from the DTO.
			MeasuringComponentType measuringComponentType =
				veeGroup.getId().getMeasuringComponent().getMeasuringComponentType();
			MeasuringComponentTypeValidVeeGroups validVeeGroups = null;
			// Starts as invalid and only turns false on a match, so an empty valid list yields an
			// error.
			Boolean veeGroupInvalid = Boolean.TRUE;

			if(measuringComponentType != null){
				validVeeGroups = measuringComponentType.getValidVeeGroups();
			}

			VeeGroup_Id veeGroupId = veeGroup.getVeeGroupId();

			// With no vee group chosen, or no type or no valid list, the check is skipped entirely
			// and no error is raised.
			if(veeGroupId != null && validVeeGroups != null){
				Iterator<MeasuringComponentTypeValidVeeGroup> validVeeIterator = validVeeGroups.iterator();

				while(validVeeIterator.hasNext()){
					MeasuringComponentTypeValidVeeGroup validVeeGroup = validVeeIterator.next();
					VeeGroup_Id validVeeGroupId = validVeeGroup.getId().getVeeGroupId();
					// Ids are compared by value ignoring case, so "ab" matches "AB". The loop does
					// not stop at the first match, which leaves the outcome the same.
					if (validVeeGroupId.getIdValue().equalsIgnoreCase(veeGroupId.getIdValue())){
							veeGroupInvalid = Boolean.FALSE;
					}
				}
				checkVeeGroupInvalidAndMCType(veeGroupInvalid, measuringComponentType);
			}
		}

		private void checkVeeGroupInvalidAndMCType(Boolean veeGroupInvalid,
												   MeasuringComponentType measuringComponentType){
			// The error message carries the type id and is attached to the
			// measuringComponentTypeId property, not to a vee group property.
			if (veeGroupInvalid && measuringComponentType != null){
				addValidationError(MessageRepository
						.validVeeGroupForMeasuringComponent(measuringComponentType.getId()),
					MeasuringComponent.properties.measuringComponentTypeId);
			}
		}
	}
}
