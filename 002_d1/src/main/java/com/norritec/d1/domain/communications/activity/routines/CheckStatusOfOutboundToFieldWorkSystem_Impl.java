/*
 * Decides whether the newest outbound communication of an activity ended with an outbound message
 * whose status flag is "C". It runs two SQL queries in turn: the first finds the latest
 * communication related to the activity, and the second reads the outbound message status tied to
 * that communication's latest awaiting-reply log entry. The status check returns true only when
 * the trimmed flag equals "C" ignoring case. A missing communication, a missing log row or a blank
 * status all give false.
 */
package com.norritec.d1.domain.communications.activity.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class CheckStatusOfOutboundToFieldWorkSystem_Impl extends GenericBusinessComponent implements CheckStatusOfOutboundToFieldWorkSystem {

	private static final Logger logger = LoggerFactory.getLogger(CheckStatusOfOutboundToFieldWorkSystem_Impl.class);
	
	@Override
	public boolean isOutboundSuccessfullySentToFWS(String activityId) {
		logger.debug("Using Activity Id: "+activityId);		
		// A null id means no communication is related to the activity, so the second query is
		// never run.
		String latestOutboundcommunicationId = retrieveLatestOutboundCommOfActivity(activityId);
		if(isNull(latestOutboundcommunicationId))
			return false;
		String outboundMessageStatus = retrieveOutboundMessageStatusFromCommunicationId(latestOutboundcommunicationId);
		if(isBlankOrNull(outboundMessageStatus))
			return false;
		// Only "C", in either case, counts as success; every other non-blank flag returns false.
		if(outboundMessageStatus.equalsIgnoreCase("C"))
			return true;
		else 
			return false;		
	}

	

	private String retrieveLatestOutboundCommOfActivity(String activityId) {
		// The join to the communication header gives access to its creation time, so the rows sort
		// newest first and firstRow yields the latest communication for the bound activity id.
		String latestOutboundCommQuery = "SELECT A.D1_COMM_ID from D1_COMM_OUT_REL_OBJ A JOIN D1_COMM_OUT B "
				+ "ON A.D1_COMM_ID = B.D1_COMM_ID WHERE A.MAINT_OBJ_CD = 'D1-ACTIVITY'"
				+ " AND A.COMM_REL_OBJ_TYPE_FLG = 'D1PA' AND A.PK_VALUE1 = :F1 ORDER BY B.CRE_DTTM DESC";
		
		PreparedStatement statement = createPreparedStatement(latestOutboundCommQuery, this.getClass().getName());
		statement.bindString("F1", activityId, "D1_ACTIVITY_ID");
		SQLResultRow row = statement.firstRow();
		if (notNull(row)) {
			return row.getString("D1_COMM_ID");
		}
		
		return null;
	}
	
	private String retrieveOutboundMessageStatusFromCommunicationId(String communicationId) {
		// The subquery takes the highest SEQNO among AWAITREP log entries with characteristic type
		// D1-OUTMS for the same communication. The outer join then follows that entry's
		// CHAR_VAL_FK1 to the outbound message. With no such entry MAX is null and no row comes
		// back.
		String outboundMessageQuery = "SELECT B.OUTMSG_STATUS_FLG FROM D1_COMM_OUT_LOG A JOIN F1_OUTMSG B "
				+ "ON A.CHAR_VAL_FK1 = B.OUTMSG_ID WHERE A.D1_COMM_ID = :F1 AND A.SEQNO = (SELECT MAX(SEQNO) FROM D1_COMM_OUT_LOG "
				+ "C WHERE C.BO_STATUS_CD = 'AWAITREP' AND C.CHAR_TYPE_CD = 'D1-OUTMS' "
				+ "AND C.D1_COMM_ID = A.D1_COMM_ID)";
		
		PreparedStatement statement = createPreparedStatement(outboundMessageQuery, this.getClass().getName());
		statement.bindString("F1", communicationId, "D1_COMM_ID");
		SQLResultRow row = statement.firstRow();  
		if (notNull(row)) {
			String outboundMessageStatus = row.getString("OUTMSG_STATUS_FLG");
			// Trimming lets the comparison with "C" ignore surrounding spaces in the flag column;
			// a null column stays null and is treated as blank by the caller.
			return(notNull(outboundMessageStatus)? outboundMessageStatus.trim() : null);
		}
		
		return null;    
	}

}
