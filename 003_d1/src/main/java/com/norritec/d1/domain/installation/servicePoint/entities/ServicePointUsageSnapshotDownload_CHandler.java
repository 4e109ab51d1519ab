/*
 * Fills in defaults on a ServicePointUsageSnapshotDownload before it is added: prepareToAdd hands
 * the incoming DTO to a helper that sets the ILM date and archiving switch, while
 * getValidationRules supplies an empty rule array.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.Bool;

public class ServicePointUsageSnapshotDownload_CHandler extends AbstractChangeHandler<ServicePointUsageSnapshotDownload> {
	public void prepareToAdd(DataTransferObject<ServicePointUsageSnapshotDownload> newDTO) {
		defaultILMDateAndEligibleforArchiving(newDTO);
	}

	// Defaults the ILM date to today and always marks the new record as eligible for archiving
	private void defaultILMDateAndEligibleforArchiving(
			DataTransferObject<ServicePointUsageSnapshotDownload> newDTO) {
		ServicePointUsageSnapshotDownload_DTO spUsageSnapshotDTO  = (ServicePointUsageSnapshotDownload_DTO) (Object) newDTO;
		if (isNull(spUsageSnapshotDTO.getIlmDate())) {
			spUsageSnapshotDTO.setIlmDate(getSystemDateTime().getDate());
		}

		// A null and an explicit false are both replaced, so a caller cannot add a record marked
		// not eligible; only a supplied true survives.
		if (isNull(spUsageSnapshotDTO.getIsEligibleForArchiving()) || spUsageSnapshotDTO.getIsEligibleForArchiving().isFalse()) {
			spUsageSnapshotDTO.setIsEligibleForArchiving(Bool.TRUE);
		}

	}

	public ValidationRule[] getValidationRules() {
		return new ValidationRule[0];
	}
}
