/*
 * Describes the input to a consumption snapshot run: the service point, the start and end
 * date-times of the period, a flat file name and the snapshot type. Each has a getter and a
 * setter, and a factory obtains an instance from the current session and casts it to this
 * interface.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

public interface ConsumptionSnapshotInputData extends BusinessComponent {

	DateTime getEndDttm();

	void setEndDttm(DateTime endDttm);

	String getFlatFileName();

	void setFlatFileName(String flatFileName);

	ServicePointD1_Id getServicePointId();

	void setServicePointId(ServicePointD1_Id servicePointId);

	SnapshotTypeLookup getSnapshotType();

	void setSnapshotType(SnapshotTypeLookup snapshotType);

	DateTime getStartDttm();

	void setStartDttm(DateTime startDttm);

	public static class Factory {
		public static ConsumptionSnapshotInputData newInstance() {
			return (ConsumptionSnapshotInputData) SessionHolder.getSession()
					.getBusinessComponent(ConsumptionSnapshotInputData.class);
		}
	}
}
