/*
 * Change handler for snapshot downloads that fills in archiving defaults before an add and
 * declares no validation rules.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.Bool;

public class ServicePointSnapshotDownload_CHandler extends AbstractChangeHandler<ServicePointSnapshotDownload> {

	public void prepareToAdd(final DataTransferObject<ServicePointSnapshotDownload> newDTO) {
		defaultILMDateAndEligibleforArchiving(newDTO);
		
	}

	// Defaults the ILM date to today and marks the snapshot as eligible for archiving.
	private void defaultILMDateAndEligibleforArchiving(final DataTransferObject<ServicePointSnapshotDownload> newDTO) {
		ServicePointSnapshotDownload_DTO spSnapshotDTO = (ServicePointSnapshotDownload_DTO)newDTO;
		// An ILM date that is already set is kept; only a null one is replaced with today's date
		// from the system date-time.
		if(isNull(spSnapshotDTO.getIlmDate())){
			spSnapshotDTO.setIlmDate(getSystemDateTime().getDate());
		}
		// A null or false value is replaced with TRUE, and any other value is left as it is.
		if (isNull(spSnapshotDTO.getIsEligibleForArchiving()) || spSnapshotDTO.getIsEligibleForArchiving().isFalse()) {
			spSnapshotDTO.setIsEligibleForArchiving(Bool.TRUE);
		}
	}

  public ValidationRule[] getValidationRules() {
    // An empty array, so this handler adds no validation of its own.
    return new ValidationRule[0];
  }
}
