/*
 * Reads display and profile settings of a measuring component type, such as its default
 * time-of-use map, profile factors, measurement condition, and event bar and overlay profiles.
 * Most settings come in two forms. One reads the type's business object through the dispatcher and
 * takes typed values from its groups. The other parses the raw data area string with dom4j and
 * builds entity ids from element text. Both return null when a needed group, list or value is
 * absent, and both log and rethrow through LoggedException.wrap any exception raised inside their
 * guarded blocks.
 */
package com.norritec.d1.domain.admin.measuringComponentType.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.PageService;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.DefaultIndicatorLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.ReferenceTOUMapByTemplateLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.services.DetermineTOUMapForTemplateAndTimeZoneService_Gen;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * The helpers isNull, notNull and addError come from GenericBusinessComponent. The only instance
 * state is the two cached default fields below, so interleaved event bar or overlay calls on one
 * instance leave behind the default of whichever list call ran last.
 */
public class MeasuringComponentTypeProfileHelper_Impl
        extends GenericBusinessComponent
        implements MeasuringComponentTypeProfileHelper {

    /**
     * Group and element names used both for business object reads and for raw data area parsing.
     * Renaming one changes both access paths at once.
     */
    private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
    private static final String SCALAR_TO_INTERVAL_CONVERSION_PF_GROUP = "scalarToIntervalConversionProfileFactors";
    private static final String SCALAR_TO_INTERVAL_CONVERSION_PF_LIST = "scalarToIntervalConversionProfileFactorsList";
    private static final String DATA_CREATION_PF_GROUP = "dataCreationEligibleProfileFactors";
    private static final String DATA_CREATION_PF_LIST = "dataCreationEligibleProfileFactorsList";
    private static final String PROFILE_FACTOR = "profileFactor";
    private static final String DEFAULT_INDICATOR = "defaultIndicator";
    private static final String DISPLAY_CONFIGURATION_GROUP = "displayConfiguration";
    private static final String EVENT_BAR_PROFILES_LIST = "eventBarProfiles";
    private static final String EVENT_BAR_PROFILE = "eventBarProfile";
    /**
     * Business object codes paired with raw lookup values to build extended lookup ids. Raw text
     * holds only the value, while business object reads return ids that already carry their
     * business object.
     */
    private static final String EVENT_BAR_PROFILE_BO = "D1-360EventBarProfile";
    private static final String FINAL_VALUES_OVERLAY_PROFILE_LIST = "finalValuesOverlayProfiles";
    private static final String FINAL_VALUES_OVERLAY_PROFILE = "finalValuesOverlayProfile";
    private static final String FINAL_VALUES_OVERLAY_PROFILE_BO = "D1-FinalValuesOverlayProfile";
    private static final String DEFAULT_TOU_MAP = "defaultTOUMapForDisplay";
    private static final String TOU_BY_DAY_PROFILE_FACTOR = "touByDayProfileFactor";
    private static final String DEFAULT_CONDITION = "defaultMeasurementCondition";
    private static final String REF_TOU_MAP_BY_TEMPL_FLG = "referenceTOUMapByTemplate";
    private static final String DEFAULT_TOU_MAP_TEMPLATE = "defaultTOUMapTemplate";
    /**
     * The logger is keyed on the interface class and is used only when wrapping caught exceptions.
     */
    private static final Logger logger = LoggerFactory.getLogger(MeasuringComponentTypeProfileHelper.class);
    /**
     * Cached default final values overlay profile. Each retrieveValidFVProfiles call clears it and
     * sets it again, as a side effect, to the last resolvable entry whose default indicator says
     * default. getDefaultFinalValuesOverlayProfile recomputes it on every call for the mcType
     * passed.
     */
    private ExtendedLookupValue defaultFVOP = null;
    /**
     * Cached default event bar profile. The rules are the same as for defaultFVOP: it is cleared
     * and set by the retrieveValidEBProfiles methods, and recomputed by the getDefault methods on
     * every call.
     */
    private ExtendedLookupValue defaultEBP = null;

    /**
     * The type's business object is read before the try, so a failed read propagates without the
     * LoggedException wrapping below. The parsed data area only confirms that a display
     * configuration group exists; every value used afterwards comes from the business object's
     * group. A yes on the reference-by-template flag resolves the map through a template and time
     * zone; any other flag value returns the group's default TOU map entity, which can be null.
     */
    @Override
    public TimeOfUseMapD1 retrieveDefaultTOUMap(MeasuringComponentType mcType, TimeZone mcTimeZone) {
        TimeZone timeZone = null;
        TimeOfUseMapTemplateD1 touMapTemplate = null;
        PageHeader header;
        String touMapTemplateId;
        String touMapId;
        BusinessObjectInstance mcTypeInstance = getMeasuringComponentTypeInstance(mcType);
        try {
            String mcTypeBODataArea = mcType.getBusinessObjectDataArea();
            if (isNull(mcTypeBODataArea)) {
                return null;
            }
            // The data area can hold several sibling top-level elements, so wrapping it in one
            // synthetic root makes it parse as a single well-formed document. Group lookups then
            // start at that root.
            Document mcTypeBoDataAreaDocument = Dom4JHelper.parseText("<root>" + mcTypeBODataArea + "</root>");
            Element displayConfigGroup = mcTypeBoDataAreaDocument.getRootElement().element(DISPLAY_CONFIGURATION_GROUP);
            if (isNull(displayConfigGroup)) {
                return null;
            }
            COTSInstanceNode dcGroup = mcTypeInstance.getGroup(DISPLAY_CONFIGURATION_GROUP);
            if (isNull(dcGroup)) {
                return null;
            }
            ReferenceTOUMapByTemplateLookup referenceTouMapByTemplateLookup = (ReferenceTOUMapByTemplateLookup) dcGroup.getLookup(REF_TOU_MAP_BY_TEMPL_FLG);

            // A missing flag gives a null lookup and takes the else branch, just as an explicit no
            // does.
            if (notNull(referenceTouMapByTemplateLookup) && (referenceTouMapByTemplateLookup.isYes())) {

                MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory.newInstance();
                // This configuration is read up front but is consulted only to choose the wording
                // of the error messages below.
                MultiTimeZoneSupportLookup mtzLookup = mtzHelper.retrieveMTZSupportFeatureConfiguration("D1MT");
                // An explicit time zone argument wins, and the type's own zone is fetched only
                // when the argument is null. Example: calling with null for a type whose
                // fetchTimeZone gives a zone sends that zone to the service.
                timeZone = mcTimeZone;
                if (notNull(mcType) && isNull(mcTimeZone)) {
                    timeZone = mcType.fetchTimeZone();
                }
                // elementText gives null when the template element is absent. That skips the
                // entity load and leaves touMapTemplate null, so the method falls through and
                // returns null.
                touMapTemplateId = dcGroup.getElement().elementText(DEFAULT_TOU_MAP_TEMPLATE);
                if (notNull(touMapTemplateId)) {
                    touMapTemplate = new TimeOfUseMapTemplateD1_Id(touMapTemplateId).getEntity();
                }
                if (notNull(touMapTemplate)) {
                    header = new PageHeader();
                    header.put(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.HEADER.TOU_MAP_TMPLT_CD.getName(), touMapTemplateId);
                    // Without a known zone, the service is called with the template code alone.
                    if (notNull(timeZone)) {
                        header.put(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.HEADER.TIME_ZONE_CD.getName(), timeZone.getId().getIdValue());
                    }
                    DataElement element = PageService.read("D1-DETTOUMAPTZ", header); //to get the Tou map mapped to template
                    ItemList<DataElement> touMapList = (ItemList<DataElement>) element.getList(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.list_TOU_MAP_LIST.name);
                    // Both the empty and the multiple-match cases pick their message the same way.
                    // The wording names the time zone only when multi time zone support is yes and
                    // a zone is known. With support off but a zone present, the template-only
                    // message is still used.
                    if (isNull(touMapList) || touMapList.isEmpty()) {
                        if (mtzLookup.isYes() && notNull(timeZone)) {
                            addError(MessageRepository.noTouMapFoundForTemplateAndTimeZone(touMapTemplateId, timeZone));
                        } else {
                            addError(MessageRepository.noTouMapFoundForTemplate(touMapTemplateId));
                        }
                    }
                    if (touMapList.size() > 1) {
                        if (mtzLookup.isYes() && notNull(timeZone)) {
                            addError(MessageRepository.moreThanOneTouMapFoundForTemplateAndTimeZone(touMapTemplateId, timeZone));
                        } else {
                            addError(MessageRepository.moreThanOneTouMapFoundForTemplate(touMapTemplateId));
                        }
                    }
                    // The map id comes from the first row of the service result, which is the only
                    // row when exactly one map matched.
                    touMapId = touMapList.iterator().next().get(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.list_TOU_MAP_LIST.D1_TOU_MAP_ID);

                    TimeOfUseMapD1 touMap = new TimeOfUseMapD1_Id(touMapId).getEntity();
                    return touMap;
                }
                return null;
            } else {
                // In the non-template case, the map is the entity referenced directly by the
                // display configuration group.
                TimeOfUseMapD1 defaultTOUMap = (TimeOfUseMapD1) dcGroup.getEntity(DEFAULT_TOU_MAP, TimeOfUseMapD1.class);
                return defaultTOUMap;
            }

        }  catch (Exception e) {
                throw LoggedException.wrap(logger, e.getMessage(), e);
        }
    }

    @Override
    public TimeOfUseMapD1 retrieveDefaultTOUMapFromMCTypeBODataArea(MeasuringComponentType mcType, TimeZone mcTimeZone) {
        TimeZone timeZone = null;
        TimeOfUseMapTemplateD1 touMapTemplate = null;
        PageHeader header;
        String touMapTemplateId;
        String touMapId;
        String mcTypeBODataArea = mcType.getBusinessObjectDataArea();
        if (isNull(mcTypeBODataArea)) {
            return null;
        }
        try {
            Document mcTypeBoDataAreaDocument = Dom4JHelper.parseText("<root>" + mcTypeBODataArea + "</root>");
            Element displayConfigGroup = mcTypeBoDataAreaDocument.getRootElement().element(DISPLAY_CONFIGURATION_GROUP);
            if (isNull(displayConfigGroup)) {
                return null;
            }
            Element referenceTouMapByTemplateElement = displayConfigGroup.element(REF_TOU_MAP_BY_TEMPL_FLG);
            // With no reference flag in the raw data area, the lookup stays null and this variant
            // falls through to the default TOU map, as the business object variant does.
            ReferenceTOUMapByTemplateLookup referenceTouMapByTemplateLookup = null;
            // An element that is present but carries no data is handled like a missing one.
            // Otherwise the text is converted to the lookup through LookupHelper.
            if (notNull(referenceTouMapByTemplateElement) && notNull(referenceTouMapByTemplateElement.getData())) {
                referenceTouMapByTemplateLookup = (ReferenceTOUMapByTemplateLookup) LookupHelper.getLookupInstance(ReferenceTOUMapByTemplateLookup.class,
                        (String) referenceTouMapByTemplateElement.getData());
            }

            if (notNull(referenceTouMapByTemplateLookup) && (referenceTouMapByTemplateLookup.isYes())) {
                MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory.newInstance();
                timeZone = mcTimeZone;
                MultiTimeZoneSupportLookup mtzLookup = mtzHelper.retrieveMTZSupportFeatureConfiguration("D1MT");
                // As in the business object variant, an explicit time zone argument takes
                // precedence over the type's own zone.
                if (notNull(mcType) && isNull(mcTimeZone)) {
                    timeZone = mcType.fetchTimeZone();
                }
                // The template code is read straight from the raw group text; a missing element
                // yields null and leads to the null return below.
                touMapTemplateId = displayConfigGroup.elementText(DEFAULT_TOU_MAP_TEMPLATE);
                if (notNull(touMapTemplateId)) {
                    touMapTemplate =  (TimeOfUseMapTemplateD1) new TimeOfUseMapTemplateD1_Id(touMapTemplateId).getEntity();
                }
                if (notNull(touMapTemplate)) {
                    header = new PageHeader();
                    header.put(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.HEADER.TOU_MAP_TMPLT_CD.getName(), touMapTemplateId);
                    if (notNull(timeZone)) {
                        header.put(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.HEADER.TIME_ZONE_CD.getName(), timeZone.getId().getIdValue());
                    }
                    // The same service and result handling as the business object variant: zero or
                    // several matches add an error, chosen by the multi time zone setting, and the
                    // first row supplies the map id.
                    DataElement element = PageService.read("D1-DETTOUMAPTZ", header); //to get the Tou map mapped to template
                    ItemList<DataElement> touMapList = (ItemList<DataElement>) element.getList(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.list_TOU_MAP_LIST.name);
                    if (isNull(touMapList) || touMapList.isEmpty()) {
                        if (mtzLookup.isYes() && notNull(timeZone)) {
                            addError(MessageRepository.noTouMapFoundForTemplateAndTimeZone(touMapTemplateId, timeZone));
                        } else {
                            addError(MessageRepository.noTouMapFoundForTemplate(touMapTemplateId));
                        }
                    }
                    if (touMapList.size() > 1) {
                        if (mtzLookup.isYes() && notNull(timeZone)) {
                            addError(MessageRepository.moreThanOneTouMapFoundForTemplateAndTimeZone(touMapTemplateId, timeZone));
                        } else {
                            addError(MessageRepository.moreThanOneTouMapFoundForTemplate(touMapTemplateId));
                        }
                    }
                    // The first row's map id is turned into an entity id and loaded.
                    touMapId = touMapList.iterator().next().get(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.list_TOU_MAP_LIST.D1_TOU_MAP_ID);

                    TimeOfUseMapD1 touMap = new TimeOfUseMapD1_Id(touMapId).getEntity();
                    return touMap;
                }
                return null;
            } else {
                // In the non-template case, the default map id is taken from element text. A
                // missing element or empty data returns null instead of attempting an entity load.
                Element dafaultTOUMapElement = displayConfigGroup.element(DEFAULT_TOU_MAP);
                if (isNull(dafaultTOUMapElement) || isNull(dafaultTOUMapElement.getData())) {
                    return null;
                }
                TimeOfUseMapD1 defaultTOUMap =  (TimeOfUseMapD1) new TimeOfUseMapD1_Id((String)dafaultTOUMapElement.getData()).getEntity();
                return defaultTOUMap;
            }

        }

        catch (Exception e) {
            throw LoggedException.wrap(logger, e.getMessage(), e);
        }
    }

    @Override
    public Factor retrieveTOUByDayProfileFactor(MeasuringComponentType mcType) {
        BusinessObjectInstance mcTypeInstance = getMeasuringComponentTypeInstance(mcType);
        try {
            String mcTypeBODataArea = mcType.getBusinessObjectDataArea();
            if (isNull(mcTypeBODataArea)) {
                return null;
            }
            Document mcTypeBoDataAreaDocument = Dom4JHelper.parseText("<root>" + mcTypeBODataArea + "</root>");
            Element displayConfigGroup = mcTypeBoDataAreaDocument.getRootElement().element(DISPLAY_CONFIGURATION_GROUP);
            if (isNull(displayConfigGroup)) {
                return null;
            }
            COTSInstanceNode dcGroup = mcTypeInstance.getGroup(DISPLAY_CONFIGURATION_GROUP);
            if (isNull(dcGroup)) {
                return null;
            }

            Factor factor = (Factor) dcGroup.getEntity(TOU_BY_DAY_PROFILE_FACTOR, Factor.class);
            return factor;
        } catch (Exception e) {
            throw LoggedException.wrap(logger, e.getMessage(), e);
        }
    }

    @Override
    public Factor retrieveTOUByDayProfileFactorFromMCTypeBODataArea(MeasuringComponentType mcType) {
        String mcTypeBODataArea = mcType.getBusinessObjectDataArea();
        if (isNull(mcTypeBODataArea)) {
            return null;
        }
        try {
            Document mcTypeBoDataAreaDocument = Dom4JHelper.parseText("<root>" + mcTypeBODataArea + "</root>");
            Element displayConfigGroup = mcTypeBoDataAreaDocument.getRootElement().element(DISPLAY_CONFIGURATION_GROUP);
            if (isNull(displayConfigGroup)) {
                return null;
            }
            Element touByDayPFElement = displayConfigGroup.element(TOU_BY_DAY_PROFILE_FACTOR);
            if (isNull(touByDayPFElement) || isNull(touByDayPFElement.getData())) {
                return null;
            }
            Factor touByDayPF = (Factor) new Factor_Id((String) touByDayPFElement.getData()).getEntity();
            return touByDayPF;
        } catch (Exception e) {
            throw LoggedException.wrap(logger, e.getMessage(), e);
        }
    }

    @Override
    public Factor retrieveDefaultScalarToIntervalConversionProfile(MeasuringComponentType mcType) {
        BusinessObjectInstance mcTypeInstance = getMeasuringComponentTypeInstance(mcType);
        try {
            COTSInstanceNode sticpfGroup = mcTypeInstance.getGroup(SCALAR_TO_INTERVAL_CONVERSION_PF_GROUP);
            if (isNull(sticpfGroup)) {
                return null;
            }
            COTSInstanceList sticpfList = sticpfGroup.getList(SCALAR_TO_INTERVAL_CONVERSION_PF_LIST);
            if (isNull(sticpfList)) {
                return null;
            }
            Iterator<COTSInstanceListNode> iter = sticpfList.iterator();
            while (iter.hasNext()) {
                COTSInstanceListNode sticpfNode = iter.next();
                DefaultIndicatorLookup defaultIndicator = (DefaultIndicatorLookup) sticpfNode.getLookup(DEFAULT_INDICATOR);
                // Entries with no default indicator are passed over, not treated as an error.
                if (notNull(defaultIndicator) && defaultIndicator.isDefault()) {
                    return (Factor) sticpfNode.getEntity(PROFILE_FACTOR, Factor.class);
                }
            }
        } catch (Exception e) {
            throw LoggedException.wrap(logger, e.getMessage(), e);
        }
        // Reached when the list exists but no entry is marked default.
        return null;
    }

    @Override
    public Factor retrieveDefaultScalarToIntervalConversionProfileFromMCTypeBODataArea(MeasuringComponentType mcType) {
        List<Element> scalarToIntervaConversionPFList = null;
        String mcTypeBODataArea = mcType.getBusinessObjectDataArea();
        if (isNull(mcTypeBODataArea)) {
            return null;
        }
        try {
            Document mcTypeBoDataAreaDocument = Dom4JHelper.parseText("<root>" + mcTypeBODataArea + "</root>");
            Element scalarToIntervaConversionPFGroup = mcTypeBoDataAreaDocument.getRootElement().element(SCALAR_TO_INTERVAL_CONVERSION_PF_GROUP);
            if (isNull(scalarToIntervaConversionPFGroup)) {
                return null;
            }
            scalarToIntervaConversionPFList = scalarToIntervaConversionPFGroup.elements(SCALAR_TO_INTERVAL_CONVERSION_PF_LIST);
            // dom4j returns an empty list rather than null when no child matches, so emptiness is
            // the only check needed.
            if (scalarToIntervaConversionPFList.isEmpty()) {
                return null;
            }
            Iterator<Element> scalarToIntervaConversionPFListItr = scalarToIntervaConversionPFList.iterator();
            while (scalarToIntervaConversionPFListItr.hasNext()) {
                Element scalarToIntervaConversionPFListNode = scalarToIntervaConversionPFListItr.next();
                Element defaultIndicatorElement = scalarToIntervaConversionPFListNode.element(DEFAULT_INDICATOR);
                // A row is skipped when its indicator element or its text is missing, when the
                // converted lookup is null or blank, or when it is not default. The first row that
                // passes decides the result.
                if (isNull(defaultIndicatorElement) || isNull(defaultIndicatorElement.getData())) {
                    continue;
                }
                DefaultIndicatorLookup defaultIndicator = (DefaultIndicatorLookup) LookupHelper.getLookupInstance(DefaultIndicatorLookup.class,
                        (String) defaultIndicatorElement.getData());
                if (isNull(defaultIndicator) || defaultIndicator.isBlankLookupValue() || !(defaultIndicator.isDefault())) {
                    continue;
                }
                // The first default row's profile factor text becomes the Factor id that is loaded
                // and returned.
                Factor factor = (Factor) new Factor_Id((String) scalarToIntervaConversionPFListNode.element(PROFILE_FACTOR).getData()).getEntity();
                return factor;
            }
        } catch (Exception e) {
            throw LoggedException.wrap(logger, e.getMessage(), e);
        }
        return null;
    }

    @Override
    public Factor retrieveDefaultDataCreationProfile(MeasuringComponentType mcType) {
        BusinessObjectInstance mcTypeInstance = getMeasuringComponentTypeInstance(mcType);
        try {
            COTSInstanceNode dcpfGroup = mcTypeInstance.getGroup(DATA_CREATION_PF_GROUP);
            if (isNull(dcpfGroup)) {
                return null;
            }
            COTSInstanceList dcpfList = dcpfGroup.getList(DATA_CREATION_PF_LIST);
            if (isNull(dcpfList)) {
                return null;
            }
            Iterator<COTSInstanceListNode> iter = dcpfList.iterator();
            while (iter.hasNext()) {
                COTSInstanceListNode dcpfNode = iter.next();
                DefaultIndicatorLookup defaultIndicator = (DefaultIndicatorLookup) dcpfNode.getLookup(DEFAULT_INDICATOR);
                if (notNull(defaultIndicator) && defaultIndicator.isDefault()) {
                    return (Factor) dcpfNode.getEntity(PROFILE_FACTOR, Factor.class);
                }
            }
        } catch (Exception e) {
            throw LoggedException.wrap(logger, e.getMessage(), e);
        }
        return null;
    }

    @Override
    public Factor retrieveDefaultDataCreationProfileFromMCTypeBODataArea(MeasuringComponentType mcType) {
        List<Element> dataCreationPFList = null;
        String mcTypeBODataArea = mcType.getBusinessObjectDataArea();
        if (isNull(mcTypeBODataArea)) {
            return null;
        }
        try {
            Document mcTypeBoDataAreaDocument = Dom4JHelper.parseText("<root>" + mcTypeBODataArea + "</root>");
            // Despite the variable name, this reads the data creation profile factor group, not
            // the display configuration group.
            Element displayConfigGroup = mcTypeBoDataAreaDocument.getRootElement().element(DATA_CREATION_PF_GROUP);
            if (isNull(displayConfigGroup)) {
                return null;
            }
            dataCreationPFList = displayConfigGroup.elements(DATA_CREATION_PF_LIST);
            if (dataCreationPFList.isEmpty()) {
                return null;
            }
            Iterator<Element> dataCreationPFListItr = dataCreationPFList.iterator();
            while (dataCreationPFListItr.hasNext()) {
                Element dataCreationPFListNode = dataCreationPFListItr.next();
                Element defaultIndicatorElement = dataCreationPFListNode.element(DEFAULT_INDICATOR);
                if (isNull(defaultIndicatorElement) || isNull(defaultIndicatorElement.getData())) {
                    continue;
                }
                DefaultIndicatorLookup defaultIndicator = (DefaultIndicatorLookup) LookupHelper.getLookupInstance(DefaultIndicatorLookup.class,
                        (String) defaultIndicatorElement.getData());
                if (isNull(defaultIndicator) || defaultIndicator.isBlankLookupValue() || !(defaultIndicator.isDefault())) {
                    continue;
                }
                Element profileFactorElement = dataCreationPFListNode.element(PROFILE_FACTOR);
                // Returning here rather than continuing means only the first default row is ever
                // considered.
                if (isNull(profileFactorElement) || isNull(profileFactorElement.getData())) {
                    return null;
                }
                Factor profileFactor = (Factor) new Factor_Id((String) profileFactorElement.getData()).getEntity();
                return profileFactor;
            }
        } catch (Exception e) {
            throw LoggedException.wrap(logger, e.getMessage(), e);
        }
        return null;
    }

    @Override
    public ExtendedLookupValue getDefaultCondition(MeasuringComponentType mcType) {
        ExtendedLookupValue dc = null;
        if (mcType.getIntervalScalar().isScalar()) {
            return null;
        }
        BusinessObjectInstance mcTypeInstance = getMeasuringComponentTypeInstance(mcType);
        try {
            String mcTypeBODataArea = mcType.getBusinessObjectDataArea();
            if (isNull(mcTypeBODataArea)) {
                return null;
            }
            Document mcTypeBoDataAreaDocument = Dom4JHelper.parseText("<root>" + mcTypeBODataArea + "</root>");
            Element displayConfigGroup = mcTypeBoDataAreaDocument.getRootElement().element(DISPLAY_CONFIGURATION_GROUP);
            if (isNull(displayConfigGroup)) {
                return null;
            }
            COTSInstanceNode dcGroup = mcTypeInstance.getGroup(DISPLAY_CONFIGURATION_GROUP);
            if (isNull(dcGroup)) {
                return null;
            }
            // No condition set in the group gives a null id, and the method returns null instead
            // of loading an entity.
            ExtendedLookupValue_Id extendedLookupValue_Id = dcGroup.getExtendedLookupId(DEFAULT_CONDITION);
            if (isNull(extendedLookupValue_Id)) {
                return null;
            }
            dc = (ExtendedLookupValue) extendedLookupValue_Id.getEntity();
            return dc;
        } catch (Exception e) {
            throw LoggedException.wrap(logger, e.getMessage(), e);
        }
    }

    @Override
    public ExtendedLookupValue getDefaultConditionFromMCTypeBODataArea(MeasuringComponentType mcType) {
        ExtendedLookupValue defaultCondition;
        if (mcType.getIntervalScalar().isScalar()) {
            return null;
        }
        String mcTypeBODataArea = mcType.getBusinessObjectDataArea();
        if (isNull(mcTypeBODataArea)) {
            return null;
        }
        try {
            Document mcTypeBoDataAreaDocument = Dom4JHelper.parseText("<root>" + mcTypeBODataArea + "</root>");
            Element displayConfigGroup = mcTypeBoDataAreaDocument.getRootElement().element(DISPLAY_CONFIGURATION_GROUP);
            if (isNull(displayConfigGroup)) {
                return null;
            }
            Element defaultConditionElement = displayConfigGroup.element(DEFAULT_CONDITION);
            if (isNull(defaultConditionElement) || isNull(defaultConditionElement.getData())) {
                return null;
            }
            /* Using static Business object. */
            ExtendedLookupValue_Id elId = new ExtendedLookupValue_Id(new BusinessObject_Id("D1-MeasurementConditionLookup"),
                    (String) defaultConditionElement.getData());
            if (isNull(elId)) {
                return null;
            }
            defaultCondition = (ExtendedLookupValue) elId.getEntity();
            return defaultCondition;
        } catch (Exception e) {
            throw LoggedException.wrap(logger, e.getMessage(), e);
        }
    }

    /**
     * Builds the list for the given type, which sets the cache as a side effect, and returns the
     * default. The result can be null if no entry is default.
     */
    @Override
    public ExtendedLookupValue getDefaultEventBarProfile(MeasuringComponentType mcType) {
        // The field is read only after the call, because the list method clears it first. Every
        // early null return of the list method therefore also yields a null default here.
        retrieveValidEBProfiles(mcType);
        return defaultEBP;
    }

    @Override
    public List<ExtendedLookupValue> retrieveValidEBProfiles(MeasuringComponentType mcType) {
        defaultEBP = null;
        ExtendedLookupValue ebp = null;
        ExtendedLookupValue_Id elId = null;
        // The class checks run before any business object read, so excluded types cost no read.
        if (isNull(mcType.getMeasuringComponentClass())) {
            return null;
        }
        if (mcType.getMeasuringComponentClass().isScratchpad()) {
            return null;
        }
        if (mcType.getMeasuringComponentClass().isAggregator()) {
            return null;
        }
        BusinessObjectInstance mcTypeInstance = getMeasuringComponentTypeInstance(mcType);
        // The dispatcher result is checked here, so a type whose business object reads as null
        // returns null instead of failing on getGroup.
        if (isNull(mcTypeInstance)) {
            return null;
        }
        try {
            String mcTypeBODataArea = mcType.getBusinessObjectDataArea();
            if (isNull(mcTypeBODataArea)) {
                return null;
            }
            Document mcTypeBoDataAreaDocument = Dom4JHelper.parseText("<root>" + mcTypeBODataArea + "</root>");
            Element displayConfigGroup = mcTypeBoDataAreaDocument.getRootElement().element(DISPLAY_CONFIGURATION_GROUP);
            if (isNull(displayConfigGroup)) {
                return null;
            }
            COTSInstanceNode dcGroup = mcTypeInstance.getGroup(DISPLAY_CONFIGURATION_GROUP);
            if (isNull(dcGroup)) {
                return null;
            }
            COTSInstanceList ebpList = dcGroup.getList(EVENT_BAR_PROFILES_LIST);
            if (isNull(ebpList)) {
                return null;
            }
            List<ExtendedLookupValue> validEventBarProfiles = new ArrayList<>();
            Iterator<COTSInstanceListNode> iter = ebpList.iterator();
            while (iter.hasNext()) {
                COTSInstanceListNode ebProfileNode = iter.next();
                // Entries whose extended lookup id or entity does not resolve are neither listed
                // nor eligible to become the default.
                elId = ebProfileNode.getExtendedLookupId(EVENT_BAR_PROFILE);
                if (isNull(elId)) {
                    continue;
                }
                ebp = (ExtendedLookupValue) elId.getEntity();
                if (isNull(ebp)) {
                    continue;
                }
                validEventBarProfiles.add(ebp);
                // Each resolved entry is added before its indicator is read, so the list also
                // holds non-default entries; the default is just one of them.
                Lookup lu = ebProfileNode.getLookup(DEFAULT_INDICATOR);
                if (isNull(lu)) {
                    continue;
                }
                DefaultIndicatorLookup defaultIndicator = (DefaultIndicatorLookup) lu;
                if (isNull(defaultIndicator) || defaultIndicator.isBlankLookupValue() || !(defaultIndicator.isDefault())) {
                    continue;
                }
                // Overwritten at each default entry. With entries [A default, B, C default], the
                // list is [A, B, C] and the cache ends as C.
                defaultEBP = ebp;
            }
            return validEventBarProfiles;
        } catch (Exception e) {
            throw LoggedException.wrap(logger, e.getMessage(), e);
        }
    }

    @Override
    public ExtendedLookupValue getDefaultEventBarProfileFromMCTypeBODataArea(MeasuringComponentType mcType) {
        // This variant shares defaultEBP with the business object variant; the value returned is
        // the one set by this raw parse.
        retrieveValidEBProfilesFromMCTypeBODataArea(mcType);
        return defaultEBP;
    }


    @Override
    public List<ExtendedLookupValue> retrieveValidEBProfilesFromMCTypeBODataArea(MeasuringComponentType mcType) {
        defaultEBP = null;
        ExtendedLookupValue ebp;
        ExtendedLookupValue_Id elId;
        if (isNull(mcType.getMeasuringComponentClass())) {
            return null;
        }
        if (mcType.getMeasuringComponentClass().isScratchpad()) {
            return null;
        }
        if (mcType.getMeasuringComponentClass().isAggregator()) {
            return null;
        }
        List<Element> eventBarProfileList = null;
        String mcTypeBODataArea = mcType.getBusinessObjectDataArea();
        if (isNull(mcTypeBODataArea)) {
            return null;
        }
        try {
            Document mcTypeBoDataAreaDocument = Dom4JHelper.parseText("<root>" + mcTypeBODataArea + "</root>");
            Element displayConfigGroup = mcTypeBoDataAreaDocument.getRootElement().element(DISPLAY_CONFIGURATION_GROUP);
            if (isNull(displayConfigGroup)) {
                return null;
            }
            eventBarProfileList = displayConfigGroup.elements(EVENT_BAR_PROFILES_LIST);
            if (eventBarProfileList.isEmpty()) {
                return null;
            }
            List<ExtendedLookupValue> validEventBarProfiles = new ArrayList<>();
            Iterator<Element> eventBarProfileListItr = eventBarProfileList.iterator();
            while (eventBarProfileListItr.hasNext()) {
                Element eventBarProfileListNode = eventBarProfileListItr.next();
                Element eventBarProfile = eventBarProfileListNode.element(EVENT_BAR_PROFILE);
                // Rows whose profile element or text is missing are skipped before any id is
                // built.
                if (isNull(eventBarProfile) || isNull(eventBarProfile.getData())) {
                    continue;
                }
                /* Using static Business object. */
                elId = new ExtendedLookupValue_Id(new BusinessObject_Id(EVENT_BAR_PROFILE_BO), (String) eventBarProfile.getData());
                if (isNull(elId)) {
                    continue;
                }
                ebp = (ExtendedLookupValue) elId.getEntity();
                if (isNull(ebp)) {
                    continue;
                }
                validEventBarProfiles.add(ebp);
                // The profile is already listed at this point, so a missing, blank or non-default
                // indicator only keeps it from becoming the default.
                Element defaultIndicatorElement = eventBarProfileListNode.element(DEFAULT_INDICATOR);
                if (isNull(defaultIndicatorElement) || isNull(defaultIndicatorElement.getData())) {
                    continue;
                }
                DefaultIndicatorLookup defaultIndicator = (DefaultIndicatorLookup) LookupHelper.getLookupInstance(DefaultIndicatorLookup.class,
                        (String) defaultIndicatorElement.getData());
                if (isNull(defaultIndicator) || defaultIndicator.isBlankLookupValue() || !(defaultIndicator.isDefault())) {
                    continue;
                }
                // Last default row wins, as in the business object variant.
                defaultEBP = ebp;
            }
            return validEventBarProfiles;
        } catch (Exception e) {
            throw LoggedException.wrap(logger, e.getMessage(), e);
        }
    }

    /**
     * Returns the default overlay profile, building the list for the given type on every call.
     */
    @Override
    public ExtendedLookupValue getDefaultFinalValuesOverlayProfile(MeasuringComponentType mcType) {
        retrieveValidFVProfiles(mcType);
        return defaultFVOP;
    }

    @Override
    public List<ExtendedLookupValue> retrieveValidFVProfiles(MeasuringComponentType mcType) {
        defaultFVOP = null;
        ExtendedLookupValue fvop;
        ExtendedLookupValue_Id elId;

        BusinessObjectInstance mcTypeInstance = getMeasuringComponentTypeInstance(mcType);
        if (isNull(mcTypeInstance)) {
            return null;
        }
        try {
            String mcTypeBODataArea = mcType.getBusinessObjectDataArea();
            if (isNull(mcTypeBODataArea)) {
                return null;
            }
            Document mcTypeBoDataAreaDocument = Dom4JHelper.parseText("<root>" + mcTypeBODataArea + "</root>");
            Element displayConfigGroup = mcTypeBoDataAreaDocument.getRootElement().element(DISPLAY_CONFIGURATION_GROUP);
            if (isNull(displayConfigGroup)) {
                return null;
            }
            COTSInstanceNode dcGroup = mcTypeInstance.getGroup(DISPLAY_CONFIGURATION_GROUP);
            if (isNull(dcGroup)) {
                return null;
            }
            COTSInstanceList fvoList = dcGroup.getList(FINAL_VALUES_OVERLAY_PROFILE_LIST);
            if (isNull(fvoList)) {
                return null;
            }
            List<ExtendedLookupValue> validFinalValuesProfiles = new ArrayList<>();
            Iterator<COTSInstanceListNode> iter = fvoList.iterator();
            while (iter.hasNext()) {
                COTSInstanceListNode fvoProfileNode = iter.next();
                // Unresolvable ids or entities are skipped entirely; they are neither listed nor
                // considered for default.
                elId = fvoProfileNode.getExtendedLookupId(FINAL_VALUES_OVERLAY_PROFILE);
                if (isNull(elId)) {
                    continue;
                }
                fvop = (ExtendedLookupValue) elId.getEntity();
                if (isNull(fvop)) {
                    continue;
                }
                // Added before the indicator check, so the returned list holds every resolved
                // profile, default or not.
                validFinalValuesProfiles.add(fvop);
                Lookup lu = fvoProfileNode.getLookup(DEFAULT_INDICATOR);
                if (isNull(lu)) {
                    continue;
                }
                DefaultIndicatorLookup defaultIndicator = (DefaultIndicatorLookup) lu;
                if (isNull(defaultIndicator) || defaultIndicator.isBlankLookupValue() || !(defaultIndicator.isDefault())) {
                    continue;
                }
                // Overwritten at each default entry. With [X, Y default, Z default], the list is
                // [X, Y, Z] and the cache ends as Z.
                defaultFVOP = fvop;
            }
            return validFinalValuesProfiles;
        } catch (Exception e) {
            throw LoggedException.wrap(logger, e.getMessage(), e);
        }
    }

    @Override
    public ExtendedLookupValue getDefaultFinalValuesOverlayProfileFromMCTypeBODataArea(MeasuringComponentType mcType) {
        // Shares defaultFVOP with the business object variant; the value returned is the one set
        // by this raw parse.
        retrieveValidFVProfilesFromMCTypeBODataArea(mcType);
        return defaultFVOP;
    }

    @Override
    public List<ExtendedLookupValue> retrieveValidFVProfilesFromMCTypeBODataArea(MeasuringComponentType mcType) {
        defaultFVOP = null;
        ExtendedLookupValue fvop;
        ExtendedLookupValue_Id elId;
        List<Element> finalValueOverlayProfileList = null;
        String mcTypeBODataArea = mcType.getBusinessObjectDataArea();
        if (isNull(mcTypeBODataArea)) {
            return null;
        }
        try {
            Document mcTypeBoDataAreaDocument = Dom4JHelper.parseText("<root>" + mcTypeBODataArea + "</root>");
            Element displayConfigGroup = mcTypeBoDataAreaDocument.getRootElement().element(DISPLAY_CONFIGURATION_GROUP);
            if (isNull(displayConfigGroup)) {
                return null;
            }
            finalValueOverlayProfileList = displayConfigGroup.elements(FINAL_VALUES_OVERLAY_PROFILE_LIST);
            if (finalValueOverlayProfileList.isEmpty()) {
                return null;
            }
            List<ExtendedLookupValue> validFinalValueOverlayProfiles = new ArrayList<>();
            Iterator<Element> finalValueOverlayProfileListItr = finalValueOverlayProfileList.iterator();
            while (finalValueOverlayProfileListItr.hasNext()) {
                Element finalValueOverlayProfileListNode = finalValueOverlayProfileListItr.next();
                Element finalValueOverlayProfile = finalValueOverlayProfileListNode.element(FINAL_VALUES_OVERLAY_PROFILE);
                if (isNull(finalValueOverlayProfile) || isNull(finalValueOverlayProfile.getData())) {
                    continue;
                }
                /* Using static Business object. */
                elId = new ExtendedLookupValue_Id(new BusinessObject_Id(FINAL_VALUES_OVERLAY_PROFILE_BO),
                        (String) finalValueOverlayProfile.getData());
                if (isNull(elId)) {
                    continue;
                }
                fvop = (ExtendedLookupValue) elId.getEntity();
                if (isNull(fvop)) {
                    continue;
                }
                validFinalValueOverlayProfiles.add(fvop);
                Element defaultIndicatorElement = finalValueOverlayProfileListNode.element(DEFAULT_INDICATOR);
                // The profile is already listed at this point; a missing, blank or non-default
                // indicator only keeps it from becoming the default.
                if (isNull(defaultIndicatorElement) || isNull(defaultIndicatorElement.getData())) {
                    continue;
                }
                DefaultIndicatorLookup defaultIndicator = (DefaultIndicatorLookup) LookupHelper.getLookupInstance(DefaultIndicatorLookup.class,
                        (String) defaultIndicatorElement.getData());
                if (isNull(defaultIndicator) || defaultIndicator.isBlankLookupValue() || !(defaultIndicator.isDefault())) {
                    continue;
                }
                // Last default row wins, matching the business object variant.
                defaultFVOP = fvop;
            }
            return validFinalValueOverlayProfiles;
        } catch (Exception e) {
            throw LoggedException.wrap(logger, e.getMessage(), e);
        }
    }

    /**
     * Creates an instance of the type's own business object, sets its key to the trimmed id, and
     * returns whatever the dispatcher read gives back. The list methods check that result for
     * null, while the other callers use it directly. The helper keeps no copy, so every business
     * object method triggers its own read.
     */
    private BusinessObjectInstance getMeasuringComponentTypeInstance(MeasuringComponentType mcType) {
        BusinessObjectInstance mcTypeInstance = BusinessObjectInstance.create(mcType.getBusinessObject());
        mcTypeInstance.set(MEASURING_COMPONENT_TYPE, mcType.getId().getTrimmedValue());
        return BusinessObjectDispatcher.read(mcTypeInstance);
    }
}
