/*
 * Applies one requested change to every row of the archived table partition history list carried
 * by a service item. change() copies each row's key (table owner, table name, partition or
 * subpartition name and creation date/time) into a VariablesOutput, then picks one action: a
 * non-blank repeat flag wins, otherwise a drop approval value of Approved or Pending Approval,
 * otherwise a new scheduled drop date/time that must be present. Each action method loops over the
 * collected keys and runs one UPDATE on F1_ARC_TBL_PARTITION_HIST per key, matching on all four
 * key columns. The repeat and approval paths stamp rows with the active user and the system
 * date/time, read once per call.
 */
package com.norritec.d1.domain.common.ilmAutomation.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.d1.api.lookup.DropApprovalLookup;
import com.norritec.d1.api.lookup.DropPartitionStatusLookup;
import com.norritec.d1.api.lookup.RepeatLookup;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Service whose change() is overridden to write straight to F1_ARC_TBL_PARTITION_HIST with SQL
 * updates, using the STRUCTURE field names and helpers such as isBlankOrNull,
 * createPreparedStatement and setOverrideResultForChange.
 */
public class MaintainArchivedTablePartitionHistoryDetailsService 
extends MaintainArchivedTablePartitionHistoryDetailsService_Gen {
	
	/**
	 * Shared by every method here, including the nested key class's callers, for debug tracing and
	 * for wrapping failures in LoggedException.
	 */
	public static final Logger logger = LoggerFactory.getLogger(MaintainArchivedTablePartitionHistoryDetailsService.class);
	
	/**
	 * Reads the row list and the header fields REPEAT_FLG, DROP_APPROVAL_FLG and SCHED_DROP_DTTM
	 * from the item, then delegates to exactly one of the four update methods. Example: repeat
	 * blank, approval blank, scheduled date set with three list rows gives three SCHED_DROP_DTTM
	 * updates; repeat blank, approval blank and no date throws before any update runs.
	 */
	@Override
	protected void change(DataElement item) throws ApplicationError {
		
		// The list holds the rows the user selected; each row supplies one key for the updates
		// below.
		ItemList<DataElement> archiveTablePartitionHistoryList = item
			.getList(STRUCTURE.list_ARC_TBL_PRT_HIS_LIST.name);
		// With no rows there is nothing to update, so the result is only marked as overridden and
		// the method ends before any flag is read.
		if (archiveTablePartitionHistoryList == null || archiveTablePartitionHistoryList.size()==0) {
			setOverrideResultForChange(item);
			return;
		}
		
		// Create list and list of VariablesOutput.
		List<DataElement> listElems = new ArrayList<>(archiveTablePartitionHistoryList.getDataElements());
	
		// One entry per list row, in list order; every action method walks this same list.
		List<VariablesOutput> voList = new ArrayList<VariablesOutput>();

		// Each row is copied field by field, so later steps no longer touch the DataElement list.
		for (DataElement parmElem : listElems) {
			VariablesOutput vo = new VariablesOutput();

			// Table Owner
			String tableOwner = parmElem
				.get(STRUCTURE.list_ARC_TBL_PRT_HIS_LIST.TBL_OWNER);
			// Values are stored as read, without trimming; some update methods trim the table name
			// at bind time.
			vo.setTableOwner(tableOwner);
			
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService: Table Owner = " + tableOwner);
			
			// Table Name
			String tableName = parmElem
				.get(STRUCTURE.list_ARC_TBL_PRT_HIS_LIST.TBL_NAME);
			vo.setTableName(tableName);
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService: Table Name = " + tableName);

			// Partition or Subpartition Name
			String partitionOrSubpartitionName  = parmElem
				.get(STRUCTURE.list_ARC_TBL_PRT_HIS_LIST.PART_OR_SUBPART_NAME);
			vo.setPartitionOrSubpartitionName (partitionOrSubpartitionName);
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService: Partition Or Subpartition Name = " + partitionOrSubpartitionName);

			// Creation Date/Time
			DateTime creationDateTime = parmElem.get(STRUCTURE.list_ARC_TBL_PRT_HIS_LIST.CRE_DTTM);
			vo.setCreationDateTime(creationDateTime);
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService: Creation Date/Time = " + creationDateTime);

			// Rows are added even when a key field is null, since no field is checked here.
			voList.add(vo);
		}
		
		// These two exits return without calling setOverrideResultForChange, unlike the empty-list
		// exit above and the action paths below.
		if (isNull(voList)) {
			// No records for voList.
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService: voList is NULL. No changes.");
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService: EXIT SERVICE RUN.");
			return;
		}
		
		// An empty voList would make every action loop run zero times, so the method stops here
		// instead.
		if (voList.isEmpty()) {
			// No records for voList.
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService: voList is EMPTY. No changes.");
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService: EXIT SERVICE RUN.");
			return;
		}
		
		// Showing how many rows to update if we get there.
		logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService: voList.size = " + voList.size());
		
		// Log editable information in change() and retrieve it.
		
		// Repeat Flag
		RepeatLookup repeatLookup = (RepeatLookup) item.get(STRUCTURE.REPEAT_FLG);
		// The trimmed lookup value is what decides the branch below; a value made only of spaces
		// counts as blank.
		String repeatAction = repeatLookup.trimmedValue();
		logger.info("MaintainArchivedTablePartitionHistoryDetailsService: Repeat Action = " + repeatAction);
		
		// A repeat request takes precedence over drop approval and schedule changes.
		if (!isBlankOrNull(repeatAction)) {
			// Only REPEAT_FLG, the repeat user and the repeat date/time are written; drop approval
			// and the scheduled date on the item are not read on this path.
			repeatForEntry(repeatAction, voList);
			setOverrideResultForChange(item);
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService: EXIT SERVICE RUN.");
			return;
		}

		// Drop Approval
		DropApprovalLookup dropApprovalLookup = (DropApprovalLookup) item.get(STRUCTURE.DROP_APPROVAL_FLG);
		// Trimmed so the equals checks below compare against the bare lookup constant values.
		String dropApprovalAction  = dropApprovalLookup.trimmedValue();
		logger.info("MaintainArchivedTablePartitionHistoryDetailsService: Drop Approval Action = " + dropApprovalAction);
		
		// Scheduled Drop Date/Time
		DateTime scheduledDropDateTime = item.get(STRUCTURE.SCHED_DROP_DTTM);
		// The date may be null here; the approval branch replaces a null with the current
		// date/time, while the no-approval branch rejects it.
		logger.info("MaintainArchivedTablePartitionHistoryDetailsService: Scheduled Drop Date/Time = " + scheduledDropDateTime);

		// A non-blank approval value must be exactly Approved or Pending Approval; any other value
		// throws, so no rows are updated on this path.
		if (!isBlankOrNull(dropApprovalAction)) {
			// Compared by value with the lookup constants, so case and spelling must match exactly
			// after trimming.
			if (dropApprovalAction.equals(DropApprovalLookup.constants.APPROVED.value())) {
				// approved action set to 'Approved'
				approveDropForEntry(dropApprovalAction, scheduledDropDateTime, voList);
			}
			else if (dropApprovalAction.equals(DropApprovalLookup.constants.PENDING_APPROVAL.value())) {
				// The approved action is set to 'Pending Approval'.
				pendingApprovalDropForEntry(dropApprovalAction, voList);
			}
			else {
				// The approved action set to 'Approved' or 'Pending Approval' is not true.  Exiting service.
				throw LoggedException.wrap(logger,"MaintainArchivedTablePartitionHistoryDetailsService: "+"Exiting service due to bad Drop Approval action value of "+dropApprovalAction,new Exception());
			}
		}
		else {
		// approved action not set.
			if(!notNull(scheduledDropDateTime)) {
				// The approved action is not set and the Scheduled Drop Date/Time value not set.  Exiting service.
				throw LoggedException.wrap(logger,"MaintainArchivedTablePartitionHistoryDetailsService: "+"Exiting service due to NULL Changed Scheduled Drop Date/Time value.",new Exception());
			}
			// Reached only with a non-null date, since the null case threw just above; only
			// SCHED_DROP_DTTM changes.
			changeScheduledDropDateTimeForEntry(scheduledDropDateTime, voList);
		}
		
		// Set that the result was overridden
		setOverrideResultForChange(item);
        // Logged after the override mark is set, on each path that finishes an action without
        // throwing.
        logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService: EXIT SERVICE RUN.");
		return;
    }
	
	/**
	 * Marks each listed partition history row for repeat, stamping it with the active user and the
	 * current system date/time.
	 */
	public void repeatForEntry(String repeatAction, List<VariablesOutput> voList) {
		
      // The user id and date/time are read once before the loop, so every row in one call gets the
      // same stamp.
      logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService: ENTER repeatForEntry(): Repeat Action = " + repeatAction);
		
		// Active Context User
		User_Id userId = getActiveContextUser().getId();
		
		// Current Date/Time
		DateTime currentDateTime = getSystemDateTime();
		
		// Create the SQL statement for the update query.
		for(VariablesOutput vo:voList) {
			
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService.repeatForEntry: Table Owner = " + vo.getTableOwner());
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService.repeatForEntry: Table Name = " + vo.getTableName());
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService.repeatForEntry: Partition Or Subpartition Name = " + vo.getPartitionOrSubpartitionName());
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService.repeatForEntry: Creation Date/Time = " + vo.getCreationDateTime());
 
			// A new statement is prepared and closed for each row, so one failing row stops the
			// loop with earlier rows already updated.
			PreparedStatement statement = null;
			try {
	         // The four WHERE columns together pick out one history row per VariablesOutput; a key
	         // with no match updates nothing and raises no error here.
	         String sql = "update F1_ARC_TBL_PARTITION_HIST "; 
	         	sql += "set REPEAT_FLG = :repeatAction , ";
	         	sql += "    REPEAT_USER_ID = :userId , ";
	         	sql += "    REPEAT_DTTM = :currentDateTime ";
	         	sql += "where TBL_OWNER = :tableOwner "; 
	         	sql += "  and TBL_NAME = :tableName ";
	         	sql += "  and PART_OR_SUBPART_NAME = :partitionOrSubpartitionName ";
	         	sql += "  and CRE_DTTM = :creationDateTime ";

	         // Prepare statement for the update.
	         statement = createPreparedStatement(sql, this.getClass().getName());
	         statement.bindString("repeatAction", repeatAction, "REPEAT_FLG");
	         // The user id is cast to StringId because bindId is called with that type.
	         statement.bindId("userId", (StringId) userId);
	         statement.bindDateTime("currentDateTime", currentDateTime);
	         statement.bindString("tableOwner", vo.getTableOwner(), "TBL_OWNER");
	         statement.bindString("tableName", vo.getTableName(), "TBL_NAME");
	         statement.bindString("partitionOrSubpartitionName", vo.getPartitionOrSubpartitionName(), "PART_OR_SUBPART_NAME");
	         statement.bindDateTime("creationDateTime", vo.getCreationDateTime());
	         // The count of updated rows is not checked.
	         statement.executeUpdate();
	         
	      } catch (Exception ex) {
	         // Any failure while preparing, binding or executing is wrapped with the cause and
	         // rethrown, ending the whole change() run.
	         throw LoggedException.wrap(logger,"MaintainArchivedTablePartitionHistoryDetailsService.repeatForEntry(): "+"Unable to update F1_ARC_TBL_PARTITION_HIST table.",ex);
	      } finally {
	      	// Runs whether or not the update succeeded, so each row's statement is released before
	      	// the next one is built.
	      	statement.close();
	      }
		}
		logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService - EXIT repeatForEntry()");
		return;	
	}
	
	/**
	 * Approves the drop of each listed row: writes the approval flag, scheduled drop date/time,
	 * approving user, approval date/time and a drop partition status of Pending Drop.
	 */
	public void approveDropForEntry(String dropApprovalAction, DateTime scheduledDropDateTime, List<VariablesOutput> voList) {

      logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService - ENTER approveDropForEntry(): Drop Approval Action = " + dropApprovalAction);
		
		// Active Context User
		User_Id userId = getActiveContextUser().getId();
		
		// Current Date/Time
		DateTime currentDateTime = getSystemDateTime();
		
     // If the Scheduled Drop Date/Time is not set, then it will be current date and current time otherwise use the value set.
		if(isNull(scheduledDropDateTime)) {
			// A missing schedule means drop as soon as possible, so the approval time is used; for
			// example, with no date given and a system time of noon, both SCHED_DROP_DTTM and
			// APPROVAL_DROP_DTTM get noon.
			scheduledDropDateTime = currentDateTime;
		}
		logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService -       approveDropForEntry(): Scheduled Drop Date/Time = " + scheduledDropDateTime);

     // Set the Drop Partition Status to 'Pending Drop'.
		String dropPartitionStatus = DropPartitionStatusLookup.constants.PENDING_DROP.value();
		// The status is fixed to the Pending Drop constant for every row approved in this call.
		logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService -       approveDropForEntry(): Drop Partition Status = " + dropPartitionStatus);
		
     // Create the SQL statement for the update query.
		for(VariablesOutput vo:voList) {
			
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService.approveDropForEntry: Table Owner = " + vo.getTableOwner());
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService.approveDropForEntry: Table Name = " + vo.getTableName());
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService.approveDropForEntry: Partition Or Subpartition Name = " + vo.getPartitionOrSubpartitionName());
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService.approveDropForEntry: Creation Date/Time = " + vo.getCreationDateTime());
 
			PreparedStatement statement = null;

			try {
	         // One statement updates five columns per row; the SET and WHERE values all come from
	         // the named binds below.
	         String sql = "update F1_ARC_TBL_PARTITION_HIST "; 
	         sql += "  set DROP_APPROVAL_FLG = :dropApprovalAction , ";
	         sql += "      SCHED_DROP_DTTM = :scheduledDropDateTime , ";
	         sql += "      APPROVAL_USER_ID  = :userId , ";
	         sql += "      APPROVAL_DROP_DTTM = :currentDateTime , ";
	         sql += "      DROP_PART_STAT_FLG = :dropPartitionStatus ";
	         sql += "where TBL_OWNER = :tableOwner "; 
	         sql += "  and TBL_NAME = :tableName ";
	         sql += " and PART_OR_SUBPART_NAME = :partitionOrSubpartitionName ";
	         sql += "  and CRE_DTTM = :creationDateTime ";

	         // Prepare statement for the update.
	         statement = createPreparedStatement(sql, this.getClass().getName());
	         statement.bindString("dropApprovalAction", dropApprovalAction, "DROP_APPROVAL_FLG");
	         statement.bindDateTime("scheduledDropDateTime", scheduledDropDateTime);
	         statement.bindId("userId", (StringId) userId);
	         statement.bindDateTime("currentDateTime", currentDateTime);
	         statement.bindString("dropPartitionStatus", dropPartitionStatus, "DROP_PART_STAT_FLG");
	         statement.bindString("tableOwner", vo.getTableOwner(), "TBL_OWNER");
	         // The table name is trimmed before binding here, while owner and partition name are
	         // bound as read.
	         statement.bindString("tableName", vo.getTableName().trim(), "TBL_NAME");
	         statement.bindString("partitionOrSubpartitionName", vo.getPartitionOrSubpartitionName(), "PART_OR_SUBPART_NAME");
	         statement.bindDateTime("creationDateTime", vo.getCreationDateTime());
	         statement.executeUpdate();
	         // Logged after each row's update, so the count of these lines shows how many rows ran
	         // before any failure.
	         logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService - DONE with statement.executeUpdate()");
	         
	      } catch (Exception ex) {
	         throw LoggedException.wrap(logger,"MaintainArchivedTablePartitionHistoryDetailsService.approveDropForEntry(): "+"Unable to update F1_ARC_TBL_PARTITION_HIST table.",ex);
	      } finally {
	         statement.close();
	      }
		}
		logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService - EXIT approveDropForEntry()");
		return;	
	}
	
	/**
	 * Returns each listed row to Pending Approval and clears what an earlier approval set:
	 * scheduled drop date/time and approval date/time become NULL, and the approving user and drop
	 * status become a single space.
	 */
	public void pendingApprovalDropForEntry(String dropApprovalAction, List<VariablesOutput> voList) {

		logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService - ENTER pendingApprovalDropForEntry(): Drop Approval Action = " + dropApprovalAction);
		
		for(VariablesOutput vo:voList) {
			
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService.pendingApprovalDropForEntry: Table Owner = " + vo.getTableOwner());
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService.pendingApprovalDropForEntry: Table Name = " + vo.getTableName());
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService.pendingApprovalDropForEntry: Partition Or Subpartition Name = " + vo.getPartitionOrSubpartitionName());
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService.pendingApprovalDropForEntry: Creation Date/Time = " + vo.getCreationDateTime());

			PreparedStatement statement = null;
			
			try {
		         // Only the approval flag and the key values are bound; the cleared columns use
		         // literals in the SQL text.
		         String sql = "update F1_ARC_TBL_PARTITION_HIST "; 
		         sql += "  set DROP_APPROVAL_FLG = :dropApprovalAction , ";
		         sql += "      SCHED_DROP_DTTM = NULL , ";
		         // A single space, not NULL, is written for the user id and status columns.
		         sql += "      APPROVAL_USER_ID = ' ' , ";
		         sql += "      APPROVAL_DROP_DTTM = NULL , ";
		         sql += "      DROP_PART_STAT_FLG = ' ' ";
		         sql += "where TBL_OWNER = :tableOwner "; 
		         sql += "  and TBL_NAME = :tableName ";
		         sql += " and PART_OR_SUBPART_NAME = :partitionOrSubpartitionName ";
		         sql += "  and CRE_DTTM = :creationDateTime ";

		         // Prepare statement for the update.
		         statement = createPreparedStatement(sql, this.getClass().getName());
		         // The current user and system time are not read on this path, so no approver is
		         // recorded.
		         statement.bindString("dropApprovalAction", dropApprovalAction, "DROP_APPROVAL_FLG");
		         statement.bindString("tableOwner", vo.getTableOwner(), "TBL_OWNER");
		         // Trimmed the same way as in approveDropForEntry.
		         statement.bindString("tableName", vo.getTableName().trim(), "TBL_NAME");
		         statement.bindString("partitionOrSubpartitionName", vo.getPartitionOrSubpartitionName(), "PART_OR_SUBPART_NAME");
		         statement.bindDateTime("creationDateTime", vo.getCreationDateTime());
		         statement.executeUpdate();
		         // Each success is logged per row, as in the approval path.
		         logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService - DONE with statement.executeUpdate()");
		         
		      } catch (Exception ex) {
		         // The wrapped error names this method so it can be told apart from the other
		         // three update paths.
		         throw LoggedException.wrap(logger,"MaintainArchivedTablePartitionHistoryDetailsService.pendingApprovalDropForEntry(): "+"Unable to update F1_ARC_TBL_PARTITION_HIST table.",ex);
		      } finally {
		      	statement.close();
		      }
		}
		logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService - EXIT pendingApprovalDropForEntry()");
		return;	
	}
	
	/**
	 * Sets only SCHED_DROP_DTTM on each listed row, leaving approval flag, user, approval time and
	 * status as they are; change() calls it only with a non-null date.
	 */
	public void changeScheduledDropDateTimeForEntry(DateTime scheduledDropDateTime, List<VariablesOutput> voList) {

		logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService - ENTER changeScheduledDropDateTimeForEntry(): Scheduled Drop Date/Time = " + scheduledDropDateTime);
		
		for(VariablesOutput vo:voList) {
			
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService.changeScheduledDropDateTimeForEntry: Table Owner = " + vo.getTableOwner());
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService.changeScheduledDropDateTimeForEntry: Table Name = " + vo.getTableName());
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService.changeScheduledDropDateTimeForEntry: Partition Or Subpartition Name = " + vo.getPartitionOrSubpartitionName());
			logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService.changeScheduledDropDateTimeForEntry: Creation Date/Time = " + vo.getCreationDateTime());
			
			PreparedStatement statement = null;
			try {
		         String sql = "update F1_ARC_TBL_PARTITION_HIST "; 
		         // Only one column is set, so this path records no user and no time of the change.
		         sql += "  set SCHED_DROP_DTTM = :scheduledDropDateTime ";
		         sql += "where TBL_OWNER = :tableOwner "; 
		         sql += "  and TBL_NAME = :tableName ";
		         sql += " and PART_OR_SUBPART_NAME = :partitionOrSubpartitionName ";
		         sql += "  and CRE_DTTM = :creationDateTime ";

		         // Prepare statement for the update.
		         statement = createPreparedStatement(sql, this.getClass().getName());
		         statement.bindDateTime("scheduledDropDateTime", scheduledDropDateTime);
		         statement.bindString("tableOwner", vo.getTableOwner(), "TBL_OWNER");
		         // Table name trimmed before binding, matching the two approval paths.
		         statement.bindString("tableName", vo.getTableName().trim(), "TBL_NAME");
		         statement.bindString("partitionOrSubpartitionName", vo.getPartitionOrSubpartitionName(), "PART_OR_SUBPART_NAME");
		         statement.bindDateTime("creationDateTime", vo.getCreationDateTime());
		         statement.executeUpdate();
		         // Same per-row trace as the other update paths.
		         logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService - DONE with statement.executeUpdate()");
		         
		      } catch (Exception ex) {
		         // Any failure is rethrown wrapped, so rows earlier in the list stay updated and
		         // later ones are not reached.
		         throw LoggedException.wrap(logger,"MaintainArchivedTablePartitionHistoryDetailsService.changeScheduledDropDateTimeForEntry(): "+"Unable to update F1_ARC_TBL_PARTITION_HIST table.",ex);
		      } finally {
		      	statement.close();
		      }
		}
		logger.info("Debug Info: MaintainArchivedTablePartitionHistoryDetailsService - EXIT changeScheduledDropDateTimeForEntry()");
		return;	
	}
   
	//  Key values of one F1_ARC_TBL_PARTITION_HIST row taken from the list.
	private class VariablesOutput {
		
		/**
		 * These four values together form the WHERE key used by every update method; all four must
		 * be set for a row to match.
		 */
		private String tableOwner;
		private String tableName;
		private String partitionOrSubpartitionName;
		/**
		 * Bound with bindDateTime, so the match on CRE_DTTM depends on the exact stored date/time.
		 */
		private DateTime creationDateTime;
		
		// Table Owner and its 'getter' and its 'setter'.
		public String getTableOwner() {
			return tableOwner;
		}
		public void setTableOwner(String tableOwner) {
			this.tableOwner = tableOwner;
		}
		
		// Table Name and its 'getter' and its 'setter'.
		public String getTableName() {
			return tableName;
		}
		public void setTableName(String tableName) {
			this.tableName = tableName;
		}
		
		// Partition Or Subpartition Name and its 'getter' and its 'setter'.
		public String getPartitionOrSubpartitionName () {
			return partitionOrSubpartitionName;
		}
		public void setPartitionOrSubpartitionName (String partitionOrSubpartitionName ) {
			this.partitionOrSubpartitionName  = partitionOrSubpartitionName ;
		}
		
		// Creation Date/Time and its 'getter' and its 'setter'.
		public DateTime getCreationDateTime() {
			return creationDateTime;
		}
		public void setCreationDateTime(DateTime creationDateTime) {
			this.creationDateTime = creationDateTime;
		}
	}
	
}
