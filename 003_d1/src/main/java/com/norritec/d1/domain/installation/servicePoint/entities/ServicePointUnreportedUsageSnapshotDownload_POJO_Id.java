package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * Typed string key for the snapshot download entity. It lets the key be told apart from string ids
 * of other entities at compile time.
 */
public class ServicePointUnreportedUsageSnapshotDownload_POJO_Id  extends HibernatePOJOStringId {

	/**
	 * This is the standard constructor for the object.  Instantiate instance of the super class.
	 */
	public ServicePointUnreportedUsageSnapshotDownload_POJO_Id ( String spUnreportedUsageSnapshotId ) {
		// The raw key string is handed unchanged to the base class, and no length check against
		// FIELD_SIZE happens here.
		super(spUnreportedUsageSnapshotId);
	}

	/**
	 * String of size 14 for the field spUnreportedUsageSnapshotId.
	 */
	public static final int FIELD_SIZE = 14;

	/**
	 * Get method for field name
	 */
	public String getFieldName () {
		// This column name string is returned as a fixed literal each call.
		return "SP_UNR_USG_SNAP_ID";
	}

	/**
	 * Get method for field size
	 */
	public int fieldSize () {
		// This returns the constant 14, so any change to FIELD_SIZE changes the size reported by
		// every instance.
		return FIELD_SIZE;
	}

	public String getEntityName () {
		return "servicePointUnreportedUsageSnapshotDownload";
	}

	public String getSimpleIdClassName () {
		return "ServicePointUnreportedUsageSnapshotDownload_Id";
	}

}
