/*
 * Wraps the string key of a service point usage snapshot download record, overriding the base
 * string-id methods to report its column name, width, entity name and id class name.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * To represent the key for servicePointUsageSnapshotDownload entity.
 * servicePointUsageSnapshotDownload entity is keyed by servicePointUsageSnapshotId
 *
 */
public class ServicePointUsageSnapshotDownload_POJO_Id extends HibernatePOJOStringId {

	/**
	 * Key width in characters, returned by fieldSize().
	 */
	public static final int FIELD_SIZE = 14;
	
	/**
	 * Passes the raw key string unchanged to the base class.
	 */
	public ServicePointUsageSnapshotDownload_POJO_Id(String servicePointUsageSnapshotId) {
		super(servicePointUsageSnapshotId);
	}

	public String getFieldName() {
		return "SP_USG_SNAP_ID";
	}

	public int fieldSize() {
		return FIELD_SIZE;
	}

	public String getEntityName() {
		return "servicePointUsageSnapshotDownload";
	}

	public String getSimpleIdClassName() {
		return "ServicePointUsageSnapshotDownload_Id";
	}
	
}
