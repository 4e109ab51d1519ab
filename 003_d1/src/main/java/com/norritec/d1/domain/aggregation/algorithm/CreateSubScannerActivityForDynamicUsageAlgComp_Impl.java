/*
 * Runs when a business object enters a status. It reads the activity named by the given key, then
 * the aggregator measuring component type that activity references. It builds SQL that lists each
 * distinct combination of postal, city, device type, service type, head end, market, geographic
 * code, manufacturer, model and service provider found on devices installed at the process date
 * time. A MINUS drops combinations that an active activity for the same aggregator type already
 * holds, and one sub scanner activity is fast-added per remaining row. invoke fills the shared
 * fields that constructSQL and createSubScannerActivity later read, and marks the input activity
 * as scanned at the end.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;

import java.util.Iterator;
import java.util.List;

/**
 * The setters must run before invoke: populateInputBusinessObjectInstance returns without reading
 * when the business object or key is null, and invoke then exits doing nothing.
 */
public class CreateSubScannerActivityForDynamicUsageAlgComp_Impl extends CreateSubScannerActivityForDynamicUsageAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {
	
	/**
	 * Constants.
	 */
	private static final String AGGREGATOR_MEASURING_COMPONENT_TYPE = "aggregatorMCType";
	/**
	 * Element names on the input activity: the market relationship type is read as a lookup, and
	 * scanPerformed is set to true after all queries ran. serviceType is read from the aggregator
	 * type and also written to each new activity.
	 */
	private static final String MARKET_RELATIONSHIP_TYPE = "marketRelationshipType";
	private static final String SCAN_PERFORMED = "scanPerformed";
	private static final String SERVICE_TYPE = "serviceType";
	/**
	 * Lite business object read with the aggregator type code in AGGREGATOR_MC_TYPE_NODE, to get
	 * the service type, the postal digit count and the valid measuring component types.
	 */
	private static final String AGGREGATOR_MC_TYPE_LITE_BO = "D2-MQAggregatorTypeLite";
	private static final String AGGREGATOR_MC_TYPE_NODE = "measuringComponentType";
	
	/**
	 * Values of the three blank switches; the query compares the bound switch with the literals
	 * 'N' and 'Y', so only these two values are meaningful.
	 */
	private static final String NO = "N";
	private static final String YES = "Y";

	// COTS Fields.
     private static final String ACTION_SW = "ACTION_SW";
     /**
      * ACTION_SW, MKT_REL_TYPE, SVC_TYPE and AGG_MEASR_COMP_TYPE are passed as the field argument
      * of bindString; SVC_TYPE is also read as a result column.
      */
     private static final String MKT_REL_TYPE = "MKT_REL_TYPE_FLG";
	 private static final String SVC_TYPE = "D1_SVC_TYPE_CD";
     /**
      * Result row columns are read by these names, so each must match a column name or alias in
      * constructSQL's select list; renaming one side alone breaks the read.
      */
     private static final String POSTAL = "POSTAL";
     private static final String CITY = "CITY";
     private static final String DEVICE_TYPE = "DEVICE_TYPE_CD";
     private static final String HEAD_END = "HEAD_END_CD";
     private static final String MARKET = "MKT_CD";
     private static final String GEO_CODE = "GEO_CODE";
     private static final String MANUFACTURER = "MANUFACTURER_CD";
     private static final String MODEL = "D1_MODEL_CD";
     private static final String SERVICE_PROVIDER = "D1_SPR_CD";
     private static final String AGG_MEASR_COMP_TYPE = "MEASR_COMP_TYPE_CD";
     
      // Sub Scanner Activity BO Fields.
    private static final String ACTIVITY_BO = "bo"; 
    /**
     * Element names set on each new sub scanner activity from one result row.
     */
    private static final String ACTIVITY_START_DTTM = "startDateTime";
    private static final String ACTIVITY_POSTAL = "postal";
    private static final String ACTIVITY_CITY = "city";
    private static final String ACTIVITY_DEVICE_TYPE ="deviceType";
    private static final String ACTIVITY_HEAD_END = "headEndSystem";
    private static final String ACTIVITY_SERVICE_PROVIDER ="serviceProvider";
    private static final String ACTIVITY_GEO_CODE = "geographic";
    private static final String ACTIVITY_MARKET = "market";
    private static final String ACTIVITY_MANUFACTURER = "manufacturer";
    private static final String ACTIVITY_MODEL = "model";
    private static final String ACTIVITY_MKT_REL_TYPE = "marketRelationshipType";
    
    // Aggregator MC Type BO Fields
    private static final String VALID_MC_TYPE = "validMCTypes"; 
    /**
     * Path to the valid types in the aggregator type: group validMCTypes, list validMCTypesList,
     * and element mcType on each list entry.
     */
    private static final String VALID_MC_TYPE_TO_AGGREGATE = "validMCTypesList";
    private static final String MC_TYPE_TO_AGGREGATE = "mcType";
    /**
     * The aggregation group holds numberOfDigitsForPostal, read into numberOfDigitsForPostalCode.
     */
    private static final String AGG_GROUP = "aggregation";
     
    private static final String NBR_OF_DIGITS_FOR_POSTAL = "numberOfDigitsForPostal"; 
     
    private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
    /**
     * Filled by invoke before any query is built, then read by constructSQL,
     * createSubScannerActivity and the binds.
     */
    private String aggregatorMCType = null;
    private MarketRelationshipTypeLookup marketRelationshipType  = null;
    private String serviceType = null;
    /**
     * Start as NO; checkSoftParms only ever sets them to YES, so once YES they stay YES for the
     * life of this object.
     */
    private String allowMarketBlank = NO;
    private String allowGeCodeBlank = NO;
    private String allowManuModelBlank = NO;
    /**
     * Comma-separated list of quoted type codes built by retrieveValidMCTypesToAggregate and
     * spliced as text into the IN clause of the measuring component check.
     */
    private StringBuilder validMCTypeStr = new StringBuilder();
    /**
     * Concatenated into the SQL text as the substring length for postal, so a null value becomes
     * the text null in the query.
     */
    private BigDecimal numberOfDigitsForPostalCode = null;	 
     
    // Input Business Object and Key.
 	private BusinessObject inputBusinessObject = null;
 	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
 	
 	/**
 	 * The input activity, read once by key and reused; invoke updates it at the end.
 	 */
 	private BusinessObjectInstance activityDimensionScannerBOInstance = null;


	/**
	 * Returns null and getUseDefaultNextStatus returns false, so the algorithm asks for no
	 * specific next status.
	 */
	@Override
	public com.norritec.base.api.businessObject.BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;
	}

	/**
	 * Order matters: the aggregator type must be read and the valid type list built before any
	 * query, because constructSQL splices validMCTypeStr and the postal digit count into the SQL
	 * text.
	 */
	@Override
	public void invoke() {
		populateInputBusinessObjectInstance();
		// Nothing to process when no activity was read.
		if(isNull(activityDimensionScannerBOInstance)){
			return;
		}
		
		// Both values come from the input activity; the relationship type may be null, which
		// changes which query set runs and what each new activity gets.
		aggregatorMCType = activityDimensionScannerBOInstance.getString(AGGREGATOR_MEASURING_COMPONENT_TYPE);
		marketRelationshipType = (MarketRelationshipTypeLookup)activityDimensionScannerBOInstance.getLookup(MARKET_RELATIONSHIP_TYPE);
		
		// Reads the aggregator type by its code to obtain its service type, aggregation settings
		// and valid types.
		BusinessObjectInstance aggMCTypeBoInstance = BusinessObjectInstance.create(AGGREGATOR_MC_TYPE_LITE_BO);
		aggMCTypeBoInstance.set(AGGREGATOR_MC_TYPE_NODE, aggregatorMCType);
		aggMCTypeBoInstance = BusinessObjectDispatcher.read(aggMCTypeBoInstance);
		
		serviceType = aggMCTypeBoInstance.getString(SERVICE_TYPE);
		
		COTSInstanceNode aggGroup = aggMCTypeBoInstance.getGroup(AGG_GROUP);
		numberOfDigitsForPostalCode = aggGroup.getNumber(NBR_OF_DIGITS_FOR_POSTAL);
		
		retrieveValidMCTypesToAggregate(aggMCTypeBoInstance);
		
		// Runs only the two service-provider-required queries when a relationship type exists and
		// the soft parameter is exactly N. Anything else runs all four, including a null type or a
		// blank parameter. For example, with a type present and the parameter Y, four queries run.
		if (notNull(marketRelationshipType ) && notNull(getAllowServiceProviderToBeBlank()) && getAllowServiceProviderToBeBlank().equals(NO)) {
			serviceProviderNotBlank();
		} else {
			serviceProviderIsBlank();
		}
		// Set only after every createSubScannerActivity call returned; an exception from a query
		// or an add leaves the flag unset and skips the update.
		activityDimensionScannerBOInstance.set(SCAN_PERFORMED, Bool.TRUE);
		BusinessObjectDispatcher.fastUpdate(activityDimensionScannerBOInstance.getDocument());
		
	}

	/**
	 * Reads the activity only when both the business object and the key were set and no instance
	 * is held yet; a later call keeps the instance already read.
	 */
	private void populateInputBusinessObjectInstance() {
		if(isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)){
			return;
		}
		if(isNull(activityDimensionScannerBOInstance)){
			activityDimensionScannerBOInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
		}
	}

	
	/**
	 * Each query is constructSQL followed by the MINUS clause. The device variant needs a
	 * non-blank device head end and the device type variant a blank one, so a device matches at
	 * most one of the two.
	 */
	private void serviceProviderNotBlank() {
		/** Head End System Field is populated in Device. */
		
		StringBuilder headEndFromDvcSprRequired = new StringBuilder();
		headEndFromDvcSprRequired.append(constructSQL(true,true));
		headEndFromDvcSprRequired.append(subScannerActivityExistanceCheckQuery());
		createSubScannerActivity(headEndFromDvcSprRequired.toString());
		
		/** Head End System Field is populated in Device Type. */
		
		StringBuilder headEndFromDvcTypSprRequired = new StringBuilder();
		headEndFromDvcTypSprRequired.append(constructSQL(false,true));
		headEndFromDvcTypSprRequired.append(subScannerActivityExistanceCheckQuery());
		createSubScannerActivity(headEndFromDvcTypSprRequired.toString());
	}

	
	/**
	 * Covers the four pairings of head end source with service provider required or not. The
	 * required form keeps service points with an active participant or market fallback; the other
	 * keeps only those with neither. The two sets never overlap, so no combination is produced
	 * twice across queries.
	 */
	private void serviceProviderIsBlank() {
		/** Head End System Field is populated in Device, with a service provider. */
		
		StringBuilder headEndFromDvcSprBlank = new StringBuilder();
		headEndFromDvcSprBlank.append(constructSQL(true,true));
		headEndFromDvcSprBlank.append(subScannerActivityExistanceCheckQuery());
		createSubScannerActivity(headEndFromDvcSprBlank.toString());
		
		/** Head End System Field is populated in Device, without a service provider. */
		
		StringBuilder headEndFromDvcSprNotBlank = new StringBuilder();
		headEndFromDvcSprNotBlank.append(constructSQL(true,false));
		headEndFromDvcSprNotBlank.append(subScannerActivityExistanceCheckQuery());
		createSubScannerActivity(headEndFromDvcSprNotBlank.toString());
		
		/** Head End System Field is populated in Device Type, with a service provider. */
		
		StringBuilder headEndFromDvcTypSprBlank = new StringBuilder();
		headEndFromDvcTypSprBlank.append(constructSQL(false,true));
		headEndFromDvcTypSprBlank.append(subScannerActivityExistanceCheckQuery());
		createSubScannerActivity(headEndFromDvcTypSprBlank.toString());
		
		/** Head End System Field is populated in Device Type, without a service provider. */
		
		StringBuilder headEndFromDvcTypSprNotBlank = new StringBuilder();
		headEndFromDvcTypSprNotBlank.append(constructSQL(false,false));
		headEndFromDvcTypSprNotBlank.append(subScannerActivityExistanceCheckQuery());
		createSubScannerActivity(headEndFromDvcTypSprNotBlank.toString());
		
	}

	/**
	 * The ten selected columns must stay in the same order and count as the MINUS select list,
	 * since MINUS compares rows by position, not by name.
	 */
	private StringBuilder constructSQL(boolean headEndFromDevice, boolean serviceProviderRequired) {
		
		StringBuilder query = new StringBuilder();
		// Postal is cut to the configured number of digits.
		
		query.append(" SELECT  @substr(regexp_replace(S.POSTAL,'^[ \t]+|[ \t]+$'), 0, "+numberOfDigitsForPostalCode+")  AS POSTAL,");		
		query.append("  S.CITY_UPPER AS CITY, ");
		query.append("D.DEVICE_TYPE_CD,");
		query.append("DT.D1_SVC_TYPE_CD, ");
		// Head end comes from the device's provider code or from the device type's; the matching
		// WHERE filter below picks which devices qualify.
		if (headEndFromDevice) {
			query.append(" D.D1_SPR_CD AS HEAD_END_CD, ");
		} else {
			query.append(" DT.D1_SPR_CD AS HEAD_END_CD, ");
		}
		query.append(" S.MKT_CD, regexp_replace(S.GEO_CODE,'^[ \t]+|[ \t]+$')  AS GEO_CODE,");
		query.append("D.MANUFACTURER_CD, ");
		query.append("D.D1_MODEL_CD, ");
		// Without a required provider a single-space literal keeps the column count and gives the
		// same blank that the MINUS side produces by default for activities without a provider
		// characteristic.
		if (serviceProviderRequired) {
			query.append(" MP.D1_SPR_CD ");
		} else {
			query.append(" ' ' AS D1_SPR_CD ");
		}
		query.append(" FROM D1_SP S, ");
		query.append(" D1_INSTALL_EVT I, ");
		query.append(" D1_DVC_CFG CF, ");
		query.append(" D1_DVC D, ");
		query.append(" D1_DVC_TYPE DT ");
		// The extra table is joined only in the required form; its code is limited by the IN
		// subquery further down.
		if (serviceProviderRequired) {
			query.append(" , D1_SPR MP ");
		}
		// The service point needs non-blank postal and city, and an install event active at the
		// process time: installed at or before it and not removed before it.
		query.append(" WHERE   S.POSTAL <> ' ' ");
		query.append(" AND S.CITY <> ' ' ");
		query.append(" AND I.D1_SP_ID = S.D1_SP_ID ");
		query.append(" AND I.D1_INSTALL_DTTM <= :processDateTime ");
		query.append(" AND (I.D1_REMOVAL_DTTM IS NULL OR I.D1_REMOVAL_DTTM >= :processDateTime) ");
		query.append(" AND CF.DEVICE_CONFIG_ID = I.DEVICE_CONFIG_ID ");
		query.append(" AND D.D1_DEVICE_ID = CF.D1_DEVICE_ID ");
		query.append(" AND DT.DEVICE_TYPE_CD = D.DEVICE_TYPE_CD ");
		/** Head End is taken from the Device or, when blank there, from the Device Type. */
		if(headEndFromDevice){
			query.append(" AND D.D1_SPR_CD <> ' ' ");
		}else{
			query.append(" AND D.D1_SPR_CD = ' ' AND DT.D1_SPR_CD <> ' '  ");
		}
		// For each switch, N demands a non-blank value and Y accepts any value. Manufacturer and
		// model under Y must be both blank or both set; for example, manufacturer set with model
		// blank is excluded under either setting.
		query.append(" AND DT.D1_SVC_TYPE_CD = :svcType ");
		query.append(" AND ((:allowMarketBlank = 'N' AND S.MKT_CD <> ' ') ");
		query.append(" OR (:allowMarketBlank = 'Y')) ");
		query.append(" AND (( :allowGeCodeBlank = 'N' AND S.GEO_CODE <> ' ') ");
		query.append(" OR (:allowGeCodeBlank = 'Y')) ");
		query.append(" AND (( :allowManuModelBlank = 'N' AND D.MANUFACTURER_CD <> ' ' AND D.D1_MODEL_CD <> ' ') ");
		query.append("OR (:allowManuModelBlank = 'Y' AND ((D.MANUFACTURER_CD = ' ' AND D.D1_MODEL_CD = ' ' ) OR (D.MANUFACTURER_CD <> ' ' AND D.D1_MODEL_CD <> ' ' )) )) ");
		// The provider comes from the service point's active participants of the relationship
		// type. The market fallback joins through the UNION only when no such participant exists,
		// because of the NOT EXISTS.
		if (serviceProviderRequired) {
			query.append( " AND MP.D1_SPR_CD IN ( ");
			query.append( " (SELECT MP.D1_SPR_CD FROM D1_SP_MKT_PARTICIPANT MP WHERE MP.D1_SP_ID = S.D1_SP_ID ");
			query.append(" AND MP.START_DTTM <= :processDateTime ");
			query.append("AND (MP.END_DTTM IS NULL OR MP.END_DTTM >= :processDateTime) ");
			query.append(" AND MP.MKT_REL_TYPE_FLG = :mktRelType) ");
			query.append(" UNION "); 
			query.append(" (SELECT MFS.D1_SPR_CD FROM D1_MKT_FALLBACK_SPR MFS WHERE ");
			query.append("  NOT EXISTS ( SELECT 'X' FROM D1_SP_MKT_PARTICIPANT MP1 ");
			query.append(" WHERE MP1.D1_SP_ID = S.D1_SP_ID AND MP1.START_DTTM <= :processDateTime");
			query.append(" AND (MP1.END_DTTM IS NULL OR MP1.END_DTTM >= :processDateTime) ");
			query.append(" AND MP1.MKT_REL_TYPE_FLG = :mktRelType) ");
			query.append(" AND MFS.MKT_CD = S.MKT_CD ");
			query.append(" AND MFS.START_DT <= :processDateTime AND ");
			query.append(" (MFS.END_DT IS NULL OR MFS.END_DT >= :processDateTime) ");
			query.append(" AND MFS.MKT_REL_TYPE_FLG = :mktRelType)) ");
		} else {
			// The not-required form keeps only service points with no active participant and no
			// active market fallback for the relationship type.
			query.append(" AND NOT EXISTS (SELECT 'X' FROM D1_SP_MKT_PARTICIPANT MP2 ");
			query.append(" WHERE MP2.D1_SP_ID = S.D1_SP_ID AND  MP2.START_DTTM <= :processDateTime ");
			query.append(" AND (MP2.END_DTTM IS NULL OR MP2.END_DTTM >= :processDateTime) ");
			query.append("AND MP2.MKT_REL_TYPE_FLG = :mktRelType) ");
			query.append(" AND NOT EXISTS ( SELECT 'X' FROM D1_MKT_FALLBACK_SPR MFS WHERE MFS.MKT_CD = S.MKT_CD ");
			query.append(" AND MFS.START_DT <= :processDateTime ");
			query.append(" AND (MFS.END_DT IS NULL  OR MFS.END_DT  >= :processDateTime) ");
			query.append(" AND MFS.MKT_REL_TYPE_FLG = :mktRelType) ");
		}
		// The device configuration must have at least one measuring component of a valid type. An
		// empty list falls back to a blank literal because an empty IN list is not valid SQL.
		query.append(" AND EXISTS (SELECT MC.MEASR_COMP_ID FROM D1_MEASR_COMP MC ");
		query.append(" WHERE MC.DEVICE_CONFIG_ID = CF.DEVICE_CONFIG_ID AND MC.MEASR_COMP_TYPE_CD IN ");
		if (notNull(validMCTypeStr) && validMCTypeStr.length() > 0) {
			query.append("(").append(validMCTypeStr).append(")) ");
		} else {
			query.append("( ' ' )) ");
		}
		return query;
	}
	
	
	
 /**
  * Pivots the characteristic rows of each ACTIVE activity tagged with the same aggregator type
  * into one row per activity, using MAX of DECODE per characteristic type. Market, manufacturer,
  * model and provider default to a blank instead of null, so they line up with blank values from
  * the main query.
  */
 private StringBuilder subScannerActivityExistanceCheckQuery() {
		// Query to exclude already existing Sub Scanner Activity.
		StringBuilder aggMcExistQuery = new StringBuilder();
		
		aggMcExistQuery.append(" MINUS ");
		aggMcExistQuery.append(" SELECT postal,  ");
		aggMcExistQuery.append("       city,  ");
		aggMcExistQuery.append("       DEVICE_TYPE_CD, ");
		aggMcExistQuery.append("       d1_svc_tpe_cd, ");
		aggMcExistQuery.append("       head_end_system_cd, ");
		aggMcExistQuery.append("       mkt_cd, ");
		aggMcExistQuery.append("       geo_code, ");
		aggMcExistQuery.append("       manufacturer_cd, ");
		aggMcExistQuery.append("       d1_model_cd, ");
		aggMcExistQuery.append("       spr_cd ");
		aggMcExistQuery.append("     FROM  ");
		aggMcExistQuery.append(" (SELECT   act.d1_activity_id, ");
		aggMcExistQuery.append("       MAX(DECODE(actchar.char_type_cd ,'D2POSTCD',actchar.SRCH_CHAR_VAL, NULL)) AS postal, ");
		aggMcExistQuery.append("      MAX(DECODE(regexp_replace(actchar.char_type_cd,'^[ \t]+|[ \t]+$')  ,'D2CITY',actchar.SRCH_CHAR_VAL, NULL)) AS city, ");
		aggMcExistQuery.append("       MAX(DECODE(actchar.char_type_cd ,'D2DVCTYP',actchar.SRCH_CHAR_VAL, NULL)) AS DEVICE_TYPE_CD, ");
		aggMcExistQuery.append("       MAX(DECODE(actchar.char_type_cd ,'D2SVCTYP',actchar.SRCH_CHAR_VAL, NULL)) AS d1_svc_tpe_cd, ");
		aggMcExistQuery.append("       MAX(DECODE(actchar.char_type_cd ,'D2HEADED',actchar.SRCH_CHAR_VAL, NULL)) AS head_end_system_cd, ");
		aggMcExistQuery.append("       MAX(DECODE(actchar.char_type_cd ,'D2MARKET',actchar.SRCH_CHAR_VAL, ' ')) AS mkt_cd, ");
		aggMcExistQuery.append("       MAX(DECODE(regexp_replace(actchar.char_type_cd,'^[ \t]+|[ \t]+$'),'D2GEOCD',actchar.SRCH_CHAR_VAL, NULL))  AS geo_code, "); 
		aggMcExistQuery.append("       MAX(DECODE(regexp_replace(actchar.char_type_cd,'^[ \t]+|[ \t]+$'),'D2MANUF',actchar.SRCH_CHAR_VAL,' '))  AS manufacturer_cd, "); 
		aggMcExistQuery.append("       MAX(DECODE(regexp_replace(actchar.char_type_cd,'^[ \t]+|[ \t]+$'),'D2MODEL',actchar.SRCH_CHAR_VAL,' '))  AS d1_model_cd, ");
		aggMcExistQuery.append("       MAX(DECODE(regexp_replace(actchar.char_type_cd,'^[ \t]+|[ \t]+$') ,'D2SPR',actchar.SRCH_CHAR_VAL, ' '))    AS spr_cd, ");
		aggMcExistQuery.append("       MAX(DECODE(actchar.char_type_cd ,'D2MKRLTY',actchar.SRCH_CHAR_VAL, NULL)) AS mkt_rel_type_flg ");
		aggMcExistQuery.append("     FROM d1_activity act, ");
		aggMcExistQuery.append("       d1_activity_char actchar ");
		aggMcExistQuery.append("     WHERE act.d1_activity_id  =actchar.d1_activity_id ");
		// Only activities carrying the aggregator type bound as aggMCType are compared, so
		// activities of other aggregator types never suppress a combination.
		aggMcExistQuery.append("  AND act.d1_activity_id in (select aChar2.d1_activity_id from d1_activity_char aChar2 where aChar2.char_type_cd='D2AGMCT' and aChar2.srch_char_val= :aggMCType) ");
		aggMcExistQuery.append("     AND actchar.char_type_cd IN ('D2POSTCD' ,'D2CITY','D2DVCTYP','D2HEADED','D2MARKET','D2SPR','D2SVCTYP','D2MKRLTY','D2MANUF','D2MODEL','D2GEOCD') ");
		aggMcExistQuery.append("     AND act.BO_STATUS_CD       = 'ACTIVE' ");
		aggMcExistQuery.append("     GROUP BY act.d1_activity_id) ");
		
		return aggMcExistQuery;
		
	}
	
	/**
	 * Runs one query and adds one sub scanner activity per returned row; the statement is closed
	 * in the finally block even when the query or an add throws.
	 */
	private void createSubScannerActivity(String query) {
		
		// Re-read on each call, before the switches are bound.
		checkSoftParms();
		
		// The business object to create is the option configured on the input activity's business
		// object.
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(inputBusinessObjectKey.getBusinessObject().getId().getIdValue());
		String subScannerActivityBO = boInfo.getOption(BusinessObjectOptionLookup.constants.MEASUREMENT_QUANTITY_SUB_SCANNER);
		
		PreparedStatement statement = null;
		List<SQLResultRow> result = null;
		
		try {
			
			statement = createPreparedStatement(query.toString(), this.getClass().getName());
			// The same process time drives the install, participant and fallback date checks and
			// becomes each new activity's start time.
			statement.bindDateTime("processDateTime", getProcessDateTime());
			statement.bindString("svcType", serviceType, SVC_TYPE);
			
			statement.bindString("allowMarketBlank", allowMarketBlank, ACTION_SW);
			statement.bindString("allowGeCodeBlank", allowGeCodeBlank, ACTION_SW);
			statement.bindString("allowManuModelBlank", allowManuModelBlank, ACTION_SW);

			if (notNull(marketRelationshipType)) {
				statement.bindString("mktRelType", marketRelationshipType.toString(), MKT_REL_TYPE);
				statement.bindString("mktRelType", marketRelationshipType.toString(), MKT_REL_TYPE);
			} else {
				// With no relationship type an empty string is bound, which the participant and
				// fallback checks compare against.
				statement.bindString("mktRelType",  "", MKT_REL_TYPE);
			}
			
			// Used only by the MINUS clause to limit existing activities to this aggregator type.
			statement.bindString("aggMCType", aggregatorMCType, AGG_MEASR_COMP_TYPE);
			result = statement.list();
			// Create a sub scanner activity for each combination found.
			for (SQLResultRow resultRow : result) {
                String postal = resultRow.getString(POSTAL);
                String city = resultRow.getString(CITY);
                String deviceTypeCode = resultRow.getString(DEVICE_TYPE);
                String serviceTypeCode = resultRow.getString(SVC_TYPE);
                String headEndSystem = resultRow.getString(HEAD_END);
                String market = resultRow.getString(MARKET);
                String geoCode = resultRow.getString(GEO_CODE);
                String manufacturerCode = resultRow.getString(MANUFACTURER);
                String modelCode = resultRow.getString(MODEL);
                String serviceProvider = resultRow.getString(SERVICE_PROVIDER);


                // Every row creates a new instance; the MINUS already removed rows matching an
                // active activity.
                BusinessObjectInstance subScanActivityBOInstance = BusinessObjectInstance.create(subScannerActivityBO);

                subScanActivityBOInstance.set(ACTIVITY_BO, subScannerActivityBO);
                subScanActivityBOInstance.set(ACTIVITY_START_DTTM, getProcessDateTime());
                subScanActivityBOInstance.set(ACTIVITY_POSTAL, postal);
                subScanActivityBOInstance.set(ACTIVITY_CITY, city);
                subScanActivityBOInstance.set(ACTIVITY_DEVICE_TYPE, deviceTypeCode);
                subScanActivityBOInstance.set(ACTIVITY_HEAD_END, headEndSystem);
                subScanActivityBOInstance.set(ACTIVITY_MARKET, market);
                
                subScanActivityBOInstance.set(SERVICE_TYPE, serviceTypeCode);
                // Provider and relationship type are set only when a relationship type exists;
                // otherwise the row's provider value is not stored.
                if (notNull(marketRelationshipType)) {
	                subScanActivityBOInstance.set(ACTIVITY_SERVICE_PROVIDER, serviceProvider);
	                subScanActivityBOInstance.set(ACTIVITY_MKT_REL_TYPE,marketRelationshipType);
                }
                subScanActivityBOInstance.set(ACTIVITY_MANUFACTURER, manufacturerCode);
                subScanActivityBOInstance.set(ACTIVITY_MODEL, modelCode);
                subScanActivityBOInstance.set(ACTIVITY_GEO_CODE, geoCode);
                subScanActivityBOInstance.set(AGGREGATOR_MEASURING_COMPONENT_TYPE, aggregatorMCType);
                

                 BusinessObjectDispatcher.fastAdd(subScanActivityBOInstance.getDocument());
		
		}
		} finally {
			if (notNull(statement)) {
				statement.close();
			}
		}
		
	}

	/**
	 * A switch turns to YES only when its parameter is exactly Y; a blank or any other value
	 * leaves the current setting unchanged.
	 */
	private void checkSoftParms() {
		if (notBlank(getAllowMarketToBeBlank()) && YES.equals(getAllowMarketToBeBlank())) {
			allowMarketBlank = YES;
		}
		if (notBlank(getAllowGeographicCodeToBeBlank()) && YES.equals(getAllowGeographicCodeToBeBlank())) {
			allowGeCodeBlank = YES;
		}
		if (notBlank(getAllowManuModelToBeBlank()) && YES.equals(getAllowManuModelToBeBlank())) {
			allowManuModelBlank = YES;
		}

	}

	/**
	 * Method to retrieve valid Measuring Components Types.
	 * @param measrCompTypeBOInstance
	 */
	private void retrieveValidMCTypesToAggregate(BusinessObjectInstance measrCompTypeBOInstance) {
		// index marks the first entry so that no leading comma is written. For example, the
		// entries A and O'B give 'A', 'O''B'. A null entry becomes 'null', since String.valueOf
		// turns null into that text.
		int index = 1;
		
		COTSInstanceNode validMeasrComp = measrCompTypeBOInstance.getGroup(VALID_MC_TYPE);
		COTSInstanceList validMCToAggregateList = validMeasrComp.getList(VALID_MC_TYPE_TO_AGGREGATE);
		
		for (Iterator<COTSInstanceListNode> iter = validMCToAggregateList.iterator(); iter.hasNext();) {
			COTSInstanceListNode validMCToAggregate = iter.next();
			// Quotes are doubled because the value is placed in a SQL literal.
			String mcType = String.valueOf(validMCToAggregate.getString(MC_TYPE_TO_AGGREGATE)).replace("'", "''");
			
			if (index == 1) {
				validMCTypeStr.append("'" + mcType + "'");
			} else {
				validMCTypeStr.append(", '" + mcType + "'");
			}
			index++;
		}
		
	}
	}
