/*
 * Keeps extract settings in instance fields. It uses them to compute a lag-based measurement start
 * date and to update the data export control row found by maintenance object code. The maintenance
 * object id must be set before either control update, because the lookup queries by it and also
 * fills lastExtractDateTime. The current extract date-time must be set before the cutoff
 * calculation or a forward update.
 */
package com.norritec.d1.domain.measurement.measurement.routines;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.dataExport.dataExportControl.DataExportControl;
import com.norritec.base.domain.dataExport.dataExportControl.DataExportControl_DTO;
import com.norritec.base.domain.dataExport.dataExportControl.DataExportControl_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.StringUtilities;

import java.math.BigInteger;

public class SpecializedMeasurementDataExtractHelper_Impl implements
		SpecializedMeasurementDataExtractHelper {
	/**
	 * This lag is applied when lagDays is null. Being static and non-final, it is one value shared
	 * by every instance.
	 */
	private static long DEFAULT_LAG_DAYS = 30;

	/**
	 * Only getDataExportControl fills this, from the control's export-through column.
	 */
	private DateTime lastExtractDateTime;

	private DateTime currentExtractDateTime;

	private String maintenanceObjectId;

	private BigInteger lagDays;
	
	private DateTime measurementStartDateTime;

	@Override
	public void updateControlExtractDateTime() {
		// The lookup must run before the comparison, because it is what loads lastExtractDateTime.
		// It throws if no control or no export-through value exists.
		String controlIdStr = getDataExportControl();
		// isBefore is strict, so an equal date passes and only a move backwards is refused.
		if (currentExtractDateTime.isBefore(lastExtractDateTime)) {
			throw new ApplicationError(MessageRepository
					.batchProcessDateShouldBeAfterLastExtractThruDate(
							currentExtractDateTime, lastExtractDateTime));
		}
		DataExportControl_Id controlId = new DataExportControl_Id(controlIdStr);
		DataExportControl dataExportControl = (DataExportControl) controlId.getEntity();
		DataExportControl_DTO exportDTO = dataExportControl.getDTO();
		exportDTO.setExportThroughDateTime(currentExtractDateTime);
		dataExportControl.setDTO((DataTransferObject) exportDTO);
	}

	@Override
	public void revertControlExtractDateTime(DateTime revertDateTime) {
		
		// Unlike the forward update, there is no ordering check here, so any date is written.
		String controlIdStr = getDataExportControl();
		DataExportControl_Id controlId = new DataExportControl_Id(controlIdStr);
		DataExportControl dataExportControl = (DataExportControl) controlId.getEntity();
		DataExportControl_DTO exportDTO = dataExportControl.getDTO();
		exportDTO.setExportThroughDateTime(revertDateTime);
		dataExportControl.setDTO((DataTransferObject) exportDTO);
	}

	/**
	 * The cutoff is the current date minus (the days since lastExtractDTTM, less one when
	 * positive) minus the lag days. For example, with current 31 May, last 26 May and lag 30, the
	 * gap of 5 becomes 4, plus 30 is 34, giving 27 April. A null lastExtractDTTM counts as a gap
	 * of 0.
	 */
	@Override
	public DateTime getMeasurementStartDateTime(DateTime lastExtractDTTM) {
		Date currentDate = currentExtractDateTime.getDate();
		long gap = 0;
		if (lastExtractDTTM != null) {
			Date lastDate = lastExtractDTTM.getDate();
			gap = currentDate.difference(lastDate).getTotalDays();
			if(gap>0){
				gap--;
			}
		}
		if (lagDays != null) {
			gap = gap + lagDays.longValue();
		} else {
			gap = gap + DEFAULT_LAG_DAYS;
		}
		Date startMeasurementDate = currentDate.addDays((int)gap*-1);
		// Only year, month and day are passed, so the result is midnight of that date. It is also
		// kept in measurementStartDateTime.
		measurementStartDateTime = new DateTime(startMeasurementDate.getYear(), startMeasurementDate.getMonth(), startMeasurementDate.getDay());
		return measurementStartDateTime;
	}

	@Override
	public DateTime getLastExtractDateTime() {
		return lastExtractDateTime;
	}

	@Override
	public DateTime getCurrentExtractDateTime() {
		return currentExtractDateTime;
	}

	@Override
	public String getMaintenanceObjectId() {
		return maintenanceObjectId;
	}

	@Override
	public BigInteger getLagDays() {
		return lagDays;
	}

	@Override
	public void setCurrentExtractDateTime(DateTime currentExtractDateTime) {
		this.currentExtractDateTime = currentExtractDateTime;
	}

	@Override
	public void setMaintenanceObjectId(String maintenanceObjectId) {
		this.maintenanceObjectId = maintenanceObjectId;
	}

	@Override
	public void setLagDays(BigInteger lagDays) {
		this.lagDays = lagDays;
	}

	/**
	 * Reads the first control row for the maintenance object code, records its export-through
	 * date-time in lastExtractDateTime and returns its code. It throws when no row or a blank code
	 * is found, or when the export-through value is null.
	 */
	private String getDataExportControl() {
		
		String controlIdStr = null;
		MaintenanceObject_Id moId = new MaintenanceObject_Id(
				maintenanceObjectId);
		String statement = createQueryStringForDataExportControl();
		PreparedStatement query = SessionHolder.getSession()
				.createPreparedStatement(statement, getClass().getName());
		query.bindId("mo", (StringId) moId);
		if (query.list().size() > 0) {
			SQLResultRow row = (SQLResultRow) query.firstRow();
			lastExtractDateTime = row.getDateTime("F1_EXPORT_THRU_DTTM");
			controlIdStr = row.getString("F1_DATA_EXPORT_CD");
		}
		if (StringUtilities.isBlankOrNull(controlIdStr)) {
			throw new ApplicationError(MessageRepository
					.measurementExtractControlNotFound());
		}

		// On a second call this still holds the previous lookup's value, but a missing row is
		// already caught by the blank-code check above.
		if (lastExtractDateTime == null) {
			throw new ApplicationError(MessageRepository
					.measurementExtractControlExportThruDTTMRequired());
		}
		return controlIdStr;
	}

	private String createQueryStringForDataExportControl() {
		StringBuilder queryString = new StringBuilder();
		queryString.append("select * from F1_DATA_EXPORT_CTRL where ");
		queryString.append("MAINT_OBJ_CD = :mo");
		return queryString.toString();
	}

}
