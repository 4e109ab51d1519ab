package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.expression.Expression;
import com.norritec.base.api.expression.context.ExpressionContext;
import com.norritec.base.api.expression.context.SimpleVariableContext;
import com.norritec.base.api.expression.type.ExpressionType;
import com.norritec.base.api.expression.type.ListValue;
import com.norritec.base.api.expression.type.NumberValue;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurementServices.common.FormulaCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Picks the max or min of the reference values and returns the current entries at the same
 * positions, so both lists must be in the same interval order.
 */
public class DetermineCoincidentValue_Impl extends GenericBusinessComponent implements DetermineCoincidentValue
{
  /**
   * Supplies both the rounding context for the expression and the final scaling, each keyed by
   * fieldName.
   */
  private RoundingHelper			rh				= RoundingHelper.Factory.newInstance();

  /**
   * Field whose rounding rules govern the expression context and the scale of the computed max or
   * min.
   */
  private String						fieldName		= "MSRMT_VAL";

  /**
   * Using mathematical function to determine the max or min value, then find the corresponding values from
   * the current interval data <code>currentinputDataList</code>.
   * 
   * @param mathFunction String. Possible values can be "COMAX" or "COMIN".
   * @param currentinputDataList Interval data on which coincident value method needs to be applied. The date and time from the DetermineCoincidentValueInputData objects in this list must exactly
   * match the reference interval data <code>referenceInputDataList</code>.
   * @param referenceInputDataList Interval data used to evaluate the max or min value using the mathematical function. The date and time from the DetermineCoincidentValueInputData objects in
   * this list must exactly match the current interval data <code>currentinputDataList</code>.
   * 
   * @return DetermineCoincidentValueOutputData list. <code>null</code> if mathFunction is blank or unknown, the currentinputDataList is null, or no
   * coincident values were found.
   */
  @Override
  public List<DetermineCoincidentValueOutputData> getCoincidentValuesList(String mathFunction,
      List<DetermineCoincidentValueInputData> currentinputDataList,
      List<DetermineCoincidentValueInputData> referenceInputDataList)
  {
    // A blank or null function returns null before the lists are checked, so no error is raised
    // for it.
    if (isBlankOrNull(mathFunction))
      return null;
    
    // Both lists must be non-null and non-empty for a result.
    if (isNull(currentinputDataList) || currentinputDataList.isEmpty() ||
        isNull(referenceInputDataList) || referenceInputDataList.isEmpty())
    {
      addError(MessageRepository.intervalRefMustBeProvided());
    }

    // Matching is exact and case-sensitive. Any other code falls through to null.
    if (mathFunction.equals("COMAX"))
    {
      // Example: reference values 5, 9, 9 give 9. With current values 1, 2, 3 the result holds the
      // entries for 2 and 3.
      BigDecimal maxValue = evaluateMathFunction(referenceInputDataList, "max(x)");

      return getCorrespondingValuesFromCurrentList(maxValue, currentinputDataList, referenceInputDataList);
    }
    else if (mathFunction.equals("COMIN"))
    {
      BigDecimal minValue = evaluateMathFunction(referenceInputDataList, "min(x)");

      return getCorrespondingValuesFromCurrentList(minValue, currentinputDataList, referenceInputDataList);
    }

    return null;
  }

  /**
   * Identify list of intervalValues for which the value in referenceInputDataList matches value.
   * 
   * @param value BigDecimal
   * @param currentinputDataList Interval data on which coincident value method needs to be applied. The date and time from the DetermineCoincidentValueInputData objects in this list must exactly
   * match the reference interval data <code>referenceInputDataList</code>.
   * @param referenceInputDataList Interval data used to evaluate the max or min value using the mathematical function. The date and time from the DetermineCoincidentValueInputData objects in
   * this list must exactly match the current interval data <code>currentinputDataList</code>.
   * @return corresponding list of coincident values, null means not found.
   */
  private List<DetermineCoincidentValueOutputData> getCorrespondingValuesFromCurrentList(BigDecimal value,
      List<DetermineCoincidentValueInputData> currentinputDataList,
      List<DetermineCoincidentValueInputData> referenceInputDataList)
  {
    // A null max or min, or no current data, means there is nothing to match.
    if (isNull(value) || isNull(currentinputDataList) || currentinputDataList.isEmpty())
    {
      return null;
    }

    List<DetermineCoincidentValueOutputData> outputDataList = new ArrayList<>();

    // Lists are paired by position, not by date and time. Extra entries in the longer list are
    // ignored.
    Iterator<DetermineCoincidentValueInputData> currentinputDataListItr = currentinputDataList.iterator();
    Iterator<DetermineCoincidentValueInputData> referenceInputDataListItr = referenceInputDataList.iterator();

    while (currentinputDataListItr.hasNext() && referenceInputDataListItr.hasNext())
    {
      DetermineCoincidentValueInputData current = currentinputDataListItr.next();
      DetermineCoincidentValueInputData referenceInput = referenceInputDataListItr.next();

      // compareTo, unlike equals, treats 9.0 and 9.00 as equal. Every tie adds its own entry, so
      // several intervals can be returned.
      if (value.compareTo(referenceInput.getConsumptionAmount()) == 0)
      {
        // Sequence, condition and amount come from the current entry, never from the reference
        // entry.
        DetermineCoincidentValueOutputData outputData = DetermineCoincidentValueOutputData.Factory.newInstance();

        outputData.setSeqNo(current.getSeqNo());
        outputData.setMeasurementCondition(current.getMeasurementCondition());
        outputData.setConsumptionAmount(current.getConsumptionAmount());

        outputDataList.add(outputData);
      }
    }

    // No match is reported as null rather than as an empty list.
    if (outputDataList.size() == 0)
      return null;

    return outputDataList;
  }

  /**
   * Evaluate the list of interval data using the given mathematical function.
   * 
   * @param dataList List of DetermineCoincidentValueInputData on whom math function is evaluated. This list consist of interval data used to evaluate the max or min value using the mathematical
   * function <code>dataList</code>.
   * @param mathFunction String Possible values can be "min(x)" or "max(x)".
   * @return BigDecimal result of the function performed on the interval data dataList.
   */
  private BigDecimal evaluateMathFunction(List<DetermineCoincidentValueInputData> dataList, String mathFunction)
  {
    SimpleVariableContext varContext = new SimpleVariableContext();
    // The expression is evaluated under the rounding context for fieldName.
    ExpressionContext context = new ExpressionContext(rh.getContext(fieldName), varContext);

    List<NumberValue> arrayList = new ArrayList<>();

    // A null list leaves x as an empty list when the function is evaluated.
    if (notNull(dataList))
    {
      for (DetermineCoincidentValueInputData coincidentValueInputData : dataList)
      {
        arrayList.add(new NumberValue(coincidentValueInputData.getConsumptionAmount()));
      }
    }

    // The formula text must name its input x to see these values.
    varContext.setVariable("x", new ListValue(ExpressionType.NUMBER, arrayList));
    Expression tree = FormulaCache.getExpression(mathFunction);
    // This cast assumes the function yields a single number.
    BigDecimal value = ((NumberValue) tree.value(context)).getValue();
    // The result is scaled for fieldName before it is compared with the reference amounts.
    return rh.scaleValue(fieldName, value);
  }  
}
