/*
 * Maps stored string values to ServicePointSnapshotDownload_POJO_Id objects by supplying the
 * returned class and a factory to HibernatePOJOStringIdType.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class ServicePointSnapshotDownload_POJO_IdType extends HibernatePOJOStringIdType {

    public Class returnedClass() {
        return ServicePointSnapshotDownload_POJO_Id.class;
    }

    /**
     * Called with each stored string and wraps it unchanged.
     */
    protected HibernatePOJOStringId getId(String value) {
        return new ServicePointSnapshotDownload_POJO_Id(value);
    }

}
