package com.norritec.d1.domain.portal360.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.PageService;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.d1.api.lookup.ChartRenderingMethodLookup;
import com.norritec.d1.api.lookup.FinalValuesOverlayProfileDefaultTypeLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_Id;
import com.norritec.d1.domain.admin.measuringComponentType.routines.MeasuringComponentTypeProfileHelper;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.common.services.RetrieveMCByIdentifierTypeValueTZService_Gen;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.portal360.common.Compress;
import com.norritec.d1.domain.portal360.common.Cut;
import com.norritec.d1.domain.portal360.common.DateDefaultServiceHelper;
import com.norritec.d1.domain.portal360.common.EventReader;
import com.norritec.d1.domain.portal360.common.FormatHelper;
import com.norritec.d1.domain.portal360.common.MCReader;
import com.norritec.d1.domain.portal360.common.PrimaryCurveServiceHelper;
import com.norritec.d1.domain.portal360.common.ReaderHelper;
import com.norritec.d1.domain.portal360.common.ScalarReader;
import com.norritec.d1.domain.portal360.common.Stats;
import com.norritec.d1.domain.portal360.common.StatsServiceHelper;
import com.norritec.d1.domain.portal360.mdmMessage.MessageRepository;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class FinalValuesOverlayDisplayService extends FinalValuesOverlayDisplayService_Gen {
	private MCReader mcReader = null;
	private ScalarReader scalarReader = null;
	
	private DateTime startTime = null;
	private DateTime endTime = null;
	private DateTime legalStartTime = null;
	private DateTime legalEndTime = null;
	private MeasuringComponent primaryMC = null;
	private ValueIdentifierTypeLookup primaryValueIDType = null;
	private DataElement primaryMCDataElement = null;
	
	private List<String> baseUOMList = null;
	private UnitOfMeasureD1 primaryUOM = null;
	private UnitOfMeasureD1 primaryBaseUOM = null;
	private UnitOfMeasureD1 secondaryUOM = null;
	private UnitOfMeasureD1 secondaryBaseUOM = null;	
	
	private int primarySPI = 0;

	private ExtendedLookupValue fvoProfile = null;
	private ChartActionLookup chartAction = null;
	
	private IntervalScalarLookup intervalScalarIndicator = null;
	private Compress compress = null;
	private MultiTimeZoneSupportLookup mtzLookup = MultiTimeZoneSupportLookup.constants.NO;
	private MeasuringComponentIdentifierTypeLookup identifierType = null;
	private String identifierValue = null;
	private String legalStartTimeLabelSuffix = ""; //$NON-NLS-1$
	private String legalEndTimeLabelSuffix = ""; //$NON-NLS-1$

	private final static String FINAL_VALUES_OVERLAY_PROFILE_BO = "bo"; //$NON-NLS-1$
	private final static String FINAL_VALUES_OVERLAY_PROFILE_VALUE = "lookupValue"; //$NON-NLS-1$
	private final static String DEFAULT_PROFILES_GROUP = "defaultProfiles"; //$NON-NLS-1$
	private final static String DEFAULT_PROFILE_LIST = "defaultProfile"; //$NON-NLS-1$
	private final static String DEFAULT_FVO_TYPE = "type"; //$NON-NLS-1$
	private final static String PROFILE_FACTOR = "profileFactor"; //$NON-NLS-1$
	private final static String MEASURING_COMPONENT_ID = "measuringComponentId"; //$NON-NLS-1$
	private final static String VALUE_IDENTIFIER_TYPE = "valueIdentifierType"; //$NON-NLS-1$
	private final static String OVERRIDE_COMPARE_PERIOD = "overrideComparePeriod"; //$NON-NLS-1$
	private final static String MC_IDENTIFIER_TYPE = "identifierType"; //$NON-NLS-1$
	private final static String MC_IDENTIFIER_VALUE = "identifierValue"; //$NON-NLS-1$
	
	private static BusinessObject finalValuesOverlayProfileBO = 
		(BusinessObject) new BusinessObject_Id("D1-FinalValuesOverlayProfile").getEntity(); //$NON-NLS-1$
	
	private MeasuringComponentTypeProfileHelper mcTypeProfileHelper = MeasuringComponentTypeProfileHelper.Factory.newInstance();
	
	/**
	* This routine changes data in the system
	*/
	protected void change(
		DataElement item
	) throws ApplicationError {
		startChanges();
		try { 
			// chartAction is read before initialize because the profile default and the event bar
			// profiles both depend on it.
			chartAction = (ChartActionLookup) item.get(STRUCTURE.CHART_ACTION_FLG);
			initialize(item);
			MeasuringComponentType mcType = primaryMC.getMeasuringComponentType();
			ChartRenderingMethodLookup renderingMethod = mcType.retrieveChartRenderingMethod();
			
			// This test must stay after initialize, because initialize can itself switch
			// chartAction to NO_ACTION.
			if (chartAction.isNoAction()) {
				return;
			}
			
			if (chartAction.isInitializeChart() && notNull(renderingMethod) && renderingMethod.isDeferToUserInput()) {
				// The user is driving the graphing so return here without attempting to graph
				return;
			}
			
			retrieveMiscellaneousInfo(item);
			if (chartAction.isRefresh() || chartAction.isOverlay() ||
				(chartAction.isInitializeChart() &&
					(isNull(renderingMethod) || renderingMethod.isBlankLookupValue() || renderingMethod.isAutomaticDisplay()))) {
				retrieveMapData(item);
			}
		} finally {
			// This runs on every path, including the early returns and exceptions, so the override
			// result is always set and changes are always saved.
			setOverrideResultForChange(item);
			saveChanges();
		}
	}
	
	/**
	 * Initialize class variables
	 * 
	 * @param item
	 */
	private void initialize(
		DataElement item
	) {
		scalarReader = ScalarReader.fromId(item, STRUCTURE.MEASR_COMP_ID);
		primaryMC = scalarReader.getMC();
		MeasuringComponentType mcType = primaryMC.getMeasuringComponentType();
		intervalScalarIndicator = mcType.getIntervalScalar();
		item.put(STRUCTURE.SEC_PER_INTRVL, mcType.getSecondsPerInterval());
		primaryValueIDType = (ValueIdentifierTypeLookup) item.get(STRUCTURE.VALUE_ID_TYPE_FLG);
		// The defaulted value is written back to the item so later calls to the service send it
		// again.
		if (isNull(primaryValueIDType)) {
			primaryValueIDType = ValueIdentifierTypeLookup.constants.MEASUREMENT;
			item.put(STRUCTURE.VALUE_ID_TYPE_FLG, primaryValueIDType);
		}
		deriveDates(item);
		
		String intervalProfileMCId = null;
		// A failure to find the profile MC is logged and ignored, and the primary MC's indicator
		// is used instead.
		try {
			intervalProfileMCId = scalarReader.retrieveIntervalProfileMCId(mcType, startTime);
		} catch (Exception ex) {
			logger.warn(ex);
		}
		// The profile MC affects only the INTERVAL_SCALAR_FLG sent back in the item. The
		// intervalScalarIndicator field still describes the primary MC.
		if (notNull(intervalProfileMCId) && notNull(new MeasuringComponent_Id(intervalProfileMCId).getEntity())) {
			MeasuringComponentType profileMCType =
				((MeasuringComponent)new MeasuringComponent_Id(intervalProfileMCId).getEntity()).getMeasuringComponentType();
			IntervalScalarLookup profileIntScalarIndicator = profileMCType.getIntervalScalar();
			item.put(STRUCTURE.INTERVAL_SCALAR_FLG, profileIntScalarIndicator);
		} else {
			item.put(STRUCTURE.INTERVAL_SCALAR_FLG, intervalScalarIndicator);
		}
		retrieveFinalOverlayProfiles(item, mcType);

		// retrieve the event bar profiles
		EventReader.retrieveEventBarProfiles(item, mcType, mcTypeProfileHelper, chartAction);
		
		/*
		 * If the start time and the end time are both null, then there is no recent activity
		 * for the MC.  So there is no reason to chart anything.
		 */
		if (isNull(startTime) && isNull(endTime)) {
			// This switch is seen by the NO_ACTION test in change(), which runs after initialize,
			// so nothing is retrieved or charted.
			chartAction = ChartActionLookup.constants.NO_ACTION;
		}
	}
	
	/**
	 * Derive the chart dates using the most recent measurement of the primary MC.
	 * 
	 * @param item
	 */
	private void deriveDates(
		final DataElement item
	) {
		DateDefaultServiceHelper ddsHelper = new DateDefaultServiceHelper();
		TimeZone tz = InstallationHelper.fetchTimeZone();
		ddsHelper.deriveDatesUsingRecentMeasurement(item, primaryMC, tz, chartAction);
		legalStartTime = ddsHelper.getLegalStartTime();
		legalEndTime = ddsHelper.getLegalEndTime();
		startTime = ddsHelper.getStartTime();
		endTime = ddsHelper.getEndTime();
		// A missing label suffix becomes an empty string, so label building never sees null.
		legalStartTimeLabelSuffix = (notNull(ddsHelper.getStartDateTimeLabelSuffix()) ? ddsHelper.getStartDateTimeLabelSuffix() : ""); //$NON-NLS-1$
		legalEndTimeLabelSuffix = (notNull(ddsHelper.getEndDateTimeLabelSuffix()) ? ddsHelper.getEndDateTimeLabelSuffix() : ""); //$NON-NLS-1$
	}
	
	/**
	 * Retrieve the Final Overlay Profiles associated to the primary MC's MC Type and
	 * set up the sorted list of valid final overlay profiles, and retrieve the
	 * default final overlay profile for use
	 * 
	 * @param item
	 * @param mcType
	 */
	private void retrieveFinalOverlayProfiles(
		final DataElement item,
		final MeasuringComponentType mcType
	) {
		ItemList<DataElement> validFVOPList = item.getList(STRUCTURE.list_FINAL_VALUES_PROFILES.name);

		// The valid profile list is built only when the item does not carry it yet. A list already
		// present is kept as it is.
		if (isNull(validFVOPList)) {
			validFVOPList = item.newList(STRUCTURE.list_FINAL_VALUES_PROFILES.name);

			List<ExtendedLookupValue> validFVOPs = mcTypeProfileHelper.retrieveValidFVProfilesFromMCTypeBODataArea(mcType);

			// This returns from the whole method, so no profile is selected and
			// retrieveDefaultMCsToGraph then does nothing.
			if (isNull(validFVOPs))
				return;

			List<ValidFinalValuesProfile> validSortedFVOPs = new ArrayList<FinalValuesOverlayDisplayService.ValidFinalValuesProfile>();

			for (ExtendedLookupValue fvop : validFVOPs) {
				ValidFinalValuesProfile validFVOP = new ValidFinalValuesProfile(fvop.fetchIdValue(), fvop.fetchLanguageDescription());
				validSortedFVOPs.add(validFVOP);
			}
			
			// Sort the Final Value Overlay profile descriptions in ascending order
			Collections.sort(validSortedFVOPs, new Comparator<ValidFinalValuesProfile>() {
				/**
				 * The sort comparator.
				 */
				@Override
				public int compare(
					ValidFinalValuesProfile profile1,
					ValidFinalValuesProfile profile2
				) {
					// This uses String.compareTo, so the order is case-sensitive and upper case
					// sorts before lower case.
					return profile1.description.compareTo(profile2.description);
				}
			});
			
			// Place the sorted FV Overlay profiles onto the screen list in sorted order
			for (ValidFinalValuesProfile fvop : validSortedFVOPs) {
				DataElement fvopDataElement = validFVOPList.newDataElement();
				fvopDataElement.put(STRUCTURE.list_FINAL_VALUES_PROFILES.FV_OVLAY_PROFILE_CD, fvop.fvoProfileCode);
				fvopDataElement.put(STRUCTURE.list_FINAL_VALUES_PROFILES.DESCR100, fvop.description);
			}
		}
		
		String fvoProfileCode = item.get(STRUCTURE.FV_OVLAY_PROFILE_CD);
		
		if (isBlankOrNull(fvoProfileCode)) {
			/*
			 * Only set the default if this is the default initialization time.  The default is not
			 * set for a refresh!  If chart action was not blank, then we are either
			 * refreshing the chart or this is an intermediate call to the service.
			 */
			if (chartAction.isInitializeChart()) { 
				fvoProfile = mcTypeProfileHelper.getDefaultFinalValuesOverlayProfileFromMCTypeBODataArea(primaryMC.getMeasuringComponentType());
				if (notNull(fvoProfile)) {
					// The code is trimmed before it is stored, so later calls pass it back without
					// padding.
					item.put(STRUCTURE.FV_OVLAY_PROFILE_CD, fvoProfile.fetchIdValue().trim());
				}
			}
		} else {
			// A code supplied by the caller is always resolved under the final values overlay
			// profile business object.
			fvoProfile = (ExtendedLookupValue)(new ExtendedLookupValue_Id(finalValuesOverlayProfileBO, fvoProfileCode)).getEntity();
		}		
	}
	
	/**
	 * Retrieve miscellaneous information that does NOT depend on chart action
	 * 
	 * @param item
	 */
	private void retrieveMiscellaneousInfo(
		final DataElement item
	) {
		item.put(STRUCTURE.BUS_OBJ_CD, primaryMC.getBusinessObject().getId().getTrimmedValue());
		primaryUOM = primaryMC.retrieveUOM(primaryValueIDType);
		
		if (isNull(primaryUOM)) {
			// Setting NO_ACTION here stops change() from calling retrieveMapData, because change()
			// tests chartAction only after this method returns.
			chartAction = ChartActionLookup.constants.NO_ACTION;
			return;
		}
		primaryBaseUOM = primaryUOM.fetchBaseUnitOfMeasure();
		if (isNull(primaryBaseUOM)) {
			primaryBaseUOM = primaryUOM;
		}
		
		// This must run before any overlay is checked so that the primary base UOM takes the
		// PRIMARY slot in baseUOMList.
		checkBaseUOMList(primaryUOM, primaryBaseUOM);
		// The seconds per interval are held as an int, so a 15-minute interval gives 900.
		primarySPI = (int) primaryMC.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds();
		
		// initialize the Compress object
		if (!initCompress(item)) {
			chartAction = ChartActionLookup.constants.NO_ACTION;
			return;
		}
	}
	
	/**
	 * Retrieves graphing information from the backend
	 * 
	 * @param item
	 */
	private void retrieveMapData(
		final DataElement item
	) {
		Cut cut = retrievePrimaryCurve(item);	
		retrieveSummary(item, cut);		
		retrieveEvents(item, cut);

		// Default MCs are loaded only on refresh or initialize. An overlay action keeps the list
		// the user already has.
		if (chartAction.isRefresh() || chartAction.isInitializeChart()) {
			retrieveDefaultMCsToGraph(item);
		}
		retrieveOverlayData(item);
	}
	
	/**
	 * Initialize the Compress object that is used to pull out the consumption for
	 * the primary measuring component
	 * 
	 * @param item the data area for this page...
	 * @return boolean indicating if there is sufficient data to chart
	 */
	private boolean initCompress(
		final DataElement item
	) {
		// Returns false and leaves compress unset when either time is missing or the SPI is not
		// positive.
		if (isNull(startTime) ) {
			return false;
		}
		if (isNull(endTime) ) {
			return false;
		}
		
		if (primarySPI <= 0) {
			return false;
		}
		compress = new Compress(startTime, endTime, primarySPI, 1000);
		item.put(STRUCTURE.COMPRESS_COUNT, compress.getPointCount());
		item.put(STRUCTURE.COMPRESS_WIDTH, compress.getPointWidth());
		return true;
	}
	
	/**
	 * This method loads up the primary MC's values to chart
	 * 
	 * @param item
	 * @return Cut the retrieved MC results
	 */
	private Cut retrievePrimaryCurve(
		final DataElement item
	) {
		Cut cut = null;

		// load up the MC data
		if (intervalScalarIndicator.isInterval()) {
			mcReader = MCReader.fromMC(primaryMC);
			cut = mcReader.readCut(startTime, endTime, primaryValueIDType);
		}
		if (intervalScalarIndicator.isScalar()) {
			scalarReader = ScalarReader.fromMC(primaryMC);
			cut = scalarReader.readCut(startTime, endTime, primaryValueIDType);
		}

		if (cut == null) {
			return null;
		}
		
		// set up the essential variables in the data area
		PrimaryCurveServiceHelper pcsHelper = new PrimaryCurveServiceHelper();
		pcsHelper.retrievePrimaryCurve(item, cut, legalStartTime, legalEndTime, legalStartTimeLabelSuffix, legalEndTimeLabelSuffix);
		// The summary list is always recreated, so the primary row becomes its only entry at this
		// point.
		ItemList<DataElement> mcSummaryList = item.getList(STRUCTURE.list_MC_SUMMARY.name);
		mcSummaryList = item.newList(STRUCTURE.list_MC_SUMMARY.name);
		primaryMCDataElement = mcSummaryList.newDataElement();
		primaryMCDataElement.put(STRUCTURE.list_MC_SUMMARY.D2_SELECTED_SW, Bool.TRUE);
		primaryMCDataElement.put(STRUCTURE.list_MC_SUMMARY.MEASR_COMP_ID, primaryMC.getId().getTrimmedValue());
		primaryMCDataElement.put(STRUCTURE.list_MC_SUMMARY.SUMM_VALUE_ID_TYPE_FLG, primaryValueIDType);
		primaryMCDataElement.put(STRUCTURE.list_MC_SUMMARY.NBR_OF_INTERVALS, cut.count);
		primaryMCDataElement.put(STRUCTURE.list_MC_SUMMARY.CSV_CONS, FormatHelper.toCSV(compress.values(cut)));
		MeasuringComponentTypeValueIdentifier mcTypeValueID =
			(MeasuringComponentTypeValueIdentifier)(new MeasuringComponentTypeValueIdentifier_Id(primaryMC.getMeasuringComponentType(), primaryValueIDType).getEntity());
		primaryMCDataElement.put(STRUCTURE.list_MC_SUMMARY.SUMM_DESCR_VALUE_ID_TYPE, mcTypeValueID.fetchLanguageDescription());
		// The primary row has no compare period offset.
		primaryMCDataElement.put(STRUCTURE.list_MC_SUMMARY.SUMM_OVRRD_COMP_PD, BigInteger.ZERO);
		primaryMCDataElement.put(STRUCTURE.list_MC_SUMMARY.SUMM_UOM_CD, cut.uomId);
		primaryMCDataElement.put(STRUCTURE.list_MC_SUMMARY.UOM_DESCR, cut.uomShortHand);
		primaryMCDataElement.put(STRUCTURE.list_MC_SUMMARY.INTERVAL_SCALAR_FLG, intervalScalarIndicator);
		
		return cut;
	}
	
	/**
	 * This method retrieves summary information, min, max and total
	 * 
	 * @param item
	 * @param cut
	 */
	private void retrieveSummary(
		final DataElement item,
		final Cut cut
	) {

		StatsServiceHelper ssHelper = new StatsServiceHelper();
		// Get summary stats for the interval data
		if (intervalScalarIndicator.isInterval()) {
			ssHelper.retrieveSummary(item, cut, true);
		}
		// Get summary stats for the scalar data
		if (intervalScalarIndicator.isScalar()) {
			ssHelper.retrieveSummary(item, cut, true);
		}
		if (isNull(ssHelper.getStats())) {
			return;
		}
		if (notNull(primaryMCDataElement)) {
			primaryMCDataElement.put(STRUCTURE.list_MC_SUMMARY.SUMM_MIN, FormatHelper.localize(ssHelper.getStats().getMin(), SCALE));
			primaryMCDataElement.put(STRUCTURE.list_MC_SUMMARY.SUMM_MAX, FormatHelper.localize(ssHelper.getStats().getMax(), SCALE));
			// Peak cuts show an average, and all other cuts show a sum.
			if (cut.isPeak) {
				primaryMCDataElement.put(STRUCTURE.list_MC_SUMMARY.SUMM_AVG, FormatHelper.localize(ssHelper.getStats().getAverage(), SCALE));
			} else {
				primaryMCDataElement.put(STRUCTURE.list_MC_SUMMARY.SUMM_SUM, FormatHelper.localize(ssHelper.getStats().getSum(), SCALE));
			}
		}
	}
	
	/**
	 * This method retrieves a list of values to graph as part of the Final Values Overlay
	 * 
	 * @param item
	 */
	private void retrieveDefaultMCsToGraph(
		final DataElement item
	) {
		if (isNull(fvoProfile))
			return;
		
		ItemList<DataElement> mcToGraphList = item.getList(STRUCTURE.list_MC_TO_GRAPH.name);
		
		if (isNull(mcToGraphList)) {
			mcToGraphList = item.newList(STRUCTURE.list_MC_TO_GRAPH.name);
		}
		retrieveMCsInFVProfile(mcToGraphList);
	}
	
	/**
	 * Retrieve the list of Measuring Components that make up a Final Value Overlay profile
	 * in order to be able to graph them
	 * 
	 * @param mcToGraphList
	 */
	private void retrieveMCsInFVProfile(
		ItemList<DataElement> mcToGraphList
	) {
		FinalValuesOverlayProfileDefaultTypeLookup fvoDefaultType = null;
		MeasuringComponentGraph mcDefault = null;
		// The profile is read through its business object, using the bo code and the lookup value
		// as keys.
		BusinessObjectInstance fvoProfileInstance =	BusinessObjectInstance.create(fvoProfile.getId().getBusinessObject());

		fvoProfileInstance.set(FINAL_VALUES_OVERLAY_PROFILE_BO, fvoProfile.getId().getBusinessObjectId().getTrimmedValue());
		fvoProfileInstance.set(FINAL_VALUES_OVERLAY_PROFILE_VALUE, fvoProfile.fetchIdValue());
		fvoProfileInstance = BusinessObjectDispatcher.read(fvoProfileInstance);
		COTSInstanceNode dpGroup = fvoProfileInstance.getGroup(DEFAULT_PROFILES_GROUP);
	   
		if (isNull(dpGroup))
			return;
		COTSInstanceList dpList = dpGroup.getList(DEFAULT_PROFILE_LIST);
		if (isNull(dpList))
			return;
	    int mcCount = 0;
	    List<DataElement> mcToGraphDataList = mcToGraphList.getList();
	    // A fresh list is built and replaces the item's list at the end, so any existing
	    // MC-to-graph rows are dropped.
	    mcToGraphDataList = new ArrayList<DataElement>();
		Iterator<COTSInstanceListNode> iter = dpList.iterator();

		// At most MAX_NBR_OVERLAY_CURVE (4) rows are added. Nodes that yield no MC do not count
		// toward that limit.
		while (iter.hasNext() && (mcCount < MAX_NBR_OVERLAY_CURVE)) {
			COTSInstanceListNode defaultProfileNode = iter.next();
			fvoDefaultType = (FinalValuesOverlayProfileDefaultTypeLookup)LookupHelper.getLookupInstance(
				FinalValuesOverlayProfileDefaultTypeLookup.class, defaultProfileNode.getLookup(DEFAULT_FVO_TYPE));
			// Get the MultiTimeZone Support feature configuration.
			MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory.newInstance();
			// The multi time zone setting is re-read for every profile node.
			mtzLookup = mtzHelper.retrieveMTZSupportFeatureConfiguration("D1MT"); //$NON-NLS-1$
			if (notNull(fvoDefaultType) && fvoDefaultType.isMeasuringComponentByIdentifier()) {
				identifierType = (MeasuringComponentIdentifierTypeLookup)LookupHelper.getLookupInstance(
					MeasuringComponentIdentifierTypeLookup.class, defaultProfileNode.getLookup(MC_IDENTIFIER_TYPE));
				identifierValue = defaultProfileNode.getString(MC_IDENTIFIER_VALUE);
				PageHeader header = new PageHeader();
				header.put(RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.HEADER.MC_ID_TYPE_FLG.getName(), identifierType);
				header.put(RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.HEADER.ID_VALUE.getName(), identifierValue);
				TimeZone timeZone = null;
				// The time zone comes from the primary MC and is sent only when multi time zone
				// support is on. It also selects the time-zone variant of the error messages
				// below.
				if(notNull(mtzLookup) && mtzLookup.isYes()){
					TimeZoneDeriver timeZoneInstance = TimeZoneDeriver.Factory.newInstance();
					timeZone = timeZoneInstance.getTimeZone(null, null, primaryMC);
					header.put(RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.HEADER.TIME_ZONE_CD.getName(), timeZone.getId().getIdValue());
				}				
				DataElement element  = PageService.read("D1-RETMCBYIDENTYVATZ", header); //$NON-NLS-1$
				ItemList<DataElement> mcIdList =  element.getList(RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.list_MC_ID_LIST.name);
				
				// Check if qualifying MC is not found for the given identifier on the MC profile
				if (isNull(mcIdList) || mcIdList.size()==0){
					if (notNull(mtzLookup) && (mtzLookup.isYes()) && notNull(timeZone)){
						addError(MessageRepository.noMCFoundForGivenIdentifierAndTimeZone(identifierType,
								identifierValue, timeZone.getId()));
					}else{
						addError(MessageRepository.noMCFoundForGivenIdentifier(identifierType,
								identifierValue));
					}
				}
				// Check if multiple MCs are found for the given identifier on the MC profile
				if (notNull(mcIdList) && mcIdList.size() > 1){
					if (notNull(mtzLookup) && (mtzLookup.isYes()) && notNull(timeZone)){
						addError(MessageRepository.multipleMCFoundForGivenIdentifierAndTimeZone(identifierType, 
								identifierValue, timeZone.getId()));
					}else{
						addError(MessageRepository.multipleMCFoundForGivenIdentifier(identifierType, identifierValue));
					}
				} else { // Single MC is found
					for (DataElement dataElement : mcIdList) {
						String mcIdStr = dataElement.get(RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.list_MC_ID_LIST.MEASR_COMP_ID);
						MeasuringComponent_Id mcId = new MeasuringComponent_Id(mcIdStr);
						mcDefault = retrieveDefaultFromMCIdentifier(mcId, defaultProfileNode);
					}
				}
				
			}
			// The default types are tested one after another. If more than one matched, the last
			// assignment would win.
			if (notNull(fvoDefaultType) && fvoDefaultType.isProfileFactor()) {
				mcDefault = retrieveDefaultFromFactor(defaultProfileNode);
			}
			if (notNull(fvoDefaultType) && fvoDefaultType.isMeasuringComponent()) {
				mcDefault = retrieveDefaultFromExplicitMC(defaultProfileNode);
			}
			if (isNull(mcDefault)) {
				continue;
			}

			DataElement mcToGraphElement = new DataElement();
			mcCount++;
			// SEQ_NUM starts at 1 and counts only rows actually added, so it has no gaps.
			mcToGraphElement.put(STRUCTURE.list_MC_TO_GRAPH.SEQ_NUM, BigInteger.valueOf(mcCount));
			mcToGraphElement.put(STRUCTURE.list_MC_TO_GRAPH.MCTG_MEASR_COMP_ID, mcDefault.mc.getId().getTrimmedValue());
			mcToGraphElement.put(STRUCTURE.list_MC_TO_GRAPH.VALUE_ID_TYPE_FLG, mcDefault.valueIdType);
			if (notNull(mcDefault.offsetDays)) {
				mcToGraphElement.put(STRUCTURE.list_MC_TO_GRAPH.OVERRIDE_COMPARE_PERIOD, mcDefault.offsetDays);
			}
			mcToGraphElement.put(STRUCTURE.list_MC_TO_GRAPH.D2_SHOW_ON_GRAPH_SW, determineShowOnGraph(mcDefault));
			mcToGraphDataList.add(mcToGraphElement);
		}
		mcToGraphList.setList(mcToGraphDataList);

	}
	
	/**
	 * Retrieve the default Measuring Component based upon a Factor.  If the factor
	 * cannot be read for the period, it is read once more for the last minute of the period.
	 * 
	 * @param defaultProfileNode
	 * @return MeasuringComponentGraph populated with the retrieved MC to default
	 */
	private MeasuringComponentGraph retrieveDefaultFromFactor(
		final COTSInstanceListNode defaultProfileNode
	) {
		Factor profileFactor = (Factor)defaultProfileNode.getEntity(PROFILE_FACTOR, Factor.class);
		if (isNull(profileFactor)) {
			return null;
		}
		MeasuringComponent profileMC = retrieveProfileFactorMC(profileFactor);
		if (isNull(profileMC)) {
			return null;
		}
		BigDecimal offsetDays = defaultProfileNode.getNumber(OVERRIDE_COMPARE_PERIOD);

		MeasuringComponentGraph mcDefault = new MeasuringComponentGraph(
			profileMC, ValueIdentifierTypeLookup.constants.MEASUREMENT, (notNull(offsetDays) ? offsetDays.toBigInteger() : null));
		return mcDefault;
	}
	
	/**
	 * This method retrieves the MC named by the value of the given profile factor.
	 * 
	 * @param profileFactor
	 * @return MeasuringComponent
	 */
	private MeasuringComponent retrieveProfileFactorMC(
		final Factor profileFactor
	) {
		FactorProcessorInputData fpInput = FactorProcessorInputData.Factory.newInstance();
		// The factor is evaluated for the primary MC over the chart window. Turning off the error
		// flag lets a missing value come back as empty output instead of an error.
		fpInput.setMeasuringComponent(primaryMC);
        fpInput.setErrorIfNoValue(Bool.FALSE); // dont throw error
        fpInput.setPeriodStartDateTime(startTime);
        fpInput.setPeriodEndDateTime(endTime);
   
        FactorProcessorOutputData fpOutput = null;
        try {
            fpOutput = profileFactor.retrieveFactorValues(fpInput);
        }
        catch (ApplicationError apEx) {
	        // ApplicationErrors with this category and any of these four message numbers are
	        // wrapped and rethrown. Any other ApplicationError is logged and falls through to the
	        // one-minute retry below.
	        if (new BigInteger("11801").equals(apEx.getServerMessage().getCategory()) && //$NON-NLS-1$
	            (new BigInteger("10088").equals(apEx.getServerMessage().getNumber()) || //$NON-NLS-1$
	             new BigInteger("10089").equals(apEx.getServerMessage().getNumber()) || //$NON-NLS-1$
	             new BigInteger("10090").equals(apEx.getServerMessage().getNumber()) || //$NON-NLS-1$
	             new BigInteger("10091").equals(apEx.getServerMessage().getNumber()))) { //$NON-NLS-1$
	            throw LoggedException.wrap(logger, apEx.getMessage(), apEx);
	        }
	        logger.warn(apEx);
        	try {
        		// Retry with a period starting one minute before the end time
        		fpInput.setPeriodStartDateTime(endTime.addMinutes(-1));
        		fpOutput = profileFactor.retrieveFactorValues(fpInput);
        	} catch (Exception ex1) {
        		logger.warn(ex1);
        	}
        }
        catch(Exception ex) {
        	logger.warn(ex);
        	try {
        		// Retry with a period starting one minute before the end time
        		fpInput.setPeriodStartDateTime(endTime.addMinutes(-1));
        		fpOutput = profileFactor.retrieveFactorValues(fpInput);
        	} catch (Exception ex1) {
        		logger.warn(ex1);
        	}
        }
        
        if (isNull(fpOutput)) {
 			return null;
		}
 		List<FactorValues> factorValuesList = fpOutput.getFactorValues();
 		if (isNull(factorValuesList)) {
 			return null;
 		}
 		if (factorValuesList.size() == 0) {
 			return null;
 		}
 		// Only the first FactorValues entry is used, and its string value is taken as a measuring
 		// component id.
 		FactorValues factorValues = factorValuesList.iterator().next();
 		String profileMCId = factorValues.getStringValue();
 		if (isBlankOrNull(profileMCId)) {
 			return null;
 		}
 		MeasuringComponent profileMC = (MeasuringComponent)(new MeasuringComponent_Id(profileMCId)).getEntity();

 		return profileMC;
	}

	/**
	 * Retrieve the default Measuring Component based upon the explicit MC contained in
	 * the Overlay Profile
	 * 
	 * @param defaultProfileNode
	 * @return MeasuringComponentGraph populated with the retrieved MC to default
	 */
	private MeasuringComponentGraph retrieveDefaultFromExplicitMC(
		final	COTSInstanceListNode defaultProfileNode
	) {
		MeasuringComponent explicitMC = (MeasuringComponent) defaultProfileNode.getEntity(MEASURING_COMPONENT_ID, MeasuringComponent.class);
		if (isNull(explicitMC)) {
			return null;
		}
		ValueIdentifierTypeLookup valueIDType = (ValueIdentifierTypeLookup)LookupHelper.getLookupInstance(
			ValueIdentifierTypeLookup.class, defaultProfileNode.getLookup(VALUE_IDENTIFIER_TYPE));
		if (isNull(valueIDType)) {
			valueIDType = ValueIdentifierTypeLookup.constants.MEASUREMENT;
		}
		BigDecimal offsetDays = defaultProfileNode.getNumber(OVERRIDE_COMPARE_PERIOD);

		MeasuringComponentGraph mcDefault = new MeasuringComponentGraph(
			explicitMC, valueIDType, (notNull(offsetDays) ? offsetDays.toBigInteger() : null));

		return mcDefault;
	}
	
	/**
	 * Retrieve the default Measuring ComponentGraph object based upon the identifier on the MC
	 * profile.
	 * 
	 * @param mcId
	 * @param defaultProfileNode
	 * @return MeasuringComponentGraph
	 */
	private MeasuringComponentGraph retrieveDefaultFromMCIdentifier(
		final MeasuringComponent_Id mcId,
		final	COTSInstanceListNode defaultProfileNode
	) {
		BigDecimal offsetDays = defaultProfileNode.getNumber(OVERRIDE_COMPARE_PERIOD);
		
		MeasuringComponentGraph mcDefault = new MeasuringComponentGraph(
			(MeasuringComponent) mcId.getEntity(), ValueIdentifierTypeLookup.constants.MEASUREMENT, 
			(notNull(offsetDays) ? offsetDays.toBigInteger() : null));

		return mcDefault;
	}	
	
	/**
	 * This method determines if the MC to be graphed has a default that produces a compatible
	 * UOM for the primary MC display.  There can be a maximum of two of these at any given
	 * time.  If a third is found, then "no graph" must be set
	 * 
	 * @param mcDefault
	 * @return Bool indicating true if we should show on graph
	 */
	private Bool determineShowOnGraph(
		final MeasuringComponentGraph mcDefault
	) {
		// A third distinct base UOM gives EXCEED_MAX and is hidden. This call also registers the
		// MC's base UOM for later checks. The MC must have a UOM for the value identifier type,
		// because fetchBaseUnitOfMeasure is called on it unconditionally.
		Bool showable = Bool.FALSE;
		UnitOfMeasureD1 uom = mcDefault.mc.retrieveUOM(mcDefault.valueIdType);
		UnitOfMeasureD1 baseUOM = uom.fetchBaseUnitOfMeasure();
		if (isNull(baseUOM)) {
			baseUOM = uom;
		}
		
		BaseUOMCheck baseUOMCheck = checkBaseUOMList(uom, baseUOM);
		switch(baseUOMCheck) {
			case PRIMARY:
			case SECONDARY:
			case IN_LIST: 
				showable = Bool.TRUE; 
				break;
			case EXCEED_MAX: 
			default: 
				showable = Bool.FALSE;
		}
		if (notNull(mcDefault.mc) && notNull(mcDefault.valueIdType) && showable.isTrue()) {
			return Bool.TRUE;
		}
		return Bool.FALSE;
	}
	
	/**
	 * This method loads the overlay data for comparison with the primary MC type.
	 * 
	 * @param item
	 */
	private void retrieveOverlayData(
		final DataElement item
	) {
		ItemList<DataElement> mcToGraphList = item.getList(STRUCTURE.list_MC_TO_GRAPH.name);
		if (isNull(mcToGraphList) || mcToGraphList.size() == 0) {
			return;
		}
		
		ItemList<DataElement> mcSummaryList = item.getList(STRUCTURE.list_MC_SUMMARY.name);
		if (isNull(mcSummaryList) || mcSummaryList.size() == 0) {
			return;
		}
		
		List<DataElement> mcSummaryListData = mcSummaryList.getList();
		if (isNull(mcSummaryListData) || mcSummaryListData.size() == 0) {
			return;
		}
		
		if (isNull(primaryMCDataElement)) {
			// When no primary row was built in this call, the first existing summary row is taken
			// as the primary.
			primaryMCDataElement = mcSummaryListData.get(0);
		}
		// The summary list is rebuilt with the primary row first, followed by overlays in
		// MC-to-graph order.
		mcSummaryListData = new ArrayList<DataElement>();
		mcSummaryListData.add(primaryMCDataElement);
		
		Iterator<DataElement> iter = mcToGraphList.iterator();
		
		while (iter.hasNext()) {
			UnitOfMeasureD1 uom = null;
			UnitOfMeasureD1 baseUOM = null;
			BaseUOMCheck baseUOMCheck = null;
			DataElement valuesToGraph = iter.next();
			Bool shouldShowOnGraph = valuesToGraph.get(STRUCTURE.list_MC_TO_GRAPH.D2_SHOW_ON_GRAPH_SW);
			// The show-on-graph switch must be present on every MC-to-graph row, since isFalse is
			// called on it directly.
			if (shouldShowOnGraph.isFalse()) {
				continue;
			}
			MeasuringComponentGraph mcGraph = getMCToGraph(valuesToGraph);
			performBasicValidations(mcGraph);
			uom = mcGraph.mc.retrieveUOM(mcGraph.valueIdType);
			baseUOM = uom.fetchBaseUnitOfMeasure();
			if (isNull(baseUOM)) {
				baseUOM = uom;
			}
			
			// Check to see if there is an issue with the base UOM.  If so, add an error
			baseUOMCheck = checkBaseUOMList(uom, baseUOM);
			// Exceeding the UOM limit adds an error, but the loop still goes on to process this
			// overlay.
			if (baseUOMCheck.compareTo(BaseUOMCheck.EXCEED_MAX) == 0) {
				addError(MessageRepository.maximumNumberOfUOMsForChartingExceeded());
			}
			
			// Get the profile MC indicator
			IntervalScalarLookup otherMCintervalScalarIndicator = mcGraph.mc.getMeasuringComponentType().getIntervalScalar();
			
			if (!adjustMCOverlayPeriod(mcGraph, otherMCintervalScalarIndicator)) {
				continue;
			}
			Cut cut = null;
			Stats stats = null;
			TargetUOMSPI targetUOMSPI = null;
			
			// Load up the MC data for the overlay
			if (otherMCintervalScalarIndicator.isInterval()) {
				targetUOMSPI = getTargetUOMSPI(uom, baseUOM, 
					(int) mcGraph.mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds());
				cut = retrieveIntervalMCOverlay(mcGraph, targetUOMSPI);
				stats = retrieveOverlayGraphSummary(cut, true);
			}
			// Load up the scalar MC data for the overlay
			if (otherMCintervalScalarIndicator.isScalar()) {
				targetUOMSPI = getTargetUOMSPI(uom, baseUOM, 
					(int) mcGraph.mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds());
				ScalarReader otherMCscalarReader = ScalarReader.fromMC(mcGraph.mc, targetUOMSPI.uom, targetUOMSPI.spi);
				cut = otherMCscalarReader.readCut(mcGraph.adjustedStartTime, mcGraph.adjustedEndTime, mcGraph.valueIdType); 
				stats = retrieveOverlayGraphSummary(cut, true);
			}
			// The overlay is skipped when the MC is neither interval nor scalar, or when nothing
			// was read.
			if (isNull(cut) || isNull(stats) || isNull(targetUOMSPI)) {
				continue;
			}

			// Build the overlay summary data
			DataElement mcSummaryElement = new DataElement();
			mcSummaryElement.put(STRUCTURE.list_MC_SUMMARY.D2_SELECTED_SW, Bool.TRUE);
			mcSummaryElement.put(STRUCTURE.list_MC_SUMMARY.MEASR_COMP_ID, cut.mcId);
			mcSummaryElement.put(STRUCTURE.list_MC_SUMMARY.SUMM_VALUE_ID_TYPE_FLG, mcGraph.valueIdType);
			mcSummaryElement.put(STRUCTURE.list_MC_SUMMARY.SUMM_DESCR_VALUE_ID_TYPE, 
				((MeasuringComponentTypeValueIdentifier)(new MeasuringComponentTypeValueIdentifier_Id(
				mcGraph.mc.getMeasuringComponentType(), mcGraph.valueIdType).getEntity())).fetchLanguageDescription());
			// The converted switch is set only for a UOM conversion. SPI_ONLY resampling leaves it
			// false.
			mcSummaryElement.put(STRUCTURE.list_MC_SUMMARY.CONVERTED_SW,
				(targetUOMSPI.conversionType == AxisConversionType.UOM_AND_SPI ? Bool.TRUE : Bool.FALSE));
			mcSummaryElement.put(STRUCTURE.list_MC_SUMMARY.SUMM_OVRRD_COMP_PD, mcGraph.offsetDays);
			mcSummaryElement.put(STRUCTURE.list_MC_SUMMARY.CSV_CONS, FormatHelper.toCSV(compress.values(cut)));
			mcSummaryElement.put(STRUCTURE.list_MC_SUMMARY.NBR_OF_INTERVALS, cut.count);
			mcSummaryElement.put(STRUCTURE.list_MC_SUMMARY.SUMM_UOM_CD, cut.uomId);
			mcSummaryElement.put(STRUCTURE.list_MC_SUMMARY.UOM_DESCR, cut.uomShortHand);
			mcSummaryElement.put(STRUCTURE.list_MC_SUMMARY.INTERVAL_SCALAR_FLG, otherMCintervalScalarIndicator);
			mcSummaryElement.put(STRUCTURE.list_MC_SUMMARY.SUMM_MIN, FormatHelper.localize(stats.getMin(), SCALE));
			mcSummaryElement.put(STRUCTURE.list_MC_SUMMARY.SUMM_MAX, FormatHelper.localize(stats.getMax(), SCALE));
			if (cut.isPeak) {
				mcSummaryElement.put(STRUCTURE.list_MC_SUMMARY.SUMM_AVG, FormatHelper.localize(stats.getAverage(), SCALE));
			} else {
				mcSummaryElement.put(STRUCTURE.list_MC_SUMMARY.SUMM_SUM, FormatHelper.localize(stats.getSum(), SCALE));
			}
			mcSummaryListData.add(mcSummaryElement);
		}
		
		// Set the data in the mcSummaryList to match the data...
		mcSummaryList.setList(mcSummaryListData);
	}
	
	/**
	 * This method retrieves summary information, min, max and total for the MCs to be
	 * overlaid on the graph
	 * 
	 * @param cut
	 * @param excludeFirst boolean indicating if the first value of the cut should be excluded
	 * @return Stats object that was constructed
	 */
	private Stats retrieveOverlayGraphSummary(
		final Cut cut,
		final boolean excludeFirst
	) {
		// exclude the first point to calculate the consumption
		BigDecimal tmp = null;
		// Blanking the first value keeps it out of the stats, and it is put back afterwards
		// because the CSV values are built from this same cut after this call. For example, values
		// 5, 7, 9 give stats over 7 and 9 only. The cut must have at least one value, since index
		// 0 is read without a check.
		if (excludeFirst) {
			tmp = cut.values[0];
			cut.values[0] = null;	
		}
		Stats stats = Stats.fromCut(cut);
		if (excludeFirst) {	
			cut.values[0] = tmp;
		}
		return stats;
	}
	
	/**
	 * This method adjusts the period that must be used for the overlay MC
	 * 
	 * @param mcGraph which contains the MC and its associated information
	 * @param otherMCIntervalScalarIndicator
	 * @return boolean indicating if the adjustment was successful
	 */
	private boolean adjustMCOverlayPeriod(
		MeasuringComponentGraph mcGraph,
		final IntervalScalarLookup otherMCIntervalScalarIndicator
	) {
		// Without an offset, the overlay uses the primary chart window unchanged.
		if (isNull(mcGraph.offsetDays)) {
			mcGraph.adjustedStartTime = startTime;
			mcGraph.adjustedEndTime = endTime;
			return true;
		}
		
		// For example, offsetDays of -7 moves the overlay window one week earlier than the primary
		// window.
		int offset = mcGraph.offsetDays.intValue();
		if (otherMCIntervalScalarIndicator.isInterval()) {
			// Interval overlays are aligned with ReaderHelper to the primary SPI after the shift,
			// so their points line up with the primary curve.
			mcGraph.adjustedStartTime = ReaderHelper.roundUp(startTime.addDays(offset), primarySPI);
			mcGraph.adjustedEndTime = ReaderHelper.roundDown(endTime.addDays(offset), primarySPI);
			return true;
		}
		if (otherMCIntervalScalarIndicator.isScalar()) {
			mcGraph.adjustedStartTime = startTime.addDays(offset);
			mcGraph.adjustedEndTime = endTime.addDays(offset);
			return true;
		}
		// If the MC is neither interval nor scalar, false is returned and the caller skips the
		// overlay.
		return false;
	}
	
	/**
	 * Retrieves the overlay interval MC cut
	 * 
	 * @param mcGraph
	 * @param targetUOMSPI
	 * @return Cut for the list MC
	 */
	private Cut retrieveIntervalMCOverlay(
		final MeasuringComponentGraph mcGraph,
		final TargetUOMSPI targetUOMSPI
	) {
		MCReader otherMCReader = MCReader.fromMC(mcGraph.mc);
		// Conversion is requested for both SPI_ONLY and UOM_AND_SPI.
		Cut cut = otherMCReader.readCut(mcGraph.adjustedStartTime, mcGraph.adjustedEndTime, mcGraph.valueIdType, 
			(targetUOMSPI.conversionType != AxisConversionType.NO_CONVERSION), targetUOMSPI.uom, targetUOMSPI.spi);
		return cut;
	}
	
	/**
	 * Put list data onto the MeasuringComponentGraph object
	 * 
	 * @param valuesToGraph the data to be converted
	 * @return the converted data into a MeasuringComponentGraph object
	 */
	private MeasuringComponentGraph getMCToGraph(
		final DataElement valuesToGraph
	) {
		MeasuringComponentGraph mcGraph = new MeasuringComponentGraph();
		String mcId = valuesToGraph.get(STRUCTURE.list_MC_TO_GRAPH.MCTG_MEASR_COMP_ID);
		// A blank id leaves mc null, and performBasicValidations then reports it.
		if (!isBlankOrNull(mcId)) {
			mcGraph.mc =  (MeasuringComponent)(new MeasuringComponent_Id(mcId)).getEntity();
		}
		mcGraph.valueIdType = (ValueIdentifierTypeLookup) valuesToGraph.get(STRUCTURE.list_MC_TO_GRAPH.VALUE_ID_TYPE_FLG);
		mcGraph.offsetDays = valuesToGraph.get(STRUCTURE.list_MC_TO_GRAPH.OVERRIDE_COMPARE_PERIOD);
		return mcGraph;
	}
	
	/**
	 * This method performs some basic data integrity checks on the
	 * prospective MC to graph
	 * 
	 * @param mcGraph
	 */
	private void performBasicValidations(
		final MeasuringComponentGraph mcGraph
	) {
		// Both missing fields are reported. After that, the MC type value identifier lookup still
		// runs on mcGraph.mc.
		if (isNull(mcGraph.mc)) {
    		addError(StandardMessages.fieldMissing("MEASR_COMP_ID")); //$NON-NLS-1$
    	}
		if (isNull(mcGraph.valueIdType)) {
			addError(StandardMessages.fieldMissing("VALUE_ID_TYPE_FLG")); //$NON-NLS-1$				
		}
    	MeasuringComponentTypeValueIdentifier mcTypeValueID =
		   (MeasuringComponentTypeValueIdentifier)(new MeasuringComponentTypeValueIdentifier_Id(
		   mcGraph.mc.getMeasuringComponentType(), mcGraph.valueIdType).getEntity());
		if (isNull(mcTypeValueID)) {
			addError(MessageRepository.valueIdentifierTypeInvalidForMC());				
		}		
    }
	
	/**
	 * Retrieve event bars and null bars
	 * 
	 * @param item the data area for this page...
	 * @param cut
	 */
	private void retrieveEvents(
		final DataElement item,
		final Cut cut
	) {
		EventBarServiceHelper ebsHelper = new EventBarServiceHelper();
		ebsHelper.retrieveEventBars(item, primaryMC, legalStartTime, legalEndTime, cut);
	}
	
	/**
	 * Check the base UOM of the MC.  This ensures that we do not
	 * exceed the number of y-axis UOMs that can be graphed at one time
	 * 
	 * @param uom
	 * @param baseUOM
	 * @return BaseUOMCheck indicating the status of the check
	 */
	private BaseUOMCheck checkBaseUOMList(
		final UnitOfMeasureD1 uom,
		final UnitOfMeasureD1 baseUOM
	) {
		// The first call ever made registers the primary base UOM and returns PRIMARY.
		// retrieveMiscellaneousInfo makes that call, so every later overlay check measures against
		// the primary axis. The list lives for this service instance, so an MC checked again in
		// retrieveOverlayData finds its code already listed and gets IN_LIST.
		String uomCode = baseUOM.getId().getTrimmedValue();
		if (isNull(baseUOMList)) {
			baseUOMList = new ArrayList<String>();
			baseUOMList.add(uomCode);
			return BaseUOMCheck.PRIMARY;
		}
		if (baseUOMList.contains(uomCode)) {
			return BaseUOMCheck.IN_LIST;
		}
		// With MAX_NBR_OF_Y_AXIS_UOM at 2, a third distinct base UOM returns EXCEED_MAX and is not
		// added.
		if (baseUOMList.size() >= MAX_NBR_OF_Y_AXIS_UOM) {
			return BaseUOMCheck.EXCEED_MAX;
		}
		// A new base code is added only while secondaryUOM is unset. If getTargetUOMSPI has
		// already filled secondaryUOM, this falls through to IN_LIST without adding the code.
		if (isNull(secondaryUOM)) {
			secondaryUOM = uom;
			secondaryBaseUOM = baseUOM;
			baseUOMList.add(uomCode);
			return BaseUOMCheck.SECONDARY;
		}
		return BaseUOMCheck.IN_LIST;
	}
	
	/**
	 * According to the UOM and SPI for this MC, determine if the UOM must be
	 * converted and/or the SPI must be converted
	 * 
	 * @param sourceUOM
	 * @param sourceBaseUOM
	 * @param sourceSPI
	 * @return TargetUOMSPI containing results...
	 */
	private TargetUOMSPI getTargetUOMSPI(
		final UnitOfMeasureD1 sourceUOM,
		final UnitOfMeasureD1 sourceBaseUOM,
		final int sourceSPI
	) {
		TargetUOMSPI targetUOMSPI = new TargetUOMSPI();
		String targetPrimaryUOMCode = primaryUOM.getId().getTrimmedValue();
		String targetPrimaryBaseUOMCode = primaryBaseUOM.getId().getTrimmedValue();
		String sourceUOMCode = sourceUOM.getId().getTrimmedValue();
		String sourceBaseUOMCode = sourceBaseUOM.getId().getTrimmedValue();

		// shortcut check on the primary curve
		if (targetPrimaryUOMCode.equals(sourceUOMCode) && primarySPI != sourceSPI) {
			targetUOMSPI.uom = primaryUOM;
			targetUOMSPI.spi = primarySPI;
			targetUOMSPI.conversionType = AxisConversionType.SPI_ONLY;
		}
		// A different UOM with the same base UOM is converted to the primary UOM and SPI, whatever
		// the source SPI is.
		if (!targetPrimaryUOMCode.equals(sourceUOMCode) &&
			targetPrimaryBaseUOMCode.equals(sourceBaseUOMCode)) {
			targetUOMSPI.uom = primaryUOM;
			targetUOMSPI.spi = primarySPI;
			targetUOMSPI.conversionType = AxisConversionType.UOM_AND_SPI;
		}
		// A different base UOM with a different SPI goes onto the secondary axis. The first such
		// source becomes the secondary UOM.
		if (!targetPrimaryUOMCode.equals(sourceUOMCode) &&
			!targetPrimaryBaseUOMCode.equals(sourceBaseUOMCode) && 
			primarySPI != sourceSPI) {
			
			// No secondary UOM yet, so the source UOM becomes the secondary UOM
			if (isNull(secondaryUOM)) {
				secondaryUOM = sourceUOM;
				secondaryBaseUOM = sourceBaseUOM;
				targetUOMSPI.uom = secondaryUOM;
				targetUOMSPI.spi = primarySPI;
				targetUOMSPI.conversionType = AxisConversionType.SPI_ONLY;
			} else {
				// the secondary UOM is already set
				String targetSecondaryUOMCode = secondaryUOM.getId().getTrimmedValue();
				String targetSecondaryBaseUOMCode = secondaryBaseUOM.getId().getTrimmedValue();
				if (targetSecondaryUOMCode.equals(sourceUOMCode)) {
					targetUOMSPI.uom = secondaryUOM;
					targetUOMSPI.spi = primarySPI;
					targetUOMSPI.conversionType = AxisConversionType.SPI_ONLY;
				}
				if (!targetSecondaryUOMCode.equals(sourceUOMCode) &&
					targetSecondaryBaseUOMCode.equals(sourceBaseUOMCode)) {
					targetUOMSPI.uom = secondaryUOM;
					targetUOMSPI.spi = primarySPI;
					targetUOMSPI.conversionType = AxisConversionType.UOM_AND_SPI;
				}
			}
		}
		// Any combination not matched above keeps NO_CONVERSION and is given the primary UOM and
		// SPI. Same UOM with same SPI is one such case.
		if (targetUOMSPI.conversionType == AxisConversionType.NO_CONVERSION) { // just to be safe...
			targetUOMSPI.uom = primaryUOM;
			targetUOMSPI.spi = primarySPI;
		}
		return targetUOMSPI;
	}
	
	/**
	 * This is the result of registering an MC's base UOM against the chart axes.
	 */
	private static enum BaseUOMCheck {
		PRIMARY,
		SECONDARY,
		IN_LIST,
		EXCEED_MAX
	}
	
	/**
	 * Master list of possible conversions from a given UOM and SPI
	 * to the ultimate UOM and SPI that will be used for graphing.
	 */
	private static enum AxisConversionType {
		SPI_ONLY,
		UOM_AND_SPI,
		NO_CONVERSION
	}
	
	/**
	 * The chart supports at most two y-axis base UOMs: the primary and one secondary.
	 */
	private static final int MAX_NBR_OF_Y_AXIS_UOM = 2;
	private final static int MAX_NBR_OVERLAY_CURVE = 4;
	private final static int SCALE = 2;  // scale applied to the formatting of the min max and sum values
	
	/**
	 * This pairs a profile code with its description so the list can be sorted by description.
	 */
	private static class ValidFinalValuesProfile {
		String fvoProfileCode;
		String description;
		
		ValidFinalValuesProfile(final String code, final String desc) {
			fvoProfileCode = code;
			description = desc;
		}		
	}
	
	/**
	 * This inner class holds an MC to graph with its value identifier type, offset and adjusted period
	 */
	private static class MeasuringComponentGraph {
		MeasuringComponent mc;
		ValueIdentifierTypeLookup valueIdType;
		BigInteger offsetDays;
		DateTime adjustedStartTime;
		DateTime adjustedEndTime;
		
		MeasuringComponentGraph(
			final MeasuringComponent mc,
			final ValueIdentifierTypeLookup valueIdType,
			final BigInteger offsetDays
		) {
			this.mc = mc;
			this.valueIdType = valueIdType;
			this.offsetDays = offsetDays;	
			adjustedStartTime = null;
			adjustedEndTime = null;
		}
		
		MeasuringComponentGraph() {
			mc = null;
			valueIdType = null;
			offsetDays = null;
			adjustedStartTime = null;
			adjustedEndTime = null;
		}
	}
	
	/**
	 * This inner class packages the results of the call determining
	 * which UOM and SPI to use for charting the MC
	 */
	private static class TargetUOMSPI {
		/**
		 * The defaults mean "no conversion". getTargetUOMSPI always fills uom and spi before
		 * returning.
		 */
		UnitOfMeasureD1 uom = null;
		int spi = 0;
		AxisConversionType conversionType = AxisConversionType.NO_CONVERSION;
		
		TargetUOMSPI() {
			
		}
	}
	
	/** Logger. */
	public final static Logger logger = LoggerFactory.getLogger(FinalValuesOverlayDisplayService.class);
}
