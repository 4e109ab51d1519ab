/*
 * Reads a request element, picks which measurement source to use, applies a time-of-use map to
 * that source's interval data over a derived period, and writes the mapped results back onto the
 * same element. change first reads every input into the shared fields and small holder classes and
 * builds applyTOUMapInputData. It then dispatches to one of three paths: an explicit measuring
 * component, a logical channel group resolved to a service point or measuring component, or no
 * source at all. Each path calls derivePeriod, which rewrites the shared period in place, before
 * filling the consumption retriever input, so retrieval uses derived start and end times. The
 * retriever's result is kept in applyTOUMapOutputData, which populateOutput and its helpers read
 * to build scalar outputs and the installation, TOU usage and TOU consumption lists.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyTOUMapping;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.LogicalChannelGroupSourceLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.api.lookup.ProcessingModeLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;
import com.norritec.d1.api.lookup.TouCalculateFunctionLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.common.routines.IdentifierTypeValueHelper;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingTouUsageData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.HighlightDateandConditionData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ApplyTOUMappingTouUsage;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.MeasuringComponentInstallationData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;
import com.norritec.shared.common.ApplicationError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This service queries tables for the requested measurements and applies a TOU map to them if one
 * exists.
 */

public class ApplyTOUMapToIntervalMCService extends ApplyTOUMapToIntervalMCService_Gen {

    /**
     * The final output data containing the results to be returned.
     */
    private ApplyTOUMapOutputData applyTOUMapOutputData = null;

    /**
     * The input Data to be passed to ApplyTOUMap Algorithm.
     */
    private ApplyTOUMapInputData applyTOUMapInputData = null;

    /**
     * The single object to hold the calculation method parameter.
     */
    private TouCalculateFunctionLookup touCalculateFunctionLookup = null;

    /**
     * Data containing the Logical Channel Group.
     */
    private LogicalChannelGroup logicalChannelGroup = null;

    /**
     * Data containing the Interval Period.
     */
    private IntervalPeriod period = null;

    /**
     * Read from BUILD_TOU_MAP_DATA_SW and forced to FALSE when absent. It is passed to the
     * algorithm, and it also decides whether populateOutput writes the TOU usage data list.
     */
    private Bool buildTOUMapData = Bool.FALSE;

    /**
     * Read from BUILD_INSTALL_HISTORY_SW, defaulted to FALSE and only forwarded in
     * applyTOUMapInputData. populateOutput writes the installation list whenever the output holds
     * entries, without checking this flag.
     */
    private Bool buildInstallHistory = Bool.FALSE;

    /**
     * Read from LOCAL_SW, defaulted to FALSE and only forwarded to the algorithm input.
     */
    private Bool isLocal = Bool.FALSE;

    /**
     * Interval length read from TEMP_MEASUREMENT_SPI. It becomes the period's interval length when
     * the mode read from the request is one of the two temp-measurement modes, and it is also
     * forwarded to the algorithm.
     */
    private TimeInterval tempMeasurementSecondsPerInterval;

    /**
     * Read from D1_PROCESS_MODE_FLG. The algorithm input gets the value as read; only afterwards
     * is a null or blank mode replaced for the dispatch in change.
     */
    private ProcessingModeLookup processingMode = null;

    /**
     * Gathers every input before any processing, so the holder objects and applyTOUMapInputData
     * are complete when a path runs. It then dispatches, writes the outputs and ends with
     * setOverrideResultForChange on the same element.
     */
    @Override
    protected void change(DataElement element) throws ApplicationError {

        // A non-blank MEASR_COMP_ID takes precedence over any logical channel group or processing
        // mode in the dispatch below.
        String explicitMCIdStr = element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.MEASR_COMP_ID);
        this.processingMode = (ProcessingModeLookup) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.D1_PROCESS_MODE_FLG);
        this.buildTOUMapData = element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.BUILD_TOU_MAP_DATA_SW);
        this.buildInstallHistory = element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.BUILD_INSTALL_HISTORY_SW);
        this.isLocal = element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.LOCAL_SW);
        this.tempMeasurementSecondsPerInterval = element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.TEMP_MEASUREMENT_SPI);
        String timeZone = element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.TIME_ZONE_CD);
        // The three switches may be absent from the request; defaulting them to FALSE gives later
        // isTrue checks and the algorithm input a definite value.
        if (isNull(this.buildTOUMapData)) {
            this.buildTOUMapData = Bool.FALSE;
        }
        if (isNull(this.buildInstallHistory)) {
            this.buildInstallHistory = Bool.FALSE;
        }
        if (isNull(this.isLocal)) {
            this.isLocal = Bool.FALSE;
        }

        // Must run after processingMode and tempMeasurementSecondsPerInterval are read, since the
        // period's interval length depends on both. It sees the mode before the default applied
        // further down, so a missing mode takes MCF_SPI.
        populateIntervalPeriodInputData(element);
        // Only captures the source, id type and id value; they are validated later, in the path
        // that uses them.
        populateLogicalChannelGroupInputData(element);

        // The value identifier group selects which measurement values to retrieve and is used by
        // every path. The filter group built next is used only when the source is a service point.
        MeasurementValueIdentifierGroup mviGroup = new MeasurementValueIdentifierGroup();
        mviGroup.valueIdType = (ValueIdentifierTypeLookup) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.VALUE_ID_TYPE_FLG);
        mviGroup.uomCode = (String) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.MVI_UOM_CD);
        mviGroup.touCode = (String) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.MVI_TOU_CD);
        mviGroup.sqiCode = (String) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.MVI_SQI_CD);
        MeasuringComponentFilterGroup mcFilterGroup = new MeasuringComponentFilterGroup();
        mcFilterGroup.mcType = (String) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.MCF_MEASR_COMP_TYPE_CD);
        mcFilterGroup.uomCode = (String) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.MCF_UOM_CD);
        mcFilterGroup.touCode = (String) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.MCF_TOU_CD);
        mcFilterGroup.sqiCode = (String) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.MCF_SQI_CD);
        mcFilterGroup.spi = (TimeInterval) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.MCF_SPI);

        // Created fresh on each call and filled across change and the path methods. Each path adds
        // its consumption retriever input and calculation function before handing it to a
        // retriever.
        applyTOUMapInputData = ApplyTOUMapInputData.Factory.newInstance();
        String touMapCode = (String) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.D1_TOU_MAP_ID);
        // The TOU map is optional; a given code is trimmed before the entity lookup, so padding in
        // the request does not change the key.
        if (!isBlankOrNull(touMapCode)) {
            applyTOUMapInputData.setTouMap((TimeOfUseMapD1) (new TimeOfUseMapD1_Id(touMapCode.trim())).getEntity());
        }

        // The time zone code is looked up as given, without the trimming applied to the TOU map
        // code.
        if (!isBlankOrNull(timeZone)) {
            applyTOUMapInputData.setTimeZone((TimeZone) (new TimeZone_Id(timeZone)).getEntity());
        }
        // Receives processingMode as read from the request, which may still be null or blank here
        // because the default is applied further down.
        applyTOUMapInputData.setProcessingMode(this.processingMode);
        applyTOUMapInputData.setBuildTOUMapData(this.buildTOUMapData);
        applyTOUMapInputData.setBuildInstallationHistory(this.buildInstallHistory);
        applyTOUMapInputData.setTempMeasurementSPI(this.tempMeasurementSecondsPerInterval);
        applyTOUMapInputData.setIsLocal(this.isLocal);

        // Both range bounds are optional codes, each resolved as an extended lookup value of the
        // D1-MeasurementConditionLookup business object.
        String msrmtCondHighRangeString = (String) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.MSRMT_COND_HIGH_RANGE);
        String msrmtCondLowRangeString = (String) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.MSRMT_COND_LOW_RANGE);

        if (notBlank(msrmtCondHighRangeString)) {
            applyTOUMapInputData.setMsrmtCondHighRange((ExtendedLookupValue) (new ExtendedLookupValue_Id(new BusinessObject_Id("D1-MeasurementConditionLookup"), msrmtCondHighRangeString)).getEntity());
        }

        if (notBlank(msrmtCondLowRangeString)) {
            applyTOUMapInputData.setMsrmtCondLowRange((ExtendedLookupValue) (new ExtendedLookupValue_Id(new BusinessObject_Id("D1-MeasurementConditionLookup"), msrmtCondLowRangeString)).getEntity());
        }

        // The range must have both bounds or neither. Exactly one bound, for example only a high
        // value, reports measurementConditionRangeValidation.
        if ((notBlank(msrmtCondHighRangeString) && isBlankOrNull(msrmtCondLowRangeString)) || (notBlank(msrmtCondLowRangeString) && isBlankOrNull(msrmtCondHighRangeString))) {
            addError(MessageRepository.measurementConditionRangeValidation());
        }
        // This default affects only the dispatch below: a missing or blank mode is treated as
        // USE_T_O_U_MAP_DATA_AND_MEASUREMENT.
        if (isNull(this.processingMode) || this.processingMode.isBlankLookupValue()) {
            this.processingMode = ProcessingModeLookup.constants.USE_T_O_U_MAP_DATA_AND_MEASUREMENT;
        }

        // Kept in a field rather than set here, because each path copies it into
        // applyTOUMapInputData just before calling its retriever.
        this.touCalculateFunctionLookup = (TouCalculateFunctionLookup) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.TOU_CALC_FUNC_FLG);

        // Without an explicit component, a logical channel group source is used only with the two
        // non-temp-measurement modes, and the no-source path only with the two temp-measurement
        // modes. Any other combination, such as a source with a temp-measurement mode, leaves the
        // output null, so nothing is written.
        if (isBlankOrNull(explicitMCIdStr)) {
            if (notNull(this.logicalChannelGroup.lcgSource) && (this.processingMode.isUseTOUMapDataAndMeasurement() || this.processingMode.isUseTempTOUMapDataAndMeasurement())) {
                this.applyTOUMapOutputData = processLogicalChannelGroup(mcFilterGroup, mviGroup);
            }
            if (isNull(this.logicalChannelGroup.lcgSource) && (this.processingMode.isUseTempTOUMapDataAndTempMeasurement() || this.processingMode.isUseTOUMapDataAndTempMeasurement())) {
                this.applyTOUMapOutputData = processIfBothLogicalChannelGroupAndMCIdAreNotPopulated(mviGroup);
            }

        } else {
            // The explicit id is used as given, without trimming, and goes straight to the
            // component path.
            MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(explicitMCIdStr);
            this.applyTOUMapOutputData = processExplicitMeasuringComponent((MeasuringComponent) measuringComponentId.getEntity(), mviGroup);
        }

        // populateOutput returns at once when no path produced a result.
        populateOutput(element);
        setOverrideResultForChange(element);
    }

    /**
     * Handles the case in which neither a logical channel group source nor a measuring component ID
     * is supplied.
     **/
    private ApplyTOUMapOutputData processIfBothLogicalChannelGroupAndMCIdAreNotPopulated(MeasurementValueIdentifierGroup mviGroup) {
        // Passing null makes derivePeriod use the period's own interval length. For the
        // temp-measurement modes that reach this path, that length is TEMP_MEASUREMENT_SPI.
        derivePeriod(null);
        // If neither an end time nor a positive interval count produced an end, this reports
        // endDateTimeCannotBeDetermined.
        if (isNull(this.period.endDateTime)) {
            addError(MessageRepository.endDateTimeCannotBeDetermined());
        }

        // Built after derivePeriod so the retriever gets the derived start and end, not the raw
        // request values.
        ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory.newInstance();
        crInput.setStartDateTime(this.period.startDateTime);
        crInput.setEndDateTime(this.period.endDateTime);
        crInput.setValueIdentifierType(mviGroup.valueIdType);

        UomTouSqiData mviUomTouSqi = UomTouSqiData.Factory.newInstance();

        mviUomTouSqi.setUOM(new UnitOfMeasureD1_Id(mviGroup.uomCode).getEntity());
        mviUomTouSqi.setTOU(new TimeOfUseD1_Id(mviGroup.touCode).getEntity());
        mviUomTouSqi.setSQI(new ServiceQuantityIdentifierD1_Id(mviGroup.sqiCode).getEntity());
        crInput.setMeasurementValueIdentifierUomTouSqi(mviUomTouSqi);
        // Each of the three paths asks the consumption retriever for standard time.
        crInput.setShouldUseStandardTime(Bool.TRUE);
        applyTOUMapInputData.setConsumptionRetrieverInputData(crInput);
        applyTOUMapInputData.setTouCalculateFunction(this.touCalculateFunctionLookup);
        ApplyTOUMap applyTou = ApplyTOUMap.Factory.newInstance();
        // This path has no measuring component, so null is passed in its place.
        return applyTou.retrieveApplyTouMapping(null, applyTOUMapInputData);
    }

    /**
     * Copies the three group fields without validation. lcgSource staying null is what routes
     * change to the no-source path.
     */
    private void populateLogicalChannelGroupInputData(DataElement element) {
        this.logicalChannelGroup = new LogicalChannelGroup();
        this.logicalChannelGroup.lcgSource = (LogicalChannelGroupSourceLookup) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.D1_LCG_SOURCE_FLG);
        this.logicalChannelGroup.idType = (String) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.D1_LCG_ID_TYPE);
        this.logicalChannelGroup.idValue = (String) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.ID_VALUE);
    }

    /**
     * getRequired makes the start time mandatory. End time and interval count are optional here,
     * and validateIntervalPeriod later requires one of them.
     */
    private void populateIntervalPeriodInputData(DataElement element) {
        this.period = new IntervalPeriod();
        this.period.startDateTime = (DateTime) element.getRequired(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.START_DTTM);
        this.period.endDateTime = (DateTime) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.END_DTTM);
        // The temp-measurement modes take their interval length from TEMP_MEASUREMENT_SPI; any
        // other mode, including a null one, uses the filter group's MCF_SPI.
        if (notNull(this.processingMode) && (this.processingMode.isUseTempTOUMapDataAndTempMeasurement() || this.processingMode.isUseTOUMapDataAndTempMeasurement())) {
            this.period.spi = this.tempMeasurementSecondsPerInterval;
        } else {
            this.period.spi = (TimeInterval) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.MCF_SPI);
        }
        this.period.numberOfIntervals = (BigInteger) element.get(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.D1_NBR_INTERVALS);
    }

    /**
     * Writes outputs in a fixed order onto the element that carried the input; nothing is written
     * when no path produced a result.
     */
    private void populateOutput(DataElement element) {
        if (isNull(this.applyTOUMapOutputData)) {
            return;
        }
        populateOutputUomTouSqi(element);

        element.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.SEC_PER_INTRVL, this.applyTOUMapOutputData.getSecondsPerInterval());

        element.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.OUT_START_DTTM, this.applyTOUMapOutputData.getStartDateTime());

        // The installation list is written whenever the result contains entries, independent of
        // buildInstallHistory.
        populateMeasuringComponentInstallationHistory(element);

        // TOU usage data rows are written only when the caller asked for TOU map data.
        if (this.buildTOUMapData.isTrue()) {
            populateTOUUsageDataListOutputData(element);
        }

        populateTOUConsumptionListOutputData(element);
    }

    /**
     * Each code is written only when both its entity and its id are present, and it is trimmed. A
     * missing UOM, for example, leaves D1_UOM_CD untouched.
     */
    private void populateOutputUomTouSqi(DataElement element) {
        UomTouSqiData outputUomTouSqi = this.applyTOUMapOutputData.getUomTouSqi();
        if (notNull(outputUomTouSqi)) {
            if (notNull(outputUomTouSqi.getUOM()) && notNull(outputUomTouSqi.getUOM().getId())) {
                element.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.D1_UOM_CD, outputUomTouSqi.getUOM().getId().getTrimmedValue());
            }
            if (notNull(outputUomTouSqi.getTOU()) && notNull(outputUomTouSqi.getTOU().getId())) {
                element.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.D1_TOU_CD, outputUomTouSqi.getTOU().getId().getTrimmedValue());
            }
            if (notNull(outputUomTouSqi.getSQI()) && notNull(outputUomTouSqi.getSQI().getId())) {
                element.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.D1_SQI_CD, outputUomTouSqi.getSQI().getId().getTrimmedValue());
            }
        }
    }

    /**
     * The list is created only when there is at least one usage entry, so an empty result adds no
     * empty list; null entries are skipped.
     */
    private void populateTOUConsumptionListOutputData(DataElement element) {
        if (notNull(this.applyTOUMapOutputData.getTouUsageList()) && this.applyTOUMapOutputData.getTouUsageList().size() > 0) {
            ItemList<DataElement> touConsumptionList = element.newList(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.list_TOU_CONSUMPTION_LIST.name);
            for (Iterator iter = this.applyTOUMapOutputData.getTouUsageList().iterator(); iter.hasNext();) {
                ApplyTOUMappingTouUsage touConsumptionData = (ApplyTOUMappingTouUsage) iter.next();
                if (notNull(touConsumptionData)) {
                    populateTOUConsumptionList(touConsumptionList, touConsumptionData);
                }
            }
        }
    }

    /**
     * Each non-null entry becomes one row holding its trimmed TOU code and its date-time; no list
     * is created when there are no entries.
     */
    private void populateTOUUsageDataListOutputData(DataElement element) {
        if (notNull(this.applyTOUMapOutputData.getTouUsageDataList()) && this.applyTOUMapOutputData.getTouUsageDataList().size() > 0) {
            ItemList<DataElement> consumptionList = element.newList(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.list_TOU_USAGE_DATA.name);
            for (Iterator iter = this.applyTOUMapOutputData.getTouUsageDataList().iterator(); iter.hasNext();) {
                ApplyTOUMappingTouUsageData consumptionData = (ApplyTOUMappingTouUsageData) iter.next();
                if (notNull(consumptionData)) {
                    DataElement consumptionDataElement = consumptionList.newDataElement();
                    // Each entry is expected to carry a TOU with an id, since both are
                    // dereferenced directly.
                    consumptionDataElement.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.list_TOU_USAGE_DATA.TU_TOU_CD, consumptionData.getTOU().getId().getTrimmedValue());
                    consumptionDataElement.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.list_TOU_USAGE_DATA.TU_TOU_DTTM, consumptionData.getDateTime());
                }
            }
        }
    }

    /**
     * Each non-null installation entry becomes a row with the component id, the install event id,
     * and the install and removal times. The component and install event are dereferenced
     * directly.
     */
    private void populateMeasuringComponentInstallationHistory(DataElement element) {
        if (notNull(this.applyTOUMapOutputData.getMcInstallationList()) && this.applyTOUMapOutputData.getMcInstallationList().size() > 0) {
            ItemList<DataElement> mcInstallationList = element.newList(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.list_MCINSTALLATION.name);
            for (Iterator iter = this.applyTOUMapOutputData.getMcInstallationList().iterator(); iter.hasNext();) {
                MeasuringComponentInstallationData mcInstallData = (MeasuringComponentInstallationData) iter.next();
                if (notNull(mcInstallData)) {
                    DataElement mcInstallDataElement = mcInstallationList.newDataElement();
                    mcInstallDataElement.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.list_MCINSTALLATION.INSTMC_MEASR_COMP_ID, mcInstallData.getMeasuringComponent().getId().getTrimmedValue());
                    mcInstallDataElement.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.list_MCINSTALLATION.INSTALL_EVT_ID, mcInstallData.getInstallEvent().getId().getTrimmedValue());
                    mcInstallDataElement.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.list_MCINSTALLATION.D1_INSTALL_DTTM, mcInstallData.getInstallDateTime());
                    mcInstallDataElement.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.list_MCINSTALLATION.D1_REMOVAL_DTTM, mcInstallData.getRemovalDateTime());
                }
            }
        }
    }

    /**
     * Routes on the source flag: a service point, a measuring component, or a null result for any
     * other source value.
     */
    private ApplyTOUMapOutputData processLogicalChannelGroup(MeasuringComponentFilterGroup mcFilterGroup, MeasurementValueIdentifierGroup mviGroup) {
        if (isNull(this.logicalChannelGroup.lcgSource)) {
            addError(StandardMessages.fieldMissing("D1_LCG_SOURCE_FLG"));
        }

        if (this.logicalChannelGroup.lcgSource.isSp()) {
            return processServicePoint(mcFilterGroup, mviGroup);
        } else if (this.logicalChannelGroup.lcgSource.isMeasuringComponent()) {
            return processMeasuringComponent(mviGroup);
        }
        return null;
    }

    /**
     * Resolves exactly one measuring component from the group's id type and value, then hands it
     * to the explicit-component path.
     */
    private ApplyTOUMapOutputData processMeasuringComponent(MeasurementValueIdentifierGroup mviGroup) {
        validateLogicalChannelGroup();

        // An id type of PK, in any letter case, means the id value is the component's primary key;
        // it is trimmed and used directly, without the identifier helper.
        if (this.logicalChannelGroup.idType.equalsIgnoreCase("PK")) {
            MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(this.logicalChannelGroup.idValue.trim());
            return processExplicitMeasuringComponent((MeasuringComponent) measuringComponentId.getEntity(), mviGroup);
        }

        // Otherwise the id type must name a MeasuringComponentIdentifierTypeLookup value; an
        // unknown one reports MC_ID_TYPE_FLG as invalid.
        MeasuringComponentIdentifierTypeLookup idType = (MeasuringComponentIdentifierTypeLookup) LookupHelper.getLookupInstance(MeasuringComponentIdentifierTypeLookup.class, this.logicalChannelGroup.idType);
        if (isNull(idType)) {
            addError(StandardMessages.fieldInvalid("MC_ID_TYPE_FLG"));
        }

        // Invoke helper which resolves the entities by type and identifier
        IdentifierTypeValueHelper idTypeValueHelper = IdentifierTypeValueHelper.Factory.newInstance();
        // The id value goes to the helper untrimmed, unlike in the PK branch.
        java.util.List<MeasuringComponent> mcList = idTypeValueHelper.retrieveMeasuringComponent(idType, this.logicalChannelGroup.idValue);
        // Finding nothing is not an error here: a null or empty list returns null, so change
        // writes no output.
        if (isNull(mcList)) {
            return null;
        } else if (mcList.size() == 0) {
            return null;
        } else if (mcList.size() > 1) {
            // After this error is reported for several matches, the first component the list
            // iterator returns is the one processed.
            addError(MessageRepository.multipleMeasuringComponentsIdentified(idType, this.logicalChannelGroup.idValue));
        }

        MeasuringComponent mc = mcList.iterator().next();
        return processExplicitMeasuringComponent(mc, mviGroup);
    }

    /**
     * Both fields are required for either source, and each missing one reports its own
     * fieldMissing error.
     */
    private void validateLogicalChannelGroup() {
        if (isBlankOrNull(this.logicalChannelGroup.idType)) {
            addError(StandardMessages.fieldMissing("D1_LCG_ID_TYPE"));
        }
        if (isBlankOrNull(this.logicalChannelGroup.idValue)) {
            addError(StandardMessages.fieldMissing("ID_VALUE"));
        }
    }

    // Source was SP
    private ApplyTOUMapOutputData processServicePoint(MeasuringComponentFilterGroup mcFilterGroup, MeasurementValueIdentifierGroup mviGroup) {
        // Mirrors processMeasuringComponent for a service point. PK means the trimmed id value is
        // the service point key; any other id type goes through ServicePointIdentifierTypeLookup
        // and the identifier helper.
        validateLogicalChannelGroup();
        if (this.logicalChannelGroup.idType.equalsIgnoreCase("PK")) {
            ServicePointD1_Id spId = new ServicePointD1_Id(this.logicalChannelGroup.idValue.trim());
            return processExplicitServicePoint((ServicePointD1) spId.getEntity(), mcFilterGroup, mviGroup);
        }

        ServicePointIdentifierTypeLookup idType = (ServicePointIdentifierTypeLookup) LookupHelper.getLookupInstance(ServicePointIdentifierTypeLookup.class, this.logicalChannelGroup.idType);
        if (isNull(idType)) {
            addError(StandardMessages.fieldInvalid("SP_ID_TYPE_FLG"));
        }

        // Invoke helper which resolves the entities by type and identifier
        IdentifierTypeValueHelper idTypeValueHelper = IdentifierTypeValueHelper.Factory.newInstance();
        java.util.List<ServicePointD1> spList = idTypeValueHelper.retrieveServicePoint(idType, this.logicalChannelGroup.idValue);
        // Zero matches return null without an error. Several matches report
        // multipleServicePointsIdentified, and the first is used.
        if (isNull(spList)) {
            return null;
        } else if (spList.size() == 0) {
            return null;
        } else if (spList.size() > 1) {
            addError(MessageRepository.multipleServicePointsIdentified(idType, this.logicalChannelGroup.idValue));
        }

        ServicePointD1 sp = spList.iterator().next();
        return processExplicitServicePoint(sp, mcFilterGroup, mviGroup);
    }

    /**
     * Derives the period, checks that the service point has installation history within it, then
     * validates the filter group and delegates to SPApplyTOUMapRetriever.
     */
    private ApplyTOUMapOutputData processExplicitServicePoint(ServicePointD1 sp, MeasuringComponentFilterGroup mcFilterGroup, MeasurementValueIdentifierGroup mviGroup) {

        if (isNull(sp)) {
            addError(StandardMessages.fieldInvalid("D1_SP_ID"));
        }
        // A service point has no single component type, so null is passed. This path runs only in
        // non-temp-measurement modes, so the period uses MCF_SPI, which derivePeriod requires to
        // be positive.
        derivePeriod(null);

        if (isNull(this.period.endDateTime)) {
            addError(MessageRepository.endDateTimeCannotBeDetermined());
        }

        // Install events are looked up over the derived start and end. With none, the method
        // returns null before the filter group is ever validated.
        java.util.List<InstallEvent> ieList = sp.getInstallationHistory(this.period.startDateTime, this.period.endDateTime, 1);
        if (isNull(ieList) || ieList.isEmpty()) {
            return null;
        }

        // Runs after the history check, and after derivePeriod, so the retriever input carries the
        // derived times.
        validateMcFilterGroup(mcFilterGroup);
        populateApplyTOUMapInputDataForServicePoint(mcFilterGroup, mviGroup);
        SPApplyTOUMapRetriever spApplyTou = SPApplyTOUMapRetriever.Factory.newInstance();
        return spApplyTou.retrieveApplyTOUMapping(sp, this.applyTOUMapInputData);
    }

    /**
     * At least one of UOM, TOU, SQI or component type must be given; an SPI alone does not satisfy
     * this rule.
     */
    private void validateMcFilterGroup(MeasuringComponentFilterGroup mcFilterGroup) {
        if (isBlankOrNull(mcFilterGroup.uomCode) && isBlankOrNull(mcFilterGroup.touCode) && isBlankOrNull(mcFilterGroup.sqiCode) && isBlankOrNull(mcFilterGroup.mcType)) {
            addError(MessageRepository.mcFilterGroupMissing());
        }
    }

    /**
     * Stores the filter group in applyTOUMapInputData to choose components at the service point.
     * It also builds a fresh consumption retriever input from the value identifier group and the
     * derived period.
     */
    private void populateApplyTOUMapInputDataForServicePoint(MeasuringComponentFilterGroup mcFilterGroup, MeasurementValueIdentifierGroup mviGroup) {
        ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory.newInstance();

        this.applyTOUMapInputData.setMcFilterMeasuringComponentType((MeasuringComponentType) new MeasuringComponentType_Id(mcFilterGroup.mcType).getEntity());
        this.applyTOUMapInputData.setMcFilterSPI(mcFilterGroup.spi);
        UomTouSqiData mcFilterUomTouSqi = UomTouSqiData.Factory.newInstance();
        mcFilterUomTouSqi.setUOM(new UnitOfMeasureD1_Id(mcFilterGroup.uomCode).getEntity());
        mcFilterUomTouSqi.setTOU(new TimeOfUseD1_Id(mcFilterGroup.touCode).getEntity());
        mcFilterUomTouSqi.setSQI(new ServiceQuantityIdentifierD1_Id(mcFilterGroup.sqiCode).getEntity());
        this.applyTOUMapInputData.setMcFilterUomTouSqi(mcFilterUomTouSqi);

        crInput.setValueIdentifierType(mviGroup.valueIdType);

        UomTouSqiData mviUomTouSqi = UomTouSqiData.Factory.newInstance();

        mviUomTouSqi.setUOM(new UnitOfMeasureD1_Id(mviGroup.uomCode).getEntity());
        mviUomTouSqi.setTOU(new TimeOfUseD1_Id(mviGroup.touCode).getEntity());
        mviUomTouSqi.setSQI(new ServiceQuantityIdentifierD1_Id(mviGroup.sqiCode).getEntity());
        crInput.setMeasurementValueIdentifierUomTouSqi(mviUomTouSqi);
        this.applyTOUMapInputData.setTouCalculateFunction(this.touCalculateFunctionLookup);
        crInput.setStartDateTime(this.period.startDateTime);
        crInput.setEndDateTime(this.period.endDateTime);
        crInput.setShouldUseStandardTime(Bool.TRUE);
        this.applyTOUMapInputData.setConsumptionRetrieverInputData(crInput);
    }

    /**
     * Normalises the shared period in place. The start is rounded up to the interval length. The
     * end is either the start plus the interval count times the interval length, or the requested
     * end rounded down. With mcType null the length is period.spi; otherwise it is the component
     * type's seconds per interval.
     */
    private void derivePeriod(MeasuringComponentType mcType) {
        // Validate
        validateIntervalPeriod();
        IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();
        if (isNull(mcType)) {
            // Reports SEC_PER_INTRVL as missing when the length is null or not longer than zero;
            // the component-type branch has no such check.
            if (isNull(this.period.spi) || !this.period.spi.isLongerThan(TimeInterval.ZERO)) {
                addError(StandardMessages.fieldMissing("SEC_PER_INTRVL"));
            }
            this.period.startDateTime = iph.roundDateTime(this.period.startDateTime, this.period.spi,
                    RoundingMethodD1Lookup.constants.ROUND_UP);
            // A positive interval count wins over any requested end; a null, zero or negative
            // count falls back to rounding the end time.
            if (notNull(this.period.numberOfIntervals) && this.period.numberOfIntervals.longValue() > 0) {
                // Example: a 900-second interval and 96 intervals give a product of 86400, so the
                // end lands exactly one day after the rounded start. The BigInteger product is
                // turned into an int for addSeconds.
                this.period.endDateTime = this.period.startDateTime.addSeconds(
                        BigInteger.valueOf(this.period.spi.getAsSeconds()).multiply(this.period.numberOfIntervals).intValue());
            } else {
                this.period.endDateTime = iph.roundDateTime(this.period.endDateTime, this.period.spi,
                        RoundingMethodD1Lookup.constants.ROUND_DOWN);
            }
        } else {
            // Same rules, but using the component type's own interval length, so a request's
            // MCF_SPI has no effect in this branch.
            this.period.startDateTime = iph.roundDateTime(this.period.startDateTime, mcType.getSecondsPerInterval(),
                    RoundingMethodD1Lookup.constants.ROUND_UP);
            if (notNull(this.period.numberOfIntervals) && this.period.numberOfIntervals.longValue() > 0) {
                this.period.endDateTime = this.period.startDateTime.addSeconds(BigInteger.valueOf(mcType.getSecondsPerInterval().getAsSeconds())
                        .multiply(this.period.numberOfIntervals).intValue());
            } else {
                this.period.endDateTime = iph.roundDateTime(this.period.endDateTime, mcType.getSecondsPerInterval(),
                        RoundingMethodD1Lookup.constants.ROUND_DOWN);
            }
        }
    }

    /**
     * Requires either an end time or a nonzero interval count; a count of zero is treated as
     * absent.
     */
    private void validateIntervalPeriod() {
        if (isNull(this.period.endDateTime) && (isNull(this.period.numberOfIntervals) || BigInteger.ZERO.equals(this.period.numberOfIntervals))) {
            addError(StandardMessages.fieldMissing("D1_NBR_INTERVALS"));
        }
    }

    // Used when the source is MC
    private ApplyTOUMapOutputData processExplicitMeasuringComponent(MeasuringComponent measuringComponent, MeasurementValueIdentifierGroup mviGroup) {
        if (isNull(measuringComponent)) {
            addError(StandardMessages.fieldInvalid("MEASR_COMP_ID"));
        }

        // The component's type supplies the interval length, so the period aligns to that
        // component's intervals rather than to any requested SPI.
        MeasuringComponentType mcType = measuringComponent.getMeasuringComponentType();
        derivePeriod(mcType);

        if (isNull(this.period.endDateTime)) {
            addError(MessageRepository.endDateTimeCannotBeDetermined());
        }

        // Built after derivePeriod so start and end are the derived values. Unlike the no-source
        // path, the component itself is passed to ApplyTOUMap.
        ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory.newInstance();

        crInput.setStartDateTime(this.period.startDateTime);
        crInput.setEndDateTime(this.period.endDateTime);
        crInput.setValueIdentifierType(mviGroup.valueIdType);

        UomTouSqiData mviUomTouSqi = UomTouSqiData.Factory.newInstance();

        mviUomTouSqi.setUOM(new UnitOfMeasureD1_Id(mviGroup.uomCode).getEntity());
        mviUomTouSqi.setTOU(new TimeOfUseD1_Id(mviGroup.touCode).getEntity());
        mviUomTouSqi.setSQI(new ServiceQuantityIdentifierD1_Id(mviGroup.sqiCode).getEntity());
        crInput.setMeasurementValueIdentifierUomTouSqi(mviUomTouSqi);
        crInput.setShouldUseStandardTime(Bool.TRUE);
        applyTOUMapInputData.setConsumptionRetrieverInputData(crInput);
        applyTOUMapInputData.setTouCalculateFunction(this.touCalculateFunctionLookup);
        ApplyTOUMap applyTou = ApplyTOUMap.Factory.newInstance();
        return applyTou.retrieveApplyTouMapping(measuringComponent, applyTOUMapInputData);
    }

    /**
     * Adds one consumption row with the trimmed TOU code, quantity and measurement count. A nested
     * highlight list is added only when the entry has highlight data.
     */
    private void populateTOUConsumptionList(ItemList<DataElement> touConsumptionList, ApplyTOUMappingTouUsage touConsumptionData) {
        DataElement consumptionDataElement = touConsumptionList.newDataElement();
        consumptionDataElement.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.list_TOU_CONSUMPTION_LIST.TC_TOU_CD, touConsumptionData.getTOU().getId().getTrimmedValue());
        consumptionDataElement.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.list_TOU_CONSUMPTION_LIST.TC_MSRMT_VAL, touConsumptionData.getQuantity());
        consumptionDataElement.put(ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.list_TOU_CONSUMPTION_LIST.MSRMT_COUNT, touConsumptionData.getMeasurementCount());

        if (notNull(touConsumptionData.getHighlightDateConditionData()) && touConsumptionData.getHighlightDateConditionData().size() > 0) {

            // The nested list is created on the row. Its elements are built separately, the list's
            // contents are replaced with setList, and addList attaches it.
            ItemList<DataElement> itemListforHighlightElements = consumptionDataElement.newList((ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.list_HIGHLIGHT_DTTM_LIST.name));
            java.util.List<DataElement> listforHighlightElements = new ArrayList<DataElement>();
            java.util.List<HighlightDateandConditionData> highlightDateAndConditonDataList = touConsumptionData.getHighlightDateConditionData();

            for (HighlightDateandConditionData highlightData : highlightDateAndConditonDataList) {
                // Each highlight row carries its date-time; the condition and derived condition
                // are added only when present.
                DataElement highlightDataElement = new DataElement();
                highlightDataElement.put((ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.list_HIGHLIGHT_DTTM_LIST.HIGHLIGHT_DTTM), highlightData.getHighlightDateTime());

                if (notNull(highlightData.getHighlightCondition())) {
                    highlightDataElement.put((ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.list_HIGHLIGHT_DTTM_LIST.HIGHLIGHT_COND_FLG), highlightData.getHighlightCondition());
                }

                if (notNull(highlightData.getHighlightDerivedCondition())) {
                    highlightDataElement.put((ApplyTOUMapToIntervalMCService_Gen.STRUCTURE.list_HIGHLIGHT_DTTM_LIST.HIGHLIGHT_DERV_COND_FLG), highlightData.getHighlightDerivedCondition());
                }

                listforHighlightElements.add(highlightDataElement);
            }
            itemListforHighlightElements.setList(listforHighlightElements);
            consumptionDataElement.addList(itemListforHighlightElements);
        }
    }

    /**
     * Stores the data regarding the interval period in which the calculations should happen
     */
    private static class IntervalPeriod {
        /**
         * Starts as START_DTTM and is replaced by derivePeriod with the rounded value.
         */
        private DateTime startDateTime;
        /**
         * Optional END_DTTM. derivePeriod overwrites it, either computing it from
         * numberOfIntervals or rounding it down.
         */
        private DateTime endDateTime;
        /**
         * Interval length used when no component type is available; in that case derivePeriod
         * requires it to be longer than zero.
         */
        private TimeInterval spi;
        /**
         * Optional D1_NBR_INTERVALS; a positive value decides the end time, overriding any
         * requested end.
         */
        private BigInteger numberOfIntervals;
    }

    /**
     * Stores the logical channel group
     */
    private static class LogicalChannelGroup {
        /**
         * Null routes change to the no-source path; the service point and measuring component
         * values select processServicePoint or processMeasuringComponent.
         */
        private LogicalChannelGroupSourceLookup lcgSource;
        /**
         * PK in any letter case means idValue is a primary key; otherwise it names an identifier
         * type lookup value for the chosen source.
         */
        private String idType;
        private String idValue;
    }

    /**
     * Stores the Measuring Component Filter Group
     */
    private static class MeasuringComponentFilterGroup {
        /**
         * Component type code. On the service point path, at least one of this and the UOM, TOU
         * and SQI codes must be present.
         */
        private String mcType;
        private String uomCode;
        private String touCode;
        private String sqiCode;
        /**
         * MCF_SPI, stored in the filter for the service point retriever; it is also read into the
         * period as its interval length for non-temp-measurement modes.
         */
        private TimeInterval spi;
    }

    /**
     * Stores the value identifier group
     */
    private static class MeasurementValueIdentifierGroup {
        /**
         * Value identifier type copied into the consumption retriever input on every path.
         */
        private ValueIdentifierTypeLookup valueIdType;
        /**
         * The UOM, TOU and SQI codes of the values to retrieve; each path looks them up as
         * entities.
         */
        private String uomCode;
        private String touCode;
        private String sqiCode;
    }
}
