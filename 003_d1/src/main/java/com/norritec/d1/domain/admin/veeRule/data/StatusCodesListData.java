/*
 * Declares a business component holding a sequence number and a status code, with a nested factory
 * that obtains instances from the current session.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

public interface StatusCodesListData extends BusinessComponent {

    public BigInteger getSequence();

    public void setSequence(BigInteger sequence);

    public ExtendedLookupValue_Id getStatusCode();

    public void setStatusCode(ExtendedLookupValue_Id statusCode);

    public static class Factory {

        /**
         * Asks the current session for the component registered under this interface and casts the
         * result to the interface.
         */
        public static StatusCodesListData newInstance() {
            return (StatusCodesListData) SessionHolder.getSession().getBusinessComponent(StatusCodesListData.class);
        }

    }
}
