/*
 * Provides the typed string key for snapshot records. It ties the key to its column name, entity
 * name, field size and the StringIdType persistence type, which StringId uses to map the key.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class ServicePointUnreportedUsageSnapshotDownload_Id extends StringId<ServicePointUnreportedUsageSnapshotDownload> {
	
	/**
	 * This is the size reported through fieldSize.
	 */
	public static final int FIELD_SIZE = 14;
	
	/**
	 * Shared instance built from an empty string, used as a fixed key value.
	 */
	public static final ServicePointUnreportedUsageSnapshotDownload_Id NULL = new ServicePointUnreportedUsageSnapshotDownload_Id("");
	
	/**
	 * Unique Id to identify the specific Snapshot taken.
	*/
	public ServicePointUnreportedUsageSnapshotDownload_Id(String spUnreportedUsageSnapshotId) {
		super(spUnreportedUsageSnapshotId);
	}
	
	@SuppressWarnings("unchecked")
	public ServicePointUnreportedUsageSnapshotDownload_Id(Map valuePairs) {
		super(valuePairs);
	}
	
	/**
	 * The column name for the key, returned as a fixed string.
	 */
	public String getFieldName(){
		return "SP_UNR_USG_SNAP_ID";
	}
	
	public String getEntityName(){
		return "servicePointUnreportedUsageSnapshotDownload";
	}
	
	public int fieldSize(){
		return FIELD_SIZE;
	}
	
	/**
	 * Names the persistence type class used to map this key.
	 */
	protected Class getUserTypeClass(){
		return StringIdType.class;
	}
	
	@Override
	public Class<ServicePointUnreportedUsageSnapshotDownload> getEntityInterface(){
		return ServicePointUnreportedUsageSnapshotDownload.class;
	}
}
