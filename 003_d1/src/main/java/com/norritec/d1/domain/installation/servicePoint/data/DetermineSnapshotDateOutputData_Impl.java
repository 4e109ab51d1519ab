/*
 * Holds the snapshot start and end date-times in two private fields; the getters return them and
 * the setters overwrite them.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;

public class DetermineSnapshotDateOutputData_Impl extends GenericBusinessComponent
        implements
            DetermineSnapshotDateOutputData {

    private DateTime snapshotEndDateTime;
    /**
     * No check keeps the start before the end; each setter stores its value on its own, and both
     * fields stay null until set.
     */
    private DateTime snapshotStartDateTime;

    public DetermineSnapshotDateOutputData_Impl() {
    }

    public DateTime getSnapshotEndDateTime() {
        return this.snapshotEndDateTime;
    }

    public void setSnapshotEndDateTime(DateTime snapshotEndDateTime) {
        this.snapshotEndDateTime = snapshotEndDateTime;
    }

    public DateTime getSnapshotStartDateTime() {
        return this.snapshotStartDateTime;
    }

    public void setSnapshotStartDateTime(DateTime snapshotStartDateTime) {
        this.snapshotStartDateTime = snapshotStartDateTime;
    }
}
