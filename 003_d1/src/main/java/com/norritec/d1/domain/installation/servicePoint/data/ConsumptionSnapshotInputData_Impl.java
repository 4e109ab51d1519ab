/*
 * Stores the consumption snapshot input as five private fields, with getters that return the
 * stored value and setters that replace it.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

public class ConsumptionSnapshotInputData_Impl extends
		GenericBusinessComponent implements ConsumptionSnapshotInputData {

	/**
	 * All fields start null, and nothing here checks that any of them is set before it is read.
	 */
	private ServicePointD1_Id servicePointId;
	private DateTime startDttm;
	/**
	 * Not checked against startDttm, so an end before the start is kept as given.
	 */
	private DateTime endDttm;
	/**
	 * Only the name string is kept; no file is opened or checked here.
	 */
	private String flatFileName;
	private SnapshotTypeLookup snapshotType;

	public DateTime getEndDttm() {
		return endDttm;
	}

	public void setEndDttm(DateTime endDttm) {
		this.endDttm = endDttm;
	}

	public String getFlatFileName() {
		return flatFileName;
	}

	public void setFlatFileName(String flatFileName) {
		this.flatFileName = flatFileName;
	}

	public ServicePointD1_Id getServicePointId() {
		return servicePointId;
	}

	public void setServicePointId(ServicePointD1_Id servicePointId) {
		this.servicePointId = servicePointId;
	}

	public SnapshotTypeLookup getSnapshotType() {
		return snapshotType;
	}

	public void setSnapshotType(SnapshotTypeLookup snapshotType) {
		this.snapshotType = snapshotType;
	}

	public DateTime getStartDttm() {
		return startDttm;
	}

	public void setStartDttm(DateTime startDttm) {
		this.startDttm = startDttm;
	}
}
