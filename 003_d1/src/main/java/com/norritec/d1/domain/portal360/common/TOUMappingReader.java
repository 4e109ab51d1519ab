/*
 * Resolves a time-of-use map for a measuring component and applies it to a cut's time window. Both
 * the TOU usage summaries and the TOU identifier for each interval are stored in the instance. The
 * map comes from the D1_TOU_MAP_ID field of the item. When that field is blank and the chart is
 * being initialized, a default map is derived from the component type and time zone, and its id is
 * written back into the item. applyTOUMapping must run before getTOUUsageList or getTOUValues
 * return anything but null.
 */
package com.norritec.d1.domain.portal360.common;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.d1.api.lookup.TouCalculateFunctionLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.routines.MeasuringComponentTypeProfileHelper;
import com.norritec.d1.domain.admin.timeOfUse.routines.TOUHelper;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingTouUsageData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ApplyTOUMappingTouUsage;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TOUMappingReader extends GenericBusinessComponent {

    private TimeOfUseMapD1 touMap = null;

    private MeasuringComponent mc = null;

    private String[] touValues;

    /**
     * Created on first use and then only appended to, so repeated applyTOUMapping calls on one
     * instance add to the earlier entries.
     */
    private List<TOUUsage> touUsageDataList;

    /**
     * Decimal places for the usage value, minimum and maximum in each TOUUsage.
     */
    private int scale = 2;

    private static StringField D1_TOU_MAP_ID = new StringField("D1_TOU_MAP_ID");

    private static final Logger logger = LoggerFactory.getLogger(TOUMappingReader.class);

    public static TOUMappingReader fromId(DataElement item, MeasuringComponent mc, ChartActionLookup chartAction) {
        return new TOUMappingReader(item, mc, chartAction);
    }

    public static TOUMappingReader fromId(DataElement item, MeasuringComponent mc) {
        return new TOUMappingReader(item, mc);
    }

    private TOUMappingReader(DataElement item, MeasuringComponent mc) {
        String touMapId = item.get(D1_TOU_MAP_ID);
        TimeOfUseMapD1 touMapData = (TimeOfUseMapD1) new TimeOfUseMapD1_Id(touMapId).getEntity();
        this.touMap = touMapData;
        this.mc = mc;
    }

    /**
     * A blank id with a non-initializing chart action leaves touMap null and records no error. A
     * non-blank id that resolves to no entity records a field-invalid error and also leaves touMap
     * null.
     */
    private TOUMappingReader(DataElement item, MeasuringComponent mc, ChartActionLookup chartAction) {
        String touMapId = item.get(D1_TOU_MAP_ID);
        TimeOfUseMapD1 touMapData = null;
        if (isBlankOrNull(touMapId)) {
            if (chartAction.isInitializeChart()) {
                MeasuringComponentTypeProfileHelper mcTypeHelper = MeasuringComponentTypeProfileHelper.Factory
                        .newInstance();
                TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
                // The time zone comes from the component and its device configuration. It is used
                // to pick the default map from the component type's data area.
                TimeZone mcTimeZone = timeZoneDeriver.getTimeZone(null, mc.fetchDeviceConfiguration(), mc);
                touMapData = mcTypeHelper.retrieveDefaultTOUMapFromMCTypeBODataArea(mc.getMeasuringComponentType(),
                        mcTimeZone);
                if (notNull(touMapData)) {
                    item.put(D1_TOU_MAP_ID, touMapData.getId().getTrimmedValue());
                }
            }
        } else {
            touMapData = (TimeOfUseMapD1) new TimeOfUseMapD1_Id(touMapId).getEntity();
            if (isNull(touMapData)) {
                addError(StandardMessages.fieldInvalid("D1_TOU_MAP_ID"));
            }
        }
        this.touMap = touMapData;
        this.mc = mc;
    }

    public TimeOfUseMapD1 getTOUMap() {
        return this.touMap;
    }

    public List<TOUUsage> getTOUUsageList() {
        return this.touUsageDataList;
    }

    /**
     * Returns a copy so callers cannot change the stored per-interval array. It returns null until
     * buildTOUData has run.
     */
    public String[] getTOUValues() {
        if (isNull(this.touValues)) {
            return null;
        } else {
            return this.touValues.clone();
        }
    }

    /**
     * Returns false when the output, the usage list or the usage data list is null. The usage list
     * is built before the data list is checked, so usage entries may be stored even when false is
     * returned. Any exception is logged and rethrown through LoggedException.wrap.
     */
    public boolean applyTOUMapping(Cut cut, ValueIdentifierTypeLookup valueIDType) {
        try {
            ApplyTOUMappingInputData applyTOUMappingInput = ApplyTOUMappingInputData.Factory.newInstance();
            applyTOUMappingInput.setStartDateTime(cut.startTime);
            applyTOUMappingInput.setEndDateTime(cut.endTime);
            applyTOUMappingInput.setErrorIfCurveNotContinuous(Bool.FALSE);
            applyTOUMappingInput.setBuildTouMapData(Bool.TRUE);
            applyTOUMappingInput.setValueIdType(valueIDType);
            applyTOUMappingInput.setTouMap(this.touMap);
            // Peak cuts take the maximum within each TOU period, and other cuts take the sum.
            if (cut.isPeak) {
                applyTOUMappingInput.setTouCalculateFunction(TouCalculateFunctionLookup.constants.MAX);
            } else {
                applyTOUMappingInput.setTouCalculateFunction(TouCalculateFunctionLookup.constants.SUM);
            }
            // The installation time zone is used here, not the time zone derived for the component
            // in the constructor.
            applyTOUMappingInput.setTimeZone(InstallationHelper.fetchTimeZone());
            ApplyTOUMappingOutputData applyTOUMappingOutput = this.mc.applyTOUMapping(applyTOUMappingInput);
            if (isNull(applyTOUMappingOutput)) {
                return false;
            }
            List<ApplyTOUMappingTouUsage> touMappingList = applyTOUMappingOutput.getTouUsageList();
            if (isNull(touMappingList)) {
                return false;
            }
            buildTOUUsage(touMappingList);
            List<ApplyTOUMappingTouUsageData> touDataList = applyTOUMappingOutput.getTouUsageDataList();
            if (isNull(touDataList)) {
                return false;
            }
            buildTOUData(touDataList, cut);
            return true;
        } catch (Exception e) {
            throw LoggedException.wrap(logger, e.getMessage(), e);
        }
    }

    private void buildTOUUsage(List<ApplyTOUMappingTouUsage> touMappingList) {
        if (isNull(this.touUsageDataList)) {
            this.touUsageDataList = new ArrayList<TOUUsage>();
        }
        TOUHelper th = TOUHelper.Factory.newInstance();
        for (ApplyTOUMappingTouUsage touUsage : touMappingList) {
            TOUUsage touUsageData = new TOUUsage();
            touUsageData.setTOU(touUsage.getTOU().getId().getTrimmedValue());
            touUsageData.setValue(FormatHelper.scale(touUsage.getQuantity(), this.scale));
            touUsageData.setColor(th.retrieveColor(touUsage.getTOU()));
            touUsageData.setPriority(th.retrieveSequence(touUsage.getTOU()));
            touUsageData.setTouMax(FormatHelper.scale(touUsage.getTouMax(), this.scale));
            touUsageData.setTouMin(FormatHelper.scale(touUsage.getTouMin(), this.scale));
            this.touUsageDataList.add(touUsageData);
        }
        // Sorts by ascending priority. Collections.sort is stable, so TOUs with equal priority
        // keep the order in which the mapping returned them.
        Collections.sort(this.touUsageDataList, new Comparator<TOUUsage>() {
            public int compare(TOUUsage touUsage1, TOUUsage touUsage2) {
                if (touUsage1.getPriority() > touUsage2.getPriority()) {
                    return 1;
                }
                if (touUsage1.getPriority() < touUsage2.getPriority()) {
                    return -1;
                }
                return 0;
            }
        });
    }

    /**
     * i is the next slot to fill. An entry whose interval position is p relative to the cut start
     * lands in slot p - 1. Gaps before it are padded with "". With i = 0 and p = 4, diff is 3,
     * slots 0 to 2 become "", and the TOU id goes into slot 3. Entries without a date-time take
     * the next slot in order. The array holds cut.count - 1 slots, and extra entries are dropped
     * once it is full.
     */
    private void buildTOUData(List<ApplyTOUMappingTouUsageData> touDataList, Cut cut) {
        int i = 0;
        this.touValues = new String[cut.count - 1];
        for (ApplyTOUMappingTouUsageData touData : touDataList) {
            if (touData.getDateTime() != null) {
                int diff = ReaderHelper.intervalDifference(cut.startTime, touData.getDateTime(), cut.SPI, false);
                // number of empty slots between the current slot and this entry
                diff = diff - i - 1;
                // if negative diff. just ignore it
                if (diff < 0) {
                    continue;
                }
                if (diff > 0) {
                    padTOUData(i, i + diff, "");
                    i = i + diff;
                }
            }
            if (i >= this.touValues.length) {
                break;
            }
            this.touValues[i] = touData.getTOU().getId().getTrimmedValue();
            i++; // next slot
        }
    }

    /**
     * Fills the half-open range from fromIndex to toIndex after clamping both ends to 0 through
     * the array length. With length 5, padTOUData(3, 9, x) fills slots 3 and 4. An empty or
     * reversed range, or an array not yet built, changes nothing.
     */
    public void padTOUData(int fromIndex, int toIndex, String touValue) {
        if (this.touValues == null) {
            return;
        }
        int length = this.touValues.length;
        int fromI = (fromIndex <= length) ? fromIndex : length;
        if (fromI < 0) {
            fromI = 0;
        }
        int toI = (toIndex <= length) ? toIndex : length;
        if (toI < 0) {
            toI = 0;
        }
        if (fromI >= toI) {
            return;
        }
        Arrays.fill(this.touValues, fromI, toI, touValue);
    }

}
