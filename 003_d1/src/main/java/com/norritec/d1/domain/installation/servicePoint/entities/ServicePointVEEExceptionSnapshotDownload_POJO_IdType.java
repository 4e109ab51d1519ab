/*
 * Turns stored string values into ServicePointVEEExceptionSnapshotDownload_POJO_Id objects:
 * returnedClass names that id class, and getId wraps each raw string in a new instance.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class ServicePointVEEExceptionSnapshotDownload_POJO_IdType extends HibernatePOJOStringIdType {
	public Class returnedClass() {
		return ServicePointVEEExceptionSnapshotDownload_POJO_Id.class;
	}
	
	protected HibernatePOJOStringId getId(String value) {
		return new ServicePointVEEExceptionSnapshotDownload_POJO_Id(value);
	}
}
