/*
 * Writes interval values for one measuring component as a single batched UPDATE against the
 * measurement table of the component's type. The public method passes an inner ConnectionWork
 * helper to the session. The helper shifts the start date/time to standard time and reads the
 * interval length and table name from the component type. It builds a SET clause with one column
 * per value identifier, pivots the per-identifier interval lists into one parameter row per
 * interval, and binds each row as a batch entry. Rows are matched on component id and interval
 * date/time, so the method changes existing rows and never inserts new ones.
 */
package com.norritec.d1.domain.admin.usageRule.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageRule.data.IntervalsInputData;
import com.norritec.d1.domain.admin.usageRule.data.UpdateMeasurementInputData;
import com.norritec.d1.domain.admin.usageRule.data.ValueIdentifiersInputData;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Updates the measurement data of a measuring component in a batch.
 * 
 */
public class UpdateMeasurementData_Impl extends GenericBusinessComponent implements UpdateMeasurementData {
	
	private static final Logger logger = LoggerFactory.getLogger(UpdateMeasurementData_Impl.class);
	
	@Override
	public void updateMeasurementData(final UpdateMeasurementInputData updateMeasurementInputData) {		
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		// The database work runs inside the helper's execute, through the current session's
		// doWork.
		session.doWork(new UpdateMeasurementDataDBHelper(updateMeasurementInputData));		
	}	
	
	private class UpdateMeasurementDataDBHelper extends ConnectionWork {
		
		/**
		 *Input data for the measurement update
		 */
		private UpdateMeasurementInputData updateMeasurementInputData = null;

		/**
		 * Constructor.
		 *
		 * @param updateMeasurementInputData
		 */
		public UpdateMeasurementDataDBHelper(UpdateMeasurementInputData updateMeasurementInputData) {
			this.updateMeasurementInputData = updateMeasurementInputData;
		}
		
		public void execute(Connection connection) throws SQLException {
			StringBuffer queryString = new StringBuffer();
			PreparedStatement preparedStatement = null;
			try {
				String measuringComponent = updateMeasurementInputData.getMeasuringComponent();
				DateTime startDateTime = updateMeasurementInputData.getStartDateTime();
				ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory
						.newInstance();
				TimeZone installationTimeZone = InstallationHelper.fetchTimeZone();
				// Converts the legal start date/time in the installation time zone to standard
				// time, so the interval times built below are standard times.
				DateTime startDateTimeInStd = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone,
						installationTimeZone, startDateTime, Bool.TRUE);
				// The component's type supplies both the interval length and the business object
				// whose maintenance object names the measurement table.
				MeasuringComponentType mcType = ((MeasuringComponent) new MeasuringComponent_Id(measuringComponent).getEntity()).getMeasuringComponentType();
				TimeInterval spi = mcType.getSecondsPerInterval();
				BusinessObject msrmtBo = (BusinessObject) mcType.getMeasurementBusinessObjectId().getEntity();
				// The table name cannot be a bind parameter, so it is concatenated into the SQL
				// text.
				String msrmtTable = msrmtBo.getMaintenanceObject().fetchPrimaryTable().fetchIdTable().getId().getTrimmedValue();

				List<ValueIdentifiersInputData> valueIdentifiersInputDataList = updateMeasurementInputData.getValueIdentifiersInputData();
				
				// SET columns follow the order of the input list, and the binding loop below
				// relies on that same order.
				queryString.append("UPDATE " + msrmtTable + " SET ");
				int counter = 1;
				for (Iterator<ValueIdentifiersInputData> itLoop = valueIdentifiersInputDataList.iterator(); itLoop.hasNext();) {
					ValueIdentifiersInputData valueIdentifierData = itLoop.next();
					String uom = valueIdentifierData.getUomId();
					String tou = valueIdentifierData.getTouId();
					String sqi = valueIdentifierData.getSqiId();
					
					MeasuringComponentTypeValueIdentifier mcTypeValId = mcType.determineValueIdentifier((UnitOfMeasureD1) new UnitOfMeasureD1_Id(uom).getEntity(),
							(TimeOfUseD1) new TimeOfUseD1_Id(tou).getEntity(), (ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(sqi).getEntity());
					ValueIdentifierTypeLookup valueIdentifierType = mcTypeValId.getId().getValueIdentifierType();
					// A comma goes before every column except the first.
					if(counter > 1)
						queryString.append(" , ") ;
				
					// Each value identifier type maps to one column; for example, the measurement
					// type maps to MSRMT_VAL and value 3 maps to MSRMT_VAL3.
					if( valueIdentifierType.isMeasurement())
						queryString.append(" MSRMT_VAL =? ") ;
					else if( valueIdentifierType.isValue1())
						queryString.append(" MSRMT_VAL1 =? ") ;
					else if( valueIdentifierType.isValue2())
						queryString.append(" MSRMT_VAL2 =? ") ;
					else if( valueIdentifierType.isValue3())
						queryString.append(" MSRMT_VAL3 =? ") ;
					else if( valueIdentifierType.isValue4())
						queryString.append(" MSRMT_VAL4 =? ") ;
					else if( valueIdentifierType.isValue5())
						queryString.append(" MSRMT_VAL5 =? ") ;
					else if( valueIdentifierType.isValue6())
						queryString.append(" MSRMT_VAL6 =? ") ;
					else if( valueIdentifierType.isValue7())
						queryString.append(" MSRMT_VAL7 =? ") ;
					else if( valueIdentifierType.isValue8())
						queryString.append(" MSRMT_VAL8 =? ") ;
					else if( valueIdentifierType.isValue9())
						queryString.append(" MSRMT_VAL9 =? ") ;
					else if( valueIdentifierType.isValue10())
						queryString.append(" MSRMT_VAL10 =? ") ;
					counter = counter + 1;
				}
				// No leading space is needed because every column fragment ends with one.
				queryString.append("WHERE MEASR_COMP_ID =? AND MSRMT_DTTM =? ");

				preparedStatement = connection.prepareStatement(queryString.toString());
				logger.debug("queryString : "+ queryString);
				
				// Each batch row has this many value placeholders, plus two more for the component
				// id and the date/time.
				int numOfValIdentifiers = valueIdentifiersInputDataList.size();

				int count = 0;
				
				// One parameter row per interval: the values of all value identifiers, then MC id and interval date/time
				List<List<Object>> list = new ArrayList<List<Object>>();
				for (Iterator<ValueIdentifiersInputData> itLoop = valueIdentifiersInputDataList.iterator(); itLoop.hasNext();) {
					ValueIdentifiersInputData valueIdentifierData = itLoop.next();
					List<IntervalsInputData> intervalsInputDataList = valueIdentifierData.getIntervalsDataList();
					int internalCount = 0;
					// Each identifier restarts at the standard start time, but only the first
					// identifier's pass records the times.
					DateTime intervalDateTime = startDateTimeInStd;
					for(IntervalsInputData intervalData : intervalsInputDataList) {
						int valIdenCount = numOfValIdentifiers; // Since valIdenCount will be modified inside the loop
						List<Object> queryParmsList;
						// The first identifier creates the rows. With 2 identifiers, a 15-minute
						// interval and a 00:00 start, its first interval gives [q, 0, id, 00:15]:
						// its own quantity at index 0, zero for the other value slots, then the
						// component id, then the date/time.
						if(count==0){
							queryParmsList = new ArrayList<Object>();
							queryParmsList.add(count, intervalData.getMeasurementQuantity());
							for(int i = count+1;i<valIdenCount;i++) {
								queryParmsList.add(i,BigDecimal.ZERO);
							}
							queryParmsList.add(valIdenCount, measuringComponent);
							
							// The time advances before it is stored, so each row carries the end
							// of its interval, which is start plus one interval for the first row.
							intervalDateTime = intervalDateTime.add(spi);
							valIdenCount = valIdenCount +1;
							queryParmsList.add(valIdenCount, intervalDateTime);
							list.add(internalCount++, queryParmsList);
						}
						else{
							// Later identifiers fill their own slot in the row at the same
							// position, so interval lists are paired by index. An entry beyond the
							// first identifier's list length raises IndexOutOfBoundsException, and
							// a missing entry leaves the zero in place.
							queryParmsList = list.get(internalCount++);
							queryParmsList.set(count, intervalData.getMeasurementQuantity());
						}
						
					}
					count = count+1;
				}					
				logger.debug("list : " + list);	
				int listSize = list.size();
				// Binds each row: parameters 1 to n take the values, n+1 takes the component id
				// and n+2 takes the interval date/time.
				for(int i = 0; i<listSize;i++) {
					List<Object> queryParmsList = list.get(i);
					int paramCount = 0;
					int j ;
					for(j = 0 ;j<numOfValIdentifiers; j++) {
						paramCount = paramCount +1;						
						preparedStatement.setBigDecimal(paramCount, (BigDecimal) queryParmsList.get(j));						
					}
					paramCount= paramCount +1;
					// After the loop, j equals the number of identifiers, which is the index of
					// the component id.
					preparedStatement.setString(paramCount, (String) queryParmsList.get(j));
					j = j+1;
					paramCount= paramCount+1;
					DateTime.bindToSQL(preparedStatement, paramCount, ((DateTime)queryParmsList.get(j)));				
					
					preparedStatement.addBatch();
				}				
								
				if (notNull(preparedStatement)) {
					// Each count belongs to one interval; zero means no row existed for that
					// component and date/time.
					int[] updatedRecordCount = preparedStatement.executeBatch();
					if ( logger .isDebugEnabled() ) {
						for(int updCount : updatedRecordCount) {
							logger.debug("updatedRecordCount : " + updCount);					
						}
						logger.debug("number of updated records" + updatedRecordCount.length);					
					}
				}
			} catch (SQLException sqlException) {
				// The message includes the full UPDATE text that was built so far.
				throw LoggedException.wrap(logger,
						"Error executing SQL " + queryString.toString(), sqlException);
			} finally {
				// Closes the statement whether the work succeeded or failed.
				try {
					//closing the prepared statement object		
					if (notNull(preparedStatement)) {
						preparedStatement.close();
						preparedStatement = null;
					}
				} catch (SQLException e) {
					throw LoggedException.wrap(logger,
							"Error Closing Prepared Statement ", e);
				}
			}
		}// Execute method end		
	}// end of UpdateMeasurementDataDBHelper	
}
