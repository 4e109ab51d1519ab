package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 *  Id class of the service point usage snapshot download entity.
 */
@SuppressWarnings({"serial","unused"})
public class ServicePointUsageSnapshotDownload_Id extends StringId<ServicePointUsageSnapshotDownload> {
    
    /**
     *  Size of the key field.
     */
    public final static int FIELD_SIZE = 14;
    
    /**
     *  Static representing the Null value of this Key class. 
     */
    public final static ServicePointUsageSnapshotDownload_Id NULL = new ServicePointUsageSnapshotDownload_Id("");

    /**
     *  Constructor taking a map of field values.
     */
    public ServicePointUsageSnapshotDownload_Id(Map valuePairs) {
        // The map is passed to StringId unchanged; this class reads nothing from it.
        super(valuePairs);
    }

    public ServicePointUsageSnapshotDownload_Id(String servicePointUsageSnapshotId) {
        // This constructor makes no check against FIELD_SIZE; a longer string is passed on as
        // given.
        super(servicePointUsageSnapshotId);
    }

    public String getFieldName() {
        // The field name is in upper-case column form, unlike the camel-case entity name below.
        return "SP_USG_SNAP_ID"; 
    }

    public String getEntityName() {
        return "servicePointUsageSnapshotDownload";
    }

    /**
     * Returns the size of this field.
     */
    public int fieldSize() {
        // Reads the constant, so changing FIELD_SIZE also changes what this reports.
        return FIELD_SIZE;
    }

    protected Class getUserTypeClass() {
        // The key is persisted through StringIdType, matching the StringId base class.
        return StringIdType.class;
    }

    public Class<ServicePointUsageSnapshotDownload> getEntityInterface() {
        // Returns the entity type, not this key class or the Impl class.
        return ServicePointUsageSnapshotDownload.class;
    }
    
}
