/*
 * Defines the string key type for VEE exception snapshot rows, giving the HibernatePOJOStringId
 * base class its column name, a fixed field size of 14, the entity name and the simple id class
 * name.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

@SuppressWarnings("rawtypes")
public class ServicePointVEEExceptionSnapshotDownload_POJO_Id extends HibernatePOJOStringId {
	
	
	public ServicePointVEEExceptionSnapshotDownload_POJO_Id(String spVeeExcpSnapshopId){
		super(spVeeExcpSnapshopId);
	}
	
	@Override
	public String getFieldName() {
		return "SP_VEE_EXCP_SNAP_ID";
	}

	@Override
	public int fieldSize() {
		return FIELD_SIZE;
	}

	public static final int FIELD_SIZE = 14;

	@Override
	public String getEntityName() {
		return "servicePointVEEExceptionSnapshotDownload";
	}

	@Override
	public String getSimpleIdClassName() {
		return "ServicePointVEEExceptionSnapshotDownload_Id";
	} 
}
