package com.norritec.d1.domain.aggregation.batch;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.SingleTransactionStrategy;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.batch.ThreadWorkUnitExecutable;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.ActivityTypeCategoryLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.api.lookup.MeasurementAggregationTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This is Measurement Quality and Timeliness Dimension Scanner Batch. 
 * 
 * This batch identifies the unique dimension combinations of the dimension scanner activities for which no
 * aggregator MC exists yet, and for each combination does the below
 * a) Creates an aggregator MC for every sub aggregator MC type of the aggregator MC type.
 * b) Creates the master aggregator MC, which refers to the quality count, timeliness quantity and
 *    timeliness count sub aggregator MCs. 
 */
public class MeasurementQualityAndTimelinessDimensionScannerBatchProcess extends
        MeasurementQualityAndTimelinessDimensionScannerBatchProcess_Gen {

    private static final Logger logger = LoggerFactory.getLogger(ThreadWorkUnitExecutable.class);
    
    //Dimension Scanner Activity BO Element names
    private static final String SERVICE_TYPE = "serviceType"; 
    /**
     * Element names read from the dimension scanner activity business object, both in
     * readActivityBOAndRetrieveParameters and again in the worker; whether the market relationship
     * type element is set decides whether the service provider dimension is filtered and filled.
     */
    private static final String AGGREGATOR_MEASURING_COMPONENT_TYPE = "aggregatorMCType";
    private static final String MARKET_RELATIONSHIP_TYPE = "marketRelationshipType";
    private static final String SCAN_PERFORMED = "scanPerformed";
    
    //Measurement Aggregator Type(Lite) BO CD
    private static final String AGGREGATOR_MC_TYPE_LITE_BO = "D2-MQAggregatorTypeLite";
    
    //Measurement Aggregator Type(Lite) BOE Element names
    private static final String AGGREGATOR_MC_TYPE_NODE = "measuringComponentType";
    /**
     * Element names of the lite aggregator type business object: the group and list of sub
     * aggregator MC types, and each entry's aggregation type, which the worker uses to decide
     * which created component id goes into which master element.
     */
    private static final String SUB_AGGREGATOR_MC_TYPE_GROUP = "subAggregatorMcTypes";
    private static final String AGGREGATOR_MC_TYPE_LIST = "subAggregatorMcTypesList";
    private static final String AGGREGATOR_MC_AGG_TYPE = "measurementAggregationType";
    
    //Aggregator MC BO Element names
    private static final String AGGREGATOR_MC_BO = "bo";
    /**
     * Element names on the aggregator measuring component business objects created by the worker;
     * the same names are set on every sub component and on the master, so renaming one affects
     * both kinds of component.
     */
    private static final String AGGREGATOR_MC_POSTAL = "postal";
    private static final String AGGREGATOR_MC_CITY = "city";
    private static final String AGGREGATOR_MC_DEVICE_TYPE = "deviceType";
    private static final String AGGREGATOR_MC_HEAD_END = "headEndSystem";
    private static final String AGGREGATOR_MC_SERVICE_PROVIDER = "serviceProvider";
    private static final String AGGREGATOR_MC_GEO_CODE = "geographic";
    private static final String AGGREGATOR_MC_MARKET = "market";
    private static final String AGGREGATOR_MC_USAGE_GROUP = "usageGroup";
    private static final String AGGREGATOR_MC_MANUFACTURER = "manufacturer";
    private static final String AGGREGATOR_MC_MODEL = "model";
    private static final String AGGREGATOR_MC_MKT_REL_TYPE = "marketRelationshipType";
    private static final String AGGREGATOR_MC_CONSUMPTION_THROUGH_DTTM = "consumptionAggregatedThroughDateTime";
    private static final String AGGREGATOR_MC_TIME_ZONE = "timeZone";
    private static final String AGGREGATOR_MC_FALLBACK_TIME_ZONE = "fallbackTimeZone";
    private static final String AGGREGATOR_SUB_MC_ID = "measuringComponentId";
    /**
     * Master-only elements that receive the measuring component ids of the sub components whose
     * aggregation type is quality count, timeliness quantity or timeliness count.
     */
    private static final String AGGREGATOR_QUALITY_COUNT_MC_ID="qualityCountAggregatorMcId";
    private static final String AGGREGATOR_TIMELINESS_QTY_MC_ID="timelinessQuantityAggregatorMcId";
    private static final String AGGREGATOR_TIMELINESS_COUNT_MC_ID ="timelinessCountAggregatorMcId";
    private static final String CURRENT_AGGREGATION_GROUP = "currentAggregation";
    
    //Sql Parameters
    private static final String ACTION_SW = "ACTION_SW";
    /**
     * Field names passed as the third argument of bindString together with each bound value.
     */
    private static final String MKT_REL_TYPE = "MKT_REL_TYPE_FLG";
    private static final String MEASR_COMP_TYPE = "MEASR_COMP_TYPE_CD";
    private static final String SVC_TYPE = "D1_SVC_TYPE_CD";
    
    //Dimension column and supplemental data names
    private static final String POSTAL = "POSTAL";
    /**
     * These names do double duty: they are the column aliases read from the dimension query rows
     * in processSQL and the supplemental data keys written in getJobWork and read back in the
     * worker, so each must match its SELECT alias exactly.
     */
    private static final String CITY = "CITY";
    private static final String DEVICE_TYPE = "DEVICE_TYPE_CD";
    private static final String HEAD_END = "HEAD_END_CD";
    private static final String MARKET = "MKT_CD";
    private static final String GEO_CODE = "GEO_CODE";
    private static final String MANUFACTURER = "MANUFACTURER_CD";
    private static final String MODEL = "D1_MODEL_CD";
    private static final String USAGE_GROUP = "USG_GRP_CD";
    private static final String SERVICE_PROVIDER = "D1_SPR_CD";
    //Miscellaneous String
    private static final String NO = "N";
    private static final String YES = "Y";
    private static final String LOOKUP_BO = "BUS_OBJ_CD";
    private static final String AGGREGATION_MCTYPE_AGGREGATION_GROUP = "aggregation";
    private static final String AGGREGATION_MCTYPE_AGGREGATION_CUTOFFTIME = "aggregationCutoffTime";
    private static final String NBR_OF_DIGITS_FOR_POSTAL = "numberOfDigitsForPostal";
    private static final String VALID_MC_TYPE = "validMCTypes";
    private static final String VALID_MC_TYPE_TO_AGGREGATE = "validMCTypesList";
    private static final String MC_TYPE_TO_AGGREGATE = "mcType";
    private static final String ACTIVITY_ID = "activityId";
    
    //Dimension Value Index
    private static final int POSTAL_INDEX =0;
    /**
     * Positions inside each dimension list; they follow the order in which processSQL adds the row
     * values, indexes 0 to 9 are the ten values compared for duplicates, and ACTIVITY_ID_INDEX
     * holds the activity id appended last.
     */
    private static final int CITY_INDEX=1;
    private static final int DEVICE_TYPE_INDEX=2;
    private static final int SVC_TYPE_INDEX=3;
    private static final int HEAD_END_INDEX=4; 
    private static final int MARKET_INDEX=5;
    private static final int GEO_CODE_INDEX=6;
    private static final int MANUFACTURER_INDEX=7;
    private static final int MODEL_INDEX=8;
    private static final int SERVICE_PROVIDER_INDEX=9;
    private static final int ACTIVITY_ID_INDEX=10;
   
    //Batch Parameters
    private String restrictToActivityType = null;
    /**
     * Optional cap on the number of combinations turned into work units across all activities in
     * one getJobWork call; null means no cap, and zero means no activity is queried at all,
     * because a running total of 0 is not below it.
     */
    private BigInteger dimensionCombinationLimit = null;
    /**
     * Blank allowances are bound as Y or N into the dimension query; they start as N, and
     * retrieveBatchJobParameterValues only ever switches them to Y when the matching parameter
     * equals Y.
     */
    private String allowMarketBlank = NO;
    private String allowGeCodeBlank = NO;
    private String allowManuModelBlank = NO;
    /**
     * Unlike the other flags, this one is recomputed for every activity in getJobWork: forced to Y
     * when the activity has no market relationship type, otherwise taken from the batch parameter.
     */
    private String allowServiceProviderBlank = NO;
    private String overrideActivityBusinessObject = null;
    private String activityIdFromBatchParameter = null;
    /**
     * Count of combinations accepted so far. It is reset to zero at the start of getJobWork and
     * raised by one in processSQL for each new combination. It persists across activities, so the
     * limit applies to the whole run, and processSQL derives each query's row cap from it.
     */
    private BigInteger runningTotal = null;
    //Parameters from the Dimension Scanner Activity and its aggregator MC type
    private String serviceType = null;
    /**
     * Per-activity values loaded by readActivityBOAndRetrieveParameters and overwritten for each
     * activity; processSQL binds them, and constructSQL writes numberOfDigitsForPostalCode
     * straight into the SQL text, so they must be loaded for an activity before its query is
     * built.
     */
    private String aggregatorMCType = null;
    private MarketRelationshipTypeLookup marketRelationshipType = null;
    private BigDecimal numberOfDigitsForPostalCode = null;
    
    
    /**
     * This is the getJobWork method which retrieves information about individual dimensions and individual 
     * Activity dimension scanner, and sets it to the individual work units and returns that work.
     * @return JobWork which contains dimensions and aggregator MC template bound to activity in work units.
     */
    public JobWork getJobWork() {
        //create list of thread work units
        List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<>();
        //retrieve batch job parameters
        MeasurementQualityAndTimelinessDimensionScannerBatchProcess_Gen.JobParameters parameters = this.getParameters();
        // Must run before identifyDimensionScannerActivities, which reads the activity type,
        // activity id and business object override fields set here.
        retrieveBatchJobParameterValues(parameters);    
        //set running execution total to zero
        runningTotal = BigInteger.ZERO;  
        //Get list of activities to execute scanner process
        List<String> dimensionScannerActivities = identifyDimensionScannerActivities();
        // Holds the entity of the activity being processed; only the id string returned by the
        // activity query is needed to load it.
        Activity activity = null;
        List<StringBuilder> validMCTypesToAggregateStrings = new ArrayList<>();
        if(notNull(dimensionScannerActivities) && !dimensionScannerActivities.isEmpty()){
            /*for every activity, read activity bo and retrieve activity parameters and measurement type aggregation parameters
            which will be required for processing dimensions*/
            for(String activityIdStr : dimensionScannerActivities){
                activity = new Activity_Id(activityIdStr).getEntity(); 
                // Besides returning the quoted MC type lists used only for this activity's query,
                // this call overwrites the shared service type, aggregator MC type, market
                // relationship type and postal digit count fields.
                validMCTypesToAggregateStrings = readActivityBOAndRetrieveParameters(activity);
                List<ArrayList<String>> dimensionListforWorkUnit = new ArrayList<>();
                // With no market relationship type the service provider filter is switched off by
                // forcing Y; otherwise the batch parameter decides. Because the field is shared,
                // resetting it here for every activity keeps a Y forced for one activity from
                // carrying over to the next.
                if(isNull(marketRelationshipType)){
                    allowServiceProviderBlank = YES;
                } else {
                    allowServiceProviderBlank = YES.equals(parameters.getAllowServiceProviderToBeBlank()) ? YES : NO;
                }
                /* This method utilizes all the activity parameter, created query based on those parameters and 
                executes the query to retrieve the dimension combinations associated with this activity */
                dimensionListforWorkUnit = constructSQLForDifferentDimensionCombinations(activityIdStr,validMCTypesToAggregateStrings);
                /* for each above dimension combination creating work unit, and appending dimension values and 
                activity id into supplemental data */
                if(notNull(dimensionListforWorkUnit) && !dimensionListforWorkUnit.isEmpty()){
                    // Each combination becomes one work unit; the id at index 10 is the activity
                    // passed to the query, so every unit points back to the activity whose
                    // aggregator type the worker must read.
                    for(List<String> dimensions : dimensionListforWorkUnit){
                        // Dimension values travel as supplemental data keyed by the query column
                        // aliases, because the static worker cannot read this instance's fields.
                        ThreadWorkUnit workUnit  = new ThreadWorkUnit();
                        Activity_Id activityId = new Activity_Id(dimensions.get(ACTIVITY_ID_INDEX));
                        //set activity id as primary id
                        workUnit.setPrimaryId(activityId);
                        //add different supplemental data
                        workUnit.addSupplementalData(POSTAL, dimensions.get(POSTAL_INDEX));
                        workUnit.addSupplementalData(CITY, dimensions.get(CITY_INDEX));
                        workUnit.addSupplementalData(DEVICE_TYPE, dimensions.get(DEVICE_TYPE_INDEX));
                        workUnit.addSupplementalData(SVC_TYPE, dimensions.get(SVC_TYPE_INDEX));
                        workUnit.addSupplementalData(HEAD_END, dimensions.get(HEAD_END_INDEX));
                        workUnit.addSupplementalData(MARKET, dimensions.get(MARKET_INDEX));
                        workUnit.addSupplementalData(GEO_CODE, dimensions.get(GEO_CODE_INDEX));
                        workUnit.addSupplementalData(MANUFACTURER, dimensions.get(MANUFACTURER_INDEX));
                        workUnit.addSupplementalData(MODEL, dimensions.get(MODEL_INDEX));
                        workUnit.addSupplementalData(SERVICE_PROVIDER, dimensions.get(SERVICE_PROVIDER_INDEX));
                        //add work units to work list
                        threadWorkUnitList.add(workUnit);                       
                    }
                }
            }
        }
        //returns all the work units as JobWork
       return createJobWorkForThreadWorkUnitList(threadWorkUnitList);      
    }
    
    /**
     * This function retrieves all the batch job parameter to local variable.
     * @param parameters to retrieve all batch parameters.
     */
    private void retrieveBatchJobParameterValues(MeasurementQualityAndTimelinessDimensionScannerBatchProcess_Gen.JobParameters parameters){
        // The parameters are copied into fields because the later helpers read them without
        // receiving the parameters object.
        restrictToActivityType = parameters.getRestrictToActivityType();
        dimensionCombinationLimit = parameters.getDimensionCombinationLimit();   
        activityIdFromBatchParameter = parameters.getActivityId();
        overrideActivityBusinessObject = parameters.getOverrideActivityBusinessObject();
        // A blank value or any value other than Y leaves the flag at its initial N.
        if(notBlank(parameters.getAllowMarketToBeBlank()) && (YES.equals(parameters.getAllowMarketToBeBlank())))
            allowMarketBlank=YES;
        if(notBlank(parameters.getAllowGeographicCodeToBeBlank()) && (YES.equals(parameters.getAllowGeographicCodeToBeBlank())))
            allowGeCodeBlank=YES;
        if(notBlank(parameters.getAllowManuModelToBeBlank()) && (YES.equals(parameters.getAllowManuModelToBeBlank())))
            allowManuModelBlank=YES;
        if(notBlank(parameters.getAllowServiceProviderToBeBlank()) && (YES.equals(parameters.getAllowServiceProviderToBeBlank())))
            allowServiceProviderBlank=YES;
    } 
    
    /**
     * Selects the activities which are not in a final status and whose activity type is an active dimension
     * scanner activity type of the activity business object, optionally restricted to the activity type and
     * activity id batch parameters.
     * @return ids of the dimension scanner activities
     */
    private List<String> identifyDimensionScannerActivities(){
        // Joins each activity to its type, its business object and that business object's life
        // cycle status. An activity is kept when its type uses the given transaction business
        // object, is active and is in the dimension scanner category, and its current status
        // condition is not F1FL.
        StringBuilder dimensionActivitiesQueryString = new StringBuilder();
        dimensionActivitiesQueryString.append("SELECT ACT.D1_ACTIVITY_ID ");
        dimensionActivitiesQueryString.append(" FROM D1_ACTIVITY ACT, D1_ACTIVITY_TYPE ACTTYP, F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS BOS ");
        dimensionActivitiesQueryString.append(" WHERE ACT.ACTIVITY_TYPE_CD = ACTTYP.ACTIVITY_TYPE_CD AND ");
        dimensionActivitiesQueryString.append(" ACTTYP.TRANS_BUS_OBJ_CD = :activityBO AND ACTTYP.ACTIVITY_TYPE_STAT_FLG = :activityTypeStatus ");
        dimensionActivitiesQueryString.append(" AND ACTTYP.ACTIVITY_TYPE_CAT_FLG= :activityTypeCategory ");
        dimensionActivitiesQueryString.append(" AND BO.BUS_OBJ_CD = ACT.BUS_OBJ_CD AND BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD ");
        dimensionActivitiesQueryString.append(" AND BOS.BO_STATUS_CD = ACT.BO_STATUS_CD AND BOS.BO_STATUS_COND_FLG <> 'F1FL' ");
        // Optional filters are appended only when the parameter is set, and the same null checks
        // guard the binds below so every placeholder in the text receives a value.
        if (notNull(restrictToActivityType)) {
            dimensionActivitiesQueryString.append(" AND ACTTYP.ACTIVITY_TYPE_CD = :activityTypefromBatch ");
        }
        if(notNull(activityIdFromBatchParameter))
            dimensionActivitiesQueryString.append(" AND ACT.D1_ACTIVITY_ID = :activityId ");
        PreparedStatement statement = null;
        try {
            statement = createPreparedStatement(dimensionActivitiesQueryString.toString(), this.getClass().getSimpleName());
            if (notNull(restrictToActivityType)) {
                statement.bindString("activityTypefromBatch", restrictToActivityType, "ACTIVITY_TYPE_CD");
            }
            if(notNull(activityIdFromBatchParameter))
                statement.bindString("activityId", activityIdFromBatchParameter, "D1_ACTIVITY_ID");
            // Without an override, activities are matched against the D2-MsrmtQuantityAggScanner
            // transaction business object.
            if(notNull(overrideActivityBusinessObject)) {
                statement.bindString("activityBO", overrideActivityBusinessObject, "TRANS_BUS_OBJ_CD");
            }else {
                statement.bindString("activityBO", "D2-MsrmtQuantityAggScanner", "TRANS_BUS_OBJ_CD");
            }
            statement.bindLookup("activityTypeStatus", ActivityTypeStatusLookup.constants.ACTIVE);
            statement.bindLookup("activityTypeCategory", ActivityTypeCategoryLookup.constants.DIMENSION_SCANNER);
            // The whole result is loaded into memory; an empty result yields an empty list, and
            // getJobWork then builds no work units.
            List<SQLResultRow> activityResult = statement.list();
            List<String> activityIdValues = new ArrayList<String>();
            if(notNull(activityResult) && !activityResult.isEmpty()){
                Iterator<SQLResultRow> iterator = activityResult.iterator();
                while(iterator.hasNext()){
                    SQLResultRow currentRow = iterator.next();
                    activityIdValues.add(currentRow.getString("D1_ACTIVITY_ID"));
                }
            }
            return activityIdValues;
        } finally {
            // The statement is closed both on normal return and when binding or reading throws.
            if (notNull(statement)) {
                statement.close();
            }
        }
    }
    
    /**
     * This function takes activity as an input parameter and retrieves all the activity and related bo parameters. 
     * @param activity uniquely identifies a activity.
     * @return returns all the masterAgg MC TYpe parameters 
     */
    private List<StringBuilder> readActivityBOAndRetrieveParameters(Activity activity){
        List<StringBuilder> validMCTypesToAggregateStrings = new ArrayList<>();
        // The activity is read through its own business object to reach the scanner elements, then
        // the aggregator MC type is read through the lite aggregator type business object; the
        // second read depends on the aggregator MC type returned by the first.
        BusinessObjectInstance activityDimensionScannerBOInstance = BusinessObjectInstance.create(activity.getBusinessObject());
        activityDimensionScannerBOInstance.set(ACTIVITY_ID, activity.getId().getIdValue());
        activityDimensionScannerBOInstance = BusinessObjectDispatcher.read(activityDimensionScannerBOInstance);
        marketRelationshipType = (MarketRelationshipTypeLookup)activityDimensionScannerBOInstance.getLookup(MARKET_RELATIONSHIP_TYPE);
        aggregatorMCType = activityDimensionScannerBOInstance.getString(AGGREGATOR_MEASURING_COMPONENT_TYPE);
        BusinessObjectInstance masterAggTypeBoInstance = BusinessObjectInstance.create(AGGREGATOR_MC_TYPE_LITE_BO);
        masterAggTypeBoInstance.set(AGGREGATOR_MC_TYPE_NODE, aggregatorMCType);
        masterAggTypeBoInstance = BusinessObjectDispatcher.read(masterAggTypeBoInstance);
        // Service type and the postal digit count come from the aggregator type rather than the
        // activity, so activities sharing an aggregator type share these values.
        serviceType = masterAggTypeBoInstance.getString(SERVICE_TYPE);
        COTSInstanceNode aggGroup = masterAggTypeBoInstance.getGroup(AGGREGATION_MCTYPE_AGGREGATION_GROUP);
        numberOfDigitsForPostalCode = aggGroup.getNumber(NBR_OF_DIGITS_FOR_POSTAL);
        //Retrieve the list of valid measurement component type to aggregate from measurement component type algo group
        validMCTypesToAggregateStrings = retrieveValidMCTypesToAggregate(masterAggTypeBoInstance);
        return validMCTypesToAggregateStrings;
    }
    /**
     * This method retrieves the valid MC types to aggregate as quoted, comma separated lists of at most 999 MC types each,
     * to be used in SQL IN clauses.
     * @param measrCompTypeBOInstance
     * @return
     */
    private List<StringBuilder> retrieveValidMCTypesToAggregate(BusinessObjectInstance measrCompTypeBOInstance){
        List<StringBuilder> validMCTypesToAggregateStrings = new ArrayList<>();
        StringBuilder validMCTypeStr = new StringBuilder();
        // index is the 1-based position inside the current chunk and wraps back to 1 after 999;
        // mcCount is the 1-based position in the whole list and is used to close the last chunk.
        int index = 1;
        int mcCount = 1;
        COTSInstanceNode validMeasrComp = measrCompTypeBOInstance.getGroup(VALID_MC_TYPE);
        COTSInstanceList validMCToAggregateList = validMeasrComp.getList(VALID_MC_TYPE_TO_AGGREGATE);
        // Number of chunks still to be closed. For example, 1000 types give ceil(1000/999) = 2:
        // the first chunk closes at index 999 and the second, holding one type, closes when
        // mcCount reaches 1000. An empty list gives 0 chunks and an empty result.
        int numOfStringBuildersRequired = (int) Math.ceil((double)validMCToAggregateList.getSize()/999);
        //Loop through the list of valid measurement component types
        for(Iterator<COTSInstanceListNode> iter = validMCToAggregateList.iterator();iter.hasNext();){
            COTSInstanceListNode validMCToAggregate  = iter.next();
            //escape single quotes for the SQL literal
            String mcType = String.valueOf(validMCToAggregate.getString(MC_TYPE_TO_AGGREGATE)).replace("'", "''");
            // After the 999th entry of a chunk the next entry restarts at 1 and opens a new
            // builder; the full builder was already added to the result when index reached 999.
            if(index > 999)
                index = 1;
            if(index == 1){
                validMCTypeStr= new StringBuilder();
                validMCTypeStr.append("'"+mcType+"'");
            }
            else{
                validMCTypeStr.append(", '"+mcType+"'");
            }
            // A chunk is closed when it holds the whole list (lists of up to 999), when it reaches
            // 999 entries, or when it is the last chunk and the final type was appended. With 3
            // types the check fails at index 1 and 2 and passes at 3, giving the single string
            // 'A', 'B', 'C'.
            if((index == validMCToAggregateList.getSize()) || (index == 999) || ((numOfStringBuildersRequired == 1) && (mcCount ==validMCToAggregateList.getSize()))){
                validMCTypesToAggregateStrings.add(validMCTypeStr);
                numOfStringBuildersRequired--;
            }
            index++;
            mcCount++;
        }
       return validMCTypesToAggregateStrings;
    }
    
    /**
     * This function builds and executes the dimension scanner SQL for the activity.
     * @param activityId uniquely identifies a activity.
     * @param validMCTypeStrList valid MC Type list to be aggregated.
     * @return returns the dimension combinations found for the activity
     */
    private List<ArrayList<String>> constructSQLForDifferentDimensionCombinations(String activityId,List<StringBuilder> validMCTypeStrList){
        // A fresh list is passed to processSQL for each activity, so duplicate detection covers
        // only this activity's rows; the same combination returned for two activities yields two
        // work units.
        List<ArrayList<String>> dimensionCombinationList = new ArrayList<>();
        //Continue to execute this SQL process only if running dimension combination count is less than the total scanner limit count  
        if(((notNull(dimensionCombinationLimit)) && (runningTotal.compareTo(dimensionCombinationLimit)<0)) || (isNull(dimensionCombinationLimit))){
            // The activity's select and the existence check are joined into one compound
            // statement, and the MINUS relies on both selects listing the ten dimensions in the
            // same order.
            StringBuilder constructSQLWithBatchParams = new StringBuilder();
            //Constructing SQL based on dimension scanner activity batch parameters
            constructSQLWithBatchParams.append(constructSQL(validMCTypeStrList));
            //Combination filter in Dimension scanner SQL for the aggregator type
            constructSQLWithBatchParams.append(aggMCExistanceCheckQuery());
            //Executing SQL to retrieve dimension defined by SQL
            dimensionCombinationList = processSQL(activityId, constructSQLWithBatchParams.toString(), dimensionCombinationList);
        }
        return dimensionCombinationList;
    }
    
    /**
     * This function constructs SQL based on activity and measurement component aggregator type parameters 
     * @param validMCTypeStrList valid MC Type list to be aggregated.
     * @return returns the SQL query built based on parameters.
     */
    private StringBuilder constructSQL(List<StringBuilder> validMCTypeStrList){
        StringBuilder query = new StringBuilder();
        // Postal has leading and trailing spaces and tabs stripped and is cut by @substr to
        // numberOfDigitsForPostalCode characters, a value written into the SQL text. Geographic
        // code is trimmed the same way, and city comes from the upper-case column. These
        // transformed values are what the combination holds.
        query.append(" SELECT DISTINCT @substr(regexp_replace(S.POSTAL,'^[ \t]+|[ \t]+$'), 0, "+numberOfDigitsForPostalCode+") AS POSTAL, S.CITY_UPPER AS CITY, D.DEVICE_TYPE_CD, ");
        // Head end is the device's own service provider code when it is not blank after trim,
        // otherwise the device type's code.
        query.append(" DT.D1_SVC_TYPE_CD, NVL(trim(D.D1_SPR_CD),DT.D1_SPR_CD) AS HEAD_END_CD, S.MKT_CD, regexp_replace(S.GEO_CODE,'^[ \t]+|[ \t]+$') AS GEO_CODE, ");
        // Service provider is the market participant's code for the bound market relationship type
        // or, when no participant code was joined, the fallback provider defined for the service
        // point's market.
        query.append(" D.MANUFACTURER_CD, D.D1_MODEL_CD , NVL(SPMP.D1_SPR_CD, FB_SPR.D1_SPR_CD) D1_SPR_CD ");
        // Only devices installed at the process date time and not removed before it count; the
        // same :processDateTime bind is reused in every date window below.
        query.append(" FROM D1_SP S INNER JOIN d1_install_evt i ON i.d1_sp_id = s.d1_sp_id AND i.d1_install_dttm <= :processDateTime AND ( i.d1_removal_dttm IS NULL ");
        query.append(" OR i.d1_removal_dttm >= :processDateTime ) INNER JOIN d1_dvc_cfg cf ON cf.device_config_id = i.device_config_id INNER JOIN d1_dvc d  ");
        query.append(" ON d.d1_device_id = cf.d1_device_id INNER JOIN d1_dvc_type dt ON dt.device_type_cd = d.device_type_cd AND dt.d1_svc_type_cd = :svcType ");
        // When the service point has a D1PR relationship, usage subscription links are looked up
        // on the related service point instead of its own; both the link and the usage
        // subscription must be effective at process time.
        query.append(" LEFT JOIN d1_sp_rel sprel ON  sprel.d1_sp_id = s.d1_sp_id AND sp_rel_type_flg ='D1PR' ");
        query.append(" INNER JOIN d1_us_sp ussp on ussp.d1_sp_id = nvl(sprel.rel_sp_id,s.d1_sp_id) and ussp.start_dttm < :processDateTime and (ussp.d1_stop_dttm is null or ");
        query.append(" ussp.d1_stop_dttm >= :processDateTime) INNER JOIN d1_us us on us.us_id = ussp.us_id and us.start_dttm < :processDateTime and ");
        query.append(" (us.end_dttm is null or us.end_Dttm >= :processDateTime) ");
        query.append(" LEFT JOIN d1_sp_mkt_participant spmp ON spmp.d1_sp_id = s.d1_sp_id AND spmp.mkt_rel_type_flg = :mktRelType AND spmp.start_dttm < :processDateTime ");
        // The fallback join condition spmp.d1_spr_cd is null lets the fallback provider apply only
        // when no effective participant code was found.
        query.append(" AND (spmp.end_dttm is null or spmp.end_dttm >= :processDateTime) LEFT JOIN d1_mkt_fallback_spr fb_spr ON spmp.d1_spr_cd is null ");
        query.append(" AND fb_spr.mkt_cd = s.mkt_cd AND fb_spr.mkt_rel_type_flg = :mktRelType AND fb_spr.start_dt < :processDateTime ");
        query.append(" and (fb_spr.end_dt is null or fb_spr.end_dt >= :processDateTime) ");
        // Postal and city must differ from a single space, and at least one of the device or
        // device type provider codes must too.
        query.append(" WHERE  S.POSTAL <> ' ' AND S.CITY <> ' ' AND (d.d1_spr_cd <> ' ' OR dt.d1_spr_cd <> ' ') ");
        // Each allow flag is bound as Y or N; with N the field must differ from a single space,
        // with Y the row is accepted either way. For service provider, N requires a participant or
        // fallback code.
        query.append(" AND ((:allowServiceProviderToBeBlank = 'N' AND (spmp.d1_spr_cd <> ' ' OR fb_spr.d1_spr_cd <> ' ')) OR (:allowServiceProviderToBeBlank = 'Y')) ");
        // Manufacturer and model are handled as a pair: with N both must be set, with Y they must
        // be both set or both blank, so a device with only one of them is excluded under either
        // setting.
        query.append(" AND (( :allowManuModelBlank = 'N' AND D.MANUFACTURER_CD <> ' ' AND D.D1_MODEL_CD <> ' ') OR (:allowManuModelBlank = 'Y' AND ");
        query.append(" ((D.MANUFACTURER_CD = ' ' AND D.D1_MODEL_CD = ' ' ) OR (D.MANUFACTURER_CD <> ' ' AND D.D1_MODEL_CD <> ' ' )))) ");
        query.append(" AND ((:allowMarketBlank = 'N' AND S.MKT_CD <> ' ') OR (:allowMarketBlank = 'Y')) ");
        query.append(" AND ((:allowGeCodeBlank = 'N' AND S.GEO_CODE <> ' ') OR (:allowGeCodeBlank = 'Y')) "); 
        // Only devices whose configuration has at least one measuring component of a valid type
        // qualify; each quoted chunk becomes its own IN list joined by OR, so two chunks give IN
        // (...) OR MC.MEASR_COMP_TYPE_CD IN (...).
        query.append(" AND EXISTS (SELECT MC.MEASR_COMP_ID FROM D1_MEASR_COMP MC ");
        query.append(" WHERE MC.DEVICE_CONFIG_ID = CF.DEVICE_CONFIG_ID AND (MC.MEASR_COMP_TYPE_CD IN ");
        // The closing brackets end both the OR group and the EXISTS subquery, so each branch must
        // append exactly two of them.
        if(notNull(validMCTypeStrList) && validMCTypeStrList.size()>0){
            int i =1;
            for(StringBuilder validMCTypeStr : validMCTypeStrList){
                query.append("(").append(validMCTypeStr).append(") ");
                if(i<validMCTypeStrList.size())
                    query.append(" OR MC.MEASR_COMP_TYPE_CD IN ");
                i++;
            }
            query.append(")) ");
        }
        else{
            // With no valid types the IN list holds only a single space, so only a measuring
            // component type code equal to a single space could match.
            query.append("( ' ' ))) ");
        }
        // The usage subscription must be the one named by the service point's D1PRMUS
        // characteristic with the latest effective date not after process time, or else the only
        // usage subscription linked to the service point.
        query.append(" AND (us.us_id = (SELECT sc.char_val_fk1 FROM d1_sp_char sc WHERE sc.char_type_cd = 'D1PRMUS' AND sc.d1_sp_id = s.d1_sp_id AND sc.effdt IN( ");
        query.append(" SELECT MAX(sc2.effdt) FROM d1_sp_char sc2 WHERE sc2.char_type_cd = sc.char_type_cd AND sc2.d1_sp_id = sc.d1_sp_id ");
        query.append(" AND sc2.effdt <= :processDateTime)) OR (NOT EXISTS ( SELECT 'X' FROM d1_us_sp ussp2 WHERE ussp2.d1_sp_id = s.d1_sp_id ");
        query.append(" AND ussp2.us_id <> us.us_id))) ");
        return query;
    }
    
    /**
     * This builds the MINUS clause which excludes the dimension combinations for which an active aggregator
     * measurement component of the aggregator MC type already exists.
     * @return 
     */
    private StringBuilder aggMCExistanceCheckQuery(){
        StringBuilder aggMcExistQuery = new StringBuilder();
        // MINUS removes from the scan result every tuple already held by an active aggregator
        // component of the activity's aggregator MC type and returns distinct rows. Set operands
        // are compared by position, so the ten outer columns must stay in the order of
        // constructSQL's select list.
        aggMcExistQuery.append(" MINUS ");
        aggMcExistQuery.append(" SELECT DISTINCT postal,  ");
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
        aggMcExistQuery.append(" (SELECT    mc.measr_comp_id, ");
        aggMcExistQuery.append("       mc.measr_comp_type_Cd, ");
        // The inner query pivots each component's characteristics into one row: DECODE picks one
        // characteristic type's value and MAX collapses the rows grouped by component. Types with
        // a ' ' default give a single space when the characteristic is absent, the others give
        // NULL, and set operators treat two NULLs as equal.
        aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2POSTCD',m.ADHOC_CHAR_VAL,NULL))       AS postal, ");
        aggMcExistQuery.append("      MAX(DECODE(regexp_replace(m.char_type_cd,'^[ \t]+|[ \t]+$')  ,'D2CITY',m.ADHOC_CHAR_VAL,' '))   AS city, ");
        aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2DVCTYP',m.CHAR_VAL_FK1,NULL)) AS DEVICE_TYPE_CD, ");
        aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2SVCTYP',m.CHAR_VAL_FK1,NULL)) AS d1_svc_tpe_cd, ");
        aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2HEADED',m.CHAR_VAL_FK1,' ')) AS head_end_system_cd, ");
        aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2MARKET',m.CHAR_VAL_FK1,' ')) AS mkt_cd, ");
        aggMcExistQuery.append("       MAX(DECODE(regexp_replace(m.char_type_cd,'^[ \t]+|[ \t]+$'),'D2GEOCD',m.ADHOC_CHAR_VAL,NULL))  AS geo_code          , ");
        aggMcExistQuery.append("       MAX(DECODE(regexp_replace(m.char_type_cd,'^[ \t]+|[ \t]+$'),'D2MANUF',m.CHAR_VAL_FK1,' '))  AS manufacturer_cd, ");
        aggMcExistQuery.append("       MAX(DECODE(regexp_replace(m.char_type_cd,'^[ \t]+|[ \t]+$'),'D2MODEL',m.ADHOC_CHAR_VAL,' '))  AS d1_model_cd, ");
        aggMcExistQuery.append("       MAX(DECODE(regexp_replace(m.char_type_cd,'^[ \t]+|[ \t]+$') ,'D2SPR',m.CHAR_VAL_FK1,NULL))    AS spr_cd, ");
        aggMcExistQuery.append("       MAX(DECODE(m.char_type_cd ,'D2MKRLTY',m.SRCH_CHAR_VAL,NULL)) AS mkt_rel_type_flg, ");
        aggMcExistQuery.append("       mc.bus_obj_cd ");
        aggMcExistQuery.append("     FROM d1_measr_comp mc, ");
        aggMcExistQuery.append("       d1_measr_comp_type mct, ");
        aggMcExistQuery.append("       d1_measr_comp_char m ");
        aggMcExistQuery.append("     WHERE mc.measr_comp_id    =m.measr_comp_id ");
        aggMcExistQuery.append("     AND m.char_type_cd       IN ('D2POSTCD' ,'D2CITY','D2DVCTYP','D2HEADED','D2MARKET','D2SPR','D2SVCTYP','D2MKRLTY','D2MANUF','D2MODEL','D2GEOCD' ");
        aggMcExistQuery.append("    ) AND mc.bus_obj_cd         = 'D2-MeasuredQuantityAggregator ' ");
        // Only active components of an aggregator class type and of the activity's own aggregator
        // MC type are considered, so components of other aggregator types never hide a
        // combination.
        aggMcExistQuery.append("     AND mc.BO_STATUS_CD       = 'ACTIVE' ");
        aggMcExistQuery.append("     AND mc.measr_comp_type_cd = mct.measr_comp_type_cd ");
        aggMcExistQuery.append("     AND mct.mc_class_flg      = 'D1AG' ");
        aggMcExistQuery.append("     AND mc.measr_comp_type_cd= :aggMcType ");
        // The correlated MAX(effdt) subquery keeps only the latest effective row of each
        // characteristic type per component, so older values of a changed characteristic are
        // ignored.
        aggMcExistQuery.append("     AND m.effdt               = ");
        aggMcExistQuery.append("       (SELECT MAX (a.effdt) ");
        aggMcExistQuery.append("       FROM d1_measr_comp_char a ");
        aggMcExistQuery.append("       WHERE a.measr_comp_id = m.measr_comp_id ");
        aggMcExistQuery.append("       AND a.char_type_cd    = m.char_type_cd ");
        aggMcExistQuery.append("       ) ");
        aggMcExistQuery.append("     GROUP BY mc.measr_comp_id, ");
        aggMcExistQuery.append("       mc.measr_comp_type_Cd, ");
        aggMcExistQuery.append("       mc.bus_obj_cd) ");
        return aggMcExistQuery;
    }
    
    /**
     * This function executes the SQL and retrieves the unique dimension combinations associated with activity.
     * @param activityId - based on this id list of dimension combination will be retrieved in the SQL.
     * @param query
     * @param finalDimensionList - existing set of unque dimension combination so far in the process
     * @return- appended unique dimension combination list
     */
    private List<ArrayList<String>> processSQL(String activityId, String query, List<ArrayList<String>> finalDimensionList) {
        // Caps the rows fetched at the limit minus the combinations already accepted; a limit of
        // 500 with 480 accepted appends FETCH FIRST 20 ROWS ONLY. The Java duplicate check below
        // can still reject rows, so fewer than the cap may be accepted.
        if(notNull(dimensionCombinationLimit)){
            BigInteger remainingCombinationLimit =  dimensionCombinationLimit.subtract(runningTotal);
            StringBuilder origQuery = new StringBuilder(query);
            origQuery.append(noOfRowsToFetch(remainingCombinationLimit));
            query = origQuery.toString();
        }
        PreparedStatement statement = null;
        try {
            statement = createPreparedStatement(query.toString(), this.getClass().getSimpleName());
            // Binds every named placeholder used by constructSQL and aggMCExistanceCheckQuery;
            // processDateTime appears in many places but is bound once by name.
            statement.bindDateTime("processDateTime",getProcessDateTime());
            statement.bindString("svcType", serviceType, SVC_TYPE);
            statement.bindString("allowMarketBlank", allowMarketBlank, ACTION_SW);
            statement.bindString("allowGeCodeBlank", allowGeCodeBlank, ACTION_SW);
            statement.bindString("allowManuModelBlank", allowManuModelBlank, ACTION_SW);
            // Without a market relationship type an empty string is bound, and getJobWork has
            // already forced the service provider allowance to Y for such activities.
            if(notNull(marketRelationshipType))
                statement.bindString("mktRelType", marketRelationshipType.toString(), MKT_REL_TYPE);
            else
                statement.bindString("mktRelType", "", MKT_REL_TYPE);  
            statement.bindString("allowServiceProviderToBeBlank", allowServiceProviderBlank, ACTION_SW);
            statement.bindString("aggMcType", aggregatorMCType, MEASR_COMP_TYPE);
            // Rows are streamed through an iterator with a fetch size of 1000 instead of being
            // loaded as a list.
            int fetchsize = 1000;
            statement.setFetchSize(fetchsize );
            QueryIterator<SQLResultRow> iter = statement.iterate();
                while (iter.hasNext()) {
                    SQLResultRow currentRow = iter.next();
                    // Starts as true, so a row is added only when the duplicate check runs and
                    // finds no match.
                    boolean dimensionExists = true;
                    ArrayList<String> dimensionSet = new ArrayList<>();
                    dimensionSet.add(currentRow.getString(POSTAL));
                    dimensionSet.add(currentRow.getString(CITY));
                    dimensionSet.add(currentRow.getString(DEVICE_TYPE));
                    dimensionSet.add(currentRow.getString(SVC_TYPE));
                    dimensionSet.add(currentRow.getString(HEAD_END));
                    dimensionSet.add(currentRow.getString(MARKET));
                    dimensionSet.add(currentRow.getString(GEO_CODE));
                    dimensionSet.add(currentRow.getString(MANUFACTURER));
                    dimensionSet.add(currentRow.getString(MODEL));
                    dimensionSet.add(currentRow.getString(SERVICE_PROVIDER));
                    // The activity id is stored at index 10 so getJobWork can set it as the work
                    // unit's primary id; it is not part of the duplicate comparison.
                    dimensionSet.add(activityId);
                    if(notNull(dimensionSet) && !dimensionSet.isEmpty()){
                        dimensionExists = checkIfDimensionSetAlreadyExists(dimensionSet, finalDimensionList);
                    }
                    // runningTotal grows only for accepted rows, so it counts work units, not
                    // fetched rows.
                    if(!dimensionExists){
                        runningTotal = runningTotal.add(BigInteger.ONE);
                        finalDimensionList.add(dimensionSet);
                    }
            }
            return finalDimensionList;
        } finally {
            if (notNull(statement)) {
                statement.close();
            }
        } 
    }
    
    /**
     * This will check if the dimension array list exists in final dimension combination array list.
     * @param dimensionSet
     * @param finalDimensionArrayList
     * @return
     */
    private boolean checkIfDimensionSetAlreadyExists(ArrayList<String> dimensionSet, List<ArrayList<String>> finalDimensionArrayList){
        // Compares the new set with each set kept so far, counting matching positions 0 to 9. Two
        // nulls match, a null and a value do not, and strings must be equal by compareTo. A count
        // of 10 means every dimension matches and the row is a duplicate; an empty list returns
        // false at once.
        int dimensionDuplicateCount;
        //loop through the list of dimension combinations
        for(List<String> existingDimension : finalDimensionArrayList){
            dimensionDuplicateCount = 0;
            /*Check if current dimension matches with already processed dimension set. Doing this for individual
               element of the dimension set*/
            if(isNull(existingDimension.get(POSTAL_INDEX)) && isNull(dimensionSet.get(POSTAL_INDEX)))
                dimensionDuplicateCount++;
            else if(notNull(existingDimension.get(POSTAL_INDEX)) && notNull(dimensionSet.get(POSTAL_INDEX)) && (existingDimension.get(POSTAL_INDEX).compareTo(dimensionSet.get(POSTAL_INDEX)) == 0))
                dimensionDuplicateCount++;  
            if(isNull(existingDimension.get(CITY_INDEX)) && isNull(dimensionSet.get(CITY_INDEX)))
                dimensionDuplicateCount++;
            else if(notNull(existingDimension.get(CITY_INDEX)) && notNull(dimensionSet.get(CITY_INDEX)) && (existingDimension.get(CITY_INDEX).compareTo(dimensionSet.get(CITY_INDEX)) == 0))
                dimensionDuplicateCount++;
            if(isNull(existingDimension.get(DEVICE_TYPE_INDEX)) && isNull(dimensionSet.get(DEVICE_TYPE_INDEX)))
                dimensionDuplicateCount++;
            else if(notNull(existingDimension.get(DEVICE_TYPE_INDEX)) && notNull(dimensionSet.get(DEVICE_TYPE_INDEX)) && (existingDimension.get(DEVICE_TYPE_INDEX).compareTo(dimensionSet.get(DEVICE_TYPE_INDEX)) == 0))
                dimensionDuplicateCount++;
            if(isNull(existingDimension.get(SVC_TYPE_INDEX)) && isNull(dimensionSet.get(SVC_TYPE_INDEX)))
                dimensionDuplicateCount++;
            else if(notNull(existingDimension.get(SVC_TYPE_INDEX)) && notNull(dimensionSet.get(SVC_TYPE_INDEX)) && (existingDimension.get(SVC_TYPE_INDEX).compareTo(dimensionSet.get(SVC_TYPE_INDEX)) == 0))
                dimensionDuplicateCount++; 
            if(isNull(existingDimension.get(HEAD_END_INDEX)) && isNull(dimensionSet.get(HEAD_END_INDEX)))
                dimensionDuplicateCount++;
            else if(notNull(existingDimension.get(HEAD_END_INDEX)) && notNull(dimensionSet.get(HEAD_END_INDEX)) && (existingDimension.get(HEAD_END_INDEX).compareTo(dimensionSet.get(HEAD_END_INDEX)) == 0))
                dimensionDuplicateCount++;
            if(isNull(existingDimension.get(MARKET_INDEX)) && isNull(dimensionSet.get(MARKET_INDEX)))
                dimensionDuplicateCount++;
            else if(notNull(existingDimension.get(MARKET_INDEX)) && notNull(dimensionSet.get(MARKET_INDEX)) && (existingDimension.get(MARKET_INDEX).compareTo(dimensionSet.get(MARKET_INDEX)) == 0))
                dimensionDuplicateCount++;
            if(isNull(existingDimension.get(GEO_CODE_INDEX)) && isNull(dimensionSet.get(GEO_CODE_INDEX)))
                dimensionDuplicateCount++;
            else if(notNull(existingDimension.get(GEO_CODE_INDEX)) && notNull(dimensionSet.get(GEO_CODE_INDEX)) && (existingDimension.get(GEO_CODE_INDEX).compareTo(dimensionSet.get(GEO_CODE_INDEX)) == 0))
                dimensionDuplicateCount++;
            if(isNull(existingDimension.get(MANUFACTURER_INDEX)) && isNull(dimensionSet.get(MANUFACTURER_INDEX)))
                dimensionDuplicateCount++;
            else if(notNull(existingDimension.get(MANUFACTURER_INDEX)) && notNull(dimensionSet.get(MANUFACTURER_INDEX)) && (existingDimension.get(MANUFACTURER_INDEX).compareTo(dimensionSet.get(MANUFACTURER_INDEX)) == 0))
                dimensionDuplicateCount++;
            if(isNull(existingDimension.get(MODEL_INDEX)) && isNull(dimensionSet.get(MODEL_INDEX)))
                dimensionDuplicateCount++;
            else if(notNull(existingDimension.get(MODEL_INDEX)) && notNull(dimensionSet.get(MODEL_INDEX)) && (existingDimension.get(MODEL_INDEX).compareTo(dimensionSet.get(MODEL_INDEX)) == 0))
                dimensionDuplicateCount++;
            if(isNull(existingDimension.get(SERVICE_PROVIDER_INDEX)) && isNull(dimensionSet.get(SERVICE_PROVIDER_INDEX)))
                dimensionDuplicateCount++;
            else if(notNull(existingDimension.get(SERVICE_PROVIDER_INDEX)) && notNull(dimensionSet.get(SERVICE_PROVIDER_INDEX)) && (existingDimension.get(SERVICE_PROVIDER_INDEX).compareTo(dimensionSet.get(SERVICE_PROVIDER_INDEX)) == 0))
                dimensionDuplicateCount++;
            
            //Check if all the dimensions within the set matches. 
             if(dimensionDuplicateCount == 10) {
                // dimension already exists, hence return true;
                return true;
            }
        }
         //return false, if no dimension set matches with the current one. 
         return false;
    }
    
    /**
     * This function will construct query for how many rows to be fetched.
     * @param rowLimit maximum number of rows to fetch
     * @return
     */
    private StringBuilder noOfRowsToFetch(BigInteger rowLimit){
        // Builds the row limiting clause appended to the end of the query text; rowLimit is
        // written as its decimal text, so a limit of 20 gives FETCH FIRST 20 ROWS ONLY.
        StringBuilder rowCountQuery = new StringBuilder();
        rowCountQuery.append(" FETCH FIRST ");
        rowCountQuery.append(rowLimit.toString());
        rowCountQuery.append(" ROWS ONLY ");
        return rowCountQuery;
    }
   
    /**
     * This method returns the worker class which will be invoked for actual processing.
     */
    public Class<MeasurementQualityAndTimelinessDimensionScannerWorker> getThreadWorkerClass() {
        // Names the worker class that processes the work units built by getJobWork.
        return MeasurementQualityAndTimelinessDimensionScannerWorker.class;
    }
    
    /**
     * Turns one work unit into aggregator measuring components. It rereads the activity and its
     * aggregator type instead of using the outer process's fields, which a static nested class
     * cannot reach, and takes every dimension value from the unit's supplemental data.
     */
    public static class MeasurementQualityAndTimelinessDimensionScannerWorker extends MeasurementQualityAndTimelinessDimensionScannerBatchProcess_Gen.MeasurementQualityAndTimelinessDimensionScannerBatchProcessWorker_Gen {

       /**
        * This method is to create separate transaction for per thread work unit.
        */
        public ThreadExecutionStrategy createExecutionStrategy() {
            return new SingleTransactionStrategy(this);
        }

        /**
         * Overriding executeWorkUnit which is transaction to create AMC type BO instance for each individual dimension work units.
         */
        public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
            //Initialize all the local variables
            String aggregatorMCType = null ;
            // The ids of the sub components for each aggregation type stay null when no entry of
            // that type exists, and the master then gets no reference for it.
            String timezone = null;
            Time aggregationCutOffTime = null;
            BusinessObjectInstance activityDimensionScannerBOInstance = null;
            MarketRelationshipTypeLookup marketRelationshipType = null;
            String qualityCountAggMcId = null;
            String timelinessQuantityAggMcId = null;
            String timelinessCountAggMcId = null;
            // The primary id set in getJobWork identifies the scanner activity; reading it through
            // its business object gives the aggregator MC type and market relationship type.
            Activity_Id activityId = (Activity_Id)unit.getPrimaryId();
            Activity activity = (Activity) activityId.getEntity(); 
            activityDimensionScannerBOInstance = BusinessObjectInstance.create(activity.getBusinessObject());
            //Retrieving activity bo
            activityDimensionScannerBOInstance.set(ACTIVITY_ID, activity.getId().getIdValue());
            activityDimensionScannerBOInstance = BusinessObjectDispatcher.read(activityDimensionScannerBOInstance);
            //Retrieving activity parameters
            aggregatorMCType = activityDimensionScannerBOInstance.getString(AGGREGATOR_MEASURING_COMPONENT_TYPE);
            marketRelationshipType = (MarketRelationshipTypeLookup)activityDimensionScannerBOInstance.getLookup(MARKET_RELATIONSHIP_TYPE);
           
            BusinessObjectInstance masterAggTypeBoInstance = BusinessObjectInstance.create(AGGREGATOR_MC_TYPE_LITE_BO);
            masterAggTypeBoInstance.set(AGGREGATOR_MC_TYPE_NODE, aggregatorMCType);
            masterAggTypeBoInstance = BusinessObjectDispatcher.read(masterAggTypeBoInstance);
            // Every component created for this unit gets the aggregator type's fallback time zone
            // as its time zone.
            timezone = masterAggTypeBoInstance.getString(AGGREGATOR_MC_FALLBACK_TIME_ZONE);
            //Retrieve sub aggregation template type list
            COTSInstanceNode subMCTypeGroup = masterAggTypeBoInstance.getGroup(SUB_AGGREGATOR_MC_TYPE_GROUP);
            COTSInstanceList subMCTypeList = subMCTypeGroup.getList(AGGREGATOR_MC_TYPE_LIST);
            COTSInstanceNode mcTypeAggregationGroup = masterAggTypeBoInstance.getGroup(AGGREGATION_MCTYPE_AGGREGATION_GROUP);
            // The cut-off time is combined with the process date below to give each new
            // component's consumption aggregated through date time; a process date of day D and a
            // cut-off of 06:00 give D at 06:00.
            aggregationCutOffTime = mcTypeAggregationGroup.getTime(AGGREGATION_MCTYPE_AGGREGATION_CUTOFFTIME);
            // One sub component is added per list entry, in list order, each using the master
            // business object of that entry's MC type; the supplemental data are reread on every
            // pass but hold the same values each time.
            for(COTSInstanceListNode subMCTypeListNode : subMCTypeList){
                    String postal = (String)unit.getSupplementallData(POSTAL);
                    String city = (String)unit.getSupplementallData(CITY);
                    String deviceTypeCode = (String)unit.getSupplementallData(DEVICE_TYPE);
                    String serviceTypeCode = (String)unit.getSupplementallData(SVC_TYPE);
                    String headEndSystem = (String)unit.getSupplementallData(HEAD_END);
                    String market = (String)unit.getSupplementallData(MARKET);
                    String geoCode =(String) unit.getSupplementallData(GEO_CODE);
                    String manufacturerCode = (String)unit.getSupplementallData(MANUFACTURER);
                    String modelCode =(String) unit.getSupplementallData(MODEL);
                    String serviceProvider = (String)unit.getSupplementallData(SERVICE_PROVIDER);
                    MeasurementAggregationTypeLookup msrmtAggType = ((MeasurementAggregationTypeLookup)subMCTypeListNode.getLookup(AGGREGATOR_MC_AGG_TYPE));
                    String aggSubMCType = subMCTypeListNode.getString(AGGREGATOR_MC_TYPE_NODE);
                    MeasuringComponentType aggMcType = new MeasuringComponentType_Id(aggSubMCType).getEntity();
                    BusinessObject subMcBo= aggMcType.getMasterBusinessObject();
                    BusinessObjectInstance subMCBOInstance = BusinessObjectInstance.create(subMcBo);
                    subMCBOInstance.set(AGGREGATOR_MC_TYPE_NODE, aggSubMCType);
                    subMCBOInstance.set(AGGREGATOR_MC_BO, subMcBo.getId().getIdValue());
                    subMCBOInstance.set(SERVICE_TYPE, serviceTypeCode);
                    subMCBOInstance.set(AGGREGATOR_MC_POSTAL, postal);
                    subMCBOInstance.set(AGGREGATOR_MC_CITY, city);
                    subMCBOInstance.set(AGGREGATOR_MC_DEVICE_TYPE, deviceTypeCode);
                    subMCBOInstance.set(AGGREGATOR_MC_HEAD_END, headEndSystem);
                    subMCBOInstance.set(AGGREGATOR_MC_GEO_CODE, geoCode);
                    subMCBOInstance.set(AGGREGATOR_MC_MARKET, market);
                    subMCBOInstance.set(AGGREGATOR_MC_MANUFACTURER, manufacturerCode);
                    subMCBOInstance.set(AGGREGATOR_MC_MODEL, modelCode);
                    // Service provider and market relationship type are set only when the activity
                    // has a market relationship type, the same case in which the query filtered on
                    // service provider.
                    if(notNull(marketRelationshipType)){
                        subMCBOInstance.set(AGGREGATOR_MC_SERVICE_PROVIDER, serviceProvider);
                        subMCBOInstance.set(AGGREGATOR_MC_MKT_REL_TYPE, marketRelationshipType);
                    }
                    COTSInstanceNode aggregationGroup = subMCBOInstance.getGroup(CURRENT_AGGREGATION_GROUP);
                    DateTime aggMcConsumptionThroughDateTime = new DateTime(getProcessDateTime().getDate(),
                            aggregationCutOffTime);
                    aggregationGroup.set(AGGREGATOR_MC_CONSUMPTION_THROUGH_DTTM, aggMcConsumptionThroughDateTime);
                    subMCBOInstance.set(AGGREGATOR_MC_TIME_ZONE, timezone);
                    // add returns the stored instance, and reassigning the variable lets getString
                    // below read the generated measuring component id.
                    subMCBOInstance = BusinessObjectDispatcher.add(subMCBOInstance);
                    // If two entries share an aggregation type, the id of the later one is kept;
                    // entries without an aggregation type are still created but referenced by no
                    // master element.
                    if(notNull(msrmtAggType) && msrmtAggType.isQualityCount()){
                        qualityCountAggMcId = subMCBOInstance.getString(AGGREGATOR_SUB_MC_ID);
                    }
                    if(notNull(msrmtAggType) && msrmtAggType.isTimelinessQuantity()){
                        timelinessQuantityAggMcId = subMCBOInstance.getString(AGGREGATOR_SUB_MC_ID);
                    }
                    if(notNull(msrmtAggType) && msrmtAggType.isTimelinessCount()){
                        timelinessCountAggMcId = subMCBOInstance.getString(AGGREGATOR_SUB_MC_ID);
                    }
            }   
            String postal = (String)unit.getSupplementallData(POSTAL);
            String city = (String)unit.getSupplementallData(CITY);
            String deviceTypeCode = (String)unit.getSupplementallData(DEVICE_TYPE);
            String serviceTypeCode = (String)unit.getSupplementallData(SVC_TYPE);
            String headEndSystem = (String)unit.getSupplementallData(HEAD_END);
            String market = (String)unit.getSupplementallData(MARKET);
            String geoCode =(String) unit.getSupplementallData(GEO_CODE);
            String manufacturerCode = (String)unit.getSupplementallData(MANUFACTURER);
            String modelCode =(String) unit.getSupplementallData(MODEL);
            String serviceProvider = (String)unit.getSupplementallData(SERVICE_PROVIDER);
            // The master uses the master business object of the activity's own aggregator MC type
            // and the same dimension, time zone and consumption through values as the sub
            // components.
            MeasuringComponentType masterAggMcType = new MeasuringComponentType_Id(aggregatorMCType).getEntity();
            BusinessObject masterAggMcBo= masterAggMcType.getMasterBusinessObject();
            BusinessObjectInstance masterMCBOInstance = BusinessObjectInstance.create(masterAggMcBo);
            masterMCBOInstance.set(AGGREGATOR_MC_TYPE_NODE, aggregatorMCType);
            masterMCBOInstance.set(AGGREGATOR_MC_BO, masterAggMcBo.getId().getIdValue());
            masterMCBOInstance.set(SERVICE_TYPE, serviceTypeCode);
            masterMCBOInstance.set(AGGREGATOR_MC_POSTAL, postal);
            masterMCBOInstance.set(AGGREGATOR_MC_CITY, city);
            masterMCBOInstance.set(AGGREGATOR_MC_DEVICE_TYPE, deviceTypeCode);
            masterMCBOInstance.set(AGGREGATOR_MC_HEAD_END, headEndSystem);
            masterMCBOInstance.set(AGGREGATOR_MC_GEO_CODE, geoCode);
            masterMCBOInstance.set(AGGREGATOR_MC_MARKET, market);
            masterMCBOInstance.set(AGGREGATOR_MC_MANUFACTURER, manufacturerCode);
            masterMCBOInstance.set(AGGREGATOR_MC_MODEL, modelCode);
            if(notNull(marketRelationshipType)){
                masterMCBOInstance.set(AGGREGATOR_MC_MKT_REL_TYPE, marketRelationshipType);
                masterMCBOInstance.set(AGGREGATOR_MC_SERVICE_PROVIDER, serviceProvider);
            }
            COTSInstanceNode aggregationGroup = masterMCBOInstance.getGroup(CURRENT_AGGREGATION_GROUP);
            DateTime aggMcConsumptionThroughDateTime = new DateTime(getProcessDateTime().getDate(),
                    aggregationCutOffTime);
            aggregationGroup.set(AGGREGATOR_MC_CONSUMPTION_THROUGH_DTTM, aggMcConsumptionThroughDateTime);
            masterMCBOInstance.set(AGGREGATOR_MC_TIME_ZONE, timezone);
            // Each reference is set only when a sub component of that aggregation type was created
            // in the loop above.
            if(notNull(qualityCountAggMcId)){
                masterMCBOInstance.set(AGGREGATOR_QUALITY_COUNT_MC_ID, qualityCountAggMcId);
            }
            if(notNull(timelinessQuantityAggMcId)){
                masterMCBOInstance.set(AGGREGATOR_TIMELINESS_QTY_MC_ID, timelinessQuantityAggMcId);
            }
            if(notNull(timelinessCountAggMcId)){
                masterMCBOInstance.set(AGGREGATOR_TIMELINESS_COUNT_MC_ID, timelinessCountAggMcId);
            }
            // The master is added after all sub components because it needs their generated ids;
            // the method returns true whenever no exception is thrown.
            BusinessObjectDispatcher.fastAdd(masterMCBOInstance.getDocument());
            return true;
        }
    }
          
}
