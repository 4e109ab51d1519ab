/*
 * Holds the interval interpolation inputs as plain mutable fields behind the
 * IntervalInterpolationInputData contract. Every setter stores its argument as given and every
 * getter returns the stored value, with no validation, copying or conversion. Null is therefore
 * accepted everywhere, and the caller keeps ownership of any object it passes in. Every field
 * except the trace flag stays null until set.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.InterploateZeroQuantityIntervalLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

/**
 * The class adds only fields and accessors on top of GenericBusinessComponent.
 */
public class IntervalInterpolationInputData_Impl extends GenericBusinessComponent
  implements IntervalInterpolationInputData
{
  /**
   * Held by reference. The measuring component is the caller's object and is not copied, so
   * changes made to it elsewhere show through the getter.
   */
  private MeasuringComponent measuringComponent;
  /**
   * Start and end are independent fields, and no check keeps start before end. Callers that need
   * an ordered period must enforce that themselves.
   */
  private DateTime startDateTime;
  private DateTime endDateTime;
  /**
   * Bottom and top condition values are stored as separate unparsed strings, so a pair can be half
   * filled. For example, setting only the bottom value to interpolate leaves its top value null.
   */
  private String bottomRangeConditionValueToInterpolate;
  private String topRangeConditionValueToInterpolate;
  private String bottomRangeConditionValueToExclude;
  private String topRangeConditionValueToExclude;
  private String bottomRangeConditionValueForMissing;
  private String topRangeConditionValueForMissing;
  private String bottomRangeConditionValueForOutage;
  private String topRangeConditionValueForOutage;
  /**
   * A single value rather than a bottom and top pair, unlike the other condition strings.
   */
  private String conditionValueToAssign;
  /**
   * ICU BigDecimal, null until set, so readers must handle a missing limit.
   */
  private BigDecimal maximumIntervalsPerGroupInHours;
  /**
   * A lookup value that stays null until set, so code reading it has to treat null as its own
   * case, apart from any lookup entry.
   */
  private InterploateZeroQuantityIntervalLookup interpolateOnlyZeroQuantityIntervals;
  /**
   * Primitive boolean, so it can never be null. The explicit false matches the Java default, and
   * tracing stays off unless a caller turns it on.
   */
  private boolean isTraceOn = false;

  public String getBottomRangeConditionValueForMissing() {
    return this.bottomRangeConditionValueForMissing;
  }

  public void setBottomRangeConditionValueForMissing(String paramBottomRangeConditionValueForMissing)
  {
    this.bottomRangeConditionValueForMissing = paramBottomRangeConditionValueForMissing;
  }

  public String getBottomRangeConditionValueForOutage()
  {
    return this.bottomRangeConditionValueForOutage;
  }

  public void setBottomRangeConditionValueForOutage(String paramBottomRangeConditionValueForOutage)
  {
    this.bottomRangeConditionValueForOutage = paramBottomRangeConditionValueForOutage;
  }

  public String getBottomRangeConditionValueToExclude()
  {
    return this.bottomRangeConditionValueToExclude;
  }

  public void setBottomRangeConditionValueToExclude(String paramBottomRangeConditionValueToExclude)
  {
    this.bottomRangeConditionValueToExclude = paramBottomRangeConditionValueToExclude;
  }

  public String getBottomRangeConditionValueToInterpolate()
  {
    return this.bottomRangeConditionValueToInterpolate;
  }

  public void setBottomRangeConditionValueToInterpolate(String paramBottomRangeConditionValueToInterpolate)
  {
    this.bottomRangeConditionValueToInterpolate = paramBottomRangeConditionValueToInterpolate;
  }

  public String getConditionValueToAssign()
  {
    return this.conditionValueToAssign;
  }

  public void setConditionValueToAssign(String paramConditionValueToAssign)
  {
    this.conditionValueToAssign = paramConditionValueToAssign;
  }

  public DateTime getEndDateTime()
  {
    return this.endDateTime;
  }

  public void setEndDateTime(DateTime paramEndDateTime)
  {
    this.endDateTime = paramEndDateTime;
  }

  public BigDecimal getMaximumIntervalsPerGroupInHours()
  {
    return this.maximumIntervalsPerGroupInHours;
  }

  public void setMaximumIntervalsPerGroupInHours(BigDecimal paramMaximumIntervalsPerGroupInHours)
  {
    this.maximumIntervalsPerGroupInHours = paramMaximumIntervalsPerGroupInHours;
  }

  public MeasuringComponent getMeasuringComponent()
  {
    return this.measuringComponent;
  }

  public void setMeasuringComponent(MeasuringComponent paramMC)
  {
    // paramMC is stored without a null check, so passing null clears any component set earlier.
    this.measuringComponent = paramMC;
  }

  public DateTime getStartDateTime()
  {
    return this.startDateTime;
  }

  public void setStartDateTime(DateTime paramStartDateTime)
  {
    this.startDateTime = paramStartDateTime;
  }

  public String getTopRangeConditionValueForMissing()
  {
    return this.topRangeConditionValueForMissing;
  }

  public void setTopRangeConditionValueForMissing(String paramTopRangeConditionValueForMissing)
  {
    this.topRangeConditionValueForMissing = paramTopRangeConditionValueForMissing;
  }

  public String getTopRangeConditionValueForOutage()
  {
    return this.topRangeConditionValueForOutage;
  }

  public void setTopRangeConditionValueForOutage(String paramTopRangeConditionValueForOutage)
  {
    this.topRangeConditionValueForOutage = paramTopRangeConditionValueForOutage;
  }

  public String getTopRangeConditionValueToExclude()
  {
    return this.topRangeConditionValueToExclude;
  }

  public void setTopRangeConditionValueToExclude(String paramTopRangeConditionValueToExclude)
  {
    this.topRangeConditionValueToExclude = paramTopRangeConditionValueToExclude;
  }

  public String getTopRangeConditionValueToInterpolate()
  {
    return this.topRangeConditionValueToInterpolate;
  }

  public void setTopRangeConditionValueToInterpolate(String paramTopRangeConditionValueToInterpolate)
  {
    this.topRangeConditionValueToInterpolate = paramTopRangeConditionValueToInterpolate;
  }

  public InterploateZeroQuantityIntervalLookup getInterpolateOnlyZeroQuantityIntervals()
  {
    return this.interpolateOnlyZeroQuantityIntervals;
  }

  public void setInterpolateOnlyZeroQuantityIntervals(InterploateZeroQuantityIntervalLookup paramInterpolateOnlyZeroQuantityIntervals)
  {
    this.interpolateOnlyZeroQuantityIntervals = paramInterpolateOnlyZeroQuantityIntervals;
  }
  
  public boolean isTraceOn()  {
	// Reads the field without this., which returns the same value the setter wrote because no
	// local name shadows it here.
	return isTraceOn;
  }
	
  public void setTraceOn(boolean isTraceOn) {
	// The parameter shadows the field, so this. is needed on the left. Without it the assignment
	// would only change the parameter and the flag would stay false.
	this.isTraceOn= isTraceOn;
  }
  
  
}
