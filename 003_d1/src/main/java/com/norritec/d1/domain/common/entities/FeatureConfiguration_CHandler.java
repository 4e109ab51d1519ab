package com.norritec.d1.domain.common.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.ChangeDetail;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.ExternalSystemTypeLookup;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfiguration;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionsCache;
import com.norritec.d1.api.lookup.TraceOnLookup;

import java.util.List;

/**
 * This custom change handler is added to validate the TRACE ON feature configuration options of the General System
 * Configuration extension type.
 * 
 */

public class FeatureConfiguration_CHandler extends AbstractChangeHandler<FeatureConfiguration> {

	/**
	 * Only options of this type are checked against TraceOnLookup. Options of any other type pass
	 * untouched.
	 */
	private static final String OPTION_TYPE = "D1TR";

	public ValidationRule[] getValidationRules() {

		return new ValidationRule[] { checkIfTraceOnLookupValuesAreValid() };
	}

	/**
	 * Registers the custom validation below under a fixed rule name and description.
	 */
	public static final ValidationRule checkIfTraceOnLookupValuesAreValid() {

		return new CustomRule("FeatureConfiguration: CheckIfTraceOnLookupValuesAreValid",
				"Only values defined in Trace On Lookup are valid", CheckIfTraceOnLookupValuesAreValid.class);
	}

	public static class CheckIfTraceOnLookupValuesAreValid extends AbstractCustomValidation {

		@Override
		public Property[] getValidatedProperties() {

			// The rule runs when the options collection of the feature configuration changes.
			return new Property[] { FeatureConfiguration.properties.options };

		}

		@Override
		public void validateSave(BusinessEntity changedBusinessEntity, ChangeDetail changeDetail) {

			// Deleting a configuration skips the check, so option values are never validated on
			// removal.
			if (isBeingDeleted()) {
				return;
			}

			String traceValue = null;

			FeatureConfiguration featureConfiguration = (FeatureConfiguration) changedBusinessEntity;

			// Configurations whose feature type is not General System Configuration get no trace
			// check.
			ExternalSystemTypeLookup externalTypeLookup = getExtSystemTypeLookup(featureConfiguration);

			// Check if external system type is 'General System Configuration'
			if (externalTypeLookup.isGeneralSystemConfiguration()) {

				// Reads the options from FeatureConfigurationOptionsCache by configuration id, not
				// from the entity passed in. An empty list adds no error.
				List<FeatureConfigurationOptionInfo> featureConfigurationOptionInfoList = FeatureConfigurationOptionsCache
						.getAllOptionsFor(featureConfiguration.getId(), OPTION_TYPE);

				// To store the option value from feature configuration
				TraceOnLookup traceOnLookup;

				// Each invalid value adds its own error, so several bad options give several
				// errors on the same property.
				for (FeatureConfigurationOptionInfo fcOptionInfo : featureConfigurationOptionInfoList) {

					// Gets the value from FC option
					traceValue = fcOptionInfo.getValue();

					// Get the Lookup instance using FC option value.
					traceOnLookup = (TraceOnLookup) LookupHelper.getLookupInstance(TraceOnLookup.class, traceValue);

					// Check if Lookup value exist in the trace on lookup.
					if (!traceOnLookup.isValidLookupValue()) {

						// The error names field TRACE_ON_FLG and is attached to the options
						// property.
						addValidationError(StandardMessages.fieldInvalid("TRACE_ON_FLG"),
								FeatureConfiguration.properties.options);
					}
				}
			}
		}
	}

	/**
	 * Get external system lookup
	 */

	private static ExternalSystemTypeLookup getExtSystemTypeLookup(FeatureConfiguration featureConfiguration) {

		// Resolves the feature type's lookup value. The cast throws ClassCastException if that
		// value is not an ExternalSystemTypeLookup.
		ExternalSystemTypeLookup externalTypeLookup = (ExternalSystemTypeLookup) LookupHelper.getLookupInstance(
				featureConfiguration.getFeatureType().getLookupValue());

		return externalTypeLookup;
	}

}
