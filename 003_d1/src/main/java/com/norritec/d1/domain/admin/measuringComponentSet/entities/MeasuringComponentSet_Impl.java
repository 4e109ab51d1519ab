/*
 * Builds SQL and prepared queries for a measuring component set by passing every argument to a new
 * McSetGenerateSql instance, and reads interval consumption for each participant measuring
 * component between two date-times. Both retrieval methods use addError to report an empty set,
 * measurement gaps, and a set whose components all return nothing, and they keep each non-empty
 * list in participant order. retrieveAggregatedMeasurements then combines those lists position by
 * position, using the calculation method that the set's measuring component type defines for the
 * requested value identifier type. retrieveMCMeasurementArray returns the lists unchanged. The
 * private helpers skip null quantities and round with the MSRMT_VAL context from one shared
 * RoundingHelper.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.d1.api.lookup.ValueCalculationMethodLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentSet.generateSql.McSetGenerateSql;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifiers;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The RoundingHelper is created once for the class and shared by all instances; every rounded
 * division and addition below asks it for the context named by MSRMT_VAL.
 */
public class MeasuringComponentSet_Impl extends MeasuringComponentSet_Gen {private static final RoundingHelper rh = RoundingHelper.Factory.newInstance();
	private static final String MSRMT_VAL = "MSRMT_VAL";
	/**
	 * Condition code that the gap scan and the aggregation treat as a missing interval; an
	 * interval counts as read whenever its condition differs from this string.
	 */
	private static final String NO_READ_MISSING_SYSTEM = "100000";
	/**
	 * Starting value for the lowest condition during aggregation, so a condition that compares
	 * greater than this string is never reported.
	 */
	private static final String REGULAR_READ_SYSTEM = "501000";
	/**
	 * Inserted for entity method.
	 * 
	 * Entity Method: generateSql
	 * Method Overridden: true
	 * Return Type: String
	 */
	@Override
	public String generateSql ( java.lang.String mcSetCode, String queryType,
	                          String individuallyManaged, String sql )
	{
		// Each call builds a fresh generator through its factory and forwards the arguments
		// untouched, so SQL generation here adds no logic of its own; the two query methods below
		// work the same way.
		return McSetGenerateSql.Factory.newInstance().generateSql(mcSetCode, queryType, individuallyManaged, sql);
	}

	@Override
	public PreparedStatement generateQuery(String mcSetCode, String queryType, String individuallyManaged, String sql, String comment) 
	{
		return McSetGenerateSql.Factory.newInstance().generateQuery(mcSetCode, queryType, individuallyManaged, sql, comment);
	}
	
	@Override
	public PreparedStatement generateDimensionPointQuery(String mcSetCode, String queryType, String individuallyManaged, String sql, String constSql, String comment) 
	{
		return McSetGenerateSql.Factory.newInstance().generateDimensionPointQuery(mcSetCode, queryType, individuallyManaged, sql, constSql, comment);
	}

	/**
	 * Inserted for entity method.
	 * 
	 * Entity Method: retrieveAggregatedMeasurements
	 * Method Overridden: true
	 * Return Type: List<IntervalConsumptionData>
	 */
	@Override
	public java.util.List<IntervalConsumptionData> retrieveAggregatedMeasurements(
		ValueIdentifierTypeLookup valueIdentifierType, DateTime startDate,
		DateTime endTime, String relationshipType) {
		List<IntervalConsumptionData> intervalConsumptionList;
		List<List<IntervalConsumptionData>> intervalConsumptionListCollection = new ArrayList<List<IntervalConsumptionData>>();
		MeasuringComponentSetParticipants participants = getParticipants();
		int mcSetParticipantsCount = participants.size();
		// With no participants an error is added but execution continues. The loop then does
		// nothing, and because the participant count 0 equals the no-data count 0, the
		// no-measurements error further down is added as well. A non-blank relationship type
		// selects the message variant that names it.
		if(mcSetParticipantsCount == 0) {
			if (isBlankOrNull(relationshipType)) {
				addError(MessageRepository.mcSetHasNoMCs(this.getId().getIdValue()));
			}
			else {
				addError(MessageRepository.mcSetForRelationshipTypeHasNoMCs(this.getId().getIdValue(), relationshipType));
			}	
		}
		// Counts participants whose retrieval returns null or an empty list; such participants
		// contribute no list to the collection.
		int mcSetMCConsumptionCount = 0;
		for(MeasuringComponentSetParticipant participant: participants){
			
			MeasuringComponent mc = (MeasuringComponent) participant.getMeasuringComponentId().getEntity();
			IntervalConsumptionAndInstallationHistoryRetrieverInputData intervalConsumptionRetrieverInputData =
				IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory.newInstance();
				ConsumptionRetrieverInputData consumptionRetrieverInputData =
					ConsumptionRetrieverInputData.Factory.newInstance();
				consumptionRetrieverInputData.setEndDateTime(endTime);
				consumptionRetrieverInputData.setValueIdentifierType(valueIdentifierType);
				consumptionRetrieverInputData.setStartDateTime(startDate);
				// Every component is queried over the same window with padding of missing
				// intervals switched on, and the aggregation below pairs intervals across
				// components purely by list position.
				consumptionRetrieverInputData.setShouldPadMissingIntervals(Bool.TRUE);
			intervalConsumptionRetrieverInputData.setConsumptionRetrieverInputData(consumptionRetrieverInputData);
			intervalConsumptionList = mc.retrieveIntervalConsumption(consumptionRetrieverInputData);
			if(intervalConsumptionList == null || intervalConsumptionList.size() == 0) {
				mcSetMCConsumptionCount++;
			}
			else {
				// Gap scan: leading missing intervals are skipped, and the first read interval
				// sets readStart. Later read intervals are skipped until the first missing one
				// sets readStop, and after that every read interval adds one error. For conditions
				// M, R, R, M, R (M missing, R any other) one error is added at the last row. M, R,
				// M, M adds none, because missing rows after readStop match no branch.
				boolean readStart = false;
				boolean readStop = false;
				for (IntervalConsumptionData data : intervalConsumptionList) {
					if (!readStart && data.getCondition().equals(NO_READ_MISSING_SYSTEM)) {
						continue;
					}
					if (!readStart && !data.getCondition().equals(NO_READ_MISSING_SYSTEM)) {
						readStart = true;
						continue;
					}
					if (!readStop && !data.getCondition().equals(NO_READ_MISSING_SYSTEM)) {
						continue;
					} 
					if (!readStop && data.getCondition().equals(NO_READ_MISSING_SYSTEM)) {
						readStop = true;
						continue;
					} 
					if (readStop && !data.getCondition().equals(NO_READ_MISSING_SYSTEM)) {
						if (isBlankOrNull(relationshipType)) {
							addError(MessageRepository.measuringComponentHasMeasurementGaps(mc.getId().getIdValue(), this.getId().getIdValue(), startDate.toLocalizedString(), endTime.toLocalizedString()));
						}
						else {
							addError(MessageRepository.mcSetRelationshipTypeMCHasMeasurementGaps(mc.getId().getIdValue(), this.getId().getIdValue(), relationshipType, startDate.toLocalizedString(), endTime.toLocalizedString()));
						}
					}
				}
				// The list is kept even when gaps were reported, so a component with gaps still
				// takes part in the result.
				intervalConsumptionListCollection.add(intervalConsumptionList);
			}
		}
		// The no-measurements error is added only when every participant returned nothing; one
		// participant with data is enough to suppress it.
		if(mcSetParticipantsCount == mcSetMCConsumptionCount) {
			if (isBlankOrNull(relationshipType)) {
			    addError(MessageRepository.mcsOfMCSetHaveNoMeasurements(this.getId().getIdValue(), startDate.toLocalizedString(), endTime.toLocalizedString()));
			}
			else {
				addError(MessageRepository.mcsOfMCSetRelationshipTypeHaveNoMeasurements(this.getId().getIdValue(), relationshipType, startDate.toLocalizedString(), endTime.toLocalizedString()));
			}	
		}
		
		List<IntervalConsumptionData> intervalConsumptionListAggregated = new ArrayList<IntervalConsumptionData>();
		ValueCalculationMethodLookup calcMethod = null;
		// If several value identifiers match the requested type, the last one wins; if none match,
		// calcMethod stays null.
		MeasuringComponentTypeValueIdentifiers valueTypes = this.getMeasuringComponentType().getValueIdentifiers();
		for(MeasuringComponentTypeValueIdentifier valueType : valueTypes)  {
			if(valueIdentifierType.equals(valueType.getId().getValueIdentifierType())) {
				calcMethod = valueType.getValueCalculationMethod();
			}
		}
		// The interval count and each aggregated row's date-times and measuring component come
		// from the first collected list, and every other list is read at the same index.
		int intervalCount = intervalConsumptionListCollection.get(0).size();
		for (int i = 0; i<intervalCount; i++){
			List<BigDecimal> quantityList = new ArrayList<BigDecimal>();
			boolean areAllMeasurmentMissing = true;
			// lowestCondition ends as the smallest condition across components by String
			// compareTo, starting from REGULAR_READ_SYSTEM. With conditions "501000" and "100000"
			// at one index, "100000" compares lower and is kept.
			String lowestCondition = REGULAR_READ_SYSTEM;
			Iterator<List<IntervalConsumptionData>> it = intervalConsumptionListCollection.iterator();
			while (it.hasNext()) {
				List<IntervalConsumptionData> mcQuantity = it.next();
				quantityList.add(mcQuantity.get(i).getConsumptionAmount());
				if (areAllMeasurmentMissing  && !NO_READ_MISSING_SYSTEM.equals(mcQuantity.get(i).getCondition())) {
					areAllMeasurmentMissing = false;
				}
				if(lowestCondition.compareTo(mcQuantity.get(i).getCondition()) > 0) {
					lowestCondition = mcQuantity.get(i).getCondition();
				}
			}
			IntervalConsumptionData aggregatedConsumptionData = IntervalConsumptionData.Factory.newInstance();
			// When every component is missing at this index, the amount is zero. The condition set
			// here is later overwritten by lowestCondition, which in this case is also
			// NO_READ_MISSING_SYSTEM because that string compares below REGULAR_READ_SYSTEM.
			if (areAllMeasurmentMissing) {
				aggregatedConsumptionData.setConsumptionAmount(BigDecimal.ZERO);
				aggregatedConsumptionData.setCondition(NO_READ_MISSING_SYSTEM);
			} else {
				// Otherwise the quantities at this index, including any nulls, go to the
				// configured method, and each helper ignores the nulls.
				BigDecimal aggregatedVal = aggregate(quantityList, calcMethod);
				aggregatedConsumptionData.setConsumptionAmount(aggregatedVal);
			}
			aggregatedConsumptionData.setDateTime(intervalConsumptionListCollection.get(0).get(i).getDateTime());
			aggregatedConsumptionData.setLocalDateTime(intervalConsumptionListCollection.get(0).get(i).getLocalDateTime());
			aggregatedConsumptionData.setMeasuringComponent(intervalConsumptionListCollection.get(0).get(i).getMeasuringComponent());
			aggregatedConsumptionData.setCondition(lowestCondition);
			intervalConsumptionListAggregated.add(aggregatedConsumptionData);
		}
		return intervalConsumptionListAggregated;
	}
	
	/**
	 * Inserted for entity method.
	 * 
	 * Entity Method: retrieveMCMeasurementArray
	 * Method Overridden: true
	 * Return Type: List<List<IntervalConsumptionData>>
	 */
	@Override
	public java.util.List<java.util.List<IntervalConsumptionData>> retrieveMCMeasurementArray(
		ValueIdentifierTypeLookup valueIdentifierType, DateTime startDate,
		DateTime endTime, String relationshipType) {
		// Performs the same retrieval, gap checks and error reporting as
		// retrieveAggregatedMeasurements, but returns the per-component lists without combining
		// them.
		List<IntervalConsumptionData> intervalConsumptionList;
		List<List<IntervalConsumptionData>> intervalConsumptionListCollection = new ArrayList<List<IntervalConsumptionData>>();
		MeasuringComponentSetParticipants participants = getParticipants();
		int mcSetParticipantsCount = participants.size();
		if(mcSetParticipantsCount == 0) {
			if (isBlankOrNull(relationshipType)) {
				addError(MessageRepository.mcSetHasNoMCs(this.getId().getIdValue()));
			}
			else {
				addError(MessageRepository.mcSetForRelationshipTypeHasNoMCs(this.getId().getIdValue(), relationshipType));
			}	
		}
		int mcSetMCConsumptionCount = 0;
		for(MeasuringComponentSetParticipant participant: participants){

			MeasuringComponent mc = (MeasuringComponent) participant.getMeasuringComponentId().getEntity();
			IntervalConsumptionAndInstallationHistoryRetrieverInputData intervalConsumptionRetrieverInputData =
				IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory.newInstance();
				ConsumptionRetrieverInputData consumptionRetrieverInputData =
					ConsumptionRetrieverInputData.Factory.newInstance();
				consumptionRetrieverInputData.setEndDateTime(endTime);
				consumptionRetrieverInputData.setValueIdentifierType(valueIdentifierType);
				consumptionRetrieverInputData.setStartDateTime(startDate);
				consumptionRetrieverInputData.setShouldPadMissingIntervals(Bool.TRUE);
			intervalConsumptionRetrieverInputData.setConsumptionRetrieverInputData(consumptionRetrieverInputData);
			intervalConsumptionList = mc.retrieveIntervalConsumption(consumptionRetrieverInputData);
			if(intervalConsumptionList == null || intervalConsumptionList.size() == 0) {
				mcSetMCConsumptionCount++;
			}
			else {
				boolean readStart = false;
				boolean readStop = false;
				for (IntervalConsumptionData data : intervalConsumptionList) {
					if (!readStart && data.getCondition().equals(NO_READ_MISSING_SYSTEM)) {
						continue;
					}
					if (!readStart && !data.getCondition().equals(NO_READ_MISSING_SYSTEM)) {
						readStart = true;
						continue;
					}
					if (!readStop && !data.getCondition().equals(NO_READ_MISSING_SYSTEM)) {
						continue;
					} 
					if (!readStop && data.getCondition().equals(NO_READ_MISSING_SYSTEM)) {
						readStop = true;
						continue;
					} 
					if (readStop && !data.getCondition().equals(NO_READ_MISSING_SYSTEM)) {
						if (isBlankOrNull(relationshipType)) {
						    addError(MessageRepository.measuringComponentHasMeasurementGaps(mc.getId().getIdValue(), this.getId().getIdValue(), startDate.toLocalizedString(), endTime.toLocalizedString()));
						}
						else {
							addError(MessageRepository.mcSetRelationshipTypeMCHasMeasurementGaps(mc.getId().getIdValue(), this.getId().getIdValue(), relationshipType, startDate.toLocalizedString(), endTime.toLocalizedString()));
						}
					}
				}
				intervalConsumptionListCollection.add(intervalConsumptionList);
			}
		}
		if(mcSetParticipantsCount == mcSetMCConsumptionCount) {
			if (isBlankOrNull(relationshipType)) {
			    addError(MessageRepository.mcsOfMCSetHaveNoMeasurements(this.getId().getIdValue(), startDate.toLocalizedString(), endTime.toLocalizedString()));
			}
			else {
				addError(MessageRepository.mcsOfMCSetRelationshipTypeHaveNoMeasurements(this.getId().getIdValue(), relationshipType, startDate.toLocalizedString(), endTime.toLocalizedString()));
			}	
		}
		
		// Components that returned nothing are absent, so an index in this list does not
		// necessarily match the participant's position in the set.
		return intervalConsumptionListCollection;
	}

	/**
	 * Checks the method flags in a fixed order and returns the first match's result, or null when
	 * no flag is set. The count method yields how many quantities are present, not their total.
	 */
	private BigDecimal aggregate(List<BigDecimal> quantityList, ValueCalculationMethodLookup calcMethod) {
		if (calcMethod.isAverage()) {
			return average(quantityList);
		} else if(calcMethod.isCount()) {
			return count(quantityList);
		} else if(calcMethod.isMax()) {
			return max(quantityList);
		} else if(calcMethod.isMin()) {
			return min(quantityList);
		} else if(calcMethod.isMedian()) {
			return median(quantityList);
		} else if(calcMethod.isStandardDeviation()) {
			return standardDeviation(quantityList);
		} else if(calcMethod.isSum()) {
			return sum(quantityList);
		}
		return null;
	}

	/**
	 * Returns null when no quantity is present; otherwise the sum is divided by the non-null count
	 * with the MSRMT_VAL context, so [2, null, 4] gives 6 / 2 = 3.
	 */
	private BigDecimal average(List<BigDecimal> quantityList) {
		BigDecimal count = count(quantityList);
		if (count.compareTo(BigDecimal.ZERO) == 0) {
			return null;
		}
		BigDecimal total = sum(quantityList);
		if (total == null) {
			return null;
		}
		return total.divide(count, rh.getContext(MSRMT_VAL));
	}

	/**
	 * Counts non-null entries only, so [1, null, 3] gives 2.
	 */
	private BigDecimal count(List<BigDecimal> quantityList) {
		int val = 0;
		BigDecimal[] array = quantityList.toArray(new BigDecimal[0]);
		for (int i = 0; i< array.length; i++) {
			if (array[i] != null) {
				val++;
			}
		}
		return new BigDecimal(val);
	}

	/**
	 * Returns the largest non-null quantity. The strict comparison keeps the earliest of equal
	 * maxima, so for [3, null, 7, 7] the entry at index 2 is returned.
	 */
	private BigDecimal max(List<BigDecimal> quantityList) {
		int j = -1;
		BigDecimal val = null;
		BigDecimal[] array = quantityList.toArray(new BigDecimal[0]);
		for (int i = 0; i< array.length; i++) {
			if (array[i] != null) {
				if (val == null) {
					val = array[i];
					j = i;
				} else { 
					if (array[i].compareTo(val) == 1) {
						val = array[i];
						j = i;
					}
				}
			}
		}
		return array[j];
	}

	/**
	 * Mirrors max with the comparison reversed: for [3, null, 1, 1] the 1 at index 2 is returned.
	 */
	private BigDecimal min(List<BigDecimal> quantityList) {
		int j = -1;
		BigDecimal val = null;
		BigDecimal[] array = quantityList.toArray(new BigDecimal[0]);
		for (int i = 0; i< array.length; i++) {
			if (array[i] != null) {
				if (val == null) {
					val = array[i];
					j = i;
				} else {
					if (array[i].compareTo(val) == -1) {
						val = array[i];
						j = i;
					}
				}
			}
		}
		return array[j];
	}

	private BigDecimal median(List<BigDecimal> quantityList) {
		BigDecimal median = BigDecimal.ZERO;
		// Works on a copy, so removing nulls and sorting leave the caller's list as it was.
		quantityList = new ArrayList<BigDecimal>(quantityList);
		quantityList.removeAll(Collections.singleton(null));
		Collections.sort(quantityList);
		// For [5, 1, 3] the sorted list is [1, 3, 5], middle is 1, and 3 is returned. For [4, 1,
		// 3, 2], middle is 2, and the values at indices 1 and 2 (that is, 2 and 3) are added and
		// halved to 2.5.
		int middle = quantityList.size()/2;
		if(quantityList.size()%2 == 1){
			median = quantityList.get(middle);
		} else{
			median = (quantityList.get(middle-1)).add(quantityList.get(middle)).divide(new BigDecimal(2D));
		}
		return median;
	}

	/**
	 * Uses the sample form, dividing by n - 1, where n counts the non-null entries. Lists with zero
	 * or one such entry give zero.
	 */
	private BigDecimal standardDeviation(List<BigDecimal> quantityList) {
		BigDecimal sum = BigDecimal.ZERO;
		BigDecimal n = count(quantityList);
		if (n.compareTo(BigDecimal.ONE) <= 0) {
			return BigDecimal.ZERO;
		}
		// The mean comes from average, so it is already rounded with the MSRMT_VAL context before
		// the deviations are taken.
		BigDecimal mean = average(quantityList);
		Iterator<BigDecimal> it = quantityList.iterator();
		while(it.hasNext()) {
			BigDecimal quantity = it.next();
			if (quantity == null) {
				continue;
			}
			sum = sum.add(quantity.subtract(mean).pow(new BigDecimal(2)));
		}
		// The variance is divided with the measurement context before the square root is taken in
		// double precision. For [1, 2, 3], the squared deviations sum to 2, 2 / 2 = 1, and the
		// square root is 1. For a sum of 5 with n = 3, the quotient is 2.5, giving about 1.581.
		return BigDecimal.valueOf(Math.sqrt(sum.divide(n.subtract(BigDecimal.ONE), rh.getContext(MSRMT_VAL)).doubleValue()));
	}

	/**
	 * Starts as null rather than zero and becomes zero at the first non-null entry, so a list with
	 * no quantities sums to null, which average checks for. Each addition is rounded with the
	 * MSRMT_VAL context.
	 */
	private BigDecimal sum(List<BigDecimal> quantityList) {
		BigDecimal val = null;
		BigDecimal[] array = quantityList.toArray(new BigDecimal[0]);
		for (int i = 0; i< array.length; i++) {
			if (array[i] != null) {
				if (val == null) {
					val = BigDecimal.ZERO;
				}
				val = val.add(array[i], rh.getContext(MSRMT_VAL));
			}
		}
		return val;
	}
	
}
