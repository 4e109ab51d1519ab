/*
 * Gathers interval consumption for every measuring component that participates in a measuring
 * component set. It either returns the per-component lists or folds them into one list with one
 * entry per interval. Both retrieval methods follow the same path:
 * fetchMeasuringComponentSetParticipants queries the participants, each component's consumption is
 * fetched with padding of missing intervals requested, gaps and empty results are reported through
 * addError, and components without data are counted. retrieveAggregatedMeasurements then picks the
 * calculation method configured on the set's measuring component type for the requested value
 * identifier. It applies that method per interval through aggregate and its helpers, which skip
 * null amounts. The three generate methods only delegate SQL building to McSetGenerateSql.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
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
 * @see com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet
 */
public class MeasuringComponentSet_Impl extends MeasuringComponentSet_Gen {
    /**
     * Supplies the rounding context, looked up by the MSRMT_VAL key, for the additions and
     * divisions in sum, average and standardDeviation; it is static and shared by all instances.
     */
    private static final RoundingHelper rh = RoundingHelper.Factory.newInstance();
    /**
     * Key passed to rh.getContext so every rounded operation in the aggregation helpers uses the
     * same context.
     */
    private final static String MSRMT_VAL = "MSRMT_VAL"; 
    /**
     * Condition value compared against each interval's condition to treat it as missing, both in
     * the gap scan and when deciding whether an aggregated interval has data from no participant.
     */
    private final static String NO_READ_MISSING_SYSTEM = "100000";
    /**
     * Starting value for the per-interval condition search; conditions are compared as strings, so
     * any condition that sorts before it replaces it.
     */
    private final static String REGULAR_READ_SYSTEM = "501000";
    /**
     * Delegates to a new McSetGenerateSql instance on each call, passing every argument through
     * unchanged; nothing is stored on this entity.
     */
    @Override
    public String generateSql(String mcSetCode, String queryType ,String individuallyManaged,String sql) {
        return McSetGenerateSql.Factory.newInstance().generateSql(mcSetCode, queryType ,individuallyManaged,sql);
    }

    /**
     * Same delegation as generateSql, returning the prepared statement built by McSetGenerateSql
     * with the comment forwarded.
     */
    @Override
    public PreparedStatement generateQuery(String mcSetCode, String queryType ,String individuallyManaged,String sql,String comment) {
        return McSetGenerateSql.Factory.newInstance().generateQuery(mcSetCode, queryType ,individuallyManaged,sql,comment);
    }

    /**
     * Same delegation again, with the extra constSql argument forwarded alongside the others.
     */
    @Override
    public PreparedStatement generateDimensionPointQuery(String mcSetCode,
            String queryType, String individuallyManaged, String sql,
            String constSql, String comment) {
        return McSetGenerateSql.Factory.newInstance().generateDimensionPointQuery(mcSetCode, queryType ,individuallyManaged,sql,constSql,comment);
    }

    /**
     * Returns one IntervalConsumptionData per interval, combining all participants' amounts with
     * the calculation method of the set's measuring component type. Problems are reported through
     * addError rather than thrown: no participants, gaps inside a component's data, and no data
     * for any component. The interval count, timestamps and measuring component of each result
     * come from the first collected list, so every other collected list must have at least that
     * many entries.
     */
    @Override
    public List<IntervalConsumptionData> retrieveAggregatedMeasurements(MeasuringComponentSet mcSet, ValueIdentifierTypeLookup valueIdentifierType, DateTime startDate,
            DateTime endTime, String relationshipType) {
        List<List<IntervalConsumptionData>> intervalConsumptionListCollection = new ArrayList<List<IntervalConsumptionData>>();
        List<QueryResultRow> participants = fetchMeasuringComponentSetParticipants(mcSet);
        int mcSetParticipantsCount = participants.size();    		
        
        // Raise error message if no MCs are present for the MC Set 
        if (mcSetParticipantsCount == 0) {
            if (isBlankOrNull(relationshipType)) {
                addError(MessageRepository.mcSetHasNoMCs(getId().getIdValue()));
            } else {
                addError(MessageRepository.mcSetForRelationshipTypeHasNoMCs(getId().getIdValue(), relationshipType));
            }
        }
        
        // Counts participants whose consumption came back null or empty; those are skipped and
        // never added to the collection.
        int mcSetMCConsumptionCount = 0;
        
        Iterator<QueryResultRow> iter = participants.iterator();
        while (iter.hasNext()) {
            // MEASR_COMP_ID is the result alias added in fetchMeasuringComponentSetParticipants.
            MeasuringComponent mc = iter.next().getEntity("MEASR_COMP_ID", MeasuringComponent.class);
        
    
    		// Check for Gaps in Intervals       
            IntervalConsumptionAndInstallationHistoryRetrieverInputData intervalConsumptionRetrieverInputData = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory.newInstance();
            ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory.newInstance();
            consumptionRetrieverInputData.setEndDateTime(endTime);
            consumptionRetrieverInputData.setValueIdentifierType(valueIdentifierType);
            consumptionRetrieverInputData.setStartDateTime(startDate);
            // Requests padding of missing intervals; the scan below identifies missing entries
            // only by their condition equalling NO_READ_MISSING_SYSTEM.
            consumptionRetrieverInputData.setShouldPadMissingIntervals(Bool.TRUE);
            intervalConsumptionRetrieverInputData.setConsumptionRetrieverInputData(consumptionRetrieverInputData);			        	
            List<IntervalConsumptionData> intervalConsumptionList = mc.retrieveGenericIntervalConsumption(consumptionRetrieverInputData);
            
            if (intervalConsumptionList == null || intervalConsumptionList.size() == 0 ){
            	mcSetMCConsumptionCount++;
	    		continue;
	    	}
            
            // Gap scan state: readStart turns true at the first non-missing interval, readStop at
            // the first missing interval after that. With conditions missing, read, read, missing,
            // read, the last entry is reached with readStop true and an error is added. readStop
            // is never reset, so each further read adds another error; leading and trailing
            // missing intervals alone add none.
            boolean readStart = false;
	     	boolean readStop  = false;
	     	
            
            for (IntervalConsumptionData data : intervalConsumptionList){
            	// Not yet arrived to the actual first intervals read
	    		if (!readStart && data.getCondition().equals(NO_READ_MISSING_SYSTEM))
	    			continue;
	    		
	    		// First actual interval read
	    		if (!readStart  && !data.getCondition().equals(NO_READ_MISSING_SYSTEM)){
	    			readStart = true;
	    			continue;
	    		}
	    		
	    		// Not yet at the next last interval 
	    		if (!readStop && !data.getCondition().equals(NO_READ_MISSING_SYSTEM))
	    			continue;
	    		
	    		// Arrived at the next last interval 
	    		if (!readStop && data.getCondition().equals(NO_READ_MISSING_SYSTEM)){
	    			readStop = true;
	    			continue;
	    		}
	    		
	    		// Gap detected yeild a message
	    		if (readStop && !data.getCondition().equals(NO_READ_MISSING_SYSTEM)){
	    			if (isBlankOrNull(relationshipType)) {
	    				addError(MessageRepository.measuringComponentHasMeasurementGaps(mc.getId().getIdValue(), getId().getIdValue(), startDate.toLocalizedString(), endTime.toLocalizedString()));
	    			} else {
	    				addError(MessageRepository.mcSetRelationshipTypeMCHasMeasurementGaps(mc.getId().getIdValue(), getId().getIdValue(), relationshipType, startDate.toLocalizedString(), endTime.toLocalizedString()));
	    			}				
	    		}
	    	}	    	
            
            // Only components with data reach this line, so positions in the collection do not
            // match participant order when some were skipped.
            intervalConsumptionListCollection.add(intervalConsumptionList);	   	        	
        }
        
        //Error if consumption for MCs of the MC Set are null for the date range
        if (mcSetParticipantsCount == mcSetMCConsumptionCount) {
            if (isBlankOrNull(relationshipType)) {
                addError(MessageRepository.mcsOfMCSetHaveNoMeasurements(getId().getIdValue(), startDate.toLocalizedString(), endTime.toLocalizedString()));
            } else {
                addError(MessageRepository.mcsOfMCSetRelationshipTypeHaveNoMeasurements(getId().getIdValue(), relationshipType, startDate.toLocalizedString(), endTime.toLocalizedString()));
            }
        }
       
       
        List<IntervalConsumptionData> intervalConsumptionListAggregated = new ArrayList<IntervalConsumptionData>();
        // Stays null when no value identifier of the measuring component type matches
        // valueIdentifierType.
        ValueCalculationMethodLookup calcMethod = null;
        
        // Extract aggregation method of MC Type
        MeasuringComponentTypeValueIdentifiers valueTypes = getMeasuringComponentType().getValueIdentifiers();        
        // The loop has no break, so if several entries match, the last one wins.
        for (MeasuringComponentTypeValueIdentifier valueType : valueTypes) {
        	if (valueIdentifierType.equals(valueType.getId().getValueIdentifierType()))
        		calcMethod=valueType.getValueCalculationMethod();
        }	       
        
        
        // For every measurement period
        int intervalCount = intervalConsumptionListCollection.get(0).size();

        // The first collected list sets the number of intervals; the same index i is then read
        // from every other list, so each must be at least that long.
        for (int i = 0; i<intervalCount; i++) {
            
            //Store the quantity amounts in a list
            List<BigDecimal> quantityList = new ArrayList<BigDecimal>();
            // Stays true only if every participant's entry at index i has the
            // NO_READ_MISSING_SYSTEM condition.
            boolean areAllMeasurmentMissing = true;
			// Lowest priority condition possible
			String lowestCondition = REGULAR_READ_SYSTEM;
            // Adds each participant's amount, possibly null, and updates both flags. Conditions
            // are compared with String.compareTo, so the lexicographically smallest wins: with
            // "501000" and "100000" present, '1' sorts before '5' and "100000" is kept.
            for (List<IntervalConsumptionData> mcQuantity : intervalConsumptionListCollection) {
            	quantityList.add(mcQuantity.get(i).getConsumptionAmount());
            	
				// Determine if amount for this measurement period is missing for all measuring component participants 
            	if (areAllMeasurmentMissing && !NO_READ_MISSING_SYSTEM.equals(mcQuantity.get(i).getCondition())) 
            		areAllMeasurmentMissing = false;
            	
            	// Determine the worse condition for the current measurement period 
        		if (lowestCondition.compareTo(mcQuantity.get(i).getCondition()) > 0)
        			lowestCondition = mcQuantity.get(i).getCondition();
            }
            
            IntervalConsumptionData aggregatedConsumptionData = IntervalConsumptionData.Factory.newInstance();
            
            // Set amount to zero when amount for the measurement period is missing for all 
            // MC participants and set the condition of the measurement period to missing.
            if (areAllMeasurmentMissing) {
            	aggregatedConsumptionData.setConsumptionAmount(BigDecimal.ZERO);
	            aggregatedConsumptionData.setCondition(NO_READ_MISSING_SYSTEM);   
            } else{  
	            // Aggregate
	            BigDecimal aggregatedVal = aggregate(quantityList , calcMethod);
	            // May be null: aggregate returns null when calcMethod matches no branch, and sum
	            // or average return null when every amount is null.
	            aggregatedConsumptionData.setConsumptionAmount(aggregatedVal);	            
            } 
            
            // Timestamps and measuring component are copied from the first collected list's entry,
            // so each result carries the first component's metadata.
            aggregatedConsumptionData.setDateTime(intervalConsumptionListCollection.get(0).get(i).getDateTime());
            aggregatedConsumptionData.setLocalDateTime(intervalConsumptionListCollection.get(0).get(i).getLocalDateTime());
            aggregatedConsumptionData.setMeasuringComponent(intervalConsumptionListCollection.get(0).get(i).getMeasuringComponent());
            // Overwrites the condition set in the all-missing branch; there every condition equals
            // NO_READ_MISSING_SYSTEM, which sorts before REGULAR_READ_SYSTEM, so the value is the
            // same.
            aggregatedConsumptionData.setCondition(lowestCondition);
            intervalConsumptionListAggregated.add(aggregatedConsumptionData); 
        }

        return intervalConsumptionListAggregated;
    }
    
    /**
     * Returns one row per participant of the given set, with its measuring component under the
     * MEASR_COMP_ID alias. The filter uses the mcSet argument, while the callers' error messages
     * use this entity's own id.
     */
    private List<QueryResultRow> fetchMeasuringComponentSetParticipants(MeasuringComponentSet mcSet) {

        StringBuilder sqlString = new StringBuilder();
        sqlString.append("from MeasuringComponentSetParticipant M1 ");
        sqlString.append("where ");
        sqlString.append("M1.id.measuringComponentSet= :mcSet ");

        Query<QueryResultRow> query = createQuery(sqlString.toString(), "");
        query.bindEntity("mcSet", mcSet);
        query.addResult("MEASR_COMP_ID", "M1.id.measuringComponent");
        
        return query.list();
    }

	/**
	 * Runs the same participant fetch, consumption retrieval, gap scan and error checks as
	 * retrieveAggregatedMeasurements, but returns the per-component lists unaggregated.
	 * Participants with null or empty consumption are left out, so the outer list can be shorter
	 * than the participant list, and it is empty when there are no participants.
	 */
	@Override
	public List<List<IntervalConsumptionData>> retrieveMCMeasurementArray(
			MeasuringComponentSet mcSet,
			ValueIdentifierTypeLookup valueIdentifierType, DateTime startDate,
			DateTime endTime, String relationshipType) {


	        List<List<IntervalConsumptionData>> intervalConsumptionListCollection = new ArrayList<List<IntervalConsumptionData>>();
	        List<QueryResultRow> participants = fetchMeasuringComponentSetParticipants(mcSet);
	        int mcSetParticipantsCount = participants.size();    		
	        int mcSetMCConsumptionCount = 0;
	        
	        // Raise error message if no MCs are present for the MC Set 
	        if (mcSetParticipantsCount == 0) {
	            if (isBlankOrNull(relationshipType)) {
	                addError(MessageRepository.mcSetHasNoMCs(getId().getIdValue()));
	            } else {
	                addError(MessageRepository.mcSetForRelationshipTypeHasNoMCs(getId().getIdValue(), relationshipType));
	            }
	        }
	        
	        Iterator<QueryResultRow> iter = participants.iterator();
	        while (iter.hasNext()) {
	            MeasuringComponent mc = iter.next().getEntity("MEASR_COMP_ID", MeasuringComponent.class);
	        
	    
				// Check for Gaps in Intervals       
	            IntervalConsumptionAndInstallationHistoryRetrieverInputData intervalConsumptionRetrieverInputData = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory.newInstance();
	            ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory.newInstance();
	            consumptionRetrieverInputData.setEndDateTime(endTime);
	            consumptionRetrieverInputData.setValueIdentifierType(valueIdentifierType);
	            consumptionRetrieverInputData.setStartDateTime(startDate);
	            consumptionRetrieverInputData.setShouldPadMissingIntervals(Bool.TRUE);
	            intervalConsumptionRetrieverInputData.setConsumptionRetrieverInputData(consumptionRetrieverInputData);			        	
	            List<IntervalConsumptionData> intervalConsumptionList = mc.retrieveGenericIntervalConsumption(consumptionRetrieverInputData);

	            if (intervalConsumptionList == null || intervalConsumptionList.size() == 0 ){
	            	mcSetMCConsumptionCount++;
		    		continue;
		    	}
	            
	            // Same gap scan as in retrieveAggregatedMeasurements: an error is added for each
	            // read interval that follows a missing interval which itself follows earlier
	            // reads.
	            boolean readStart = false;
		     	boolean readStop  = false;
		     	
	            
	            for (IntervalConsumptionData data : intervalConsumptionList){
	            	// Not yet arrived to the actual first intervals read
		    		if (!readStart && data.getCondition().equals(NO_READ_MISSING_SYSTEM))
		    			continue;
		    		
		    		// First actual interval read
		    		if (!readStart  && !data.getCondition().equals(NO_READ_MISSING_SYSTEM)){
		    			readStart = true;
		    			continue;
		    		}
		    		
		    		// Not yet at the next last interval 
		    		if (!readStop && !data.getCondition().equals(NO_READ_MISSING_SYSTEM))
		    			continue;
		    		
		    		// Arrived at the next last interval 
		    		if (!readStop && data.getCondition().equals(NO_READ_MISSING_SYSTEM)){
		    			readStop = true;
		    			continue;
		    		}
		    		
		    		// Gap detected yeild a message
		    		if (readStop && !data.getCondition().equals(NO_READ_MISSING_SYSTEM)){
		    			if (isBlankOrNull(relationshipType)) {
		    				addError(MessageRepository.measuringComponentHasMeasurementGaps(mc.getId().getIdValue(), getId().getIdValue(), startDate.toLocalizedString(), endTime.toLocalizedString()));
		    			} else {
		    				addError(MessageRepository.mcSetRelationshipTypeMCHasMeasurementGaps(mc.getId().getIdValue(), getId().getIdValue(), relationshipType, startDate.toLocalizedString(), endTime.toLocalizedString()));
		    			}				
		    		}
		    	}	    	
	            
	    	
	            intervalConsumptionListCollection.add(intervalConsumptionList);	   	        	
				
			}
	        //Error if consumption for MCs of the MC Set are null for the date range
	        if (mcSetParticipantsCount == mcSetMCConsumptionCount) {
	            if (isBlankOrNull(relationshipType)) {
	                addError(MessageRepository.mcsOfMCSetHaveNoMeasurements(getId().getIdValue(), startDate.toLocalizedString(), endTime.toLocalizedString()));
	            } else {
	                addError(MessageRepository.mcsOfMCSetRelationshipTypeHaveNoMeasurements(getId().getIdValue(), relationshipType, startDate.toLocalizedString(), endTime.toLocalizedString()));
	            }
	        }
	        return intervalConsumptionListCollection;
	}

    /**
     * This method runs the appropriate aggregation method, as specified by the
     * MC Type on the collected measurements for every measurement period.
     */
    private BigDecimal aggregate(List<BigDecimal> quantityList, ValueCalculationMethodLookup calcMethod){
       	
    	// Checks run in a fixed order and the first true flag decides; sum is checked last, and
    	// null is returned when calcMethod matches none of the seven methods.
    	if (calcMethod.isAverage())
    		return average(quantityList);
    	else if (calcMethod.isCount())
    		return count(quantityList);
    	else if (calcMethod.isMax())
    		return max(quantityList);
    	else if (calcMethod.isMin())
    		return min(quantityList);
    	else if (calcMethod.isMedian())
    		return median(quantityList);
    	else if (calcMethod.isStandardDeviation())
    		return standardDeviation(quantityList);
    	if (calcMethod.isSum())
    		return sum(quantityList);
  
    	return null;
    }
    
    /**
     * Mean over non-null amounts only: [2, null, 4] gives count 2, sum 6, result 3. Returns null
     * when no amount is non-null.
     */
    private BigDecimal average(List<BigDecimal> quantityList){
    	BigDecimal count = count(quantityList);
    	if (count.compareTo(BigDecimal.ZERO) == 0)
    		return null;
    	BigDecimal total = sum(quantityList);
    	if (total == null)
    		return null;
    	// Divides with the MSRMT_VAL context, so a repeating quotient such as 10 / 3 is rounded by
    	// that context.
    	return total.divide(count,rh.getContext(MSRMT_VAL));
    }
    
    /**
     * Counts non-null entries and returns the count as a BigDecimal: [5, null, 7] gives 2.
     */
    private BigDecimal count(List<BigDecimal> quantityList){
    	BigDecimal[] array = quantityList.toArray(new BigDecimal[0]);
    	int val = 0;
    	for (int i = 0; i<array.length; i++){
    		if (array[i] != null)
    			val++;
    	} 
    	return new BigDecimal(val);
    }
    
    /**
     * The first non-null amount seeds the search, and later ones replace it only when compareTo
     * returns 1, so ties keep the earlier index. For example, [3, null, 7, 7] ends with j = 2 and
     * returns 7.
     */
    private BigDecimal max(List<BigDecimal> quantityList){
    	BigDecimal[] array = quantityList.toArray(new BigDecimal[0]);
    	int j = -1;
    	BigDecimal val = null;
    	for (int i = 0; i<array.length; i++){
    		if (array[i] != null){
    			if (val == null){
    				val = array[i];
    				j = i;
    			}else if (array[i].compareTo(val) == 1) {
    				val = array[i];
    				j = i;
    			}
    		}
    	}	    	
    	return array[j]; 
    }
    
    /**
     * Mirror of max: an amount replaces the current one only when compareTo returns -1, so [4, 2,
     * null, 2] keeps j = 1 and returns 2.
     */
    private BigDecimal min(List<BigDecimal> quantityList){
    	BigDecimal[] array = quantityList.toArray(new BigDecimal[0]);
    	int j = -1;
    	BigDecimal val = null;
    	for (int i = 0; i<array.length; i++){
    		if (array[i] != null){
    			if (val == null){
    				val = array[i];
    				j = i;
    			}else if (array[i].compareTo(val) == -1) {
    				val = array[i];
    				j = i;
    			}
    		}
    	}	    	
    	return array[j];
    }
    
    /**
     * Takes the middle of a copy of quantityList sorted ascending, null entries left out. Size 5 uses
     * index 2. Size 4 uses the mean of indices 1 and 2.
     */
    private BigDecimal median(List<BigDecimal> quantityList){
    	BigDecimal median = BigDecimal.ZERO;
        // Works on a copy so removing nulls and sorting leave the caller's list untouched.
        quantityList = new ArrayList<BigDecimal>(quantityList);
        quantityList.removeAll(Collections.singleton(null));
        Collections.sort(quantityList);
        int middle = quantityList.size() / 2;  

        //size is odd   
        if (quantityList.size() % 2 == 1) {  
            median = quantityList.get(middle);  
        } else {
            // Even size averages the two middle values: [1, 3, 4, 8] gives middle 2 and (3 + 4) /
            // 2.
            median = (quantityList.get(middle - 1).add(quantityList.get(middle))).divide(new BigDecimal(2.0));  
        }
       
        return median;
    }
    
    /**
     * Sample standard deviation over non-null amounts, dividing the squared deviations by n - 1.
     * For example, [2, 4] has mean 3 and squared deviations 1 and 1, so the sum is 2, 2 / 1 = 2,
     * and the result is about 1.414.
     */
    private BigDecimal standardDeviation(List<BigDecimal> quantityList){
    	BigDecimal sum = BigDecimal.ZERO; 
        BigDecimal n = count(quantityList);
        // Fewer than two non-null amounts give zero, which also keeps the divisor n - 1 above
        // zero.
        if (n.compareTo(BigDecimal.ONE) <= 0)
            return BigDecimal.ZERO;
        BigDecimal mean = average(quantityList);
        for(BigDecimal quantity : quantityList) {
            if (quantity == null)
                continue;
            // Calculate deviation, square it and increment sum.
            sum = sum.add((quantity.subtract(mean)).pow(new BigDecimal(2)));
        }
        
        // The variance is rounded with the MSRMT_VAL context and then converted to double for
        // Math.sqrt, so the result carries double precision, not that context.
        return BigDecimal.valueOf(Math.sqrt(sum.divide(n.subtract(BigDecimal.ONE), rh.getContext(MSRMT_VAL)).doubleValue()));

    }
    
    /**
     * Adds non-null amounts with the MSRMT_VAL context: [1, null, 2] gives 3, while [null, null]
     * gives null, not zero.
     */
    private BigDecimal sum(List<BigDecimal> quantityList){
    	BigDecimal[] array = quantityList.toArray(new BigDecimal[0]);
    	BigDecimal val = null;
    	for (int i = 0; i<array.length; i++){
    		if (array[i] != null){
    			// Keeping val null until the first non-null amount is what lets an all-null list
    			// return null instead of zero.
    			if (val == null)
    				val = BigDecimal.ZERO;
    			val = val.add(array[i],rh.getContext(MSRMT_VAL));
    		}
    	}	    	
    	return val;
    }
    
  
}
