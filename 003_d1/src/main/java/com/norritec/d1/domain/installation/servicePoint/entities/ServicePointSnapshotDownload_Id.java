/*
 * Wraps the string key of a service point snapshot download record as a typed id. It reports to
 * the StringId base its column name, entity name, maximum length and Hibernate user type.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class ServicePointSnapshotDownload_Id extends StringId<ServicePointSnapshotDownload> {

	public ServicePointSnapshotDownload_Id(String servicePointSnapshotId) {
		super(servicePointSnapshotId);
	}

	/**
	 * The raw Map form is handed to StringId unchanged; its expected keys are decided there.
	 */
	public ServicePointSnapshotDownload_Id(@SuppressWarnings("rawtypes") Map valuePairs) {
		super(valuePairs);
	}

	public static final ServicePointSnapshotDownload_Id NULL = new ServicePointSnapshotDownload_Id("");

	public String getFieldName() {
		return "SP_SNAP_ID";
	}

	public String getEntityName() {
		return "servicePointSnapshotDownload";
	}

	public int fieldSize() {
		return FIELD_SIZE;
	}

	/**
	 * FIELD_SIZE is the maximum key length of 14 characters; fieldSize returns it for
	 * instance-level callers.
	 */
	public static final int FIELD_SIZE = 14;

	@Override
	@SuppressWarnings("rawtypes")
	protected Class getUserTypeClass() {
		// StringIdType is the Hibernate user type the base class uses to map this id to and from
		// its column.
		return StringIdType.class;
	}

	@Override
	protected boolean isMixedCaseId() {
		return true;
	}

	@Override
    public Class<ServicePointSnapshotDownload> getEntityInterface() {
		return ServicePointSnapshotDownload.class;
	}

}
