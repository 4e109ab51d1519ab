/*
 * Fills defaults on a new snapshot-interval DTO before it is added. A null ILM date becomes the
 * date part of the system date-time and sets the archiving eligibility flag, and the last-updated
 * date-time is stamped every time. prepareToAdd runs these steps in that order. Only the second
 * step calls saveChanges, after both have written to the DTO.
 */
package com.norritec.d1.domain.measurementDataSnapshotInterval.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.common.routines.DateTimeHelper;

/**
 * On Add, if ILM Date is null, set archive switch to true and populated ILM date to current system date. Also set
 * the last update date time for the field lastUpdatedDateTime.
 *
 */

public class MeasurementDataSnapshotInterval_CHandler extends AbstractChangeHandler<MeasurementDataSnapshotInterval> {

    /**
     * The field name passed to DateTimeHelper to get the stamp value.
     */
    private static final String LAST_UPDATE_DATE_TIME = "lastUpdatedDateTime";

    @Override
    public void prepareToAdd(DataTransferObject<MeasurementDataSnapshotInterval> newDTO) {

        setILMDateAndArchiveBitFlagOnAdd(newDTO);
        setLastUpdateDateTime(newDTO);
       
    }

    private void setILMDateAndArchiveBitFlagOnAdd(DataTransferObject<MeasurementDataSnapshotInterval> newDTO) {

        MeasurementDataSnapshotInterval_DTO entity_DTO = (MeasurementDataSnapshotInterval_DTO) newDTO;

        // A DTO that already carries an ILM date keeps it, and its archiving flag is left
        // unchanged.
        if (isNull(entity_DTO.getIlmDate())) {

            entity_DTO.setIsEligibleForArchiving(Bool.TRUE);
            entity_DTO.setIlmDate(getSystemDateTime().getDate());

        }

    }

    private void setLastUpdateDateTime(DataTransferObject<MeasurementDataSnapshotInterval> newDTO) {

        MeasurementDataSnapshotInterval_DTO changedEntity_DTO = (MeasurementDataSnapshotInterval_DTO) newDTO;
        DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();
        DateTime lastUpdateDateTime = dateTimeHelper
                .getDateTimeForField(changedEntity_DTO.metaInfo().getMaintenanceObjectInfo(),
                        LAST_UPDATE_DATE_TIME);
        changedEntity_DTO.setLastUpdatedDateTime(lastUpdateDateTime);
        // Runs once per add, after the ILM and last-updated values are both set on the DTO.
        saveChanges();

    }

}
