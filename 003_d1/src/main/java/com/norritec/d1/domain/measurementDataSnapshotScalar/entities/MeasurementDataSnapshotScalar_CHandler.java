/*
 * Fills in bookkeeping fields on a MeasurementDataSnapshotScalar before it is inserted.
 * prepareToAdd first marks the record eligible for archiving and stamps its ILM date with the
 * system date. It then sets lastUpdatedDateTime to the value DateTimeHelper gives for the field
 * named in LAST_UPDATE_DATE_TIME, and calls saveChanges.
 */
package com.norritec.d1.domain.measurementDataSnapshotScalar.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.common.routines.DateTimeHelper;

public class MeasurementDataSnapshotScalar_CHandler extends AbstractChangeHandler<MeasurementDataSnapshotScalar> {
	/**
	 * Field name handed to DateTimeHelper so it can pick the date/time value for the last-updated
	 * stamp.
	 */
	private static final String LAST_UPDATE_DATE_TIME = "lastUpdatedDateTime";
	/**
	 * The method is executed automatically by framework before an insert is done.
	 */
	public void prepareToAdd(DataTransferObject<MeasurementDataSnapshotScalar> newDTO) {
		setILMDateAndArchiveBitFlagOnAdd(newDTO);
		setLastUpdateDateTime(newDTO);
	}


	private void setILMDateAndArchiveBitFlagOnAdd(DataTransferObject<MeasurementDataSnapshotScalar> newDTO) {
		// The cast requires the framework to pass a MeasurementDataSnapshotScalar_DTO; any other
		// DataTransferObject implementation fails here with ClassCastException.
		MeasurementDataSnapshotScalar_DTO entity_DTO = (MeasurementDataSnapshotScalar_DTO)newDTO;
		entity_DTO.setIsEligibleForArchiving(Bool.TRUE);
		// Only the date part of the system date/time is kept, because ilmDate is a Date field.
		entity_DTO.setIlmDate(this.getSystemDateTime().getDate());
	}

	/**
	 * Stamps the last updated date/time field through the date/time helper and saves the changes.
	 * @param newDTO MeasurementDataSnapshotScalar DTO
	 */
	private void setLastUpdateDateTime(DataTransferObject<MeasurementDataSnapshotScalar> newDTO) {
		MeasurementDataSnapshotScalar_DTO changedEntity_DTO = (MeasurementDataSnapshotScalar_DTO)newDTO;
		DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();
		DateTime lastUpdateDateTime = dateTimeHelper.getDateTimeForField(changedEntity_DTO.metaInfo().getMaintenanceObjectInfo(), LAST_UPDATE_DATE_TIME);   
		changedEntity_DTO.setLastUpdatedDateTime(lastUpdateDateTime);
		// Called last, after the archiving flag, ILM date and last-updated value have all been
		// written to the DTO.
		saveChanges();
	}
}
