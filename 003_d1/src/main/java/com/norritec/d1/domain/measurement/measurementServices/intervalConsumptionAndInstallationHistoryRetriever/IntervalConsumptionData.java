/*
 * Defines one interval's consumption record for a measuring component. It holds the consumption
 * amount, the raw reading value, two timestamps, condition strings, a user-edited lookup and an
 * irregular-interval flag. Instances come from the nested Factory, which asks the current session
 * for the component instead of constructing one.
 */
package com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public interface IntervalConsumptionData extends BusinessComponent {

    /**
     * Amounts use ICU's BigDecimal, not java.math.BigDecimal, so callers holding the JDK type must
     * convert.
     */
    public BigDecimal getConsumptionAmount();

    public void setConsumptionAmount(BigDecimal consumptionAmount);

    public DateTime getDateTime();

    public void setDateTime(DateTime dateTime);

    /**
     * The local timestamp is a separate property from getDateTime; nothing here derives one from
     * the other.
     */
    public DateTime getLocalDateTime();

    public void setLocalDateTime(DateTime localDateTime);

    public String getCondition();

    public void setCondition(String condition);

    public MeasuringComponent getMeasuringComponent();

    public void setMeasuringComponent(MeasuringComponent measuringComponent);

    public UserEditedLookup getUserEditedIndicator();

    public void setUserEditedIndicator(UserEditedLookup userEditedIndicator);

    public BigDecimal getReadingValue();

    public void setReadingValue(BigDecimal readingValue);

    public String getReadingCondition();

    public void setReadingCondition(String readingCondition);

    public String getIrregularIntervalFlag();

    public void setIrregularIntervalFlag(String irregularIntervalFlag);

    static public class Factory {
        /**
         * The result depends on whatever session SessionHolder returns at the moment of the call.
         */
        public static IntervalConsumptionData newInstance() {
            return SessionHolder.getSession().getBusinessComponent(IntervalConsumptionData.class);
        }
    }

}
