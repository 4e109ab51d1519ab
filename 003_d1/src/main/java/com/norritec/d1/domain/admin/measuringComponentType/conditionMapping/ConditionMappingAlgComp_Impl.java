/*
 * Maps the condition code of a subtractive interval from its own condition and the prior
 * interval's reading condition, using numeric ranges taken from soft parameters. invoke caches the
 * parameters and takes the start condition from the prior interval. It takes the current condition
 * from whichever of the reading or final condition is filled. The adjacent-or-gap path is chosen
 * when the prior reading is exactly one interval earlier or the gap flag is yes; otherwise the
 * not-adjacent path is used. The result is written into whichever current field was blank.
 */
package com.norritec.d1.domain.admin.measuringComponentType.conditionMapping;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.CalculateForGapLookup;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.SubtractiveIntervalListData;

import java.math.BigInteger;

public class ConditionMappingAlgComp_Impl extends ConditionMappingAlgComp_Gen implements ConditionMappingAlgorithmSpot {

	private ConditionMappingInputData conditionMappingInputData;
	private SubtractiveIntervalListData currentSubtractiveIntervalData;
	/**
	 * These hold the range bounds and result values copied from the soft parameters at the start
	 * of every invoke. The bounds must be integer strings, because the range checks parse them
	 * with BigInteger.
	 */
	private String bottomRangeForSuperMsrmtCond;
	private String topRangeForSuperMsrmtCond;
	private String bottomRangeForRegularMsrmtCond;
	private String topRangeForRegularMsrmtCond;
	private String bottomRangeForOutageMsrmtCond;
	private String topRangeForOutageMsrmtCond;
	private String bottomRangeForOutageFillMsrmtCond;
	private String topRangeForOutageFillMsrmtCond;
	private String bottomRangeForNoReadMsrmtCond;
	private String topRangeForNoReadMsrmtCond;
	private String systemEstimateMsrmtCondValue;
	private String missingMsrmtCondValue;
	private String combinedQuantityMsrmtCondValue;
	/**
	 * Working values for one invoke: the prior interval's reading condition, the condition picked
	 * from the current interval, and the mapped result.
	 */
	private String temporaryStartCondition;
	private String temporaryCurrentCondition;
	private String resultCondition;

	public void invoke() {
		retrieveSoftParameters();
		// Get Temporary Start Condition and Current Condition
		temporaryStartCondition = conditionMappingInputData.getPriorSubtractiveIntervalData().getReadingCondition();
		// A current condition is picked only when exactly one of the reading and final conditions
		// is non-blank. For example, a set reading condition with a blank final condition uses the
		// reading condition.
		if( !isBlankOrNull( currentSubtractiveIntervalData.getReadingCondition() ) && isBlankOrNull( currentSubtractiveIntervalData.getFinalCondition() ) ) {
			temporaryCurrentCondition = currentSubtractiveIntervalData.getReadingCondition();
		}
		if( isBlankOrNull( currentSubtractiveIntervalData.getReadingCondition() ) && !( isBlankOrNull( currentSubtractiveIntervalData.getFinalCondition() ) ) ) {
			temporaryCurrentCondition = currentSubtractiveIntervalData.getFinalCondition();
		}
		// Perform resulting condition mapping
		DateTime priorReadingDate = conditionMappingInputData.getPriorSubtractiveIntervalData().getReadingDateTime();
		DateTime currentReadingDate = currentSubtractiveIntervalData.getReadingDateTime();
		CalculateForGapLookup calculateForGap = conditionMappingInputData.getCalculateForGap();
		// A null gap lookup counts as not yes, so adjacency alone then selects the true path.
		if( isPriorIntervalOneSPIBeforeCurrent( priorReadingDate, currentReadingDate ) || ( calculateForGap != null && calculateForGap.isYes() ) ) {
			resultCondition = resultConditionMapping( true );
		}
		else {
			resultCondition = resultConditionMapping( false );
		}
		// Return result condition either to Final Condition or Reading Condition
		if( !isBlankOrNull( currentSubtractiveIntervalData.getReadingCondition() ) && isBlankOrNull( currentSubtractiveIntervalData.getFinalCondition() ) ) {
			currentSubtractiveIntervalData.setFinalCondition( resultCondition );
		}
		if( isBlankOrNull( currentSubtractiveIntervalData.getReadingCondition() ) && !( isBlankOrNull( currentSubtractiveIntervalData.getFinalCondition() ) ) ) {
			currentSubtractiveIntervalData.setReadingCondition( resultCondition );
		}
	}

	public void setConditionMappingInputData(ConditionMappingInputData conditionMappingInputData) {
		this.conditionMappingInputData = conditionMappingInputData;
	}

	public void setCurrentSubtractiveIntervalData(SubtractiveIntervalListData currentSubtractiveIntervalData) {
		this.currentSubtractiveIntervalData = currentSubtractiveIntervalData;
	}

	public SubtractiveIntervalListData getCurrentSubtractiveIntervalData() {
		return currentSubtractiveIntervalData;
	}

	/**
	 * With true, the date test is repeated. Adjacent intervals get the detailed mapping, as does
	 * any pair where the current or start condition lies outside the regular and super ranges. A
	 * non-adjacent pair with both conditions in those ranges yields the combined quantity value.
	 * Example with a regular range of 10 to 20: start 12 and current 15, adjacent, returns 15; the
	 * same values across a gap return the combined quantity value.
	 */
	private String resultConditionMapping(boolean isPriorOneSPICurrent) {
		if( isPriorOneSPICurrent ) {
			DateTime priorReadingDate = conditionMappingInputData.getPriorSubtractiveIntervalData().getReadingDateTime();
			DateTime currentReadingDate = currentSubtractiveIntervalData.getReadingDateTime();
			if( isPriorIntervalOneSPIBeforeCurrent( priorReadingDate, currentReadingDate )
					|| !( ( isConditionRegular( temporaryCurrentCondition ) || isConditionSuper( temporaryCurrentCondition ) ) && ( isConditionRegular( temporaryStartCondition ) || isConditionSuper( temporaryStartCondition ) ) ) ) {
				// The no-reading and outage ranges may overlap. That is why a start in the
				// no-reading range is tested again for outage before falling back to the missing
				// value.
				if( isConditionOutage( temporaryCurrentCondition ) ) {
					if( isConditionNoReading( temporaryStartCondition ) ) {
						if( isConditionOutage( temporaryStartCondition ) ) {
							return temporaryCurrentCondition;
						}
						return missingMsrmtCondValue;
					}
					if( isConditionRegular( temporaryStartCondition ) || isConditionSuper( temporaryStartCondition ) ) {
						return temporaryCurrentCondition;
					}
					return temporaryStartCondition;
				}
				// For a regular or super current condition, no-reading starts are handled as
				// follows: those also in the outage range keep the current code, those in the
				// outage fill range become the estimate value, and the rest become the missing
				// value.
				if( isConditionRegular( temporaryCurrentCondition ) || isConditionSuper( temporaryCurrentCondition ) ) {
					if( isConditionNoReading( temporaryStartCondition ) ) {
						if( isConditionOutage( temporaryStartCondition ) ) {
							return temporaryCurrentCondition;
						}
						if( isConditionOutageFill( temporaryStartCondition ) ) {
							return systemEstimateMsrmtCondValue;
						}
						return missingMsrmtCondValue;
					}
					if( isConditionRegular( temporaryStartCondition ) || isConditionSuper( temporaryStartCondition ) ) {
						return temporaryCurrentCondition;
					}
					return temporaryStartCondition;
				}
				// A current condition in none of the outage, regular or super ranges is kept
				// unchanged.
				return temporaryCurrentCondition;
			}
			else {
				return combinedQuantityMsrmtCondValue;
			}
		}
		else {
			// On the not-adjacent path, only a no-reading current condition outside the outage
			// range survives; every other case becomes the missing value.
			if( isConditionNoReading( temporaryCurrentCondition ) ) {
				if( isConditionOutage( temporaryCurrentCondition ) ) {
					return missingMsrmtCondValue;
				}
				return temporaryCurrentCondition;
			}
			return missingMsrmtCondValue;
		}
	}

	/**
	 * A null prior gives false, while current must be non-null. With a 900-second interval, a
	 * prior reading at 10:00 and a current one at 10:15 are adjacent; a current one at 10:30 is
	 * not.
	 */
	private boolean isPriorIntervalOneSPIBeforeCurrent(DateTime prior, DateTime current) {
		if( notNull( prior ) && current.equals( prior.add( conditionMappingInputData.getSecondsPerInterval() ) ) ) {
			return true;
		}
		return false;
	}

	/**
	 * Runs at the start of every invoke, so the range checks below always see parameters read by
	 * that run.
	 */
	private void retrieveSoftParameters() {
		bottomRangeForSuperMsrmtCond = getBottomRangeForSuperMsrmtCond();
		topRangeForSuperMsrmtCond = getTopRangeForSuperMsrmtCond();
		bottomRangeForRegularMsrmtCond = getBottomRangeForRegularMsrmtCond();
		topRangeForRegularMsrmtCond = getTopRangeForRegularMsrmtCond();
		bottomRangeForOutageMsrmtCond = getBottomRangeForOutageMsrmtCond();
		topRangeForOutageMsrmtCond = getTopRangeForOutageMsrmtCond();
		bottomRangeForOutageFillMsrmtCond = getBottomRangeForOutageFillMsrmtCond();
		topRangeForOutageFillMsrmtCond = getTopRangeForOutageFillMsrmtCond();
		bottomRangeForNoReadMsrmtCond = getBottomRangeForNoReadingMsrmtCond();
		topRangeForNoReadMsrmtCond = getTopRangeForNoReadingMsrmtCond();
		systemEstimateMsrmtCondValue = getEstimateMsrmtCondValue();
		missingMsrmtCondValue = getMissingMsrmtCondValue();
		combinedQuantityMsrmtCondValue = getCombinedQuantityCondValue();
	}

	/**
	 * Inclusive range test, bottom <= condition <= top, with all values parsed as BigInteger. A
	 * null or non-numeric condition or bound makes the constructor throw. The four other range
	 * tests follow the same pattern.
	 */
	private boolean isConditionOutage(String condition) {
		BigInteger conditionInteger = new BigInteger( condition );
		BigInteger bottomInteger = new BigInteger( bottomRangeForOutageMsrmtCond );
		BigInteger topInteger = new BigInteger( topRangeForOutageMsrmtCond );
		if( bottomInteger.compareTo( conditionInteger ) <= 0 && topInteger.compareTo( conditionInteger ) >= 0 ) {
			return true;
		}
		return false;
	}

	private boolean isConditionOutageFill(String condition) {
		BigInteger conditionInteger = new BigInteger( condition );
		BigInteger bottomInteger = new BigInteger( bottomRangeForOutageFillMsrmtCond );
		BigInteger topInteger = new BigInteger( topRangeForOutageFillMsrmtCond );
		if( bottomInteger.compareTo( conditionInteger ) <= 0 && topInteger.compareTo( conditionInteger ) >= 0 ) {
			return true;
		}
		return false;
	}

	private boolean isConditionNoReading(String condition) {
		BigInteger conditionInteger = new BigInteger( condition );
		BigInteger bottomInteger = new BigInteger( bottomRangeForNoReadMsrmtCond );
		BigInteger topInteger = new BigInteger( topRangeForNoReadMsrmtCond );
		if( bottomInteger.compareTo( conditionInteger ) <= 0 && topInteger.compareTo( conditionInteger ) >= 0 ) {
			return true;
		}
		return false;
	}

	private boolean isConditionRegular(String condition) {
		BigInteger conditionInteger = new BigInteger( condition );
		BigInteger bottomInteger = new BigInteger( bottomRangeForRegularMsrmtCond );
		BigInteger topInteger = new BigInteger( topRangeForRegularMsrmtCond );
		if( bottomInteger.compareTo( conditionInteger ) <= 0 && topInteger.compareTo( conditionInteger ) >= 0 ) {
			return true;
		}
		return false;
	}

	private boolean isConditionSuper(String condition) {
		BigInteger conditionInteger = new BigInteger( condition );
		BigInteger bottomInteger = new BigInteger( bottomRangeForSuperMsrmtCond );
		BigInteger topInteger = new BigInteger( topRangeForSuperMsrmtCond );
		if( bottomInteger.compareTo( conditionInteger ) <= 0 && topInteger.compareTo( conditionInteger ) >= 0 ) {
			return true;
		}
		return false;
	}

}
