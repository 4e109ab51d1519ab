package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.shared.common.ApplicationError;

import java.util.List;

/**
 * This algorithm gets the list of compare1(x) and compare2(y) in a list and
 * calculates the pearson correlation coefficient value
 */
public class CalculatePearsonCorrelationCoeffService extends CalculatePearsonCorrelationCoeffService_Gen {
      
	@Override
	protected void change(DataElement dataElement) throws ApplicationError {
		
		ItemList<DataElement> itemList = dataElement.getList(STRUCTURE.list_COMPARISON_LIST.name);

		// A null or empty list leaves PEARSON_CORR_COEFF unset and sets no override result.
		if(!isNull(itemList) && !itemList.isEmpty()){
			
			List<DataElement> itemListElement = itemList.getDataElements();
			
			if(!isNull(itemListElement) && !itemListElement.isEmpty()){
				
				// count = number of entries in the comparison list.
				// sumOfVal1 = SUM(X)
				// sumOfVal2 = SUM(Y)
				// sumOfValue12 = SUM(XY)
				// sumOfSquaredVal1 = SUM(X2)
				// sumOfSquaredVal2 = SUM(Y2)
				
				BigDecimal compVal1 = null;
				BigDecimal compVal2 = null;				
				BigDecimal sumOfVal1 = BigDecimal.ZERO;
				BigDecimal sumOfVal2 = BigDecimal.ZERO;
				BigDecimal sumOfValue12 = BigDecimal.ZERO;
				BigDecimal sumOfSquaredVal1 = BigDecimal.ZERO;
				BigDecimal sumOfSquaredVal2 = BigDecimal.ZERO;	
				BigDecimal count = BigDecimal.valueOf(itemListElement.size());
				
				for(DataElement dataEle: itemListElement) {
					compVal1 = dataEle.get(STRUCTURE.list_COMPARISON_LIST.COMPARISON_VAL1);
					compVal2 = dataEle.get(STRUCTURE.list_COMPARISON_LIST.COMPARISON_VAL2);
					// calculate the values of Sum(X), Sum(Y), Sum(XY), Sum(X2), Sum(Y2)
					sumOfVal1 = sumOfVal1.add(compVal1);
					sumOfVal2 = sumOfVal2.add(compVal2);
					sumOfValue12 = sumOfValue12.add(compVal1.multiply(compVal2));
					sumOfSquaredVal1 = sumOfSquaredVal1.add(compVal1.pow(new BigDecimal(2)));
					sumOfSquaredVal2 = sumOfSquaredVal2.add(compVal2.pow(new BigDecimal(2)));					
				}
				// calculate Numerator as (count * SUM(XY)) - SUM(X) * SUM(Y)
				BigDecimal numerator = (count.multiply(sumOfValue12)).subtract(sumOfVal1.multiply(sumOfVal2));
				// calculate Denominator as ((count * SUM(X2)) - SUM(X)^2) * ((count * SUM(Y2)) - SUM(Y)^2); its square root is taken below
				BigDecimal denominator = ((count.multiply(sumOfSquaredVal1)).subtract(sumOfVal1.pow(new BigDecimal(2)))).multiply((count.multiply(sumOfSquaredVal2)).subtract(sumOfVal2.pow(new BigDecimal(2))));
				
				BigDecimal coefficient = BigDecimal.ZERO;
				// A zero denominator, from one element or from all x or all y equal, yields 0
				// instead of dividing by zero.
				if(!isNull(denominator) && denominator.compareTo(BigDecimal.ZERO) != 0) {
					// The square root is taken in double precision. The result is rounded
					// half-even to 6 decimals.
					Double sqrtDenom = StrictMath.sqrt(denominator.doubleValue());
					coefficient = BigDecimal.valueOf(numerator.doubleValue() / sqrtDenom.doubleValue()).setScale(6, BigDecimal.ROUND_HALF_EVEN);	
				}
												
				dataElement.put(STRUCTURE.PEARSON_CORR_COEFF, coefficient);
				setOverrideResultForChange(dataElement);				
			}		
		}
	}
}
