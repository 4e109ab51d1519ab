/*
 * Rebuilds the rows of D1_INT_SNAP_MAP for one interval length over a time window when the page
 * maintenance framework calls change. Three SQL statements run in order, and each binds the same
 * three values read from the data element. The first deletes existing rows in the window, the
 * second inserts one row per interval, and the third fills in each row's per-local-day interval
 * count. The update must run last because it counts the rows the insert has just written.
 */
package com.norritec.d1.domain.intervalSnapshotMapping.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.shared.common.ApplicationError;

public class IntervalSnapshotMappingService extends IntervalSnapshotMappingService_Gen {

	/**
	 * The window is open at the start and closed at the end, so a row measured exactly at
	 * START_DTTM is kept and one at END_DTTM is replaced.
	 */
	protected void change(DataElement dataElement) throws ApplicationError {
		int count;
		// 1) remove old mappings if any - bind SEC_PER_INTRVL
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append("DELETE FROM D1_INT_SNAP_MAP ISM " 
				+ "where ISM.SEC_PER_INTRVL = :spi "
				+ "AND ISM.MSRMT_DTTM > :startDttm "
				+ "AND ISM.MSRMT_DTTM <= :endDttm");

		PreparedStatement statement = createPreparedStatement(queryStringBuffer.toString(), getClass().getSimpleName());
		TimeInterval spiEle = dataElement.get(IntervalSnapshotMappingService_Gen.STRUCTURE.SEC_PER_INTRVL);
		DateTime startDateEle = dataElement.get(IntervalSnapshotMappingService_Gen.STRUCTURE.START_DTTM);
		DateTime endDateEle = dataElement.get(IntervalSnapshotMappingService_Gen.STRUCTURE.END_DTTM);
		statement.bindTimeInterval("spi",spiEle );
		statement.bindDateTime("startDttm", startDateEle);
		statement.bindDateTime("endDttm", endDateEle);
		count = statement.executeUpdate();
		statement.close();

		// 2) Calculate time intervals 
		StringBuffer insertQueryStringBuffer = new StringBuffer();
		// STD_OFFSET takes, for each named zone, the smallest local-minus-UTC gap over the past
		// 365 days and formats it as a signed HH24:MI string. DATE_DIFF reads start and end at the
		// installation zone's offset. The generator then emits rows k = 1..N, where N is the
		// window in seconds divided by SPI. Row k ends at start + k·SPI. Its interval number is
		// the number of seconds from its local day start, divided by SPI. For example, with SPI
		// 900, a one-day window gives 96 rows. A row ending at local 00:15 gets number 1. Because
		// one second is subtracted first, a row ending at midnight gets the previous day and
		// number 96.
		insertQueryStringBuffer.append(
		"insert into D1_INT_SNAP_MAP " +
		"with " +
		"	STD_OFFSET as ( " +
		"select " +
		"    case when  DIFF > 0  " +
		"   		then TO_CHAR(to_date(abs(ROUND(DIFF*24*60*60,0)),'sssss'),'HH24:MI')  " +
		"		else   " +
		"	  '-'||TO_CHAR(to_date(abs(ROUND(DIFF*24*60*60,0)),'sssss'),'HH24:MI')  " +
		"    end UTC_OFFSET " +
		"    , F1_TIMEZONE_NAME " +
		"    , TIME_ZONE_CD " +
		" from (select  " +
		" min(ALL_DAYS.DT - " +
		"   to_date(TO_CHAR(FROM_TZ(cast(ALL_DAYS.DT as timestamp)," +
		"   TZ.F1_TIMEZONE_NAME)  " +
		"   at time zone 'UTC', " +
		"   'YYYY-MM-DD HH24:MI:SS'), 'YYYY-MM-DD HH24:MI:SS')) DIFF " +
		" , TZ.F1_TIMEZONE_NAME " +
		" , TZ.TIME_ZONE_CD " +
		" from	(select trunc(SYSDATE-rownum) DT " +
		" from  DUAL " +
		" connect by rownum < 366 " +
		") ALL_DAYS " +
		" ,     CI_TIME_ZONE TZ " +
		" where TZ.F1_TIMEZONE_NAME <> ' ' " +
		" group by TZ.F1_TIMEZONE_NAME, TZ.TIME_ZONE_CD) MINDIFF" + 
		" ) " +
		" , DATE_DIFF as ( " +
		"	select " +
		"		FROM_TZ(cast (to_date(:endDttm)" +
		"			as timestamp), SO.UTC_OFFSET)  " +
		"			-  " +
		"		FROM_TZ(cast (to_date(:startDttm)" +
		"			as timestamp), SO.UTC_OFFSET) " +
		"			DATEDIFF " +
		"		, " +
		"		FROM_TZ(cast (to_date(:startDttm)" +
		"			as timestamp), SO.UTC_OFFSET) " +
		"			STARTDATE " +
		"		, " +
		"		INTZ.F1_TIMEZONE_NAME " +
		"		, " +
		"		SO.UTC_OFFSET " +
		" from   DUAL " +
		"	inner join F1_INSTALLATION INSTLL " +
		"		on 1 = 1 " +
		"	inner join CI_TIME_ZONE INTZ " +
		"		on INSTLL.TIME_ZONE_CD = INTZ.TIME_ZONE_CD " +
		"	inner join STD_OFFSET SO " +
		"		on SO.TIME_ZONE_CD = INSTLL.TIME_ZONE_CD " +
		" )" +
		" select  	SPI SEC_PER_INTRVL,  	" +
		"	cast(INT_DTTM_STD as date) MSRMT_DTTM_STD,  " +
		"	cast (INT_DTTM_LOCAL as date)  MSRMT_DTTM_LOCAL,  " +
		"	trunc(START_OF_DAY_LOCAL),   " +
		"	(extract(day from INT_DTTM_LOCAL - START_OF_DAY_STD)" +
		"	*	24 * 60 * 60 " +
		"		+  " +
		"	extract(hour from INT_DTTM_LOCAL - START_OF_DAY_STD)" +
		"	* 60 * 60 " +
		"		+  " +
		"	extract(minute from INT_DTTM_LOCAL - START_OF_DAY_STD) * 60 " +
		"		+  " +
		"	extract(second from INT_DTTM_LOCAL - START_OF_DAY_STD)) / SPI INT_NBR,  " +
		"	0,   " +
		"   	1 version " +
		" from ( " +
		"	select " + 
		"		SPI, " +
		"		STARTDATE " +
		"			+ " +
		"		NUMTODSINTERVAL(rownum * SPI,'SECOND') INT_DTTM_STD, " +
		"		(STARTDATE " +
		"			+ " +
		"		NUMTODSINTERVAL(rownum * SPI,'SECOND')) at time zone F1_TIMEZONE_NAME INT_DTTM_LOCAL, " +
			" 		FROM_TZ(cast (trunc((STARTDATE at time zone F1_TIMEZONE_NAME) + 	" +
		"			NUMTODSINTERVAL((rownum * SPI) - 1,'SECOND')) as timestamp), F1_TIMEZONE_NAME) at time zone UTC_OFFSET START_OF_DAY_STD, " + 
		"		FROM_TZ(cast (trunc((STARTDATE at time zone F1_TIMEZONE_NAME) + " +
		"			NUMTODSINTERVAL((rownum * SPI) - 1,'SECOND')) as timestamp), 'US/Eastern') START_OF_DAY_LOCAL " + 
		"	from DATE_DIFF " +
 		"		 inner join (select :spi SPI " +
		"		from DUAL " +
		"	)	" +
		"		on 1 = 1 " +
		"    	connect by rownum <= (extract(day from DATEDIFF) " +
		"*	24 * 60 * 60 " +
		"	+  " +
		"extract(hour from DATEDIFF)" +
		"* 60 * 60 " +
		"	+  " +
		"extract(minute from DATEDIFF) * 60 " +
		"	+  " +
		"extract(second from DATEDIFF)) / SPI " +
		") ");

		// Each statement is prepared separately, so all three values are bound again. SPI is a
		// divisor in the row count and the interval number, so a zero SPI makes the insert fail.
		PreparedStatement insertStatement = createPreparedStatement(insertQueryStringBuffer.toString(), getClass().getSimpleName());
		insertStatement.bindTimeInterval("spi",spiEle );
		insertStatement.bindDateTime("startDttm", startDateEle);
		insertStatement.bindDateTime("endDttm", endDateEle);
		count = insertStatement.executeUpdate();
		insertStatement.close();

		// 3) update intervals per day
		StringBuffer updateQueryStringBuffer = new StringBuffer();
		// For each row in the window, this counts every row in the table with the same interval
		// length and local date, including rows outside the window. With SPI 900, an ordinary day
		// gives 96, and a day with a one-hour clock shift gives 92 or 100.
		updateQueryStringBuffer.append(
				"update D1_INT_SNAP_MAP ISM set INTERVALS_PER_DAY = (select "
				+ "count(*) from  D1_INT_SNAP_MAP ISM2 where  "
				+ "ISM2.SEC_PER_INTRVL = ISM.SEC_PER_INTRVL and   "
				+ " ISM2.D1_LOCAL_DT = ISM.D1_LOCAL_DT "
				+ ") where ISM.MSRMT_DTTM > :startDttm and ISM.MSRMT_DTTM <= :endDttm and ISM.SEC_PER_INTRVL=:spi");

		PreparedStatement updateStatement = createPreparedStatement(updateQueryStringBuffer.toString(), getClass().getSimpleName());
		updateStatement.bindTimeInterval("spi",spiEle );
		updateStatement.bindDateTime("startDttm", startDateEle);
		updateStatement.bindDateTime("endDttm", endDateEle);
		updateStatement.executeUpdate();
		updateStatement.close();
		// Reached only after all three statements succeed, so a failing statement leaves no result
		// set.
		setOverrideResultForChange(dataElement);  
	}
}
