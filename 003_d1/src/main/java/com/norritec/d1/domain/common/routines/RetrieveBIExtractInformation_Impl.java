package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateFormat;
import com.norritec.base.api.datatypes.DateFormatParseException;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;

public class RetrieveBIExtractInformation_Impl extends GenericBusinessComponent implements RetrieveBIExtractInformation {
	/**
	 * Snapshot keeps only the date part, as year, month and day digits.
	 */
	private static final String			SNAPSHOT_DATE_FORMAT					= "yyyyMMdd";
  /**
   * Update stamp runs down to seconds, followed by the 000000 part of the pattern.
   */
  private static final String     UPDATE_DATE_FORMAT                = "yyyyMMddHHmmss000000";
  /**
   * Created once per component instance. Each call overwrites its fields and returns this same
   * object.
   */
  RetrieveBIExtractOutputData retrieveBIExtractOutputData = RetrieveBIExtractOutputData.Factory.newInstance();
   /**
     * this method will fetch the value for static values denoting the
     * Data Source Indicator, Snapshot Date and Update Date Time, and set them 
     * to Output of this Business Component.
     * @param inputdateTime 
     * 
     * @return RetrieveBIExtractOutputData
     */
	@Override
	public RetrieveBIExtractOutputData getBIExtractOutputData(DateTime inputdateTime)throws DateFormatParseException {
	  // The data source indicator is the installation's environment id as text.
	  String dataSourceInd = InstallationHelper.getEnvironmentId().toString();
    retrieveBIExtractOutputData.setDataSourceIndicator(dataSourceInd);
		String snapShotDate = verifyAndPrepareDate(inputdateTime, Bool.TRUE);
		retrieveBIExtractOutputData.setSnapshotDate(snapShotDate);
		String updateDateTime = verifyAndPrepareDate(inputdateTime, Bool.FALSE);
		retrieveBIExtractOutputData.setUpdateDateTime(updateDateTime);
		return retrieveBIExtractOutputData;
	}

  /**
   * TRUE gives the date-only snapshot form and FALSE gives the full update form. The two branches
   * are exclusive.
   */
  private String verifyAndPrepareDate(DateTime dateTime, Bool snapShotDateFromat) {
    String dateObj = null;
    if (snapShotDateFromat.isTrue()) {
			/* Snapshot date is the date part of the given date time */
    	DateFormat dateStyle = new DateFormat(SNAPSHOT_DATE_FORMAT);
			dateObj = dateTime.getDate().toString(dateStyle);
		} 
    if(snapShotDateFromat.isFalse()) {
      DateFormat dateStyle = new DateFormat(UPDATE_DATE_FORMAT);
      dateObj = dateTime.toString(dateStyle);
    }
		return dateObj;
	}
}
