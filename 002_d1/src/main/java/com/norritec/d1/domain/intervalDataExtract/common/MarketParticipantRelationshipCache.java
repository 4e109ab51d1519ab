package com.norritec.d1.domain.intervalDataExtract.common;

import com.norritec.base.api.ApplicationCache;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.common.NullHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.d1.api.lookup.MarketParticipantSpecificLookup;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType;
import com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType_Id;
import com.norritec.d1.domain.intervalDataExtract.data.MarketParticipantTableAndRelationshipTypeData;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Caches, per CET BO code, the distinct market participant table and market relationship type
 * pairs read from the data areas of that BO's consumption extract types.
 */
public class MarketParticipantRelationshipCache extends GenericBusinessComponent implements ApplicationCache {

	public final static MarketParticipantRelationshipCache INSTANCE = new MarketParticipantRelationshipCache();
	private final static Logger logger = LoggerFactory.getLogger(MarketParticipantRelationshipCache.class);

	/**
	 * This map contains cached market participant relationship data. For any key, the value would be a List of
	 * MarketParticipantTableAndRelationshipTypeData.
	 */
	final private ConcurrentMap<String, List<MarketParticipantTableAndRelationshipTypeData>> cache;

	private MarketParticipantRelationshipCache() {
		cache = new ConcurrentHashMap<>();
		ContextHolder.getContext().registerCache(this);
	}

	/**
	 * This flushes data from the cache.
	 */
	public void flush() {
		INSTANCE.cache.clear();
	}

	/**
	 * Gets the name of the cache.
	 * 
	 * @return the name .
	 */
	public String getName() {
		return "MarketParticipantRelationshipCache";
	}

	/**
	 * This method is to get the List of MarketParticipantSpecific, MarketParticipantTable, MarketRelationshipType for
	 * both table and respective child records present on the BO Data Area.
	 */
	public static List<MarketParticipantTableAndRelationshipTypeData> getCETMarketParticipantRelData(String cetBO) {
		return INSTANCE.privateGetCETMarketParticipantRelData(cetBO);
	}

	/**
	 * This retrieve the list of Consumption extract Type for the CET BO.
	 */
	@SuppressWarnings("unchecked")
	private List<ConsumptionExtractType_Id> retrieveCETsforCETBo(String cetBO) {
		StringBuilder queryString = new StringBuilder();
		// Selects every ConsumptionExtractType whose business object is the given BO.
		queryString.append("from ConsumptionExtractType CET ");
		queryString.append("where CET.businessObject = :cetBO ");

		Query<ConsumptionExtractType_Id> query = (Query<ConsumptionExtractType_Id>) createQuery(
			queryString.toString(), "");

		// The parameter is bound to the BO entity rather than its code, because the query compares
		// the businessObject association.
		query.bindEntity("cetBO", (SimpleKeyedBusinessEntity) new BusinessObject_Id(cetBO).getEntity());
		// The single result column maps CET.id, so list() yields ConsumptionExtractType_Id values.
		query.addResult("cetCd", "CET.id");
		final List<ConsumptionExtractType_Id> cetList = query.list();
		return cetList;
	}

	/**
	 * This private method uses the CET BO as the cacheKey and checks if a mapping of market participant details
	 * already exists for the key in the MAP. If not, this method queries the Consumption extract types of the CET BO,
	 * prepares a list of the market participant details and caches it. To get the market participant details it reads
	 * the marketParticipant values from the BO data area xml.
	 * 
	 * @param cetBO
	 * @return The list of market participant details.
	 */
	@SuppressWarnings("unused")
	private List<MarketParticipantTableAndRelationshipTypeData> privateGetCETMarketParticipantRelData(String cetBO) {
		// The BO code itself is the key, giving one list per BO.
		String cacheKey = cetBO;

		List<MarketParticipantTableAndRelationshipTypeData> outputList = null;

		if (logger.isDebugEnabled()) {
			logger.debug("========= Market Participant Relationship Cache ============= ");
			logger.debug("cacheKey : " + cacheKey);
		}

		if (StringUtilities.notEmpty(cacheKey)) {
			outputList = INSTANCE.cache.get(cacheKey);
		}

		// An empty cached list counts as a miss, so a BO with no CETs is queried again on every
		// call.
		if (NullHelper.notNull(outputList) && outputList.size() > 0) {
			if (logger.isDebugEnabled()) {
				logger.debug("CET BO: " + cetBO + " is already cached");
			}
			return outputList;
		}

		if (logger.isDebugEnabled()) {
			logger.debug("CET BO: " + cetBO + " is not cached, its time to Cache it now");
		}

		// Instantiating the list to be cached
		outputList = new ArrayList<>();

		List<ConsumptionExtractType_Id> cetList = INSTANCE.retrieveCETsforCETBo(cetBO);

		if (logger.isDebugEnabled()) {
			logger.debug("There are " + cetList.size() + " CETs for the CET BO: " + cetBO);
		}

		for (ConsumptionExtractType_Id cetCd : cetList) {
			MarketParticipantTableAndRelationshipTypeData mpTableAndRelType = MarketParticipantTableAndRelationshipTypeData.Factory
				.newInstance();
			// The data area is read as raw text, and values are taken by string search rather than
			// XML parsing.
			String boDataAreaString = ((ConsumptionExtractType) cetCd.getEntity()).getBusinessObjectDataArea();

			String mpSpecificStartTag = "<marketParticipantSpecific>";
			String mpSpecificEndTag = "</marketParticipantSpecific>";
			String marketParticipantSpecificStr = null;
			MarketParticipantSpecificLookup mpSpecificLookup = null;

			if ((boDataAreaString != null && boDataAreaString.contains(mpSpecificStartTag)
				&& boDataAreaString.contains(mpSpecificEndTag))) {
				// Takes the text between the first start tag and the first end tag. For example,
				// "<marketParticipantTable>T1</marketParticipantTable>" yields "T1".
				marketParticipantSpecificStr = boDataAreaString.substring(
					boDataAreaString.indexOf(mpSpecificStartTag) + mpSpecificStartTag.length(),
					boDataAreaString.indexOf(mpSpecificEndTag));
				mpSpecificLookup = (MarketParticipantSpecificLookup) LookupHelper.getLookupInstance(
					MarketParticipantSpecificLookup.class, marketParticipantSpecificStr);
			}

			if (mpSpecificLookup != null && mpSpecificLookup.isYes()) {
				// Fetching Market Participant Table here
				String marketParticipantTableStr = null;
				String mpTableStartTag = "<marketParticipantTable>";
				String mpTableEndTag = "</marketParticipantTable>";
				// When these tags are absent the table stays null, and the pair is stored with a
				// null table.
				if ((boDataAreaString != null && boDataAreaString.contains(mpTableStartTag) && boDataAreaString
					.contains(mpTableEndTag))) {
					marketParticipantTableStr = boDataAreaString.substring(
						boDataAreaString.indexOf(mpTableStartTag) + mpTableStartTag.length(),
						boDataAreaString.indexOf(mpTableEndTag));

				}

				// Fetching Market Participant Relationship Type
				String mpRelTypeStartTag = "<marketParticipantRelType>";
				String mpRelTypeEndTag = "</marketParticipantRelType>";
				String mpRelTypeStr = null;
				MarketRelationshipTypeLookup mpRelTypeLookup = null;
				if ((boDataAreaString != null && boDataAreaString.contains(mpRelTypeStartTag) && boDataAreaString
					.contains(mpRelTypeEndTag))) {
					mpRelTypeStr = boDataAreaString.substring(
						boDataAreaString.indexOf(mpRelTypeStartTag) + mpRelTypeStartTag.length(),
						boDataAreaString.indexOf(mpRelTypeEndTag));

					mpRelTypeLookup = (MarketRelationshipTypeLookup) LookupHelper.getLookupInstance(
						MarketRelationshipTypeLookup.class, mpRelTypeStr);
				}

				// A stored pair can mix a null part with a non-null one. checkIfEntryAlreadyExists
				// never matches such pairs, so each one is added.
				mpTableAndRelType.setMarketRelationshipType(mpRelTypeLookup);
				mpTableAndRelType.setMarketParticipantTable(marketParticipantTableStr);

				if (!checkIfEntryAlreadyExists(outputList, mpTableAndRelType)) {
					outputList.add(mpTableAndRelType);
				}

			} else {
				// CETs that are not market participant specific contribute an all-null pair, and
				// de-duplication keeps at most one of these.
				mpTableAndRelType.setMarketRelationshipType(null);
				mpTableAndRelType.setMarketParticipantTable(null);

				if (!checkIfEntryAlreadyExists(outputList, mpTableAndRelType)) {
					outputList.add(mpTableAndRelType);
				}
			}
		}

		logger.info("Cached list: " + outputList.size());

		// put overwrites any entry already held for this BO, including an empty list.
		INSTANCE.cache.put(cacheKey, outputList);
		
		if (logger.isDebugEnabled()) {
			logger.debug("CET BO: " + cetBO + " is now cached");
		}

		return outputList;
	}

	/**
	 * This method will verify whether the MPT & MRT combination already exists in the given list.
	 * 
	 * @param finalList
	 * @param toBeAddedObj
	 * @return true if a matching entry already exists
	 */
	private boolean checkIfEntryAlreadyExists(List<MarketParticipantTableAndRelationshipTypeData> finalList,
		MarketParticipantTableAndRelationshipTypeData toBeAddedObj) {
		// Pairs match when all four parts are null, or when all four are non-null with equal
		// tables and equal relationship types. A pair with any single null part never matches.
		boolean matchFound = false;

		for (MarketParticipantTableAndRelationshipTypeData mpTableAndRelTypeData : finalList) {
			String sourceMPTable = mpTableAndRelTypeData.getMarketParticipantTable();
			String targetMPTable = toBeAddedObj.getMarketParticipantTable();
			MarketRelationshipTypeLookup sourceMarketRelType = mpTableAndRelTypeData.getMarketRelationshipType();
			MarketRelationshipTypeLookup targetMarketRelType = toBeAddedObj.getMarketRelationshipType();

			if (isNull(sourceMPTable) && isNull(targetMPTable) && isNull(sourceMarketRelType)
				&& isNull(targetMarketRelType)) {
				matchFound = true;
				break;
			} else if (notNull(sourceMPTable) && notNull(targetMPTable) && notNull(sourceMarketRelType)
				&& notNull(targetMarketRelType)
				&& sourceMPTable.equals(targetMPTable)
				&& sourceMarketRelType.equals(targetMarketRelType)) {
				matchFound = true;
				break;
			}
		}
		return matchFound;
	}

	/**
	 * This method will add the MPT &MRT object to cached list
	 * 
	 * @param cacheKey
	 * @param toBeAddedObj
	 */
	public boolean addMarketParticipantTableAndRelationshipTypeToCache(String cacheKey,
		MarketParticipantTableAndRelationshipTypeData toBeAddedObj) {
		List<MarketParticipantTableAndRelationshipTypeData> outputList = null;

		if (StringUtilities.notEmpty(cacheKey)) {
			outputList = INSTANCE.cache.get(cacheKey);
		}

		// Only an existing non-empty list is extended. The method returns false when the key is
		// blank, absent or mapped to an empty list, or when the pair already exists.
		if (NullHelper.notNull(outputList) && outputList.size() > 0) {

			// Checking whether the data with specific cacheKey already contains the entry with combination of
			// MPTable+MRT
			boolean entryExists = checkIfEntryAlreadyExists(outputList, toBeAddedObj);

			if (!entryExists) {

				// To add the an entry
				outputList.add(toBeAddedObj);

				// replace stores the same list reference already mapped, so the add above is what
				// changes the cached content.
				INSTANCE.cache.replace(cacheKey, outputList);

				return true;
			}
		}
		return false;
	}
}
