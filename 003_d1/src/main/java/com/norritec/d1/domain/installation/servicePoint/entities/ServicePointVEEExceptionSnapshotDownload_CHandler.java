package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.Bool;

public class ServicePointVEEExceptionSnapshotDownload_CHandler extends
		AbstractChangeHandler<ServicePointVEEExceptionSnapshotDownload> {

	/**
	 * Overriding Prepare To add method to set some default field value for new
	 * entity to be added
	 */
	@Override
	public void prepareToAdd(
			DataTransferObject<ServicePointVEEExceptionSnapshotDownload> newDTO) {
		// This class applies its defaults only when adding. An update to an existing snapshot
		// keeps whatever values it carries.
		defaultILMDateAndEligibleforArchiving(newDTO);
	}
	
	/**
	 * Method for setting ILM Date and "is Eligible for Archiving" field values
	 * to required value when they are null or false
	 */
	private void defaultILMDateAndEligibleforArchiving(
			DataTransferObject<ServicePointVEEExceptionSnapshotDownload> newDTO) {

		ServicePointVEEExceptionSnapshotDownload_DTO spVeeExcpSnapshotDTO = (ServicePointVEEExceptionSnapshotDownload_DTO) newDTO;

		// A missing ILM date becomes the date part of the current system date-time.
		if (isNull(spVeeExcpSnapshotDTO.getIlmDate())) {
			spVeeExcpSnapshotDTO.setIlmDate(getSystemDateTime().getDate());
		}

		/**
		 * checking if is Eligible for Archiving field value is null or is false
		 * then setting its value to true if true then let the default value as
		 * true of specification's value
		 */
		if (isNull(spVeeExcpSnapshotDTO.getIsEligibleForArchiving())
				|| (spVeeExcpSnapshotDTO.getIsEligibleForArchiving()).isFalse()) {
			// Both null and false become TRUE, so every added snapshot ends up eligible for
			// archiving.
			spVeeExcpSnapshotDTO.setIsEligibleForArchiving(Bool.TRUE);
		}
	}

	@Override
	public ValidationRule[] getValidationRules() {

		// There are no validation rules, so no field is checked here on add or change.
		return new ValidationRule[] {};

	}
}
