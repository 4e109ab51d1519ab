/*
 * Builds SQL text for inserts, updates and deletes, mostly against the D1_GTT tables and
 * F1_GENERIC_GTT, and runs it through a single shared prepared statement. Each query method only
 * stores text in queryText. genericInsertDeleteUpdateStatement turns that stored text into the
 * prepared statement, the bind methods fill its named parameters, and executeUpdate runs it and
 * returns the row count. Because queryText and statement are shared by every call, the order must
 * be: choose a query, create the statement, bind, then execute. Choosing a new query afterwards
 * does not change a statement that was already created.
 */
package com.norritec.d1.domain.common.generateSql;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;

import java.math.BigInteger;
import java.util.List;

public class GenericGenerateSql_Impl extends GenericBusinessComponent implements GenericGenerateSql {

	/**
	 * Null until genericInsertDeleteUpdateStatement first runs. Until then, any bind method,
	 * executeUpdate or getQueryText throws NullPointerException. After that, it is reused by every
	 * call until the statement is created again.
	 */
	private PreparedStatement statement;
	
	/**
	 * Holds the text from the most recent query method. Each later query method overwrites it.
	 */
	private String queryText=null;


	@Override
	public void genericInsertDeleteUpdateStatement() {
		// Captures the queryText as it is at this moment. It must therefore follow a query method;
		// before any query method runs, the text is still null. The simple class name is passed as
		// the second argument.
		statement = SessionHolder.getSession().createPreparedStatement(queryText,this.getClass().getSimpleName());
	}

	@Override
	public int executeUpdate() {
		// Returns the count from the statement. For the delete methods, this is the number of rows
		// removed.
		return statement.executeUpdate();
	}

	@Override
	public void bindDateTime(String name, DateTime value) {
		statement.bindDateTime(name, value);
	}

	@Override
	public void bindLookup(String name, Lookup value) {
		statement.bindLookup(name,value);
	}

	@Override
	public void bindString(String parameterName, String value,String fieldName) {
		statement.bindString(parameterName, value, fieldName);
	}

	@Override
	public String getQueryText() {
		// Reads the text from the statement rather than from queryText. It therefore shows the
		// query that will actually run, even if a later query method has replaced queryText since.
		return statement.getQueryText();
	}
	
	private void createQueryText(String queryText) {
		// The only writer of queryText. Every query method ends here, and none of them executes
		// SQL itself.
		this.queryText = queryText;
	}
	
	@Override
	public void bindBigDecimal(String name, BigDecimal value) {
		statement.bindBigDecimal(name, value);
	}
	
	@Override
	public void bindBigInteger(String name, BigInteger value) {
		statement.bindBigInteger(name, value);
	}
	
	
	// Resolves the measurement table name from the measurement business object of the MC type.
	private String deriveMcTypeConfig(String mcTypeCode) {
		
		MeasuringComponentType_Id mcTypeId=new MeasuringComponentType_Id(mcTypeCode);
		
		MeasuringComponentType mcType=(MeasuringComponentType) mcTypeId.getEntity();
		
		BusinessObject msrmtBo=(BusinessObject) mcType.getMeasurementBusinessObjectId().getEntity();
		
		// Walks from the business object to its maintenance object, then to the primary table and
		// that table's id. The trimmed id is used directly as the table name in the INSERT.
		return msrmtBo.getMaintenanceObject().fetchPrimaryTable().fetchIdTable().getId().getTrimmedValue();
	}
	
	@Override
	public void insertAggMeasurements(String mcTypeCode,List<String> msrmtIdentifiers) {
		String msrmtTable = deriveMcTypeConfig(mcTypeCode);
		
		String insertBindVariable = "";
		
		String insertQuery = "INSERT INTO "+msrmtTable+"(MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_LOCAL_DTTM ";
		
		// Each identifier adds a column and a bind variable of the same name.
		for(String msrmtIdentifier: msrmtIdentifiers) {
			// Only the column name is trimmed. The bind variable keeps the identifier as given, so
			// callers must bind each value under that exact string.
			insertQuery=insertQuery+","+msrmtIdentifier.trim();
			insertBindVariable = insertBindVariable+", :"+msrmtIdentifier;
		}
		
		insertQuery=insertQuery+" , BO_STATUS_CD, BUS_OBJ_CD, CRE_DTTM, STATUS_UPD_DTTM,LAST_UPDATE_DTTM) VALUES(:mc, :msrmtDttm, :cond, :msrmtLocalDttm ";
		
		// For identifiers Q1 and Q2, the text reads "...MSRMT_LOCAL_DTTM ,Q1,Q2 , BO_STATUS_CD..."
		// and "VALUES(:mc, :msrmtDttm, :cond, :msrmtLocalDttm , :Q1, :Q2, :boStatus...". An empty
		// list leaves only the nine fixed columns and binds.
		insertQuery=insertQuery+insertBindVariable;
		insertQuery=insertQuery+", :boStatus, :bo, :creDttm, :statusDttm, :lastUpdDttm) ";
		
		createQueryText(insertQuery);
	}

	@Override
	public void deleteFromFWGTTTable(String whereSql) {
		
		// whereSql is appended after the alias GTT, so it can refer to GTT columns. It must begin
		// with WHERE. An empty string deletes every row. The other deleteFrom...Table methods that
		// take whereSql follow the same rule for their own tables.
		createQueryText("delete from F1_GENERIC_GTT GTT " +whereSql);
	}

	@Override
	public void deleteFromGTT1Table(String whereSql) {
		createQueryText("delete from D1_GTT1 GTT " +whereSql);
	}
	
	@Override
	public void deleteFromGTT2Table(String whereSql) {
		createQueryText("delete from D1_GTT2 GTT " +whereSql);
	}
	
	@Override
	public void deleteFromGTT5Table(String whereSql) {
		createQueryText("delete from D1_GTT5 GTT " +whereSql);
	}
	
	@Override
	public void deleteFromGTT6Table(String whereSql) {
		createQueryText("delete from D1_GTT6 GTT " +whereSql);
	}
	
	@Override
	public void deleteFromGTT9Table(String whereSql) {
		createQueryText("delete from D1_GTT9 GTT " +whereSql);
	}
	
	@Override
	public void deleteFromGTT10Table(String whereSql) {
		createQueryText("delete from D1_GTT10 GTT " +whereSql);
	}

	@Override
	public void deleteFromTableGTT() {
		// Correlated subquery. It removes a row when its measuring component's
		// MOST_RECENT_MSRMT_DTTM is earlier than the row's END_DTTM, meaning the component has no
		// measurement reaching the row's end.
		createQueryText("DELETE FROM D1_GTT1 GTT WHERE MEASR_COMP_ID IN (" + 
				"SELECT MEASR_COMP_ID FROM D1_MEASR_COMP MC WHERE MC.MEASR_COMP_ID = GTT.MEASR_COMP_ID " + 
				" AND MC.MOST_RECENT_MSRMT_DTTM < GTT.END_DTTM)");
	}


	@Override
	public void deleteFromTableFWGTT() {
	
		// Same rule as deleteFromTableGTT. Here the generic table's first varchar column holds the
		// component id and its second date column holds the end.
		createQueryText("DELETE FROM F1_GENERIC_GTT GTT WHERE F1_GTT_COL1_VCHAR IN (" + 
				"SELECT MEASR_COMP_ID FROM D1_MEASR_COMP MC WHERE MC.MEASR_COMP_ID = GTT.F1_GTT_COL1_VCHAR " + 
				" AND MC.MOST_RECENT_MSRMT_DTTM < GTT.F1_GTT_COL2_DTTM)");
	}

	@Override
	public void deleteFromGTT5() {
		// Removes usage rows whose usage starts strictly before :aggHorizonStandardStart and ends
		// strictly after :aggHorizonStandardEnd, so their period extends past both ends of the
		// horizon. GROUP BY collapses duplicate ids.
		createQueryText("DELETE FROM D1_GTT5 G "
				+ "WHERE G.D1_USAGE_ID IN ("
				+ "SELECT USG.D1_USAGE_ID "
				+ "FROM D1_GTT5 GT, D1_USAGE USG "
				+ "WHERE GT.D1_USAGE_ID = USG.D1_USAGE_ID "
				+ "AND USG.START_DTTM < :aggHorizonStandardStart and USG.END_DTTM > :aggHorizonStandardEnd "
				+ "GROUP BY USG.D1_USAGE_ID)");
		
	}

	@Override
	public void deleteFromFWGTTBilled() {
		
		// Same rule as deleteFromGTT5, with the usage id read from F1_GTT_COL1_VCHAR.
		createQueryText(" DELETE FROM F1_GENERIC_GTT G "
				+ "WHERE G.F1_GTT_COL1_VCHAR IN ("
				+ "SELECT USG.D1_USAGE_ID "
				+ "FROM F1_GENERIC_GTT GT, D1_USAGE USG "
				+ "WHERE GT.F1_GTT_COL1_VCHAR = USG.D1_USAGE_ID "
				+ "AND USG.START_DTTM < :aggHorizonStandardStart and USG.END_DTTM > :aggHorizonStandardEnd "
				+ "GROUP BY USG.D1_USAGE_ID)");
		
	}

	@Override
	public void deleteFromGTT1Interval() {
		
		// Keeps a component only if its measurements in (start, end] multiplied by the type's
		// seconds per interval equal :expectedNoOfIntervalsDuration. With 900-second intervals and
		// an expected 86400, exactly 96 readings are needed. Components with no readings at all
		// are absent from AG, so NOT IN deletes them too.
		createQueryText(" DELETE FROM D1_GTT1 G "
				+ "WHERE G.MEASR_COMP_ID NOT IN  "
				+ "(SELECT AG.MEASR_COMP_ID FROM "
				+ "(SELECT MT.MEASR_COMP_ID,COUNT(MT.MEASR_COMP_ID) MC_COUNT "
				+ "FROM D1_GTT1 GT, D1_MSRMT MT WHERE GT.MEASR_COMP_ID = MT.MEASR_COMP_ID "
				+ "AND  MT.MSRMT_DTTM > :aggHorizonStandardStart AND MT.MSRMT_DTTM <= :aggHorizonStandardEnd "
				+ "GROUP BY MT.MEASR_COMP_ID) AG, D1_MEASR_COMP MC, D1_MEASR_COMP_TYPE MCTYPE "
				+ " WHERE  AG.measr_comp_id = mc.measr_comp_id "
				+ "AND mc.measr_comp_type_cd = mctype.measr_comp_type_cd "
				+ "AND AG.MC_COUNT * mctype.sec_per_intrvl = :expectedNoOfIntervalsDuration ) ");
		
	}
	
	/**
	 * Deletes a usage subscription from d1_gtt9 when, for any snapshot type of :dataSource, its
	 * interval count times sec_per_intrvl differs from :expectedNoOfIntervalsDuration.
	 * Subscriptions with no counted intervals never reach CINTCOUNT, so they are kept.
	 */
	@Override
	public void deleteFromGTT9Interval() {
		// CAXIS converts seconds per interval into days: 900/(24*60*60) gives about 0.0104. CMDSI
		// takes MDSI rows that start before the window end and less than one day before its start;
		// "+ 1" adds one day in Oracle date arithmetic. UNPIVOT turns the 100 value columns into
		// rows, skipping nulls by default. Interval n ends at start_dttm + n * factor, so interval
		// 3 from 00:00 ends at 00:45. Only ends inside (start, end] are counted.
		createQueryText( "DELETE FROM d1_gtt9 "
				+ "WHERE us_id IN "
				+ "  ( WITH CAXIS AS "
				+ "  (SELECT mdst.sec_per_intrvl , "
				+ "    mdst.sec_per_intrvl / (24*60*60) SPI_CONV_FACTOR , "
				+ "    mdst.msrmt_data_snap_type_cd "
				+ "  FROM d1_data_src_msrmt_data_snap dsmds "
				+ "  INNER JOIN D1_MSRMT_DATA_SNAP_TYPE mdst "
				+ "  ON mdst.msrmt_data_snap_type_cd = dsmds.msrmt_data_snap_type_cd "
				+ "  INNER JOIN d1_uom uom "
				+ "  ON uom.d1_uom_cd  = mdst.d1_uom_cd "
				+ "  WHERE data_src_cd = :dataSource "
				+ "  ) , "
				+ "  CMDSI AS "
				+ "  (SELECT mdsi.* "
				+ "  FROM d1_gtt9 cgtt "
				+ "  INNER JOIN caxis "
				+ "  ON 1 = 1 "
				+ "  INNER JOIN d1_mdsi mdsi "
				+ "  ON mdsi.start_dttm      < cgtt.end_dttm "
				+ "  AND mdsi.start_dttm + 1 > cgtt.start_dttm "
				+ "  AND mdsi.us_id = cgtt.us_id "
				+ "  AND mdsi.msrmt_data_snap_type_cd = caxis.msrmt_data_snap_type_cd "
				+ "  ) , "
				+ "  CINTS AS "
				+ "  (SELECT * "
				+ "  FROM CMDSI unpivot ( msrmt_val FOR interval_number IN "
				+ "('MSRMT_VAL1' AS 1,'MSRMT_VAL2' AS 2,'MSRMT_VAL3' AS 3,'MSRMT_VAL4' AS 4,'MSRMT_VAL5' AS 5,'MSRMT_VAL6' AS 6,'MSRMT_VAL7' AS 7,'MSRMT_VAL8' AS 8,'MSRMT_VAL9' AS 9, 'MSRMT_VAL10' AS 10,                                                         "
				+ "'MSRMT_VAL11' AS 11,'MSRMT_VAL12' AS 12,'MSRMT_VAL13' AS 13,'MSRMT_VAL14' AS 14,'MSRMT_VAL15' AS 15,'MSRMT_VAL16' AS 16,'MSRMT_VAL17' AS 17,'MSRMT_VAL18' AS 18,'MSRMT_VAL19' AS 19, 'MSRMT_VAL20' AS 20,                                                         "
				+ "'MSRMT_VAL21' AS 21,'MSRMT_VAL22' AS 22,'MSRMT_VAL23' AS 23,'MSRMT_VAL24' AS 24,'MSRMT_VAL25' AS 25,'MSRMT_VAL26' AS 26,'MSRMT_VAL27' AS 27,'MSRMT_VAL28' AS 28,'MSRMT_VAL29' AS 29, 'MSRMT_VAL30' AS 30,                                                         "
				+ "'MSRMT_VAL31' AS 31,'MSRMT_VAL32' AS 32,'MSRMT_VAL33' AS 33,'MSRMT_VAL34' AS 34,'MSRMT_VAL35' AS 35,'MSRMT_VAL36' AS 36,'MSRMT_VAL37' AS 37,'MSRMT_VAL38' AS 38,'MSRMT_VAL39' AS 39, 'MSRMT_VAL40' AS 40,                                                         "
				+ "'MSRMT_VAL41' AS 41,'MSRMT_VAL42' AS 42,'MSRMT_VAL43' AS 43,'MSRMT_VAL44' AS 44,'MSRMT_VAL45' AS 45,'MSRMT_VAL46' AS 46,'MSRMT_VAL47' AS 47,'MSRMT_VAL48' AS 48,'MSRMT_VAL49' AS 49, 'MSRMT_VAL50' AS 50,                                                         "
				+ "'MSRMT_VAL51' AS 51,'MSRMT_VAL52' AS 52,'MSRMT_VAL53' AS 53,'MSRMT_VAL54' AS 54,'MSRMT_VAL55' AS 55,'MSRMT_VAL56' AS 56,'MSRMT_VAL57' AS 57,'MSRMT_VAL58' AS 58,'MSRMT_VAL59' AS 59, 'MSRMT_VAL60' AS 60,                                                         "
				+ "'MSRMT_VAL61' AS 61,'MSRMT_VAL62' AS 62,'MSRMT_VAL63' AS 63,'MSRMT_VAL64' AS 64,'MSRMT_VAL65' AS 65,'MSRMT_VAL66' AS 66,'MSRMT_VAL67' AS 67,'MSRMT_VAL68' AS 68,'MSRMT_VAL69' AS 69, 'MSRMT_VAL70' AS 70,                                                         "
				+ "'MSRMT_VAL71' AS 71,'MSRMT_VAL72' AS 72,'MSRMT_VAL73' AS 73,'MSRMT_VAL74' AS 74,'MSRMT_VAL75' AS 75,'MSRMT_VAL76' AS 76,'MSRMT_VAL77' AS 77,'MSRMT_VAL78' AS 78,'MSRMT_VAL79' AS 79, 'MSRMT_VAL80' AS 80,                                                         "
				+ "'MSRMT_VAL81' AS 81,'MSRMT_VAL82' AS 82,'MSRMT_VAL83' AS 83,'MSRMT_VAL84' AS 84,'MSRMT_VAL85' AS 85,'MSRMT_VAL86' AS 86,'MSRMT_VAL87' AS 87,'MSRMT_VAL88' AS 88,'MSRMT_VAL89' AS 89, 'MSRMT_VAL90' AS 90,                                                         "
				+ "'MSRMT_VAL91' AS 91,'MSRMT_VAL92' AS 92,'MSRMT_VAL93' AS 93,'MSRMT_VAL94' AS 94,'MSRMT_VAL95' AS 95,'MSRMT_VAL96' AS 96,'MSRMT_VAL97' AS 97,'MSRMT_VAL98' AS 98,'MSRMT_VAL99' AS 99, 'MSRMT_VAL100' AS 100) ) "
				+ "  ) , "
				+ "  CINTCOUNT AS "
				+ "  (SELECT cints.us_id , "
				+ "    cints.msrmt_data_snap_type_cd , "
				+ "    COUNT(cints.us_id) INT_COUNT "
				+ "  FROM d1_gtt9 cgtt "
				+ "  INNER JOIN caxis "
				+ "  ON 1 = 1 "
				+ "  INNER JOIN CINTS "
				+ "  ON cints.start_dttm  + (cints.interval_number * caxis.spi_conv_factor)  > cgtt.start_dttm "
				+ "  AND cints.start_dttm + (cints.interval_number * caxis.spi_conv_factor) <= cgtt.end_dttm "
				+ "  AND cints.us_id = cgtt.us_id "
				+ "  AND cints.msrmt_data_snap_type_cd = caxis.msrmt_data_snap_type_cd "
				+ "  GROUP BY cints.us_id , "
				+ "    cints.msrmt_data_snap_type_cd "
				+ "  ) "
				+ "SELECT cintcount.us_id "
				+ "FROM CINTCOUNT "
				+ "INNER JOIN d1_msrmt_data_snap_type mdst "
				+ "ON mdst.msrmt_data_snap_type_cd                  = cintcount.msrmt_data_snap_type_cd "
				+ "WHERE cintcount.INT_COUNT * mdst.sec_per_intrvl <> :expectedNoOfIntervalsDuration "
				+ "  ) ");
		
	}
	
	/**
	 * Same rule as deleteFromGTT1Interval, keyed on F1_GTT_COL1_VCHAR as the component id.
	 */
	@Override
	public void deleteFromFWGTTInterval() {
		
		createQueryText(" DELETE FROM F1_GENERIC_GTT G "
				+ "WHERE G.F1_GTT_COL1_VCHAR NOT IN  "
				+ "(SELECT AG.MEASR_COMP_ID FROM "
				+ "(SELECT MT.MEASR_COMP_ID,COUNT(MT.MEASR_COMP_ID) MC_COUNT "
				+ "FROM F1_GENERIC_GTT GT, D1_MSRMT MT WHERE GT.F1_GTT_COL1_VCHAR = MT.MEASR_COMP_ID "
				+ "AND  MT.MSRMT_DTTM > :aggHorizonStandardStart AND MT.MSRMT_DTTM <= :aggHorizonStandardEnd "
				+ "GROUP BY MT.MEASR_COMP_ID) AG, D1_MEASR_COMP MC, D1_MEASR_COMP_TYPE MCTYPE "
				+ " WHERE  AG.measr_comp_id = mc.measr_comp_id "
				+ "AND mc.measr_comp_type_cd = mctype.measr_comp_type_cd "
				+ "AND AG.MC_COUNT * mctype.sec_per_intrvl = :expectedNoOfIntervalsDuration ) ");
	}
	
	@Override
	public void deleteFromGtt1IntervalScalarConstituents() {
		// Removes components whose usage subscription is listed in F1_GENERIC_GTT's second varchar
		// column.
		String deleteString=" DELETE FROM D1_GTT1 WHERE US_ID IN (SELECT F1_GTT_COL2_VCHAR FROM F1_GENERIC_GTT) ";
		
		createQueryText(deleteString);
	}

	@Override
	public void deleteFromGtt5BilledConstituents() {
		
		String deleteString=" DELETE FROM D1_GTT5 WHERE US_ID IN (SELECT F1_GTT_COL2_VCHAR FROM F1_GENERIC_GTT) ";
		
		createQueryText(deleteString);
		
	}

	@Override
	public void deleteFromGtt1UTsWithSumCheckError() {
		
		// Removes components whose usage subscription has a usage in D1_GTT5 that carries an
		// exception of type :sumCheck.
		String deleteString=" DELETE FROM D1_GTT1 MC WHERE MC.US_ID IN(" 
		+" SELECT BILL.US_ID FROM D1_GTT5 BILL "
		+"INNER JOIN D1_USAGE_EXCP UE ON BILL.D1_USAGE_ID = UE.D1_USAGE_ID "
		+"WHERE UE.USAGE_EXCP_TYPE_CD = :sumCheck)";
		
		
		createQueryText(deleteString);
		
	}

	@Override
	public void deleteFromGtt1UTsWithLinkedAndUsedonBillFlags() {
		
		// Either flag matching its bind is enough to remove the subscription's components.
		String deleteString=" DELETE FROM D1_GTT1 MC WHERE MC.US_ID IN("
		+" SELECT BILL.US_ID FROM D1_GTT5 BILL "
		+"INNER JOIN D1_USAGE UT ON BILL.D1_USAGE_ID = UT.D1_USAGE_ID "
		+"WHERE UT.USED_ON_BILL_FLG = :usedOnBillFlg OR UT.LINKED_TO_FRZN_BSEG_FLG = :linkedFlg)";
		
		
		createQueryText(deleteString);
		
	}

	@Override
	public void deleteFromGtt2MCsNotInGTT1() {
		
		// Trims D1_GTT2 to components still present in D1_GTT1. It should run after the D1_GTT1
		// deletes it depends on.
		String deleteString="   DELETE FROM D1_GTT2 WHERE MEASR_COMP_ID NOT IN ("
				+"SELECT MEASR_COMP_ID FROM D1_GTT1) ";
		
		createQueryText(deleteString);
		
		
	}

	@Override
	public void deleteFromGtt6MCsInGTT1() {
		
		// Removes usage data rows for any subscription that still has a component in D1_GTT1.
		String deleteString="   delete from d1_gtt6 where d1_usage_id in (select d1_usage_id from d1_gtt6 utData inner join d1_gtt1 mc on  mc.us_id = utData.us_id)    ";
		
		createQueryText(deleteString);
		
	}

	@Override
	public void deleteFromGtt5MCsInGTT1() {
			
		String deleteString="   delete from d1_gtt5 where d1_usage_id in (select d1_usage_id from d1_gtt5 ut inner join d1_gtt1 mc on  mc.us_id = ut.us_id)    ";
		
		createQueryText(deleteString);
	}
	
	@Override
	public void deleteFromGtt1() {
			
		// No WHERE clause, so every row of the table is removed; deleteFromGtt5 and deleteFromGTT4
		// do the same for their tables.
		String deleteString="   delete from d1_gtt1 ";
		
		createQueryText(deleteString);
	}
	
	@Override
	public void deleteFromGtt5() {
			
		String deleteString="   delete from d1_gtt5 ";
		
		createQueryText(deleteString);
	}
	
	/**
	 * Removes a component when the quantity billed over a usage period differs from the sum of its
	 * D1_GTT2 readings in that period by more than the allowed margin. It reads D1_GTT1, D1_GTT2,
	 * D1_GTT5 and D1_GTT6, so all four must already be filled.
	 */
	@Override
	public void intervalBillSumCheck() {
		
		// The margin is :tolerance * MEASR_COMP_MULTIPLIER * INSTALLATION_CONST. With tolerance
		// 0.01, multiplier 1 and constant 100 the margin is 1, so billed 500 against measured 502
		// removes the component. If there is no install event, the constant is null, the HAVING
		// test is not true, and the component stays.
		String deleteString="DELETE FROM D1_GTT1 WHERE MEASR_COMP_ID IN ( "+
				 " WITH "+
				 "     BILLED_DATA AS "+
				 "    (SELECT "+
				 "    INTMC.MEASR_COMP_ID MEASR_COMP_ID, "+
				 "    UT.US_ID , "+
				 "     UT.START_DTTM, "+
				 "   UT.END_DTTM, "+
				 "    SUM(UTDATA.QUANTITY) UTDATA_QUANTITY "+
				 "     FROM D1_GTT1 INTMC "+
				 "    INNER JOIN D1_GTT5 UT ON INTMC.US_ID = UT.US_ID "+
				 "     INNER JOIN D1_GTT6 UTDATA ON UT.US_ID = UTDATA.US_ID AND UT.D1_USAGE_ID = UTDATA.D1_USAGE_ID "+
				 "   GROUP BY INTMC.MEASR_COMP_ID,  UT.US_ID, UT.START_DTTM, UT.END_DTTM) "+
				 "  SELECT "+
				 "    DISTINCT(INTMC.MEASR_COMP_ID) MEASR_COMP_ID "+
				 "   FROM D1_MEASR_COMP MC "+
				 "  INNER JOIN D1_GTT1 INTMC ON MC.MEASR_COMP_ID = INTMC.MEASR_COMP_ID "+
				 "  LEFT OUTER JOIN D1_INSTALL_EVT IE ON IE.INSTALL_EVT_ID = INTMC.INSTALL_EVT_ID "+
				 "   INNER JOIN D1_GTT2 INTMCDATA ON INTMC.MEASR_COMP_ID = INTMCDATA.MEASR_COMP_ID "+
				 "   INNER JOIN BILLED_DATA BD ON BD.MEASR_COMP_ID = INTMC.MEASR_COMP_ID AND BD.US_ID = INTMC.US_ID "+
				 "   AND INTMCDATA.MSRMT_DTTM > BD.START_DTTM AND INTMCDATA.MSRMT_DTTM <= BD.END_DTTM "+
				 "   GROUP BY INTMC.MEASR_COMP_ID, INTMC.US_ID, MC.MEASR_COMP_MULTIPLIER, IE.INSTALLATION_CONST, UTDATA_QUANTITY "+
				 "  HAVING ABS(UTDATA_QUANTITY - SUM(INTMCDATA.MSRMT_VAL)) > :tolerance * (MC.MEASR_COMP_MULTIPLIER * IE.INSTALLATION_CONST))";
		
		createQueryText(deleteString);
		
	}

	@Override
	public void measuringComponentGTTStatement(String selectSql) {
		
		// selectSql must return exactly three columns, in the order component id, measurement
		// time, value.
		createQueryText("insert into D1_GTT2 (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_VAL) " + selectSql);
				
	}

	@Override
	public void snapshotGTTStatement(String selectSql) {
		
		// selectSql must return four columns in the listed order.
		createQueryText("insert into D1_GTT10 (US_ID, MSRMT_DATA_SNAP_TYPE_CD, MSRMT_DTTM, MSRMT_VAL) " + selectSql);		
	}
	
	/**
	 * Fills D1_GTT6 with one summed quantity per D1_GTT5 usage. Each period quantity is scaled by
	 * the magnitude ratio between the subscription type's unit and the aggregating component's
	 * unit from the same data source. For example, magnitude 1000 over 1 multiplies by 1000.
	 * :usType is used both as an equality value and after IN.
	 */
	@Override
	public void uTSqPeriodsQuantityNotConstrainedByHorizon() {

		// TOU and SQI codes match when they are equal, or when each side is either null or a
		// single blank, so null and ' ' count as the same. A usage counts only if its start and
		// end, converted from the subscription's time zone into :standardInstallTimeZone, fall
		// inside the D1_GTT5 row's start and end read in that zone.
		createQueryText("INSERT INTO D1_GTT6 (US_ID, D1_USAGE_ID, START_DTTM, END_DTTM, QUANTITY) " +
				"WITH UOM " +
				"   AS (SELECT distinct DSUT.DATA_SRC_CD, " +
				"DSUT.US_TYPE_CD US_TYPE, MAGNITUDE MAG, MSR_PEAK_QTY_FLG PEAK, DSUT.D1_UOM_CD UOM," +
				"DSUT.D1_TOU_CD, DSUT.D1_SQI_CD" +
				" FROM D1_DATA_SRC_US_TYPE DSUT" +
				" INNER JOIN D1_UOM UM" +
				" ON UM.D1_UOM_CD = DSUT.D1_UOM_CD" +
				" LEFT JOIN D1_TOU TOU" +
				" ON TOU.D1_TOU_CD = DSUT.D1_TOU_CD" +
				" LEFT JOIN D1_SQI SQI" +
				" ON SQI.D1_SQI_CD = DSUT.D1_SQI_CD" +
				" WHERE DSUT.US_TYPE_CD = :usType)," +
				" AGGUOM" +
				" AS (SELECT distinct MCTI.D1_UOM_CD," +
				" MCTI.D1_TOU_CD," +
				" MCTI.D1_SQI_CD," +
				" UM.MAGNITUDE," +
				" MCT.DATA_SRC_CD" +
				" FROM D1_MC_TYPE_VALUE_IDENTIFIER MCTI" +
				" INNER JOIN D1_MEASR_COMP_TYPE MCT" +
				" ON MCTI.MEASR_COMP_TYPE_CD = MCT.MEASR_COMP_TYPE_CD" +
				" INNER JOIN D1_MEASR_COMP MC" +
				" ON MCT.MEASR_COMP_TYPE_CD = MC.MEASR_COMP_TYPE_CD" +
				" INNER JOIN D1_UOM UM" +
				" ON UM.D1_UOM_CD = MCTI.D1_UOM_CD" +
				" LEFT JOIN D1_TOU TOU" +
				" ON TOU.D1_TOU_CD = MCTI.D1_TOU_CD" +
				" LEFT JOIN D1_SQI SQI" +
				" ON SQI.D1_SQI_CD = MCTI.D1_SQI_CD" +
				" WHERE MEASR_COMP_ID = :aggMCId" +
				" AND VALUE_ID_TYPE_FLG = 'D1MS' )," +
				" FACTOR AS (SELECT DISTINCT UOM.MAG / AGGUOM.MAGNITUDE AS FACTOR, UOM.UOM, UOM.D1_TOU_CD, UOM.D1_SQI_CD FROM UOM" + 
				" JOIN AGGUOM ON UOM.DATA_SRC_CD = AGGUOM.DATA_SRC_CD)" +
				" SELECT G5.US_ID, G5.D1_USAGE_ID, G5.START_DTTM, G5.END_DTTM, sum(QUANTITY * FACTOR.FACTOR) QUANTITY" +
				" FROM D1_GTT5 G5" +
				" JOIN D1_US US ON G5.US_ID = US.US_ID" +
				" JOIN D1_USAGE USG ON G5.D1_USAGE_ID = USG.D1_USAGE_ID" +
				" JOIN D1_USAGE_PERIOD UP ON G5.D1_USAGE_ID = UP.D1_USAGE_ID"
				+ " JOIN D1_USAGE_PERIOD_SQ UPS ON G5.D1_USAGE_ID = UPS.D1_USAGE_ID " +
				" AND UPS.PERIOD_SEQ_NUM = UP.PERIOD_SEQ_NUM" +
				" JOIN FACTOR FACTOR ON UPS.D1_UOM_CD = FACTOR.UOM and "
				+ "((ups.d1_tou_cd IS NULL AND factor.d1_tou_cd IS NULL) OR (ups.d1_tou_cd =' ' AND factor.d1_tou_cd = ' ') OR (ups.d1_tou_cd =' ' AND factor.d1_tou_cd IS NULL) " + 
				" OR (ups.d1_tou_cd IS NULL AND factor.d1_tou_cd = ' ') OR (ups.d1_tou_cd = factor.d1_tou_cd)) and"+
				"  ((ups.d1_sqi_cd IS NULL AND factor.d1_sqi_cd IS NULL) OR (ups.d1_sqi_cd =' ' AND factor.d1_sqi_cd = ' ') OR (ups.d1_sqi_cd =' ' AND factor.d1_sqi_cd IS NULL) " + 
				" OR (ups.d1_sqi_cd IS NULL AND factor.d1_sqi_cd = ' ') OR (ups.d1_sqi_cd = factor.d1_sqi_cd))" +
				" INNER JOIN CI_TIME_ZONE TZ ON US.TIME_ZONE_CD = TZ.TIME_ZONE_CD" +
				" WHERE US.US_TYPE_CD IN :usType" +
				" AND ((from_tz(CAST(to_date(USG.START_DTTM) AS TIMESTAMP), TZ.F1_TIMEZONE_NAME) AT TIME ZONE (:standardInstallTimeZone)) >= "
				+ "(from_tz(CAST(to_date(G5.START_DTTM) AS TIMESTAMP), :standardInstallTimeZone) AT TIME ZONE (:standardInstallTimeZone)) " + 
				"AND (from_tz(CAST(to_date(USG.END_DTTM) AS TIMESTAMP), TZ.F1_TIMEZONE_NAME) AT TIME ZONE (:standardInstallTimeZone)) <= "
				+ "(from_tz(CAST(to_date(G5.END_DTTM) AS TIMESTAMP), :standardInstallTimeZone) AT TIME ZONE (:standardInstallTimeZone)))" +
				" GROUP BY G5.US_ID, G5.D1_USAGE_ID, G5.START_DTTM, G5.END_DTTM ORDER BY G5.START_DTTM, G5.END_DTTM ");
				
	}

	@Override
	public void processUT() {
		
		// Single-row insert. All five named parameters must be bound before executeUpdate.
		createQueryText("             INSERT INTO D1_GTT6 (US_ID, D1_USAGE_ID, START_DTTM, END_DTTM, QUANTITY) "
							+ "VALUES (:usId, :usageId, :startDttm, :endDttm, :quantity)");
		
	}

	@Override
	public void insertIntervalsIntoGTT4() {
		// Inserts one interval row per execution, with seven binds in column order.
		createQueryText("INSERT INTO D1_GTT4(MAINT_OBJ_CD, D1_DEVICE_ID, D1_SP_ID, DEVICE_TYPE_CD, D1_ITEM_COUNT, MSRMT_DTTM, MSRMT_VAL) VALUES (:mo,:deviceId,:spId,:deviceType,:count,:msrmtDttm,:msrmtVal)");
		
	}

	@Override
	public void deleteFromGTT4() {
		createQueryText("DELETE FROM D1_GTT4");
		
	}

	@Override
	public void addFactorCharacteristicValue() {
		
		createQueryText(" INSERT INTO d1_factor_char_value (FACTOR_CD, FACTOR_CHAR_TYPE_CD, FACTOR_CHAR_VAL,VERSION) VALUES (:factor,:charType,:charValue,:version) ");
		
	}
	
	@Override
	public void updateFactorCharacteristicValue() {
		
		// Replaces the value equal to :originalStandaloneId with :charVal, only within the factor
		// :factor.
		createQueryText(" UPDATE d1_factor_char_value SET FACTOR_CHAR_VAL = :charVal where FACTOR_CHAR_VAL = :originalStandaloneId and FACTOR_CD = :factor ");
		
	}

	@Override
	public void updateNewFactorValue() {
		// Like updateFactorCharacteristicValue, but also sets ID_VALUE and is limited to the
		// business object :bo.
		createQueryText(" UPDATE D1_FACTOR_VALUE SET FACTOR_CHAR_VAL = :charVal , ID_VALUE = :idValue where BUS_OBJ_CD = :bo and FACTOR_CHAR_VAL = :originalStandaloneId and FACTOR_CD = :factor ");
	}

	@Override
	public void deleteValidMultiVarFactor() {
		
		createQueryText(" DELETE FROM D1_VALID_MULTI_VAR_FACTOR WHERE SETT_UNIT_CD = :settUnit AND MULTI_VAR_FACTOR_CD = :multiVarFactor ");
		
	}

	@Override
	public void insertValidMultiVariableFactor() {
			
	// VERSION is the literal 1, so only the two codes need binding.
	createQueryText(" INSERT INTO D1_VALID_MULTI_VAR_FACTOR (SETT_UNIT_CD, MULTI_VAR_FACTOR_CD, VERSION) VALUES (:settUnit,:multiVarFactor,1) ");
	}

	@Override
	public void insertMeasuringComponentSetSequence() {
		// Moves a set entry from sequence :currentOldSeqNum to :currentSequenceNum. It inserts no
		// rows.
		createQueryText(" UPDATE D1_MEASR_COMP_SET SET SEQ_NUM = :currentSequenceNum WHERE MEASR_COMP_SET_CD=:currentMCSet AND SEQ_NUM=:currentOldSeqNum ");
		
	}

	@Override
	public void updateAttributeDataSnapshotEffEndDttm() {
		createQueryText(" UPDATE D1_ADS SET END_EFF_DTTM = :endDttm WHERE ADS_ID =:adsId ");
		
	}

	@Override
	public void insertMarketAwardCharacteristics() {
		// :adhocCharacteristicValue appears twice, so a single named bind fills both
		// ADHOC_CHAR_VAL and SRCH_CHAR_VAL.
		createQueryText("INSERT INTO D1_MKT_AWARD_DT_CHAR (MKT_AWARD_ID, CHAR_TYPE_CD, EFFDT, ADHOC_CHAR_VAL,SRCH_CHAR_VAL, VERSION) VALUES (:awardId,:charType,:effectivedate,:adhocCharacteristicValue,:adhocCharacteristicValue,1)");
	}
	
	@Override
	public void deleteMarketAwardCharacteristics() {
		// All four conditions must match, including the value, so other values on the same award,
		// type and date are kept.
		createQueryText(" DELETE FROM D1_MKT_AWARD_DT_CHAR WHERE MKT_AWARD_ID = :awardId AND CHAR_TYPE_CD = :charType AND EFFDT = :effectivedate and ADHOC_CHAR_VAL = :adhocCharacteristicValue");
	}
	
	@Override
	public void updateMarketAwardCharacteristics() {
		// Keeps the search column equal to the ad hoc value for every row of that award, type and
		// date.
		createQueryText("UPDATE D1_MKT_AWARD_DT_CHAR SET ADHOC_CHAR_VAL = :adhocCharacteristicValue , SRCH_CHAR_VAL= :adhocCharacteristicValue WHERE MKT_AWARD_ID = :awardId AND CHAR_TYPE_CD = :charType AND EFFDT = :effectivedate");
	}

	@Override
	public void deleteIntervalSnapshotMapping(String whereSql) {
		// whereSql must begin with WHERE. If it is empty, every row is removed.
		// deleteExistingIMSonUT follows the same rule.
		createQueryText(" DELETE FROM d1_int_snap_map "
				+  whereSql);
	}

	@Override
	public void deleteExistingIMSonUT(String whereSql) {
		createQueryText(" DELETE FROM D1_INIT_MSRMT_SNAP "
				+  whereSql);
	}

	@Override
	public void updateMDSIMsrmtValuesToNull(BigInteger count) {

		// Clears every measurement value column after the first count intervals.
		String updateQuery = "UPDATE D1_MDSI SET ";
		// For count 96 the loop nulls MSRMT_VAL97 to MSRMT_VAL99, and MSRMT_VAL100 is nulled
		// below. For count 0 it nulls MSRMT_VAL1 to MSRMT_VAL99. For count 99 or more the loop
		// adds nothing.
		for(  int i = count.intValue() + 1; i <= 99; i++ ){
			
			updateQuery=updateQuery+"MSRMT_VAL"+i+" = NULL, ";

		}
		// MSRMT_VAL100 is set to null when count is below 100 and kept otherwise; this also closes the SET list.
		updateQuery=updateQuery+(count.intValue() >= 100 ? "MSRMT_VAL100 = MSRMT_VAL100" : "MSRMT_VAL100 = NULL")+" WHERE D1_MDSI_ID = :mdsiId";
		// :mdsiId is the only bind in the finished text.
		createQueryText(updateQuery);
	}

}
