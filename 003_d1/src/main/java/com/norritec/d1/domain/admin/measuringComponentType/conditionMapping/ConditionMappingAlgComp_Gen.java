/*
 * Typed accessors for the thirteen soft parameters of the condition mapping algorithm, each read
 * from a fixed slot. Slots 0 to 9 hold bottom and top bounds, in pairs, for the outage, outage
 * fill, no-reading, regular and super condition ranges. Slots 10 to 12 hold the missing, estimate
 * and combined quantity values that the mapping returns as results. Every accessor is final and
 * returns the raw string; the subclass parses the bounds as integers.
 */
package com.norritec.d1.domain.admin.measuringComponentType.conditionMapping;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ConditionMappingAlgComp_Gen extends AbstractAlgorithmComponent
		implements
			ConditionMappingAlgComp {

	/**
	 * Each getter follows this pattern: it reads its slot, and if the slot is null it passes the
	 * parameter name and slot number to reportRequiredParameter. No default value is ever
	 * substituted.
	 */
	public final String getBottomRangeForOutageMsrmtCond() {

		String result = getSoftParameter(0);

		if (result == null) {
			reportRequiredParameter("bottomRangeForOutageMsrmtCond", 0);
		}

		return result;
	}

	public final String getTopRangeForOutageMsrmtCond() {

		String result = getSoftParameter(1);

		if (result == null) {
			reportRequiredParameter("topRangeForOutageMsrmtCond", 1);
		}

		return result;
	}

	public final String getBottomRangeForOutageFillMsrmtCond() {

		String result = getSoftParameter(2);

		if (result == null) {
			reportRequiredParameter("bottomRangeForOutageFillMsrmtCond", 2);
		}

		return result;
	}

	public final String getTopRangeForOutageFillMsrmtCond() {

		String result = getSoftParameter(3);

		if (result == null) {
			reportRequiredParameter("topRangeForOutageFillMsrmtCond", 3);
		}

		return result;
	}

	public final String getBottomRangeForNoReadingMsrmtCond() {

		String result = getSoftParameter(4);

		if (result == null) {
			reportRequiredParameter("bottomRangeForNoReadingMsrmtCond", 4);
		}

		return result;
	}

	public final String getTopRangeForNoReadingMsrmtCond() {

		String result = getSoftParameter(5);

		if (result == null) {
			reportRequiredParameter("topRangeForNoReadingMsrmtCond", 5);
		}

		return result;
	}

	public final String getBottomRangeForRegularMsrmtCond() {

		String result = getSoftParameter(6);

		if (result == null) {
			reportRequiredParameter("bottomRangeForRegularMsrmtCond", 6);
		}

		return result;
	}

	public final String getTopRangeForRegularMsrmtCond() {

		String result = getSoftParameter(7);

		if (result == null) {
			reportRequiredParameter("topRangeForRegularMsrmtCond", 7);
		}

		return result;
	}

	public final String getBottomRangeForSuperMsrmtCond() {

		String result = getSoftParameter(8);

		if (result == null) {
			reportRequiredParameter("bottomRangeForSuperMsrmtCond", 8);
		}

		return result;
	}

	public final String getTopRangeForSuperMsrmtCond() {

		String result = getSoftParameter(9);

		if (result == null) {
			reportRequiredParameter("topRangeForSuperMsrmtCond", 9);
		}

		return result;
	}

	/**
	 * Slots 10 to 12 are not range bounds but condition values handed back as mapping results.
	 */
	public final String getMissingMsrmtCondValue() {

		String result = getSoftParameter(10);

		if (result == null) {
			reportRequiredParameter("missingMsrmtCondValue", 10);
		}

		return result;
	}

	public final String getEstimateMsrmtCondValue() {

		String result = getSoftParameter(11);

		if (result == null) {
			reportRequiredParameter("estimateMsrmtCondValue", 11);
		}

		return result;
	}

	public final String getCombinedQuantityCondValue() {

		String result = getSoftParameter(12);

		if (result == null) {
			reportRequiredParameter("combinedQuantityCondValue", 12);
		}

		return result;
	}

	/**
	 * Reads every soft parameter once so that each missing required parameter is reported.
	 */
	protected final void validateParameterTypes() {

		// The calls run in slot order, 0 to 12.
		getBottomRangeForOutageMsrmtCond();
		getTopRangeForOutageMsrmtCond();
		getBottomRangeForOutageFillMsrmtCond();
		getTopRangeForOutageFillMsrmtCond();
		getBottomRangeForNoReadingMsrmtCond();
		getTopRangeForNoReadingMsrmtCond();
		getBottomRangeForRegularMsrmtCond();
		getTopRangeForRegularMsrmtCond();
		getBottomRangeForSuperMsrmtCond();
		getTopRangeForSuperMsrmtCond();
		getMissingMsrmtCondValue();
		getEstimateMsrmtCondValue();
		getCombinedQuantityCondValue();

	}
}
