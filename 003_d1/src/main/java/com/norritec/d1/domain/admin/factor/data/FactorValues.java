/*
 * Declares one element of the factor values lists held by the output bundles. Each element carries
 * a numeric value and a string value, effective, start and end date-times, and Bool flags for a
 * gap and for being found in the usage subscription. Instances come from the nested Factory
 * through the current session.
 */
package com.norritec.d1.domain.admin.factor.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

public interface FactorValues extends BusinessComponent {
    static public class Factory {
        static public FactorValues newInstance() {
            return SessionHolder.getSession().getBusinessComponent(FactorValues.class);
        }
    }

    Bool getFoundInUsageSubscription();

    void setFoundInUsageSubscription(Bool foundInUsageSubscription);

    Bool getGapIndicator();

    void setGapIndicator(Bool gapIndicator);

    /**
     * The numeric value uses com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so callers
     * holding the JDK type must convert before calling setNumericValue.
     */
    BigDecimal getNumericValue();

    void setNumericValue(BigDecimal numericValue);

    DateTime getEffectiveDateTime();

    void setEffectiveDateTime(DateTime effectiveDateTime);

    DateTime getEndDateTime();

    void setEndDateTime(DateTime endDateTime);

    DateTime getStartDateTime();

    void setStartDateTime(DateTime startDateTime);

    String getStringValue();

    void setStringValue(String stringValue);

}
