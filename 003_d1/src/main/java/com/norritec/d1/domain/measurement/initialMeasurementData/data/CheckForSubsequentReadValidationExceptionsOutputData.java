/*
 * Declares the output of the subsequent-read validation check: the date-time, reading, reading
 * condition, reading quantity and final condition of a subsequent reading, all under a Tmp prefix,
 * plus an MdmMessageData for messages. These parallel the SubsequentStart values of the input
 * data, with the same ICU BigDecimal type for reading and quantity, so values can move between the
 * two without conversion. Factory fetches the instance from the current session by interface type.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.MdmMessageData;

public interface CheckForSubsequentReadValidationExceptionsOutputData extends BusinessComponent {

    public DateTime getTmpSubsequentReadingDTTM();

    public void setTmpSubsequentReadingDTTM(DateTime tmpSubsequentReadingDTTM);

    public BigDecimal getTmpSubsequentReading();

    public void setTmpSubsequentReading(BigDecimal tmpSubsequentReading);

    public String getTmpSubsequentReadingCondition();

    public void setTmpSubsequentReadingCondition(String tmpSubsequentReadingCondition);

    public BigDecimal getTmpSubsequentReadingQuantity();

    public void setTmpSubsequentReadingQuantity(BigDecimal tmpReadingQuantity);

    public String getTmpSubsequentReadingFinalCondition();

    public void setTmpSubsequentReadingFinalCondition(String tmpSubsequentReadingFinalCondition);

    public MdmMessageData getMessageData();

    public void setMessageData(MdmMessageData messageData);

    public static class Factory {

        public static CheckForSubsequentReadValidationExceptionsOutputData newInstance() {
            return (CheckForSubsequentReadValidationExceptionsOutputData) SessionHolder.getSession()
                    .getBusinessComponent(
                            CheckForSubsequentReadValidationExceptionsOutputData.class);
        }

    }

}
