/*
 * Builds a consumption cut for one service point over a time window. readMCList walks the service
 * point's install events and collects the measuring components whose type matches, or is a
 * compatible scalar type, together with a common seconds-per-interval. populateCut then sets the
 * cut's axis in the service point's time zone, and readConsumption reads each component with
 * MCReader or ScalarReader and overlays the results onto that cut. State is shared across calls:
 * mcList and mcInstallEvents are parallel lists, and mcCuts, mcScalarValues and mcScalarDates are
 * parallel lists. Calls must run in the order readMCList, populateCut, readConsumption, and
 * cutOfType can run after that. retrieveDeviceTypeInfo separately adds a device type's description
 * and color to a display element.
 */
package com.norritec.d1.domain.portal360.common;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValue;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValues;
import com.norritec.d1.domain.admin.factor.routines.FactorProcessor;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_Id;
import com.norritec.d1.domain.admin.measuringComponentType.routines.MeasuringComponentTypeProfileHelper;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.portal360.services.IntervalSPConsumptionDisplayService_Gen;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * 
 * Reads the consumption of a service point's measuring components into cuts.
 * 
 * 
 */
public class SPReader extends GenericBusinessComponent {

    /**
     * Passed as the object code with every date shift request in this class, for both service
     * point and measuring component ids.
     */
    private static final String MC_MO = "D1-MEASRCOMP";
    private final static Logger logger = LoggerFactory.getLogger(SPReader.class);

    private ServicePointD1 sp;
    /**
     * One cut per entry of mcList, in the same order, appended by readConsumption. It is never
     * cleared, so calling readConsumption twice on one reader appends a second set.
     */
    private List<Cut> mcCuts;
    /**
     * Parallel to mcList, so index i holds the install event under which the i-th component was
     * found. A device configuration with several matching components adds the same event more than
     * once.
     */
    private List<InstallEvent> mcInstallEvents;
    /**
     * Loaded on first use and then reused, so a later call with a different window still sees the
     * first window's events.
     */
    private List<InstallEvent> spInstallEvents = null;
    /**
     * Stays null until readMCList accepts a component, and readConsumption returns false while it
     * is null.
     */
    private List<MeasuringComponent> mcList = null;
    /**
     * Parallel to mcCuts. It holds null for interval components and for scalar components the
     * ScalarReader intervalized, and the raw scalar array otherwise. mergeCutsOfType uses null
     * versus non-null to tell the two kinds apart.
     */
    private List<BigDecimal[]> mcScalarValues;
    private List<DateTime[]> mcScalarDates;
    /**
     * Set by populateCut. readConsumption uses it to shift install and removal times, so
     * populateCut must run first or null is passed to the shift routine.
     */
    private TimeZone derivedTimeZone = null;

    /**
     * Resolves the service point from a required id field of the request element.
     */
    public static SPReader fromId(DataElement item, StringField stringField) {
        return new SPReader(item, stringField);
    }

    public static SPReader fromSP(ServicePointD1 sp) {
        return new SPReader(sp);
    }

    private SPReader(ServicePointD1 sp) {
        this.sp = sp;
    }

    /**
     * If the id resolves to no entity, a fieldInvalid error is raised on the service point id
     * field before sp is assigned.
     */
    private SPReader(DataElement item, StringField stringField) {
        ServicePointD1_Id spId = (ServicePointD1_Id) item.getRequiredId(stringField, ServicePointD1.class);
        ServicePointD1 spData = (ServicePointD1) spId.getEntity();
        if (isNull(spData)) {
            addError(StandardMessages.fieldInvalid("D1_SP_ID"));
        }
        this.sp = spData;
    }

    public ServicePointD1 getSP() {
        return sp;
    }

    public List<Cut> getMCCuts() {
        return mcCuts;
    }

    public List<BigDecimal[]> getMCscalarValues() {
        return mcScalarValues;
    }

    public List<DateTime[]> getMCscalarDates() {
        return mcScalarDates;
    }

    public List<InstallEvent> getSPInstallEvents() {
        return spInstallEvents;
    }

    public List<InstallEvent> getMCInstallEvents() {
        return mcInstallEvents;
    }

    /**
     * The cut's interval length is the common SPI from readMCList, or mcType's own SPI when that
     * is 0, for example when no matching component was found.
     */
    public Cut readCut(DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType,
            MeasuringComponentType mcType) {
        Cut cut = new Cut();
        int minSPI = 0;
        minSPI = readMCList(cut, startTime, endTime, valueIDType, mcType);
        populateCut(cut, startTime, endTime, valueIDType, mcType, minSPI);
        readConsumption(cut, startTime, endTime, valueIDType, mcType);
        return cut;
    }

    /**
     * The caller's targetSPI replaces readMCList's result, which is ignored here. The same
     * targetSPI, target unit and conversion flag are then applied to every interval component.
     */
    public Cut readCut(DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType,
            MeasuringComponentType mcType, boolean shouldConvertAxis, UnitOfMeasureD1 targetUOM, int targetSPI) {
        Cut cut = new Cut();
        readMCList(cut, startTime, endTime, valueIDType, mcType);
        populateCut(cut, startTime, endTime, valueIDType, mcType, targetSPI);
        readConsumption(cut, startTime, endTime, valueIDType, mcType, shouldConvertAxis, targetUOM, targetSPI);
        return cut;
    }

    /**
     * Starts from a copy of baseCut with an empty value array, then overlays only the component
     * cuts of the requested kind. It relies on mcCuts and mcScalarValues already filled by
     * readConsumption.
     */
    public Cut cutOfType(Cut baseCut, boolean isScalar) {
        Cut cut = baseCut.copy();
        cut.values = new BigDecimal[cut.count];
        mergeCutsOfType(cut, isScalar);
        return cut;
    }

    /**
     * Aligns the window to whole intervals in the service point's derived zone and sizes the cut's
     * arrays. For example, with SPI 900 a local start of 10:07 rounds down to 10:00 and a local
     * end of 10:52 rounds up to 11:00, and both are converted back to the installation zone.
     */
    public void populateCut(Cut cut, DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType,
            MeasuringComponentType mcType, int targetSPI) {

        // Initialize Cuts
        cut.spId = sp.getId().getTrimmedValue();
        // A targetSPI of 0 means the type's own interval is used, so a 3600-second type gives SPI
        // 3600.
        cut.SPI = (targetSPI != 0) ? targetSPI : (int) mcType.getSecondsPerInterval().getAsSeconds();
        TimeZone tz = InstallationHelper.fetchTimeZone();
        TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
        derivedTimeZone = timeZoneDeriver.getTimeZone(sp, null, null);

        // Converts the requested start from the installation zone to the derived zone, so rounding
        // happens on local interval boundaries.
        ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
                startTime, sp.getId().getIdValue(), MC_MO, tz, derivedTimeZone, Boolean.FALSE, Boolean.TRUE,
                Boolean.FALSE);
        // legalStartTime is rounded down to the consumption interval
        DateTime roundedLegalStartTime = ReaderHelper.roundDown(shiftDttmDupHourIOData1.getOutputDateTime(), cut.SPI);
        // Converts the rounded start back to the installation zone, which is the zone
        // cut.startTime is kept in.
        ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
                roundedLegalStartTime, sp.getId().getIdValue(), MC_MO, derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE,
                Boolean.FALSE);

        cut.startTime = shiftDttmDupHourIOData2.getOutputDateTime();

        ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData3 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
                endTime, sp.getId().getIdValue(), MC_MO, tz, derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);

        // legalEndTime is rounded up to the consumption interval
        DateTime roundedLegalEndTime = ReaderHelper.roundUp(shiftDttmDupHourIOData3.getOutputDateTime(), cut.SPI);
        ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData4 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
                roundedLegalEndTime, sp.getId().getIdValue(), MC_MO, derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE,
                Boolean.FALSE);
        cut.endTime = shiftDttmDupHourIOData4.getOutputDateTime();

        // Looks up the unit configured for this type and value identifier. When none exists,
        // isPeak, uomId and uomShortHand keep their defaults.
        MeasuringComponentTypeValueIdentifier mcTypeValueId = (MeasuringComponentTypeValueIdentifier) new MeasuringComponentTypeValueIdentifier_Id(
                mcType, valueIDType).getEntity();

        if (notNull(mcTypeValueId)) {
            UnitOfMeasureD1 uom = mcTypeValueId.fetchUnitOfMeasure();
            cut.isPeak = uom.getMeasuresPeakQuantity().isMeasurePeakQuantity();
            cut.uomId = uom.getId().getTrimmedValue();
            cut.uomShortHand = uom.fetchLanguageShortDescription();

        }

        // Every per-interval array is sized from this count, so count must be set before they are
        // allocated.
        cut.count = ReaderHelper.intervalCount(cut.startTime, cut.endTime, cut.SPI, true);

        cut.values = new BigDecimal[cut.count];
        cut.conditions = new String[cut.count];
        cut.userEdits = new String[cut.count];

    }

    /**
     * Returns true only when mcType is not scalar, candidateMcType is not interval, and the
     * candidate's id appears in mcType's data area under consumpCompatibleScalarMCTypes, then
     * consumpCompatibleScalarMCTypeList, then consumpCompatibleScalarMCType.
     */
    public boolean isCompatibleScalarMCType(MeasuringComponentType mcType, MeasuringComponentType candidateMcType) {
        final String CONSMP_COMP_SCALAR_MC_TYPE_GROUP = "consumpCompatibleScalarMCTypes";
        final String CONSMP_COMP_SCALAR_MC_TYPE_LIST = "consumpCompatibleScalarMCTypeList";
        final String CONSMP_COMP_SCALAR_MC_TYPE = "consumpCompatibleScalarMCType";
        List<Element> consumpCompatibleScalarMCTypesList = null;
        if (mcType.getIntervalScalar().isScalar()) {
            return false;
        }
        if (candidateMcType.getIntervalScalar().isInterval()) {
            return false;
        }
        String mcTypeBODataArea = mcType.getBusinessObjectDataArea();
        try {
            // Parse XML
            Document mcTypeBoDataAreaDocument = null;
            // The data area is wrapped in a root element so that several top-level elements still
            // parse as one document.
            mcTypeBoDataAreaDocument = Dom4JHelper.parseText("<root>" + mcTypeBODataArea + "</root>");

            // When the group element is absent this is null and the next call throws, which the
            // catch below turns into false.
            Element consumpCompatibleScalarMCTypesGroup = mcTypeBoDataAreaDocument.getRootElement().element(
                    CONSMP_COMP_SCALAR_MC_TYPE_GROUP);
            consumpCompatibleScalarMCTypesList = consumpCompatibleScalarMCTypesGroup
                    .elements(CONSMP_COMP_SCALAR_MC_TYPE_LIST);
            Iterator<Element> consumpCompatibleScalarMCTypesListItr = consumpCompatibleScalarMCTypesList.iterator();

            while (consumpCompatibleScalarMCTypesListItr.hasNext()) {
                Element consumpCompatibleScalarMCTypesListNode = consumpCompatibleScalarMCTypesListItr.next();
                String compConsMCType = (String) consumpCompatibleScalarMCTypesListNode
                        .element(CONSMP_COMP_SCALAR_MC_TYPE).getData();

                // Stops at the first list entry whose type id equals the candidate's trimmed id.
                if (compConsMCType.equals(candidateMcType.getId().getTrimmedValue()))
                    return true;
            }

        }

        catch (Exception e) {
            // The failure is logged at info level, but only when debug logging is enabled.
            if (logger.isDebugEnabled()) {
                logger.info("Error reading consumpCompatibleScalarMCType");
            }
            return false;
        }
        return false;
    }

    /**
     * Fills mcList and mcInstallEvents and returns a common SPI for them, or 0 when there are no
     * events or no accepted components. The cut argument is not read.
     */
    public int readMCList(Cut cut, DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType,
            MeasuringComponentType mcType) {

        // get MCs for all install/remove events of SP, for the Cut's duration
        int minSPI = 0;
        if (spInstallEvents == null) {
            spInstallEvents = sp.getInstallationHistory(startTime, endTime, 1);
        }
        if (spInstallEvents == null)
            return minSPI;
        for (InstallEvent ie : spInstallEvents) {
            // Configurations that return no components are skipped.
            List<MeasuringComponent> mcList1 = ie.getDeviceConfiguration().retrieveMeasuringComponents(null);
            if (isNull(mcList1))
                continue;
            for (MeasuringComponent mc : mcList1) {
                MeasuringComponentType curMcType = mc.getMeasuringComponentType();

                // same mc type, or confirmed by requested mc type and vice
                // versa
                if (!(curMcType.getId().getTrimmedValue().equals(mcType.getId().getTrimmedValue()))
                        && !(isCompatibleScalarMCType(mcType, curMcType) || isCompatibleScalarMCType(curMcType, mcType)))
                    continue;

                if (isNull(mcList))
                    mcList = new ArrayList<MeasuringComponent>();
                if (mcInstallEvents == null)
                    mcInstallEvents = new ArrayList<InstallEvent>();
                mcInstallEvents.add(ie);
                mcList.add(mc);

                // A scalar type's interval is capped by its interval profile component. For
                // example, a daily scalar (86400) whose profile component type has SPI 900
                // contributes 900.
                int curSPI = (int) curMcType.getSecondsPerInterval().getAsSeconds();
                // if the mcType is scalar, its SPI is capped by its
                // intervalProfile
                if (curMcType.getIntervalScalar().isScalar()) {
                    MeasuringComponent profileMC = retrieveIntervalProfileMCSafe(curMcType, startTime);
                    if (notNull(profileMC)) {
                        int profileSPI = (int) profileMC.getMeasuringComponentType().getSecondsPerInterval()
                                .getAsSeconds();
                        if ((profileSPI != 0) && (curSPI > profileSPI)) {
                            curSPI = profileSPI;
                        }
                    }
                }

                // Only a smaller non-zero SPI changes the running value, and then it is replaced
                // by the gcd. For example, 3600 followed by 2700 gives gcd(2700, 3600) = 900,
                // while 900 followed by 3600 stays 900. The first non-zero value becomes
                // gcd(value, 0) = value.
                if ((curSPI != 0) && ((minSPI == 0) || (minSPI > curSPI))) {
                    minSPI = (BigInteger.valueOf(curSPI)).gcd(BigInteger.valueOf(minSPI)).intValue();

                }

            }
        }

        return minSPI;
    }

    public boolean readConsumption(Cut cut, DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType,
            MeasuringComponentType mcType) {

        if (spInstallEvents == null) {
            spInstallEvents = sp.getInstallationHistory(startTime, endTime, 1);
        }
        if (mcList == null)
            return false;

        // for each MC, create a MC cut between the install and remove dates
        int i = 0;
        // i walks mcInstallEvents in step with mcList to pair each component with its install
        // event.
        for (MeasuringComponent mc : mcList) {
            InstallEvent ie = mcInstallEvents.get(i++);
            TimeZone tz = InstallationHelper.fetchTimeZone();
            DateTime mcStartTime;
            // The component's window is clipped to the requested one. An install time inside the
            // window is shifted from the derived zone to the installation zone. The comparison
            // uses the caller's startTime, not the rounded cut.startTime.
            if (ie.getInstallDateTime().isBefore(startTime)) {
                mcStartTime = startTime;
            } else {
                ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData = ReaderHelper
                        .invokeShiftDateTimeWithDuplicateHour(ie.getInstallDateTime(), mc.getId().getIdValue(), MC_MO,
                                derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
                mcStartTime = shiftDttmDupHourIOData.getOutputDateTime();
            }
            DateTime mcEndTime;
            // With no removal time, or a removal at or after endTime, the component runs to the
            // end of the window. An earlier removal is shifted the same way as the install time.
            if (isNull(ie.getRemovalDateTime())) {
                mcEndTime = endTime;
            } else {
                if (ie.getRemovalDateTime().isBefore(endTime)) {
                    ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData = ReaderHelper
                            .invokeShiftDateTimeWithDuplicateHour(ie.getRemovalDateTime(), mc.getId().getIdValue(),
                                    MC_MO, derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
                    mcEndTime = shiftDttmDupHourIOData.getOutputDateTime();

                } else {
                    mcEndTime = endTime;
                }
            }

            // Created lazily so they exist whenever mcCuts does, which cutOfType relies on.
            if (isNull(mcScalarValues)) {
                mcScalarValues = new ArrayList<BigDecimal[]>();
            }

            if (isNull(mcScalarDates)) {
                mcScalarDates = new ArrayList<DateTime[]>();
            }

            Cut mcCut = null;
            MeasuringComponentType curMcType = mc.getMeasuringComponentType();
            if (curMcType.getIntervalScalar().isInterval()) {
                MCReader mcReader = MCReader.fromMC(mc);
                // An interval component whose SPI differs from the cut's is converted to cut.SPI
                // in its own unit. For example, a 900-second component under a 3600-second cut is
                // read with axis conversion to 3600.
                if (curMcType.getSecondsPerInterval().getAsSeconds() != cut.SPI) {
                    mcCut = mcReader.readCut(mcStartTime, mcEndTime, valueIDType, true, mc.retrieveUOM(valueIDType),
                            cut.SPI);
                } else {
                    mcCut = mcReader.readCut(mcStartTime, mcEndTime, valueIDType);
                }
                // Null placeholders keep both scalar lists aligned with mcCuts, and they mark this
                // cut as non-scalar.
                mcScalarValues.add(null);
                mcScalarDates.add(null);
            } else if (curMcType.getIntervalScalar().isScalar()) {
                // The scalar reader is built for the cut's interval length, so its output lines up
                // with the cut's axis.
                ScalarReader scalarReader = ScalarReader.fromMC(mc, null, cut.SPI);
                mcCut = scalarReader.readCut(mcStartTime, mcEndTime, valueIDType);
                // Intervalized scalar data is recorded as null, so cutOfType treats it like
                // interval data.
                if (scalarReader.isIntervalized()) {
                    mcScalarValues.add(null);
                    mcScalarDates.add(null);
                } else {
                    mcScalarValues.add(scalarReader.getScalarValues());
                    mcScalarDates.add(scalarReader.getScalarDates());

                }
            }
            if (mcCuts == null) {
                mcCuts = new ArrayList<Cut>();
            }
            mcCuts.add(mcCut);

        }
        if (mcCuts == null) {
            return false;
        }
        // Overlays every component cut onto the service point cut.
        mergeCuts(cut);
        return true;
    }

    /**
     * Same flow as the other readConsumption, but each interval component is read with the
     * caller's conversion flag, targetUOM and targetSPI whatever its own SPI. Scalar components
     * still use cut.SPI.
     */
    public boolean readConsumption(Cut cut, DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType,
            MeasuringComponentType mcType, boolean shouldConvertAxis, UnitOfMeasureD1 targetUOM, int targetSPI) {

        if (spInstallEvents == null) {
            spInstallEvents = sp.getInstallationHistory(startTime, endTime, 1);
        }
        if (mcList == null)
            return false;

        // for each MC, create a MC cut between the install and remove dates
        int i = 0;
        for (MeasuringComponent mc : mcList) {
            InstallEvent ie = mcInstallEvents.get(i++);
            TimeZone tz = InstallationHelper.fetchTimeZone();
            DateTime mcStartTime;
            if (ie.getInstallDateTime().isBefore(startTime)) {
                mcStartTime = startTime;
            } else {
                ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData = ReaderHelper
                        .invokeShiftDateTimeWithDuplicateHour(ie.getInstallDateTime(), mc.getId().getIdValue(), MC_MO,
                                derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
                mcStartTime = shiftDttmDupHourIOData.getOutputDateTime();
            }
            DateTime mcEndTime;
            if (isNull(ie.getRemovalDateTime())) {
                mcEndTime = endTime;
            } else {
                if (ie.getRemovalDateTime().isBefore(endTime)) {
                    ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData = ReaderHelper
                            .invokeShiftDateTimeWithDuplicateHour(ie.getRemovalDateTime(), mc.getId().getIdValue(),
                                    MC_MO, derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
                    mcEndTime = shiftDttmDupHourIOData.getOutputDateTime();

                } else {
                    mcEndTime = endTime;
                }
            }

            if (isNull(mcScalarValues)) {
                mcScalarValues = new ArrayList<BigDecimal[]>();
            }

            if (isNull(mcScalarDates)) {
                mcScalarDates = new ArrayList<DateTime[]>();
            }

            Cut mcCut = null;
            MeasuringComponentType curMcType = mc.getMeasuringComponentType();
            if (curMcType.getIntervalScalar().isInterval()) {
                MCReader mcReader = MCReader.fromMC(mc);
                mcCut = mcReader.readCut(mcStartTime, mcEndTime, valueIDType, shouldConvertAxis, targetUOM, targetSPI);
                mcScalarValues.add(null);
                mcScalarDates.add(null);
            } else if (curMcType.getIntervalScalar().isScalar()) {
                ScalarReader scalarReader = ScalarReader.fromMC(mc, null, cut.SPI);
                mcCut = scalarReader.readCut(mcStartTime, mcEndTime, valueIDType);
                if (scalarReader.isIntervalized()) {
                    mcScalarValues.add(null);
                    mcScalarDates.add(null);
                } else {
                    mcScalarValues.add(scalarReader.getScalarValues());
                    mcScalarDates.add(scalarReader.getScalarDates());

                }
            }
            if (mcCuts == null) {
                mcCuts = new ArrayList<Cut>();
            }
            mcCuts.add(mcCut);

        }
        if (mcCuts == null) {
            return false;
        }
        mergeCuts(cut);
        return true;
    }

    /**
     * Component cuts are applied in mcList order, so each one is applied after all earlier ones.
     */
    private void mergeCuts(Cut cut) {
        if (mcCuts == null)
            return;
        for (Cut mcCut : mcCuts) {
            cut.replace(mcCut);
        }
    }

    /**
     * i keeps mcCuts and mcScalarValues in step, and the loop stops early if the scalar list is
     * shorter.
     */
    private void mergeCutsOfType(Cut cut, boolean isScalar) {
        int i = 0;
        if (mcCuts == null)
            return;
        for (Cut mcCut : mcCuts) {
            if (i >= mcScalarValues.size()) {
                break;
            }
            // isScalar true selects cuts with raw scalar arrays. false selects interval cuts and
            // intervalized scalar cuts.
            if (isScalar == (mcScalarValues.get(i) != null)) {
                cut.replace(mcCut);
            }
            i++;
        }
    }

    /**
     * Any exception while resolving the profile component is logged as a warning and gives null,
     * so readMCList simply skips the SPI cap.
     */
    public MeasuringComponent retrieveIntervalProfileMCSafe(MeasuringComponentType measuringComponentType,
            DateTime periodDateTime) {
        try {
            String intervalProfileMCId = retrieveIntervalProfileMCId(measuringComponentType, periodDateTime);
            if (!notNull(intervalProfileMCId)) {
                return null;
            }
            return (MeasuringComponent) (new MeasuringComponent_Id(intervalProfileMCId)).getEntity();
        } catch (Exception ex) {
            logger.warn(ex);
            return null;
        }
    }

    /**
     * Takes the type's default scalar-to-interval conversion profile factor and uses its first
     * characteristic value. It evaluates the factor for a zero-length period at periodDateTime
     * with no gap filling and no error on missing values. The first result's string value is the
     * component id. The result is null when the type is null, or there is no factor, no
     * characteristic value or no result.
     */
    public String retrieveIntervalProfileMCId(MeasuringComponentType measuringComponentType, DateTime periodDateTime) {
        String intervalProfileMCId = null;
        if (isNull(measuringComponentType)) {
            return intervalProfileMCId;
        }

        MeasuringComponentTypeProfileHelper measuringComponentTypeProfileHelper = MeasuringComponentTypeProfileHelper.Factory
                .newInstance();
        Factor profileFactor = measuringComponentTypeProfileHelper
                .retrieveDefaultScalarToIntervalConversionProfileFromMCTypeBODataArea(measuringComponentType);

        if (notNull(profileFactor)) {
            FactorCharacteristicValues charValues = profileFactor.getCharacteristicValues();
            if (!charValues.isEmpty()) {
                FactorProcessor factorProcessor = FactorProcessor.Factory.newInstance();
                FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory.newInstance();
                String profileValue = ((FactorCharacteristicValue) charValues.iterator().next())
                        .fetchIdFactorCharacteristicValue().trim();
                factorProcessorInputData.setCharacteristicValue(profileValue);
                factorProcessorInputData.setPeriodStartDateTime(periodDateTime);
                factorProcessorInputData.setPeriodEndDateTime(periodDateTime);
                factorProcessorInputData.setFillGaps(Bool.FALSE);
                factorProcessorInputData.setErrorIfNoValue(Bool.FALSE);
                FactorProcessorOutputData factorProcessorOutputData = factorProcessor.executeFactorProcessor(
                        profileFactor, factorProcessorInputData);
                @SuppressWarnings("unchecked")
                List<FactorValues> factorValueList = factorProcessorOutputData.getFactorValues();
                if (notNull(factorValueList) && (factorValueList.size() > 0)) {
                    FactorValues factorValues = factorValueList.get(0);
                    intervalProfileMCId = factorValues.getStringValue();
                }
            }
        }
        return intervalProfileMCId;
    }

    /**
     * Extracts the text between the first <color> and the first </color> in the data area by plain
     * string search, with no XML parsing. The result is null when the data area is null or either
     * tag is missing.
     */
    private String retrieveColorFromDeviceType(DeviceType deviceType) {
        String boDataAreaString = deviceType.getBusinessObjectDataArea();

        String startTag = "<color>";
        String endTag = "</color>";
        String color = null;

        if (notNull(boDataAreaString)) {

            if (boDataAreaString.contains(startTag) && boDataAreaString.contains(endTag)) {
                color = boDataAreaString.substring(boDataAreaString.indexOf(startTag) + startTag.length(),
                        boDataAreaString.indexOf(endTag));

            } else {
                // no color tag
                return null;
            }
        } else {
            // data area was null
            return null;

        }
        return color;
    }

    /**
     * Follows the component id to its device configuration, then to the device and its type. The
     * description is always written, and the color only when the data area has one.
     */
    public void retrieveDeviceTypeInfo(DataElement mcElement, String mcId) {
        DeviceType deviceType = ((DeviceConfiguration) ((MeasuringComponent) (new MeasuringComponent_Id(mcId))
                .getEntity()).getDeviceConfigurationId().getEntity()).getDevice().getDeviceType();
        String description = deviceType.fetchLanguageDescription();
        mcElement.put(IntervalSPConsumptionDisplayService_Gen.STRUCTURE.list_PERMCSUMM.DEVICE_TYPE_DESCR, description);
        String color = retrieveColorFromDeviceType(deviceType);
        if (color != null)
            mcElement.put(IntervalSPConsumptionDisplayService_Gen.STRUCTURE.list_PERMCSUMM.COLOR, color);

    }

}
