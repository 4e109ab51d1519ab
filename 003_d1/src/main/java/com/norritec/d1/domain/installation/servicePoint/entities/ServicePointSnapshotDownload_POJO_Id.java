/*
 * Wraps a snapshot's string key for the entity servicePointSnapshotDownload, reporting field name
 * SP_SNAP_ID and field size 14 through the HibernatePOJOStringId hooks it overrides.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class ServicePointSnapshotDownload_POJO_Id extends HibernatePOJOStringId {

    /**
     * Public so other code can read the size; fieldSize returns this constant.
     */
    public static final int FIELD_SIZE = 14;

    public ServicePointSnapshotDownload_POJO_Id(String servicePointSnapshotId) {
        super(servicePointSnapshotId);
    }

    public String getFieldName() {
        return "SP_SNAP_ID";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }

    public String getEntityName() {
        return "servicePointSnapshotDownload";
    }

    public String getSimpleIdClassName() {
        return "ServicePointSnapshotDownload_Id";
    }

}
