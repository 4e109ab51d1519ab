/*
 * Rebuilds the time-of-use map data rows of one TOU map over a period. invoke takes the map, its
 * business object and the start and end date times from input data set beforehand, then reads the
 * map's business object. It takes the TOU Map Data business object from that object's options, and
 * the template from the map or, failing that, from the map type. It then deletes existing rows in
 * the range and calls createTOUMapData, which runs deriveTOU once per interval and batch-adds one
 * row per interval. startDateTime, endDateTime, spi and touMapDataBo are fields shared by these
 * steps, and rowsInserted holds the count that getRowsInserted returns.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.createTOUMapData;

import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectOption;
import com.norritec.base.domain.common.businessObject.BusinessObjectOptions;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.deriveTOU.DeriveTimeOfUseAlgorithmExecuter;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.deriveTOU.DeriveTimeOfUseAlgorithmInputData;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.deriveTOU.DeriveTimeOfUseAlgorithmSpot;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;
import com.norritec.d1.domain.admin.timeOfUseMapType.entities.TimeOfUseMapTypeD1;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/** This algorithm is used for creating Tou Map Data. 
 **/

public class CreateTOUMapDataAlgComp_Impl extends CreateTOUMapDataAlgComp_Gen implements CreateTOUMapDataAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(CreateTOUMapDataAlgComp_Impl.class);
	/**
	 * Element path that keys the read of the TOU Map business object; TOU_MAP_ID holds the same
	 * text but is set on each data row.
	 */
	private static final String TOU_MAP_ID_MD_PATH = "touMapId";
    private static final String TOU_MAP_TEMPLATE = "touMapTemplate";
    /**
     * Written into the bo element of every data row, while each row is added under the business
     * object taken from the map's options.
     */
    private static final String TOU_MAP_DATA_BO = "D2-TOUMapData";
    private static final String TOU_MAP_ID = "touMapId";
    private static final String TOU_MAP_DTTM = "touMapDataDateTime";
    private static final String TOU = "tou";
    private static final String BUSINESS_OBJECT = "bo";
    /**
     * Option type whose setting decides, in createTOUMapData, whether the source time zone is the
     * installation's or the map type's.
     */
    private static final String MULTI_TIME_ZONE_OPTION_TYPE = "D1MT";
    private BusinessObject_Id bo = null;
    private String touMapId = null;
    private String touMapDataBo = null;
    private CreateTOUMapDataAlgorithmInputData createTouMapDataAlgorithmInputData;
    private DateTime startDateTime;
    private DateTime endDateTime;
    /**
     * Starts at zero and grows by one per batch-added row; invoke never resets it, so it counts
     * every row this instance added.
     */
    private BigInteger rowsInserted = BigInteger.ZERO;
    private List<String> touList = null;
    /**
     * Seconds per interval of the map type; invoke sets it before deleteFutureTOUMapData and
     * createTOUMapData, which both step by it.
     */
    private TimeInterval spi;


	/**
	 * Setter for Algorithm Inputs
	 */
	@Override
	public void setCreateTOUMapDataAlgorithmInputData(CreateTOUMapDataAlgorithmInputData inputData) {

		// Must be called before invoke, which reads the map, the business object and both date
		// times from this object.
		createTouMapDataAlgorithmInputData = inputData;
	}
	
	/**
	 * Return no of rows inserted
	 */
	@Override
	public BigInteger getRowsInserted() {
		// Meaningful after invoke; it stays unchanged when invoke returns early.
		return rowsInserted;
	}
	
	/**
	 * Invoke method is used to create Tou map data.
	 */
	@Override
	public void invoke() {
        String processTemplate = null;
        // Inputs are copied into fields so the helper methods below can use them without
        // parameters.
        endDateTime = createTouMapDataAlgorithmInputData.getEndDateTime();
        startDateTime = createTouMapDataAlgorithmInputData.getStartDateTime();
        touMapId = createTouMapDataAlgorithmInputData.getTouMap().getIdValue();
        bo = createTouMapDataAlgorithmInputData.getTimeOfUseMapBo().getId();

        if (endDateTime == null || startDateTime == null) {
            addError(MessageRepository.startDttmAndEndDttmShouldBeValid());
        }
        if (endDateTime.isBefore(startDateTime)) {
            addError(MessageRepository.endDttmShouldNotBeEarlierThanStartDttm());
        }
        
        // The map entity supplies the optional template and the map type, whose interval length,
        // time zone and fallback template drive the rest.
        TimeOfUseMapD1_Id timeOfUseMapId = new TimeOfUseMapD1_Id(touMapId);
        TimeOfUseMapD1 timeOfUseMap = timeOfUseMapId.getEntity();
        TimeOfUseMapTypeD1 timeOfUseMapType = timeOfUseMap.getTimeOfUseMapType();
        long startTime = System.currentTimeMillis(); 
        // A new instance of the map's own business object is keyed by the map id and read, to
        // reach that business object's options.
        BusinessObjectInstance touMapBoInstance = BusinessObjectInstance.create(bo.getIdValue());
        touMapBoInstance.set(TOU_MAP_ID_MD_PATH, touMapId);
        touMapBoInstance = BusinessObjectDispatcher.read(touMapBoInstance, true);
        long endTime = System.currentTimeMillis(); 
    	logger.debug("Reading BO:" + touMapBoInstance.getSchemaName()+",in CreateTOUMapDataAlgComp_Impl (D2-CRETMD-CT), Reason: for Creating TOU Map Data." + " Time taken:" + (endTime-startTime) + " ms");
        // With no business object instance read, nothing is deleted or created and rowsInserted
        // stays as it was.
        if (isNull(touMapBoInstance)) {
            return;
        }
        touMapDataBo = fetchMapDataBo(touMapBoInstance);
        logger.debug("Tou Map Data Business Object Fetched is :" + touMapDataBo);
        BusinessObject processTemplateBo;
        // A template set on the map itself wins; otherwise the map type's template and its
        // business object are used.
        if (timeOfUseMap.getTimeOfUseMapTemplateId() != null) {
            processTemplateBo = timeOfUseMap.getTimeOfUseMapTemplateId().getEntity().getBusinessObject();
            processTemplate = timeOfUseMap.getTimeOfUseMapTemplateId().getIdValue();            
        }
        else {
            processTemplateBo = timeOfUseMapType.getTimeOfUseMapTemplate().getBusinessObject();
            processTemplate= timeOfUseMapType.getTimeOfUseMapTemplate().getId().getIdValue();

        }
        logger.debug("Process Template is :"+processTemplate);
        spi = timeOfUseMapType.getSecondsPerInterval();
        // Deletion runs before creation and after spi is set, since its range starts one interval
        // after startDateTime; rows left in that range would share map and date time with the ones
        // about to be added.
        deleteFutureTOUMapData(timeOfUseMapId);
        createTOUMapData(timeOfUseMapType, processTemplateBo, processTemplate, touMapId, touMapDataBo);

	}

    /**
     * Returns the TOU Map Data business object configured as an option on the TOU Map business object.
     */
    private String fetchMapDataBo(BusinessObjectInstance touMapBoInstance) {
        // Takes the first option whose type is the TOU Map Data business object; if none matches,
        // the field's current value is returned, null unless an earlier call set it.
        BusinessObjectOptions boOptions = touMapBoInstance.getBusinessObject().getOptions();
        for (BusinessObjectOption boOpt : boOptions) {
            if (((Object) boOpt.fetchIdBusinessObjectOptionType())
                    .equals(BusinessObjectOptionLookup.constants.TOU_MAP_DATA_BUSINESS_OBJECT)) {
                touMapDataBo = boOpt.fetchIdBusinessObjectOptionValue();
                break;
            }
        }
        return touMapDataBo;
    }
	
    /**
     * Derives the TOU for each interval up to the end date time and adds one TOU Map Data row per interval.
     */
    private void createTOUMapData(TimeOfUseMapTypeD1 timeOfUseMapType, BusinessObject processTemplateBo, String processTemplate,
            String mapId, String mapDataBo) {
        // The first row is stamped one interval after the start, so the start itself gets no row.
        // Example: start 00:00, 900-second intervals and end 01:00 give rows at 00:15, 00:30,
        // 00:45 and 01:00, four in all.
        DateTime processDttm = startDateTime.add(spi);        
        String tou = null;
        int index = 0;
        long startTime = System.currentTimeMillis(); 
        // One data instance is reused for every row; each pass overwrites all four elements before
        // its document is batch-added.
        BusinessObjectInstance mapDataBoInstance = BusinessObjectInstance.create(mapDataBo);
        // The template is read once here and reused as a key for every deriveTOU call rather than
        // read per interval.
        BusinessObjectInstance templateBoInstance = BusinessObjectInstance.create(processTemplateBo);
        templateBoInstance.set(TOU_MAP_TEMPLATE, processTemplate);
        templateBoInstance = BusinessObjectDispatcher.read(templateBoInstance, true);
        long endTime = System.currentTimeMillis(); 
    	logger.debug("Reading BO:" + templateBoInstance.getSchemaName()+",in CreateTOUMapDataAlgComp_Impl (D2-CRETMD-CT), Reason: for Creating TOU Map Data." + " Time taken:" + (endTime-startTime) + " ms");
        // The key pairs the template business object's schema info with the read document, which
        // deriveTOU later queries for the template id.
        BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(processTemplateBo.getId().getTrimmedValue());
        BusinessObjectInstanceKey templateInstance = new BusinessObjectInstanceKey(boInfo, templateBoInstance.getDocument());
        touList = new ArrayList<String>();
        ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
         MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory.newInstance();
         // When the multi-time zone option is yes, interval times are taken in the installation
         // time zone; when it is absent or not yes, source and target are both the map type's
         // zone.
         MultiTimeZoneSupportLookup multiTimeZoneSupportLookup = mtzHelper.retrieveMTZSupportFeatureConfiguration(MULTI_TIME_ZONE_OPTION_TYPE);
         // Checking the Multi-Time Zone is enabled or not.
         TimeZone sourceTimeZone = notNull(multiTimeZoneSupportLookup)&&multiTimeZoneSupportLookup.isYes() ? InstallationHelper.fetchTimeZone()
                 : timeOfUseMapType.getTimeZoneId().getEntity();
        TimeZone targetTimeZone = timeOfUseMapType.getTimeZoneId().getEntity();

        // Executing Derive TOU algorithm for multiple times until End date time & stored all the Tous in one List.
        for (DateTime touTime = processDttm ; touTime.isSameOrBefore(endDateTime); touTime = touTime.add(spi)) {
            // Each TOU is derived from the interval time shifted to legal time in the target zone,
            // while the stored row keeps the unshifted time.
            DateTime legalTime = shiftStandardDateTimeToLegal.shiftToLegal(sourceTimeZone,targetTimeZone, touTime);
            tou = deriveTOU(legalTime, processTemplateBo, templateInstance);
            touList.add(tou);
        }
        // while loop for Invoking BO Service by Looping.
        while (processDttm.isSameOrBefore(endDateTime)) {
            mapDataBoInstance.set(BUSINESS_OBJECT, TOU_MAP_DATA_BO);
            mapDataBoInstance.set(TOU_MAP_ID, mapId);
            mapDataBoInstance.set(TOU_MAP_DTTM, processDttm);
            // index advances with processDttm, pairing each row's date time with the TOU derived
            // for that same step.
            mapDataBoInstance.set(TOU, touList.get(index));
            // Rows are added through the business object read from the map's options, not through
            // the name written into the bo element.
            BusinessObjectDispatcher.batchAdd(mapDataBoInstance.getDocument(), mapDataBo);
            processDttm = processDttm.add(spi);
            index++;
            rowsInserted = rowsInserted.add(BigInteger.ONE);
        }
        logger.debug("Number of Rows Inserted is :" + rowsInserted);
    }

    /**
     * Executes the Derive TOU algorithms of the TOU Map Template and returns the derived TOU.
     */
    private String deriveTOU(DateTime legalTime, BusinessObject processTemplate, BusinessObjectInstanceKey templateInstance) {
        DeriveTimeOfUseAlgorithmInputData deriveTimeOfUseAlgorithmInputData = DeriveTimeOfUseAlgorithmInputData.Factory.newInstance();
        // One second is taken off the interval time, so 00:15 is passed as 00:14:59, a point
        // inside the interval that ends at 00:15.
        deriveTimeOfUseAlgorithmInputData.setInputDateTime(legalTime.subtract(TimeInterval.fromSeconds(1)));
        deriveTimeOfUseAlgorithmInputData.setTimeOfuseMapTemplateBo(processTemplate);
        deriveTimeOfUseAlgorithmInputData.setTOUMapTemplateBoInstanceKey(templateInstance);
        DeriveTimeOfUseAlgorithmExecuter deriveTimeOfUseAlgorithmExecuter = new DeriveTimeOfUseAlgorithmExecuter(
                deriveTimeOfUseAlgorithmInputData);
        // The template id is read from the template document's touMapTemplate element, and that
        // template entity's Derive Time of Use algorithms are run with the executer that holds the
        // input.
        String temp = templateInstance.getFieldAndMDForPath(TOU_MAP_TEMPLATE).getValue().toString();
        TimeOfUseMapTemplateD1_Id timeOfUseMapTemplateId = new TimeOfUseMapTemplateD1_Id(temp);
        TimeOfUseMapTemplateD1 timeOfUseMapTemplate = timeOfUseMapTemplateId.getEntity();
        BusinessObjectDispatcher.executeBusinessObjectAlgorithms(timeOfUseMapTemplate,
                BusinessObjectSystemEventLookup.constants.DERIVE_TIME_OF_USE, deriveTimeOfUseAlgorithmExecuter,
                DeriveTimeOfUseAlgorithmSpot.class);
        // The executer holds the TOU left by the algorithms; its id is what goes into touList.
        return deriveTimeOfUseAlgorithmExecuter.getTimeOfUse().getIdValue();
    }

    // Method to delete the records of the Tou Map between the first interval after the input start date time
    // and the end date time, if the latest Tou Map Data date time is not before that first interval.
    private void deleteFutureTOUMapData(TimeOfUseMapD1_Id touMap) {
        DateTime latestDt = null;
        StringBuffer queryHql = new StringBuffer();
        queryHql.append("FROM TimeOfUseMapData touData ");
        queryHql.append(" WHERE touData.id.timeOfUseMap =:touMapId ");
        Query query=createQuery(queryHql.toString());
        query.bindId("touMapId", touMap);
        // Only the latest data date time of this map is fetched; if no value comes back, latestDt
        // stays null and nothing is deleted.
        query.addResult("maxValue","MAX(touData.id.timeOfUseMapDataDateTime)");
        if (query.list().size() > 0) {
            latestDt = (DateTime) query.firstRow();
        }                
        // Example: start 00:00, 900-second intervals, end 01:00 and latest row 00:30; 00:30 is not
        // before 00:15, so rows from 00:15 to 01:00 are deleted, while a latest row at 00:00
        // leaves everything in place.
        if (latestDt != null && latestDt.isSameOrAfter(startDateTime.add(spi))) {
            StringBuffer queryTou = new StringBuffer();
            queryTou.append("FROM TimeOfUseMapData touData ");
            queryTou.append(" WHERE touData.id.timeOfUseMap =:touMapId ");
            // Both bounds are inclusive and match the first and last date times createTOUMapData
            // writes.
            queryTou.append(" AND touData.id.timeOfUseMapDataDateTime <= :endDttm");
            queryTou.append(" AND touData.id.timeOfUseMapDataDateTime >= :startDttm");
            Query query1=createQuery(queryTou.toString());
            query1.bindId("touMapId", touMap);
            query1.bindDateTime("startDttm", startDateTime.add(spi));
            query1.bindDateTime("endDttm", endDateTime);
            query1.delete();
        }
    }
}
