package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class ServicePointVEEExceptionSnapshotDownload_Id extends StringId<ServicePointVEEExceptionSnapshotDownload> {

	/**
	 * FIELD_SIZE and fieldSize() each hold 14 as separate literals. Changing one without the other
	 * makes them disagree.
	 */
	public static final int FIELD_SIZE = 14;

	public static final ServicePointVEEExceptionSnapshotDownload_Id NULL = new ServicePointVEEExceptionSnapshotDownload_Id("");

	/**
	 * A primary key constructor to get an entity's primary key from a String
	 * @param spVeeExcpSnapshopId
	 */
	public ServicePointVEEExceptionSnapshotDownload_Id(String spVeeExcpSnapshopId) {
		super(spVeeExcpSnapshopId);
	}

	/**
	 * Builds a primary key from a map of name value pairs.
	 * @param valuePairs
	 */
	public ServicePointVEEExceptionSnapshotDownload_Id(Map valuePairs) {
		super(valuePairs);
	}

	// Begin section for method overrides

	@Override
	public String getFieldName() {
		// These names are literal strings, not derived from the class, so renaming the class or
		// key field does not update them.
		return "SP_VEE_EXCP_SNAP_ID"; //$NON-NLS-N$
	}

	@Override
	public String getEntityName() {
		return "servicePointVEEExceptionSnapshotDownload"; //$NON-NLS-N$
	}

	@Override
	public int fieldSize() {
		return 14;
	}

	// End section for method overrides

	@Override
	protected Class getUserTypeClass() {
		// Maps the key through StringIdType, so it is handled as a string.
		return StringIdType.class;
	}

	/**
	 * Returns the interface, not _Gen or _Impl, as the entity type.
	 */
	public Class<ServicePointVEEExceptionSnapshotDownload> getEntityInterface() {
		return ServicePointVEEExceptionSnapshotDownload.class;
	}

}
