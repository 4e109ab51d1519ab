package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * Hibernate wrapper class to handle custom ID type
 */
public class ServicePointUnreportedUsageSnapshotDownload_POJO_IdType extends HibernatePOJOStringIdType {

	/**
	 * Returns the ID class handled by this type
	 */
	public Class returnedClass() {
		// This class must stay the same as the one getId instantiates. Otherwise the declared type
		// and the objects actually produced would disagree.
		return ServicePointUnreportedUsageSnapshotDownload_POJO_Id.class;
	}

	/**
	 * Returns a new ID object wrapping the given value
	 */
	protected HibernatePOJOStringId getId(String value) {
		// Each call builds a new id object around the given string.
		return new ServicePointUnreportedUsageSnapshotDownload_POJO_Id(value);
	}
}
