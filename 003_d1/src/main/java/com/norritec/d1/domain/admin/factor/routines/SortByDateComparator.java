package com.norritec.d1.domain.admin.factor.routines;

import com.norritec.d1.domain.admin.factor.data.FactorValues;

import java.util.Comparator;

/**
 * Sorts FactorValues in ascending order of start date-time, so the earliest comes first.
 */
public class SortByDateComparator implements Comparator<FactorValues> {
	/** Implementation of {@linkplain Comparator} interface to sort according to start date time.
	 */
	@Override
	public int compare(FactorValues factorValue1, FactorValues factorValue2) {
		return factorValue1.getStartDateTime().compareTo(factorValue2.getStartDateTime());
	}
}
