/*
 * Reads the data export control row for one maintenance object and moves its export-through date
 * time forward to the current run or back to a given value. It also works out the date the IMD
 * extract starts from, using a lag in days. Callers set the maintenance object id and the current
 * extract date time first. The control lookup stores the last extract date time in a field as it
 * goes, and the update check reads that field.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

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

public class SpecializedIMDDataExtractHelper_Impl implements SpecializedIMDDataExtractHelper {  
  
  /** The data export control last extract date time. */
  private DateTime lastExtractDateTime;
  
  /** The current run date time. */
  private DateTime currentExtractDateTime;
  
  /** The maintenance object id. */
  private String maintenanceObjectId;
  
  /** The default number of days the IMD extract is behind the current batch process. */
  private static long DEFAULT_LAG_DAYS = 30L;

  /** The number of days the IMD extract is behind the current batch process. */
  private BigInteger lagDays;
  
  /** The from IMD date time. */
  private DateTime imdFromDateTime;
  
  /** 
   * {@inheritDoc}
   */
  public void updateControlExtractDateTime() {
    // This lookup must run before the check below because it refreshes lastExtractDateTime from
    // the control row. It throws if the row or its export-through value is missing.
    String controlIdStr = getDataExportControl();

    // Only a strictly earlier run time is rejected, so a rerun with the same date time passes.
    if (currentExtractDateTime.isBefore(lastExtractDateTime)) {
      throw new ApplicationError(MessageRepository.batchProcessDateShouldBeAfterLastExtractThruDate(currentExtractDateTime,
          lastExtractDateTime));
    }
    
    DataExportControl_Id controlId = new DataExportControl_Id(controlIdStr);
    DataExportControl dataExportControl = dataExportControl = controlId.getEntity();
    
    // The export-through value is changed on the DTO and then written back with setDTO.
    DataExportControl_DTO exportDTO = dataExportControl.getDTO();
    exportDTO.setExportThroughDateTime(currentExtractDateTime); 
    dataExportControl.setDTO(exportDTO);
  }
  
  /** 
   * {@inheritDoc}
   */
  public void revertControlExtractDateTime(DateTime revertDateTime) {
    // Unlike the update, there is no ordering check here, so any date time, including an earlier
    // one, is written.
    String controlIdStr = getDataExportControl();

    DataExportControl_Id controlId = new DataExportControl_Id(controlIdStr);
    DataExportControl dataExportControl = dataExportControl = controlId.getEntity();
    
    DataExportControl_DTO exportDTO = dataExportControl.getDTO();
    exportDTO.setExportThroughDateTime(revertDateTime); 
    dataExportControl.setDTO(exportDTO);
  }
  
  /** 
   * {@inheritDoc}
   */
  public DateTime getImdFromDateTime(DateTime lastExtractDTTM) {
    // Needs currentExtractDateTime to be set first; the lastExtractDTTM argument is used instead
    // of the stored field.
    Date currentDate = currentExtractDateTime.getDate();
    long gap = 0;
    if (lastExtractDTTM != null) {
      Date lastDate = lastExtractDTTM.getDate();
      // Example: if the difference is 3 days, gap becomes 2, and with the default lag of 30 the
      // total is 32 days. A zero or negative difference is not reduced.
      gap = currentDate.difference(lastDate).getTotalDays();
      if (gap > 0)  {
        gap = gap - 1;
      }
    }
    // A null lag falls back to DEFAULT_LAG_DAYS (30). With no last extract date, the gap is the
    // lag alone.
    if (lagDays != null) {
      gap = gap + lagDays.longValue();
    } else {
      gap = gap + DEFAULT_LAG_DAYS;
    }
    
    // The gap is negated so the day count goes backward from the current date. The cast to int
    // truncates very large gaps.
    Date fromIMDDate = currentDate.addDays(((int) gap) * -1);
    // Only year, month and day are used, so any time of day is dropped. The result is also kept in
    // imdFromDateTime.
    imdFromDateTime = 
        new DateTime(fromIMDDate.getYear(), fromIMDDate.getMonth(), fromIMDDate.getDay());
    
    return imdFromDateTime;
   }

  /** 
   * {@inheritDoc}
   */
  public DateTime getLastExtractDateTime() {
    return lastExtractDateTime;
  }

  /** 
   * {@inheritDoc}
   */
  public DateTime getCurrentExtractDateTime() {
    return currentExtractDateTime;
  }

  /** 
   * {@inheritDoc}
   */
  public String getMaintenanceObjectId() {
    return maintenanceObjectId;
  }

  /** 
   * {@inheritDoc}
   */
  public BigInteger getLagDays() {
    return lagDays;
  }

  /** 
   * {@inheritDoc}
   */
  public void setCurrentExtractDateTime(DateTime currentExtractDateTime) {
    this.currentExtractDateTime = currentExtractDateTime;
  }

  /** 
   * {@inheritDoc}
   */
  public void setMaintenanceObjectId(String maintenanceObjectId) {
    this.maintenanceObjectId = maintenanceObjectId;
  }

  /** 
   * {@inheritDoc}
   */
  public void setLagDays(BigInteger lagDays) {
    this.lagDays = lagDays;
  }

  /**
   * Gets the data export control id based on the maintenance object id given.
   * @return id of the data export control
   */
  @SuppressWarnings("unchecked")
  private String getDataExportControl() {
    String controlIdStr = null;
    // Relies on maintenanceObjectId having been set; the query matches on MAINT_OBJ_CD.
    MaintenanceObject_Id moId = new MaintenanceObject_Id(maintenanceObjectId);
    
    // Creating the prepared statement
    String statement = createQueryStringForDataExportControl();
    PreparedStatement query = SessionHolder.getSession().createPreparedStatement(statement, getClass().getName());
    query.bindId("mo", moId);

    if (query.list().size() > 0) {
      // If several control rows match, only the first one is used.
      SQLResultRow row = (SQLResultRow) query.firstRow();
      lastExtractDateTime = row.getDateTime("F1_EXPORT_THRU_DTTM");
      controlIdStr = row.getString("F1_DATA_EXPORT_CD");
    }
    
    // Covers both the case where no row matches and the case where the row has a blank code.
    if (StringUtilities.isBlankOrNull(controlIdStr)) {
      throw new ApplicationError(MessageRepository.imdExtractControlNotFound());
    }
    if (lastExtractDateTime == null) {
      throw new ApplicationError(MessageRepository.imdExtractControlExportThruDTTMRequired());
    }
    return controlIdStr;
  }
  
  /**
   * Create the Query String for Data Export Control.
   * @return the DataExportControl Query String.
   */
  private String createQueryStringForDataExportControl() {
    StringBuilder queryString = new StringBuilder();
    queryString.append("select * from F1_DATA_EXPORT_CTRL where MAINT_OBJ_CD = :mo");

    return queryString.toString();
  }
}
