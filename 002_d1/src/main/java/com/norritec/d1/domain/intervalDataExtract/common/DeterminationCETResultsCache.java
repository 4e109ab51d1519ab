package com.norritec.d1.domain.intervalDataExtract.common;

import com.norritec.base.api.ApplicationCache;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.common.NullHelper;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.domain.intervalDataExtract.data.AdditionalDetailsData;
import com.norritec.d1.domain.intervalDataExtract.data.HistoricalExtractApplicabilityInputData;
import com.norritec.d1.domain.intervalDataExtract.data.HistoricalExtractApplicabilityOutputData;
import com.norritec.d1.domain.intervalDataExtract.historicalExtractApplicability.HistoricalExtractApplicabilityAlgorithmExecutor;
import com.norritec.d1.domain.intervalDataExtract.historicalExtractApplicability.HistoricalExtractApplicabilityAlgorithmSpot;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Process-wide memo of Historical Extract Applicability results. It registers itself with the
 * context in its constructor, and flush() empties the whole map.
 */
public class DeterminationCETResultsCache implements ApplicationCache {

	private final static String BLANK_STRING = "";

	public final static DeterminationCETResultsCache INSTANCE = new DeterminationCETResultsCache();
	private static final String DELIMITER = "_";
	private final static Logger logger = LoggerFactory.getLogger(DeterminationCETResultsCache.class);

	/**
	 * The map containing the historical extract applicability is cached.Concurrent Map.
	 */
	final private ConcurrentMap<String, HistoricalExtractApplicabilityOutputData> cache;

	private DeterminationCETResultsCache() {
		cache = new ConcurrentHashMap<>();

		ContextHolder.getContext().registerCache(this);
	}

	/**
	 * This flushes data from the cache.
	 */
	public void flush() {
		// The constructor is private and INSTANCE is the only instance, so clearing INSTANCE's map
		// is the same as clearing this one's.
		INSTANCE.cache.clear();
	}

	/**
	 * Gets the name of the cache.
	 * 
	 * @return the name of the cache
	 */
	public String getName() {
		return "DeterminationCETResultsCache";
	}

	/**
	 * This method takes in Historical Extract Applicability algorithm input data, and constructs a cacheKey. This
	 * cacheKey is used to check whether the execution of Historical Extract Applicability algorithm of the same context
	 * has already happened. The HistoricalExtractApplicabilityOutputData is returned, from the cache if it is already
	 * there, else if the cache does not contain the entry, the algorithm is invoked to get the
	 * HistoricalExtractApplicabilityOutputData for cacheKey constructed above, which is then stored in the cache, and
	 * then returned.
	 * 
	 * @param historicalExtractApplicabilityInputData
	 */
	public static HistoricalExtractApplicabilityOutputData determineCETResults(
		HistoricalExtractApplicabilityInputData historicalExtractApplicabilityInputData, String cetBo) {

		if (logger.isDebugEnabled()) {
			logger.info("========= Determination CET Results Cache start ============= ");
		}

		// Uses historicalExtractApplicabilityInputData to construct the cacheKey by concatenating bo, imdeffdt, mocode,
		// pkvalue1, pkvalue2, pkvalue3, pkvalue4, pkvalue5, uom, tou, sqi, sptype, ustype
		String cacheKey = INSTANCE.getCacheKey(historicalExtractApplicabilityInputData, cetBo);

		long startTime = logger.getTime();

		if (logger.isDebugEnabled()) {
			logger.info("cacheKey : " + cacheKey);
		}

		HistoricalExtractApplicabilityOutputData outputData = null;

		// A null key (blank cetBo, several additional details entries, or a single entry without
		// MO code or PK value 1) skips the lookup, so the algorithm runs every time for such input.
		if (StringUtilities.notEmpty(cacheKey)) {
			outputData = INSTANCE.cache.get(cacheKey);
		}

		if (NullHelper.notNull(outputData)) {
			if (logger.isDebugEnabled()) {
				logger.info("DeterminationCETResultsCache has returned output for the cacheKey, no need to invoke Historical Extract Applicability algorithm ");
			}
			return outputData;
		}

		if (logger.isDebugEnabled()) {
			logger.info("DeterminationCETResultsCache did not return the output for the cacheKey, invoking the Historical Extract Applicability algorithm ");
		}
		outputData = INSTANCE.determineCETResultsIfNotCached(historicalExtractApplicabilityInputData, cetBo);

		if (logger.isDebugEnabled()) {
			logger.info(" Elapsed Time to retrieve CET Results for Key =  " + cacheKey + " : is = "
				+ logger.getElapsedTime(startTime));
		}

		// If the output data returned by the Historical Extract Applicability algorithm is null, initialize the output
		// data.
		if (NullHelper.isNull(outputData)) {
			// A null algorithm result becomes an empty output object. What is returned is then
			// never null, and a later call with the same key hits the cache instead of rerunning
			// the algorithm.
			outputData = HistoricalExtractApplicabilityOutputData.Factory.newInstance();
		}

		// Results computed for a null key are returned to the caller but never stored.
		if (StringUtilities.notEmpty(cacheKey)) {
			// Store in to the cache with the cacheKey constructed above.
			INSTANCE.cache.put(cacheKey, outputData);

		}

		return outputData;
	}

	/**
	 * This method actually invokes the Historical Extract Applicability algorithm , to retrieve the
	 * HistoricalExtractApplicabilityOutputData, if the cache does not have this data.
	 * 
	 * @param historicalExtractApplicabilityInputData
	 */
	private HistoricalExtractApplicabilityOutputData determineCETResultsIfNotCached(
		HistoricalExtractApplicabilityInputData historicalExtractApplicabilityInputData, String cetBo) {
		// The executor carries the input in and collects the output set by the algorithm spot
		// during cetBo's HISTORICAL_EXTRACT_APPLICABILITY system event.
		final HistoricalExtractApplicabilityAlgorithmExecutor historicalExtractApplicabilityAlgorithmExecutor = new HistoricalExtractApplicabilityAlgorithmExecutor(
			historicalExtractApplicabilityInputData);
		final BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(cetBo);
		// invoke the algorithm.
		boInfo.executeSystemEvents(boInfo,
			BusinessObjectSystemEventLookup.constants.HISTORICAL_EXTRACT_APPLICABILITY,
			historicalExtractApplicabilityAlgorithmExecutor, HistoricalExtractApplicabilityAlgorithmSpot.class);
		// Actual outputData is retrieved from the Historical Extract Applicability algorithm.
		return historicalExtractApplicabilityAlgorithmExecutor.getHistoricalExtractApplicabilityOutputData();
	}

	/**
	 * This method uses the Historical Extract Applicability algorithm input data, and constructs the cacheKey which is
	 * used to check whether the cache contains the outputdata or not. Based on cacheKey, algorithm execution is either
	 * invoked to retrieve the data or the one already cached is returned.
	 * 
	 * @param historicalExtractApplicabilityInputData -
	 */
	private String getCacheKey(HistoricalExtractApplicabilityInputData historicalExtractApplicabilityInputData,
		String cetBo) {

		// A blank or null BO yields a null key, which turns off caching for this call.
		if (StringUtilities.isBlankOrNull(cetBo)) {
			return null;
		}

		StringBuilder cacheKey = new StringBuilder(BLANK_STRING);

		String uomStr = null;
		String touStr = null;
		String sqiStr = null;
		String usTypeStr = null;
		String spTypeStr = null;
		// The from date-time takes precedence, and the to date-time is used only when from is
		// null.
		final DateTime imdEvalDateTime = NullHelper.isNull(historicalExtractApplicabilityInputData
			.getImdFromDateTime()) ? historicalExtractApplicabilityInputData.getImdToDateTime()
			: historicalExtractApplicabilityInputData.getImdFromDateTime();
		if (NullHelper.notNull(historicalExtractApplicabilityInputData.getServicePointType())) {
			spTypeStr = historicalExtractApplicabilityInputData.getServicePointType().getId()
				.getTrimmedValue();
		}

		if (NullHelper.notNull(historicalExtractApplicabilityInputData.getUsType())) {
			usTypeStr = historicalExtractApplicabilityInputData.getUsType().getId().getTrimmedValue();
		}

		if (NullHelper.notNull(historicalExtractApplicabilityInputData.getUom())) {
			uomStr = historicalExtractApplicabilityInputData.getUom().getId().getTrimmedValue();
		}

		if (NullHelper.notNull(historicalExtractApplicabilityInputData.getTou())) {
			touStr = historicalExtractApplicabilityInputData.getTou().getId().getTrimmedValue();
		}

		if (NullHelper.notNull(historicalExtractApplicabilityInputData.getSqi())) {
			sqiStr = historicalExtractApplicabilityInputData.getSqi().getId().getTrimmedValue();
		}

		List<AdditionalDetailsData> additionalDetailsDataList = historicalExtractApplicabilityInputData
			.getAdditionalDetailsData();

		// Key shape is cetBo_dateTime_spType_usType_uom_tou_sqi_moCode_pk1..pk5, with blank
		// optional parts left out. For example, BO "CETBO", SP type "SPT", UOM "KWH" and one
		// detail with MO "M1", PK1 "123" give "CETBO_<dateTime>_SPT_KWH_M1_123".
		cacheKey = cacheKey.append(cetBo.trim() + DELIMITER + imdEvalDateTime.toString());

		// Optional segments are appended only when non-blank, always in the order SP type, US
		// type, UOM, TOU, SQI.
		if (StringUtilities.notEmptyOrBlank(spTypeStr)) {
			cacheKey = cacheKey.append(DELIMITER + spTypeStr);
		}

		if (StringUtilities.notEmptyOrBlank(usTypeStr)) {
			cacheKey = cacheKey.append(DELIMITER + usTypeStr);
		}

		if (StringUtilities.notEmptyOrBlank(uomStr)) {
			cacheKey = cacheKey.append(DELIMITER + uomStr);
		}

		if (StringUtilities.notEmptyOrBlank(touStr)) {
			cacheKey = cacheKey.append(DELIMITER + touStr);
		}

		if (StringUtilities.notEmptyOrBlank(sqiStr)) {
			cacheKey = cacheKey.append(DELIMITER + sqiStr);
		}
		
		// Several additional details entries yield a null key, so the result is not cached.
		if (NullHelper.notNull(additionalDetailsDataList) && additionalDetailsDataList.size() > 1) {
			return null;
		}

		// Only a single additional details entry contributes to the key
		if (NullHelper.notNull(additionalDetailsDataList) && additionalDetailsDataList.size() == 1) {
			// With zero or several entries, no MO code or PK values reach the key.
			AdditionalDetailsData additionalDetailsData = additionalDetailsDataList.iterator().next();
			String moCode = additionalDetailsData.getMoCode();
			String pkValue1 = additionalDetailsData.getPkValue1();
			String pkValue2 = additionalDetailsData.getPkValue2();
			String pkValue3 = additionalDetailsData.getPkValue3();
			String pkValue4 = additionalDetailsData.getPkValue4();
			String pkValue5 = additionalDetailsData.getPkValue5();
			
			// If the single entry lacks an MO code or PK value 1, a null key is returned, so the
			// result is computed but not cached.
			if(StringUtilities.isBlankOrNull(moCode)){
				return null;
			}
			
			if(StringUtilities.isBlankOrNull(pkValue1)) {
				return null;
			}
			
			// MO code and PK value 1 are always appended together. PK values 2 to 5 follow only
			// when non-blank, in that order.
			cacheKey = cacheKey.append(DELIMITER + moCode + DELIMITER +pkValue1);
			
			if (StringUtilities.notEmptyOrBlank(pkValue2)) {
				cacheKey = cacheKey.append(DELIMITER + pkValue2);
			}

			if (StringUtilities.notEmptyOrBlank(pkValue3)) {
				cacheKey = cacheKey.append(DELIMITER + pkValue3);
			}
			
			if (StringUtilities.notEmptyOrBlank(pkValue4)) {
				cacheKey = cacheKey.append(DELIMITER + pkValue4);
			}

			if (StringUtilities.notEmptyOrBlank(pkValue5)) {
				cacheKey = cacheKey.append(DELIMITER + pkValue5);
			}
		}

		return cacheKey.toString();

	}

}
