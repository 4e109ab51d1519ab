/*
 * Builds and runs sql that fills a global temporary table from a data source's select, after the
 * aggregator measuring component's algorithms have adjusted it. The insertGTT overloads chain
 * together. The data-source-only overload reads the table id from the business object's option.
 * The next one generates sql from the data source and the algorithms. The last one applies text
 * substitutions, prefixes an insert column list and stores the prepared statement. getQueryText,
 * executeUpdate and the bind methods act on that stored statement, so an insertGTT call must come
 * first. generateStatement returns its statement instead of storing it.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.generateSql;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.context.Session;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.domain.admin.dataSource.entities.DataSource;
import com.norritec.d1.domain.admin.dataSource.entities.DataSource_Id;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Map;

public class AggregatorMCGenerateSql_Impl extends GenericBusinessComponent implements AggregatorMCGenerateSql {
	private static final Logger logger = LoggerFactory.getLogger(AggregatorMCGenerateSql_Impl.class);

	/**
	 * Set only by the four-argument sql insertGTT. It stays null until then, which is why the
	 * delegating methods need an earlier insertGTT call.
	 */
	private PreparedStatement	managedStatement;

	public String getQueryText() {
		return managedStatement.getQueryText();
	}

	public int executeUpdate() {
		return managedStatement.executeUpdate();
	}
	
    public void bindDateTime(String parameterName, DateTime dtime) {
      managedStatement.bindDateTime(parameterName, dtime);
    }

    public void bindString(String parameterName, String value, String fieldName) {
      managedStatement.bindString(parameterName, value, fieldName);
    }

	public void insertGTT( String mcId, String queryType, String dataSourceId, Map<String, String> substitutes) {
		DataSource ds = (DataSource) new DataSource_Id( dataSourceId ).getEntity();
		String businessObjectId = ds.getBusinessObject().getId().getTrimmedValue();
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo( businessObjectId );
		String tableId = boInfo.getOption( BusinessObjectOptionLookup.constants.CONSTITUENTS_G_T_T );
		// A missing table option only adds a session error. Processing continues with the blank
		// table id.
		if ( isBlankOrNull( tableId ) ) {
		  Session session = SessionHolder.getSession();
		  session.addError( MessageRepository.constituentGTTTableMissing( boInfo.getBusinessObject().fetchLanguageDescription() ) );
		}
		insertGTT( mcId, queryType, dataSourceId, substitutes, tableId );
	}

	public void insertGTT( String mcId, String queryType, String dataSourceId, Map<String, String> substitutes, String tableId) {
    DataSource_Id id = new DataSource_Id( dataSourceId );
		DataSource ds = (DataSource) id.getEntity();
		// The data source builds its base select from an empty starting sql, and the aggregator
		// algorithms then reshape it.
		String sql = ds.generateSql( ds.getId().getTrimmedValue(), queryType, "" );
		sql = generateSql( mcId, queryType, sql );
		// The data source class's snapshot flag picks the column list used for F1_GENERIC_GTT.
		insertGTT( sql, substitutes, tableId, ds.getDataSourceClass().isAttributeAndMeasurementDataSnapshot() );
	}

  public void insertGTT( String sql, Map<String, String> substitutes, String tableId) {
    insertGTT( sql, substitutes, tableId, false);
  }

	/**
	 * prepares an insert into the given table, filled by the given select sql
	 * 
	 * @param sql select sql
	 * @param substitutes
	 * @param tableId load this table
	 */
  public void insertGTT( String sql, Map<String, String> substitutes, String tableId, boolean isSnapshot) {

		// Each key is replaced literally everywhere in the sql, in the map's iteration order. Text
		// produced by one replacement can therefore be matched by a later key.
		if ( substitutes != null )
		for ( Map.Entry<String, String> entry : substitutes.entrySet() ) {
			sql = sql.replace( entry.getKey(), entry.getValue() );
		}

		// For example, table id D1_GTT9 gives "insert into D1_GTT9 (US_ID, START_DTTM, END_DTTM,
		// TIME_ZONE_CD) \n" followed by the select.
		sql = insertGTTSql( tableId, isSnapshot ) + sql;
		logger.debug(sql);

		// The statement's comment names the target table and this class.
		managedStatement = createPreparedStatement(sql, "Insert " + tableId + " - " + this.getClass().getSimpleName());
	}
	
	final String D1_GTT1 = "D1_GTT1";
	final String D1_GTT3 = "D1_GTT3";
	final String D1_GTT5 = "D1_GTT5";
	final String D1_GTT7 = "D1_GTT7";
	final String D1_GTT9 = "D1_GTT9";
	final String F1_GENERIC_GTT = "F1_GENERIC_GTT";

	// maps fields to columns in gtt   
  String insertGTTSql( String tableId, boolean isSnapshot  ) {
    
    Table table = (Table) new Table_Id( tableId ).getEntity();
    assert !isNull( table );
    // The column list is chosen by exact table id. The snapshot flag matters only for
    // F1_GENERIC_GTT, where it drops COL1_VCHAR and COL4_VCHAR and puts COL2_VCHAR first. Any
    // other id yields an empty list.
    String cols = 
        tableId.equals( D1_GTT1 ) ? "MEASR_COMP_ID, US_ID, INSTALL_EVT_ID, START_DTTM, END_DTTM, TIME_ZONE_CD" 
      : tableId.equals( D1_GTT3 ) ? "MAINT_OBJ_CD,D1_DEVICE_ID,D1_SP_ID,DEVICE_TYPE_CD,START_DTTM, END_DTTM, D1_ITEM_COUNT, TIME_ZONE_CD" 
      : tableId.equals( D1_GTT5 ) ? "US_ID, D1_USAGE_ID, START_DTTM, END_DTTM, TIME_ZONE_CD"
      : tableId.equals( D1_GTT7 ) ? "D1_SP_ID, D1_SP_TYPE_CD, START_DTTM, END_DTTM, TIME_ZONE_CD, US_ID, US_TYPE_CD"
      : tableId.equals( D1_GTT9 ) ? "US_ID, START_DTTM, END_DTTM, TIME_ZONE_CD"
      : tableId.equals( F1_GENERIC_GTT ) ? (
          isSnapshot  ? "F1_GTT_COL2_VCHAR, F1_GTT_COL1_DTTM, F1_GTT_COL2_DTTM, F1_GTT_COL3_VCHAR"
                                  : "F1_GTT_COL1_VCHAR, F1_GTT_COL2_VCHAR, F1_GTT_COL4_VCHAR, F1_GTT_COL1_DTTM, F1_GTT_COL2_DTTM, F1_GTT_COL3_VCHAR" 
          )
      : ""
        ;
    assert cols.length() > 0;
    
    return String.format( "insert into %s (%s) \n", tableId, cols );
  }

	public String generateSql( String mcId, String queryType, String sql ) {
		// instantiate new algorithm executor to run algorithms on AggregatorMC
		if ( isNull( mcId ) || isNull( queryType ) ) {
			// Returns null when either the id or the query type is null, without running any
			// algorithm.
			return null;
		}
		MeasuringComponent_Id aggregatorMCId = new MeasuringComponent_Id( mcId );
		MeasuringComponent aggregatorMC = ( MeasuringComponent ) aggregatorMCId.getEntity();
		// pass mcId and queryType to algorithm executor inputs
		AggregatorMCGenerateSqlAlgorithmExecuter executer = 
				new AggregatorMCGenerateSqlAlgorithmExecuter( mcId, queryType, sql );
		// Runs the algorithms registered for the aggregator's business object on the
		// AGGREGATOR_M_C_GENERATE_SQL event, passing values to and from each spot through the
		// executer.
		BusinessObjectDispatcher
		.executeBusinessObjectAlgorithms( aggregatorMC,
				BusinessObjectSystemEventLookup.constants.AGGREGATOR_M_C_GENERATE_SQL, executer,
				AggregatorMCGenerateSqlAlgorithmSpot.class );
		// get updated sql from algorithm executor outputs
		sql = executer.getSql();
		// This is the last sql read back from a spot, which is null if a spot returned null. If no
		// algorithm ran, it is the input sql unchanged.
		return sql;
	}

  public PreparedStatement generateStatement(String mcId, String queryType, String sql, Map<String, String> substitutes, String prepend, String comment) {

    String result = generateSql(mcId, queryType, sql);

      // Applies the same literal substitution as insertGTT, after the algorithms have run.
      if ( substitutes != null )
        for ( Map.Entry<String, String> entry : substitutes.entrySet() ) {
          result = result.replace( entry.getKey(), entry.getValue() );
        }

      // prepend goes in front of the sql only when it is not blank.
      if ( notBlank( prepend ) ) result = prepend + result;

      logger.info(result);

    // The statement is created on the session and returned, not stored in managedStatement. The
    // bind and executeUpdate methods of this class therefore do not act on it.
    return SessionHolder.getSession().createPreparedStatement(result, comment);

  }
}
