/*
 * Answers a request for interval consumption and installation history by reading the request
 * element, choosing a target, aligning the requested period to interval boundaries, handing the
 * work to a retriever and writing the result back into the same element. The target is either a
 * measuring component given directly by ID or a logical channel group that names a service point
 * or a measuring component, by primary key or by an identifier type and value. Service point
 * requests go to SPIntervalConsumptionAndInstallHistoryRetriever with measuring component filters,
 * and measuring component requests go to IntervalConsumptionAndInstallationHistoryRetriever. The
 * pad and reading flags are instance state that change sets before it dispatches, and the process
 * methods read them when they build the consumption retriever input.
 */
package com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.api.lookup.LogicalChannelGroupSourceLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;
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
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.MeasuringComponentInstallationData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;
import com.norritec.shared.common.ApplicationError;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

public class IntervalConsumptionAndInstallationHistoryRetrieverService extends
        IntervalConsumptionAndInstallationHistoryRetrieverService_Gen {
    /**
     * Scales each consumption amount in populateOutput, using the MSRMT_VAL key to choose the
     * scaling.
     */
    private RoundingHelper rh = RoundingHelper.Factory.newInstance();
    /**
     * Key handed to the rounding helper so that consumption amounts are scaled the same way as
     * measurement values.
     */
    private static final String MSRMT_VAL = "MSRMT_VAL";
    /**
     * Set from the request on every call to change. If the request omits it, it stays null and is
     * passed to the retriever input as null, with no default.
     */
    private Bool shouldPadMissingIntervals = null;
    /**
     * Set from the request on every call to change and defaulted to FALSE when absent, so the
     * retriever input always gets a non-null value.
     */
    private Bool shouldRetrieveReading = null;

    /**
     * Entry point for one request item. It collects the period, logical channel group, value
     * identifier and filter fields into small holders, picks the explicit measuring component path
     * or the logical channel group path, and writes any output into the same item. The work runs
     * between startChanges and saveChanges.
     */
    @Override
    protected void change(DataElement item) throws ApplicationError {

        this.startChanges();

        IntervalConsumptionAndInstallationHistoryRetrieverOutputData icaihOutputData = null;

        // A non-blank explicit measuring component ID takes precedence, and the logical channel
        // group fields are then ignored.
        String explicitMCIdStr = item.get(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.MEASR_COMP_ID);

        // Only the start is required. The end may be given directly or derived from the number of
        // intervals in derivePeriod.
        IntervalPeriod period = new IntervalPeriod();
        period.startDateTime = item.getRequired(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.START_DTTM);
        period.endDateTime = item.get(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.END_DTTM);
        // The same MCF_SPI field also fills mcFilterGroup.spi below. Here it serves as the
        // interval length whenever no measuring component type is available, which is the service
        // point path.
        period.spi = item.get(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.MCF_SPI);
        period.numberOfIntervals = item.get(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.D1_NBR_INTERVALS);

        LogicalChannelGroup lcg = new LogicalChannelGroup();
        // The cast assumes the field holds a LogicalChannelGroupSourceLookup. The value may be
        // null, and processLogicalChannelGroup reports it as missing.
        lcg.lcgSource = (LogicalChannelGroupSourceLookup) item.get(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.D1_LCG_SOURCE_FLG);
        lcg.idType = item.get(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.D1_LCG_ID_TYPE);
        lcg.idValue = item.get(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.ID_VALUE);

        MeasurementValueIdentifierGroup mviGroup = new MeasurementValueIdentifierGroup();
        mviGroup.valueIdType = (ValueIdentifierTypeLookup) item.get(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.VALUE_ID_TYPE_FLG);
        mviGroup.uomCode = item.get(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.MVI_UOM_CD);
        mviGroup.touCode = item.get(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.MVI_TOU_CD);
        mviGroup.sqiCode = item.get(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.MVI_SQI_CD);

        MeasuringComponentFilterGroup mcFilterGroup = new MeasuringComponentFilterGroup();
        mcFilterGroup.mcType = item.get(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.MCF_MEASR_COMP_TYPE_CD);
        mcFilterGroup.uomCode = item.get(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.MCF_UOM_CD);
        mcFilterGroup.touCode = item.get(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.MCF_TOU_CD);
        mcFilterGroup.sqiCode = item.get(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.MCF_SQI_CD);
        mcFilterGroup.spi = item.get(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.MCF_SPI);

        this.shouldPadMissingIntervals = item.get(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.SHOULD_PAD_MISSING_SW);
        this.shouldRetrieveReading = item.get(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.SHOULD_RETRIEVE_READING);

        // Unlike the pad flag, the reading flag gets a FALSE default, so an omitted switch means
        // readings are not retrieved.
        if(isNull(this.shouldRetrieveReading)){
            this.shouldRetrieveReading = Bool.FALSE;
        }

        // A blank or null ID sends the request down the logical channel group route. Otherwise the
        // ID is resolved to an entity and processed directly.
        if (isBlankOrNull(explicitMCIdStr)) {
            icaihOutputData = processLogicalChannelGroup(lcg, period, mcFilterGroup, mviGroup);
        } else {
            MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(explicitMCIdStr);
            icaihOutputData = processExplicitMeasuringComponent((MeasuringComponent) measuringComponentId.getEntity(),
                    period, mviGroup);
        }

        // A null result leaves the output fields of the item untouched, because populateOutput
        // returns early.
        populateOutput(item, icaihOutputData);

        setOverrideResultForChange(item);
        this.saveChanges();
    }

    /**
     * Builds consumption retriever input for one measuring component. The interval length comes
     * from the component's type, so the SPI given in the request plays no part here. The first
     * interval measurement is excluded and standard time is used.
     */
    private IntervalConsumptionAndInstallationHistoryRetrieverOutputData processExplicitMeasuringComponent(
            MeasuringComponent measuringComponent, IntervalPeriod period, MeasurementValueIdentifierGroup mviGroup) {

        // Reports an invalid MEASR_COMP_ID when the ID resolved to no entity.
        if (isNull(measuringComponent)) {
            this.addError(StandardMessages.fieldInvalid("MEASR_COMP_ID"));
        }

        MeasuringComponentType mcType = measuringComponent.getMeasuringComponentType();

        // Passing the type makes derivePeriod round with the type's seconds per interval and
        // overwrite period.startDateTime and period.endDateTime in place.
        derivePeriod(mcType, period);

        // The end stays null only when neither an end nor a positive interval count was supplied,
        // a case derivePeriod has already reported as a missing count.
        if (isNull(period.endDateTime)) {
            this.addError(MessageRepository.endDateTimeCannotBeDetermined());
        }

        IntervalConsumptionAndInstallationHistoryRetrieverInputData icaihInput = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory.newInstance();

        ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory.newInstance();
        crInput.setStartDateTime(period.startDateTime);
        crInput.setEndDateTime(period.endDateTime);
        crInput.setShouldIncludeFirstIntervalMeasurement(Bool.FALSE);
        crInput.setShouldPadMissingIntervals(this.shouldPadMissingIntervals);
        crInput.setValueIdentifierType(mviGroup.valueIdType);

        // The UOM, TOU and SQI codes from the request select which measurement value the retriever
        // returns for the component.
        UomTouSqiData mviUomTouSqi = UomTouSqiData.Factory.newInstance();
        mviUomTouSqi.setUOM((UnitOfMeasureD1) new UnitOfMeasureD1_Id(mviGroup.uomCode).getEntity());
        mviUomTouSqi.setTOU((TimeOfUseD1) new TimeOfUseD1_Id(mviGroup.touCode).getEntity());
        mviUomTouSqi.setSQI((ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(mviGroup.sqiCode).getEntity());
        crInput.setMeasurementValueIdentifierUomTouSqi(mviUomTouSqi);

        crInput.setShouldUseStandardTime(Bool.TRUE);
        crInput.setShouldRetrieveReading(shouldRetrieveReading);

        icaihInput.setConsumptionRetrieverInputData(crInput);

        IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory.newInstance();

        // The retriever receives the entity and the assembled input, and its output is returned
        // unchanged for populateOutput.
        return intervalConsumptionRetriever.retrieveIntervalConsumption(measuringComponent, icaihInput);
    }

    /**
     * Copies the retriever output into the request element. Optional codes are written only when
     * present, and each list is created only when it has entries. The returned element is not used
     * by change, which reads the item it passed in.
     */
    private DataElement populateOutput(DataElement element,
            IntervalConsumptionAndInstallationHistoryRetrieverOutputData icaihOutput) {

        if (isNull(icaihOutput)) {
            return null;
        }

        // Each of UOM, TOU and SQI is written as its trimmed entity ID, and only when the output
        // carries it.
        UomTouSqiData outputUomTouSqi = icaihOutput.getUomTouSqi();
        if (notNull(outputUomTouSqi)) {
            if (notNull(outputUomTouSqi.getUOM())) {
                element.put(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.D1_UOM_CD, outputUomTouSqi.getUOM()
                        .getId().getTrimmedValue());
            }
            if (notNull(outputUomTouSqi.getTOU())) {
                element.put(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.D1_TOU_CD, outputUomTouSqi.getTOU()
                        .getId().getTrimmedValue());
            }
            if (notNull(outputUomTouSqi.getSQI())) {
                element.put(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.D1_SQI_CD, outputUomTouSqi.getSQI()
                        .getId().getTrimmedValue());
            }
        }

        // Seconds per interval and the aligned start come from the retriever output, not from the
        // request, so callers see the boundaries that were actually used.
        element.put(
                IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.SEC_PER_INTRVL,
                icaihOutput.getSecondsPerInterval());
        element.put(
                IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.OUT_START_DTTM,
                icaihOutput.getStartDateTime());

        // Populate the measuring component installation list.
        if (notNull(icaihOutput.getMeasuringComponentInstallationList())
                && icaihOutput.getMeasuringComponentInstallationList().size() > 0) {
            // The installation list appears in the output only when the retriever returned at
            // least one installation.
            ItemList<DataElement> mcInstallationList = element.newList(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.list_MCINSTALLATION.name);
            Iterator iter = icaihOutput.getMeasuringComponentInstallationList().iterator();
            while (iter.hasNext()) {
                MeasuringComponentInstallationData mcInstallData = (MeasuringComponentInstallationData) iter.next();
                DataElement mcInstallDataElement = mcInstallationList.newDataElement();

                // Each installation row holds the measuring component ID, the install event ID,
                // and the install and removal times.
                mcInstallDataElement.put(
                        IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.list_MCINSTALLATION.INSTMC_MEASR_COMP_ID,
                        mcInstallData.getMeasuringComponent().getId().getTrimmedValue());
                mcInstallDataElement.put(
                        IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.list_MCINSTALLATION.INSTALL_EVT_ID,
                        mcInstallData.getInstallEvent().getId().getTrimmedValue());
                mcInstallDataElement.put(
                        IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.list_MCINSTALLATION.D1_INSTALL_DTTM,
                        mcInstallData.getInstallDateTime());
                mcInstallDataElement.put(
                        IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.list_MCINSTALLATION.D1_REMOVAL_DTTM,
                        mcInstallData.getRemovalDateTime());
            }
        }

        // Populate the consumption list.
        if (notNull(icaihOutput.getIntervalConsumptionList())
                && icaihOutput.getIntervalConsumptionList().size() > 0) {
            // The consumption list appears in the output only when the retriever returned at least
            // one interval.
            ItemList<DataElement> consumptionList = element.newList(IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.list_CONSUMPTION.name);
            // SEQNO numbers the rows from 1 in iteration order, so the third interval gets
            // sequence 3.
            int i = 1;
            Iterator iter = icaihOutput.getIntervalConsumptionList().iterator();
            while (iter.hasNext()) {
                IntervalConsumptionData consumptionData = (IntervalConsumptionData) iter.next();
                DataElement consumptionDataElement = consumptionList.newDataElement();

                consumptionDataElement.put(
                        IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.list_CONSUMPTION.MSRMT_DTTM,
                        consumptionData.getDateTime());
                consumptionDataElement.put(
                        IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.list_CONSUMPTION.MSRMT_LOCAL_DTTM,
                        consumptionData.getLocalDateTime());
                consumptionDataElement.put(
                        IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.list_CONSUMPTION.SEQNO,
                        BigInteger.valueOf(i));
                // The raw amount is passed through the rounding helper under the MSRMT_VAL key
                // before it is stored.
                consumptionDataElement.put(
                        IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.list_CONSUMPTION.CONSUMPTION_AMT,
                        this.rh.scaleValue(MSRMT_VAL, consumptionData.getConsumptionAmount()));
                consumptionDataElement.put(
                        IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.list_CONSUMPTION.USER_EDITED_FLG,
                        consumptionData.getUserEditedIndicator());
                consumptionDataElement.put(
                        IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.list_CONSUMPTION.MSRMT_COND_FLG,
                        consumptionData.getCondition());
                // Reading value and reading condition are copied as the retriever returns them,
                // whatever the reading flag was.
                consumptionDataElement.put(
                        IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.list_CONSUMPTION.READING_VAL,
                        consumptionData.getReadingValue());
                consumptionDataElement.put(
                        IntervalConsumptionAndInstallationHistoryRetrieverService_Gen.STRUCTURE.list_CONSUMPTION.READING_COND_FLG,
                        consumptionData.getReadingCondition());
                i++;
            }
        }

        return element;
    }

    /**
     * Dispatches on the logical channel group source. A service point source goes to
     * processServicePoint, a measuring component source goes to processMeasuringComponent, and any
     * other source returns null, which leaves the output empty.
     */
    private IntervalConsumptionAndInstallationHistoryRetrieverOutputData processLogicalChannelGroup(LogicalChannelGroup lcg, IntervalPeriod period,
            MeasuringComponentFilterGroup mcFilterGroup, MeasurementValueIdentifierGroup mviGroup) {

        // Reports the source flag as missing when it is null.
        if (isNull(lcg.lcgSource)) {
            this.addError(StandardMessages.fieldMissing("D1_LCG_SOURCE_FLG"));
        }

        if (lcg.lcgSource.isSp()) {
            return processServicePoint(lcg, period, mcFilterGroup, mviGroup);
        }

        if (lcg.lcgSource.isMeasuringComponent()) {
            return processMeasuringComponent(lcg, period, mviGroup);
        }

        return null;
    }

    /**
     * Resolves a service point from the logical channel group. The ID type "PK", in any letter
     * case, means the ID value is the primary key. Any other type is looked up as a
     * ServicePointIdentifierTypeLookup and resolved through IdentifierTypeValueHelper.
     */
    private IntervalConsumptionAndInstallationHistoryRetrieverOutputData processServicePoint(LogicalChannelGroup lcg,
            IntervalPeriod period, MeasuringComponentFilterGroup mcFilterGroup, MeasurementValueIdentifierGroup mviGroup) {

        // Both the ID type and the ID value must be non-blank. Each missing one is reported
        // separately.
        if (isBlankOrNull(lcg.idType)) {
            this.addError(StandardMessages.fieldMissing("D1_LCG_ID_TYPE"));
        }
        if (isBlankOrNull(lcg.idValue)) {
            this.addError(StandardMessages.fieldMissing("ID_VALUE"));
        }

        // The key is trimmed, so a value such as " 123 " resolves the same as "123".
        if (lcg.idType.equalsIgnoreCase("PK")) {
            ServicePointD1_Id spId = new ServicePointD1_Id(lcg.idValue.trim());

            return processExplicitServicePoint((ServicePointD1) spId.getEntity(), period, mcFilterGroup, mviGroup);
        }

        // Turns the type string into a lookup constant. A null result is reported as an invalid
        // SP_ID_TYPE_FLG.
        ServicePointIdentifierTypeLookup idType = (ServicePointIdentifierTypeLookup) LookupHelper.getLookupInstance(
                ServicePointIdentifierTypeLookup.class, lcg.idType);

        if (isNull(idType)) {
            this.addError(StandardMessages.fieldInvalid("SP_ID_TYPE_FLG"));
        }

        IdentifierTypeValueHelper idTypeValueHelper = IdentifierTypeValueHelper.Factory.newInstance();

        List<ServicePointD1> spList = idTypeValueHelper.retrieveServicePoint(idType, lcg.idValue);

        // Finding no service point is not reported as an error. The method returns null, and no
        // output fields are written.
        if (isNull(spList)) {
            return null;
        }

        if (spList.size() == 0) {
            return null;
        }

        // An ambiguous identifier is reported with the type and value, and the first service point
        // in the list is still the one processed.
        if (spList.size() > 1) {
            this.addError(MessageRepository.multipleServicePointsIdentified(idType, lcg.idValue));
        }

        ServicePointD1 sp = spList.iterator().next();

        return processExplicitServicePoint(sp, period, mcFilterGroup, mviGroup);
    }

    /**
     * Builds filtered retriever input for one service point. It passes a null type to
     * derivePeriod, so the request's SEC_PER_INTRVL must supply the interval length. It then
     * checks the installation history for the aligned period and sends the filters and measurement
     * value selection to the service point retriever.
     */
    private IntervalConsumptionAndInstallationHistoryRetrieverOutputData processExplicitServicePoint(ServicePointD1 sp, IntervalPeriod period,
            MeasuringComponentFilterGroup mcFilterGroup, MeasurementValueIdentifierGroup mviGroup) {

        if (isNull(sp)){
            this.addError(StandardMessages.fieldInvalid("D1_SP_ID"));
        }

        // With a null type, derivePeriod reports a missing SEC_PER_INTRVL when the request SPI is
        // null or zero.
        derivePeriod(null, period);

        if (isNull(period.endDateTime)) {
            this.addError(MessageRepository.endDateTimeCannotBeDetermined());
        }

        // A service point with no installation history in the aligned period yields null, and the
        // retriever is not called.
        List<InstallEvent> ieList = sp.getInstallationHistory(period.startDateTime, period.endDateTime, 1);

        if (ieList.isEmpty()) {
            return null;
        }

        IntervalConsumptionAndInstallationHistoryRetrieverInputData icaihInput = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory.newInstance();

        ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory.newInstance();

        // At least one of UOM, TOU, SQI or measuring component type must be given to narrow which
        // components at the service point are used. If all four are blank, that is reported.
        if (isBlankOrNull(mcFilterGroup.uomCode) && isBlankOrNull(mcFilterGroup.touCode)
                && isBlankOrNull(mcFilterGroup.sqiCode) && isBlankOrNull(mcFilterGroup.mcType)) {
            this.addError(MessageRepository.mcFilterGroupMissing());
        }

        // The filter type, the filter SPI and the UOM, TOU and SQI filter go on icaihInput itself,
        // beside the consumption retriever input, for the service point retriever to select
        // components with.
        icaihInput.setMCFilterMeasuringComponentType((MeasuringComponentType) new MeasuringComponentType_Id(mcFilterGroup.mcType).getEntity());
        icaihInput.setMCFilterSPI(mcFilterGroup.spi);
        UomTouSqiData mcFilterUomTouSqi = UomTouSqiData.Factory.newInstance();
        mcFilterUomTouSqi.setUOM((UnitOfMeasureD1) new UnitOfMeasureD1_Id(mcFilterGroup.uomCode).getEntity());
        mcFilterUomTouSqi.setTOU((TimeOfUseD1) new TimeOfUseD1_Id(mcFilterGroup.touCode).getEntity());
        mcFilterUomTouSqi.setSQI((ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(mcFilterGroup.sqiCode).getEntity());
        icaihInput.setMCFilterUomTouSqi(mcFilterUomTouSqi);

        // The value identifier group chooses which value is read from each selected component, as
        // in the explicit measuring component path.
        crInput.setValueIdentifierType(mviGroup.valueIdType);
        UomTouSqiData mviUomTouSqi = UomTouSqiData.Factory.newInstance();
        mviUomTouSqi.setUOM((UnitOfMeasureD1) new UnitOfMeasureD1_Id(mviGroup.uomCode).getEntity());
        mviUomTouSqi.setTOU((TimeOfUseD1) new TimeOfUseD1_Id(mviGroup.touCode).getEntity());
        mviUomTouSqi.setSQI((ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(mviGroup.sqiCode).getEntity());
        crInput.setMeasurementValueIdentifierUomTouSqi(mviUomTouSqi);

        crInput.setStartDateTime(period.startDateTime);
        crInput.setEndDateTime(period.endDateTime);
        crInput.setShouldUseStandardTime(Bool.TRUE);
        crInput.setShouldPadMissingIntervals(this.shouldPadMissingIntervals);
        crInput.setShouldRetrieveReading(shouldRetrieveReading);

        icaihInput.setConsumptionRetrieverInputData(crInput);

        SPIntervalConsumptionAndInstallHistoryRetriever intervalConsumptionRetriever = SPIntervalConsumptionAndInstallHistoryRetriever.Factory.newInstance();

        return intervalConsumptionRetriever.retrieveIntervalConsumption(sp, icaihInput);
    }

    /**
     * Resolves a measuring component from the logical channel group. It follows the same rules as
     * processServicePoint: a case-insensitive "PK" type is a trimmed primary key, and any other
     * type is resolved through MeasuringComponentIdentifierTypeLookup. The resolved component then
     * goes to processExplicitMeasuringComponent.
     */
    private IntervalConsumptionAndInstallationHistoryRetrieverOutputData processMeasuringComponent(LogicalChannelGroup lcg, IntervalPeriod period,
            MeasurementValueIdentifierGroup mviGroup) {
        if (isBlankOrNull(lcg.idType)) {
            this.addError(StandardMessages.fieldMissing("D1_LCG_ID_TYPE"));
        }
        if (isBlankOrNull(lcg.idValue)) {
            this.addError(StandardMessages.fieldMissing("ID_VALUE"));
        }

        if (lcg.idType.equalsIgnoreCase("PK")) {
            MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(lcg.idValue.trim());

            return processExplicitMeasuringComponent((MeasuringComponent) measuringComponentId.getEntity(), period, mviGroup);
        }

        MeasuringComponentIdentifierTypeLookup idType = (MeasuringComponentIdentifierTypeLookup) LookupHelper.getLookupInstance(
                MeasuringComponentIdentifierTypeLookup.class, lcg.idType);

        // A type string that matches no lookup value is reported as an invalid MC_ID_TYPE_FLG.
        if (isNull(idType)) {
            this.addError(StandardMessages.fieldInvalid("MC_ID_TYPE_FLG"));
        }

        IdentifierTypeValueHelper idTypeValueHelper = IdentifierTypeValueHelper.Factory.newInstance();

        List<MeasuringComponent> mcList = idTypeValueHelper.retrieveMeasuringComponent(idType, lcg.idValue);

        // No matching component returns null, with no error, and the output stays empty.
        if (isNull(mcList)) {
            return null;
        }

        if (mcList.size() == 0) {
            return null;
        }

        // When several components match, the ambiguity is reported and the first component in the
        // list is used.
        if (mcList.size() > 1) {
            this.addError(MessageRepository.multipleMeasuringComponentsIdentified(idType, lcg.idValue));
        }

        MeasuringComponent mc = mcList.iterator().next();

        return processExplicitMeasuringComponent(mc, period, mviGroup);
    }

    // Rounds the start up to an interval boundary and derives the end either from the number of intervals
    // or by rounding the given end down; the interval length comes from the MC type, else from the input.
    private void derivePeriod(MeasuringComponentType mcType, IntervalPeriod period) {

        // The end must come from somewhere. Either END_DTTM is set or the count is non-zero. For
        // example, a null end with a count of 0 reports D1_NBR_INTERVALS as missing.
        if (isNull(period.endDateTime) && (isNull(period.numberOfIntervals) || period.numberOfIntervals.signum() == 0)) {
            this.addError(StandardMessages.fieldMissing("D1_NBR_INTERVALS"));
        }

        IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();

        // Without a type, which is the service point path, the interval length is the request SPI,
        // and it must be non-null and non-zero.
        if (isNull(mcType)) {
            if (isNull(period.spi) || period.spi.equals(TimeInterval.ZERO)) {
                this.addError(StandardMessages.fieldMissing("SEC_PER_INTRVL"));
            }

            // The start rounds up to an interval boundary. With a 900-second interval, a 10:07
            // start becomes 10:15.
            period.startDateTime = iph.roundDateTime(period.startDateTime, period.spi, RoundingMethodD1Lookup.constants.ROUND_UP);

            // A positive count wins over any given end. A zero or negative count falls through to
            // rounding the given end.
            if (notNull(period.numberOfIntervals) && period.numberOfIntervals.longValue() > 0) {
                // The end is the start plus the interval length times the count, with the product
                // narrowed to int. For example, 900 seconds times 4 intervals adds 3600 seconds,
                // so 10:15 becomes 11:15.
                period.endDateTime = period.startDateTime.addSeconds(BigInteger.valueOf(period.spi.getAsSeconds()).multiply(period.numberOfIntervals)
                        .intValue());
            } else {
                // With no positive count, the given end rounds down. With a 900-second interval,
                // 11:20 becomes 11:15, so only whole intervals are covered.
                period.endDateTime = iph.roundDateTime(period.endDateTime, period.spi, RoundingMethodD1Lookup.constants.ROUND_DOWN);
            }
        } else {
            // With a type, the type's seconds per interval replaces the request SPI for both the
            // start and the end calculation.
            period.startDateTime = iph.roundDateTime(period.startDateTime, mcType.getSecondsPerInterval(),
                    RoundingMethodD1Lookup.constants.ROUND_UP);

            if (notNull(period.numberOfIntervals) && period.numberOfIntervals.longValue() > 0) {
                period.endDateTime = period.startDateTime.addSeconds(BigInteger.valueOf(mcType.getSecondsPerInterval().getAsSeconds()).multiply(period.numberOfIntervals)
                        .intValue());
            } else {
                period.endDateTime = iph.roundDateTime(period.endDateTime, mcType.getSecondsPerInterval(),
                        RoundingMethodD1Lookup.constants.ROUND_DOWN);
            }
        }
    }

    /**
     * Mutable holder that derivePeriod rewrites in place. After the call, startDateTime and
     * endDateTime hold the aligned values that the retriever input uses.
     */
    private static class IntervalPeriod {
        DateTime startDateTime;
        DateTime endDateTime;
        TimeInterval spi;
        BigInteger numberOfIntervals;
    }

    /**
     * Source flag plus identifier. idType is either "PK" for a primary key or the code of a
     * service point or measuring component identifier type lookup.
     */
    private static class LogicalChannelGroup {
        LogicalChannelGroupSourceLookup lcgSource;
        String idType;
        String idValue;
    }

    /**
     * Filter for choosing measuring components, used only on the service point path. spi is filled
     * from the same request field as IntervalPeriod.spi.
     */
    private static class MeasuringComponentFilterGroup {
        String mcType;
        String uomCode;
        String touCode;
        String sqiCode;
        TimeInterval spi;
    }

    /**
     * Selects which measurement value is returned: a value identifier type plus optional UOM, TOU
     * and SQI codes. Both the service point path and the measuring component path use it.
     */
    private static class MeasurementValueIdentifierGroup {
        ValueIdentifierTypeLookup valueIdType;
        String uomCode;
        String touCode;
        String sqiCode;
    }
}
