/*
 * Stores the snapshot date input as two private fields with plain getters and setters.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;

public class DetermineSnapshotDateInputData_Impl extends GenericBusinessComponent implements DetermineSnapshotDateInputData {

    private DateTime referenceDate;
    private SnapshotTypeLookup snapshotType;

    /**
     * Both fields start null, and nothing requires the reference date or the snapshot type to be
     * set before it is read.
     */
    public DetermineSnapshotDateInputData_Impl() {
    }

    public DateTime getReferenceDate() {
        return referenceDate;
    }

    /**
     * Replaces the stored value and accepts null.
     */
    public void setReferenceDate(DateTime referenceDate) {
        this.referenceDate = referenceDate;
    }

    public SnapshotTypeLookup getSnapshotType() {
        return snapshotType;
    }

    public void setSnapshotType(SnapshotTypeLookup snapshotType) {
        this.snapshotType = snapshotType;
    }
}
