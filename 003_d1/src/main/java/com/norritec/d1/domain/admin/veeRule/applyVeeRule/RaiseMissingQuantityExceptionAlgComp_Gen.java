/*
 * Reads the algorithm's seven positional soft parameters by index 0 to 6. Five of them are
 * required, and the two exclude bounds at indexes 2 and 3 are optional.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class RaiseMissingQuantityExceptionAlgComp_Gen
		extends AbstractAlgorithmComponent implements RaiseMissingQuantityExceptionAlgComp {
    
	public RaiseMissingQuantityExceptionAlgComp_Gen() {
		super();
	}
    
    
	/**
	 * Index 0. A null is passed to reportRequiredParameter with its name and index, but the null
	 * is still returned.
	 */
	public final String getBottomRangeConditionInclude() {
		String result = getSoftParameter(0);
		if (result == null)
			reportRequiredParameter("bottomRangeConditionInclude", 0);
		return result;
	}
    
    
	public final String getTopRangeConditionInclude() {
		String result = getSoftParameter(1);
		if (result == null)
			reportRequiredParameter("topRangeConditionInclude", 1);
		return result;
	}
    
    
	/**
	 * Optional, so a null at index 2 is returned without any report. Index 3 below works the same
	 * way.
	 */
	public final String getBottomRangeConditionExclude() {
		String result = getSoftParameter(2);
		return result;
	}
    
    
	public final String getTopRangeConditionExclude() {
		String result = getSoftParameter(3);
		return result;
	}
    
    
	public final String getThresholdPercentageXpath() {
		String result = getSoftParameter(4);
		if (result == null)
			reportRequiredParameter("thresholdPercentageXpath", 4);
		return result;
	}
    
    
	public final String getExceptionTypeXpath() {
		String result = getSoftParameter(5);
		if (result == null)
			reportRequiredParameter("exceptionTypeXpath", 5);
		return result;
	}
    
    
	public final String getExceptionSeverityXpath() {
		String result = getSoftParameter(6);
		if (result == null)
			reportRequiredParameter("exceptionSeverityXpath", 6);
		return result;
	}
    
	/**
	 * Calls every getter once and discards the values, so a single call reports each missing
	 * required parameter.
	 */
	protected final void validateParameterTypes() {
    
		getBottomRangeConditionInclude();
    
		getTopRangeConditionInclude();
    
		getBottomRangeConditionExclude();
    
		getTopRangeConditionExclude();
    
		getThresholdPercentageXpath();
    
		getExceptionTypeXpath();
    
		getExceptionSeverityXpath();
    
	}
    
}
