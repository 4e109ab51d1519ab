/*
 * Writes item aggregation rows (maintenance object, device, service point, device type, period,
 * count, time zone, unit of measure and install override quantity) into D1_GTT3 with JDBC batches.
 * The public insert method builds a ten-placeholder INSERT and, for a non-null, non-empty list,
 * has the framework session run an inner ConnectionWork with it. For each element the worker fills
 * defaults for the optional values, adds errors for missing mandatory ones and binds all ten
 * columns. Batches flush whenever the count reaches the configured JDBC batch size, and once more
 * for the remainder; each flush checks that every statement reports one inserted row.
 */
package com.norritec.d1.domain.aggregation.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.aggregation.MessageRepository;
import com.norritec.d1.domain.aggregation.data.InsertItemsIntoGTT3InputData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.hibernate.engine.spi.SessionFactoryImplementor;

/**
*  InsertIntoGTT3_Impl BCI inserts the values into D1_GTT3
*/
public class InsertIntoGTT3_Impl extends GenericBusinessComponent implements InsertIntoGTT3 {
	/**
	 * Both values are captured when the component is constructed; the batch size comes from the
	 * Hibernate session factory settings.
	 */
	private FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
	private int batchSize = ((SessionFactoryImplementor) ContextHolder.getContext().getHibernateFactory()).getSettings().getJdbcBatchSize();

/**
* insertItemIntoGTT3() method inserts the details of List of Item Details into GTT3 table
* @param List<InsertItemsIntoGTT3InputData> : List of Input data
* @return void
*/
	public void insertItemIntoGTT3(List<InsertItemsIntoGTT3InputData> inputItemDetailsList) {
		// Placeholder order matches the bind indexes 1 to 10 used in the helper.
		StringBuffer query = new StringBuffer("INSERT INTO D1_GTT3 ");
		query.append("(MAINT_OBJ_CD,D1_DEVICE_ID,D1_SP_ID,DEVICE_TYPE_CD,START_DTTM,END_DTTM,D1_ITEM_COUNT, TIME_ZONE_CD,D1_UOM_CD,INSTALL_OVRD_QTY) ");
		query.append("VALUES " );
		query.append("(?, ?,?,?,?,?,?,?,?,?)");
		// A null or empty list ends the call without touching the database.
		if ( (! isNull(inputItemDetailsList)) && (!inputItemDetailsList.isEmpty()) ) {										
			session.doWork(new InsertIntoGTT3DBHelper(query.toString(), inputItemDetailsList));			
		}		 
	}
	

	/**
    * validateInputs() adds an error for each missing mandatory input
    */
	private void validateInputs(MaintenanceObject mo, Device item, ServicePointD1 sp, DeviceType itemType,
			DateTime startDateTime, DateTime endDateTime, BigDecimal count) {
		if (isNull(mo)) {
			addError(StandardMessages.fieldMissing("MAINT_OBJ_CD"));
		}
		// Device and service point are each optional, but an element must carry at least one of
		// them; only both missing adds an error.
		if ((isNull(item)) && (isNull(sp))) {
			addError(MessageRepository.itemAndSPMissing());
		}
		if (isNull(itemType)) {
			addError(StandardMessages.fieldMissing("DEVICE_TYPE_CD"));
		}
		if (isNull(startDateTime)) {
			addError(StandardMessages.fieldMissing("START_DTTM"));
		}
		if (isNull(endDateTime)) {
			addError(StandardMessages.fieldMissing("END_DTTM"));
		}
		// Unit of measure, install override quantity and time zone are not checked here because
		// the helper substitutes defaults for them.
		if (isNull(count)) {
			addError(StandardMessages.fieldMissing("D1_ITEM_COUNT"));
		}
	}
	
		
	private class InsertIntoGTT3DBHelper extends ConnectionWork {

		private String query = null;
		private List<InsertItemsIntoGTT3InputData> inputItemDetailsList = null;
		/**
		 * Counts rows queued since the last flush; it is reset to zero only after a full batch is
		 * executed.
		 */
		private int statementCount = 0;
		private final Logger logger = LoggerFactory.getLogger(InsertIntoGTT3DBHelper.class);

		public InsertIntoGTT3DBHelper(String query, List<InsertItemsIntoGTT3InputData> inputItemDetailsList ) {
			this.query = query;
			this.inputItemDetailsList = inputItemDetailsList;
		}
		public void execute(Connection connection) throws SQLException {

			PreparedStatement statement = null;

			try {
				statement = connection.prepareStatement(query.toString());
				for (InsertItemsIntoGTT3InputData itemDetails : inputItemDetailsList) {				
					MaintenanceObject mo = itemDetails.getMo();
					Device item = itemDetails.getItem();
					ServicePointD1 sp = itemDetails.getSp();
					DeviceType itemType = itemDetails.getItemType();
					DateTime startDateTime = itemDetails.getStartDateTime();
					DateTime endDateTime = itemDetails.getEndDateTime();
					BigDecimal count = itemDetails.getCount();
					TimeZone timeZone = itemDetails.getTimeZone();
					// Missing time zone on an element defaults to the installation time zone.
					if (isNull(timeZone)) {
						timeZone = InstallationHelper.fetchTimeZone();
					}
					UnitOfMeasureD1 uom = itemDetails.getUom();
					BigDecimal installOverrideQuantity = itemDetails.getInstallOverrideQuantity();
					validateInputs(mo, item, sp,itemType, startDateTime, endDateTime, count);
					// Item and SP are concatenated as objects, so a missing one appears as the
					// text null in the log.
					logger.debug("MO = " + mo.getId().getIdValue() + ", Item = " + item + ", SP = " + sp
							+ ", Item Type= " + itemType.getId().getIdValue() + ",  GTT Start Date = " + startDateTime
		    				+ ", GTT EndDate = " + endDateTime + ", count = " + count);
					
					statement.setString(1, mo.getId().getIdValue());
					// An absent device or service point is bound as an empty string instead of its
					// id.
					statement.setString(2, (item != null) ? item.getId().getIdValue() : "");
					statement.setString(3, (sp != null) ? sp.getId().getIdValue() : "");
					statement.setString(4, itemType.getId().getIdValue());
					DateTime.bindToSQL(statement, 5, startDateTime);
			        DateTime.bindToSQL(statement, 6, endDateTime);
					// The count is sent as an int, so a fraction is dropped, e.g. 2.7 is stored as
					// 2.
					statement.setInt(7, count.intValue());
			        statement.setString(8, timeZone.getId().getIdValue());
			        // A missing unit of measure is bound as an empty string and a missing install
			        // override quantity as zero.
			        statement.setString(9, (uom != null) ? uom.getId().getIdValue() : "");
					statement.setBigDecimal(10, (installOverrideQuantity != null) ? installOverrideQuantity : BigDecimal.ZERO);
			        statement.addBatch();
			        statementCount++;								
			        // With a batch size of 100 and 250 elements, batches of 100 run after elements
			        // 100 and 200, and the remaining 50 run after the loop.
			        if (statementCount == batchSize) {
			        	executeVerifiedBatchInsertUpdate(statement, statementCount);
			        	statement.clearBatch();
			        	statementCount = 0;
			        }
		        }
				// Auto-commit is turned off only now, so the setting covers the final partial
				// batch and not batches already executed in the loop.
				connection.setAutoCommit(false);
		        if (statementCount!=0) {
		        	executeVerifiedBatchInsertUpdate(statement, statementCount);
		        	statement.clearBatch();
		        }	        	                        
			} catch (SQLException e) {
				// Any SQL error is rethrown wrapped, with the statement text added to the message.
				throw LoggedException.wrap("Error executing SQL " + query, e);
			} finally {
				// The statement is closed on both success and failure; an error on close is
				// wrapped like the others.
				try {
					if (statement != null) {
						statement.close();
					}
				} catch (SQLException e) {
					throw LoggedException.wrap("Error executing SQL " + query, e);
				}
			}
		}
		private void executeVerifiedBatchInsertUpdate(PreparedStatement statement, int numItems) throws SQLException {
	        // Called with zero queued rows, it returns without executing anything.
	        if (numItems == 0) return;
	        int[] results = statement.executeBatch();        
	        // The driver must return one count per queued INSERT; a length mismatch raises a
	        // logged exception.
	        if (results.length != numItems) {
	        	throw LoggedException.raised(logger, "JDBC driver did not return the expected number of row counts. Expected " + numItems + " but got " + results.length);
	        }
	        // Each count must be 1 or SUCCESS_NO_INFO; anything else, such as EXECUTE_FAILED or 0,
	        // fails the whole flush.
	        for (int numInserted : results) {
	            if (numInserted != Statement.SUCCESS_NO_INFO
	                    && numInserted != 1)
	                throw LoggedException.raised(logger, "JDBC driver did not return expected number of inserted rows, expected 1 but got " + numInserted);

	        } 
		       
		}		
	}
}
