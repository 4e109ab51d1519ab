package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * To represent the UserType class for the 'Service Point Usage Snapshot Download' entity.
 * servicePointUsageSnapshotDownload entity is keyed by servicePointUsageSnapshotId
 *
 */
public class ServicePointUsageSnapshotDownload_POJO_IdType extends HibernatePOJOStringIdType {

	/**
	 * Must name the class that getId builds, so the values this type yields match the class it
	 * declares.
	 */
	public Class returnedClass() {
		return ServicePointUsageSnapshotDownload_POJO_Id.class;
    }

	protected HibernatePOJOStringId getId(String s) {
        return new ServicePointUsageSnapshotDownload_POJO_Id(s);
    }
}
