/*
 * Validates maintenance object options, acting only on three maintenance objects: activity, device
 * event and IMD. On save, an ILM date partition months option must resolve to a valid
 * IlmDatePartitionMonthLookup value, or an error lists the six accepted descriptions. On add or
 * change, and on delete, a retention period option raises a warning that the change must be
 * coordinated; on change, the warning appears only when the value differs.
 */
package com.norritec.d1.domain.common.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.ChangeDetail;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectOption;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectOption_Id;
import com.norritec.d1.api.lookup.IlmDatePartitionMonthLookup;
import com.norritec.d1.api.lookup.MaintenanceObjectOptionTypeLookup;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.shared.common.ApplicationException;

public class MaintenanceObjectOption_CHandler extends AbstractChangeHandler<MaintenanceObjectOption> {

	/**
	 * These ids go to String.matches, which tests the whole string. With no regex metacharacters
	 * in them, each matches only its exact text.
	 */
	private static final String ACTIVITY_MO_ID = "D1-ACTIVITY";

	private static final String DEVICE_EVENT_MO_ID = "D1-DVCEVENT";

	private static final String IMD_MO_ID = "D1-IMD";

	@Override
	public ValidationRule[] getValidationRules() {

		return new ValidationRule[] { validateMOOptionILMPeriodAndDatePartitionMonths() };

	}

	/**
	 * Validate ILM Retention Period and ILM Date Partition Months options
	 */

	public static ValidationRule validateMOOptionILMPeriodAndDatePartitionMonths() {

		// Binds the rule's name and message to the validation class below, which does the
		// checking.
		return new CustomRule("Maintenance Object Option: validateMOOptionILMPeriodAndDatePartitionMonths",
				"Invalid ILM DatePartition Months.", validateMOOptionILMPeriodAndDatePartitionMonths.class);
	}

	/**
	 * This custom validation class is used for the Retention Period and ILM Date Patition Months
	 * 
	 *
	 */
	public static class validateMOOptionILMPeriodAndDatePartitionMonths
			extends AbstractCustomValidation<MaintenanceObjectOption> {

		private static final String ILM_MASTER_CONFIG_BO = "D1-ILMMSConfig";

		/**
		 * Field name in the config BO that must hold the BO's own code before it is read.
		 */
		private static final String BO = "bo";

		@Override
		public Property[] getValidatedProperties() {

			// Lists only the id, whose parts include the option type and value inspected below.
			return new Property[] { MaintenanceObjectOption.properties.id };
		}

		@Override
		public void validateSave(MaintenanceObjectOption changedBusinessEntity, ChangeDetail changeDetail) {

			if (isNull(changedBusinessEntity)) {
				return;
			}
			// Check for the delete operation
			if (isBeingDeleted())
				return;

			MaintenanceObjectOption_Id moOptId = changedBusinessEntity.getId();

			// Trimming strips padding so the exact whole-string matches succeed, e.g. "D1-IMD  "
			// becomes "D1-IMD".
			String moId = moOptId.getMaintenanceObjectId().getIdValue().trim();

			// If MOOption type IS ILM Date Partition Months
			if (MaintenanceObjectOptionTypeLookup.constants.ILM_DATE_PARITION_MONTHS
					.equals(moOptId.getMaintenanceObjectOptionType())
					&& (moId.matches(ACTIVITY_MO_ID) || moId.matches(IMD_MO_ID) || moId.matches(DEVICE_EVENT_MO_ID))) {

				String ilmDatePartitionMonthStr = moOptId.getMaintenanceObjectOptionValue().toString();

				IlmDatePartitionMonthLookup ilmDatePartitionMonth = null;

				// GET LOOKUP VALUES
				if (notNull(ilmDatePartitionMonthStr)) {
					ilmDatePartitionMonth = (IlmDatePartitionMonthLookup) LookupHelper
							.getLookupInstance(IlmDatePartitionMonthLookup.class, ilmDatePartitionMonthStr);

					// ilmDatePartitionMonth COULD NOT BE FOUND OR INVALID USER INPUT
					if (isNull(ilmDatePartitionMonth) || !ilmDatePartitionMonth.isValidLookupValue()) {

						// Joins the six accepted descriptions, in the user's language, with bare
						// commas for the error text.
						String validValues = IlmDatePartitionMonthLookup.constants.MONTHLY.getLookupValue()
								.fetchLanguageDescription() + ","
								+ IlmDatePartitionMonthLookup.constants.BI_MONTHLY.getLookupValue()
										.fetchLanguageDescription()
								+ ","
								+ IlmDatePartitionMonthLookup.constants.QUARTERLY.getLookupValue()
										.fetchLanguageDescription()
								+ ","
								+ IlmDatePartitionMonthLookup.constants.THRICE_ANNUALLY.getLookupValue()
										.fetchLanguageDescription()
								+ ","
								+ IlmDatePartitionMonthLookup.constants.SEMI_ANNUALLY.getLookupValue()
										.fetchLanguageDescription()
								+ ","
								+ IlmDatePartitionMonthLookup.constants.ANNUALLY.getLookupValue()
										.fetchLanguageDescription();

						// The error is attached to the parent maintenance object's options
						// property, not to the option itself.
						addValidationError(
								MessageRepository.invalidValue(ilmDatePartitionMonthStr, validValues),
								MaintenanceObject.properties.options);
						return;
					}
				}
			}

		}

		@Override
		public void validateAddOrChange(MaintenanceObjectOption changedBusinessEntity,
				DataTransferObject<MaintenanceObjectOption> oldDTO) {

			if (isNull(changedBusinessEntity)) {
				return;
			}

			// Get the MOOption id
			MaintenanceObjectOption_Id moOptId = changedBusinessEntity.getId();

			String moId = moOptId.getMaintenanceObjectId().getIdValue().trim();

			// Loads the parent maintenance object only to name it in the warning.
			String moName = ((MaintenanceObject) moOptId.getMaintenanceObjectId().getEntity())
					.fetchLanguageDescription();

			if (MaintenanceObjectOptionTypeLookup.constants.RETENTION_PERIOD
					.equals(moOptId.getMaintenanceObjectOptionType())
					&& (moId.matches(ACTIVITY_MO_ID) || moId.matches(IMD_MO_ID) || moId.matches(DEVICE_EVENT_MO_ID))) {

				BusinessObjectInstance ilmMasterConfigBo = BusinessObjectInstance.create(ILM_MASTER_CONFIG_BO);

				// Populate the BO field
				ilmMasterConfigBo.set(BO, ILM_MASTER_CONFIG_BO);

				try {
					// If the read fails for a new option (oldDTO null), the method returns with no
					// warning. For an existing option, it goes on to compare the old and new
					// values.
					ilmMasterConfigBo = BusinessObjectDispatcher.read(ilmMasterConfigBo);
				} catch (ApplicationException aex) {
					// IF THE CONFIG BO CAN'T BE READ AND THE OPTION IS NEW, RETURN
					if (isNull(oldDTO))
						return;
				}

				if (notNull(oldDTO)) {

					MaintenanceObjectOption_Id oldMOOptId = oldDTO.getEntity().getId();

					String oldDefaultRetentionPeriod = oldMOOptId.getMaintenanceObjectOptionValue().toString();

					String newDefaultRetentionPeriod = moOptId.getMaintenanceObjectOptionValue().toString();

					// Values are compared as text, so an old value of 5 and a new value of 5 give
					// no warning, while a change from 5 to 6 warns.
					if (!oldDefaultRetentionPeriod.equals(newDefaultRetentionPeriod))
						addWarning(MessageRepository.changeInRetentionPeriodMustBeCoordinated(moName));
				} else {
					// A newly added retention period option always warns, once the config read has
					// succeeded.
					addWarning(MessageRepository.changeInRetentionPeriodMustBeCoordinated(moName));
				}
			}
		}

		/**
		 * Warns on every deleted retention period option of the three objects, with no config read
		 * and no value comparison.
		 */
		public void validateDelete(DataTransferObject<MaintenanceObjectOption> oldDTO) {

			MaintenanceObjectOption_Id moOptId = oldDTO.getEntity().getId();

			String moId = moOptId.getMaintenanceObjectId().getIdValue().trim();

			String moName = ((MaintenanceObject) moOptId.getMaintenanceObjectId().getEntity())
					.fetchLanguageDescription();

			if (MaintenanceObjectOptionTypeLookup.constants.RETENTION_PERIOD
					.equals(moOptId.getMaintenanceObjectOptionType())
					&& (moId.matches(ACTIVITY_MO_ID) || moId.matches(IMD_MO_ID) || moId.matches(DEVICE_EVENT_MO_ID))) {

				addWarning(MessageRepository.changeInRetentionPeriodMustBeCoordinated(moName));
			}
		}
	}

}
