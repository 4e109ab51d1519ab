/*
 * Carries a list of scalar detail entries together with a usage subscription between processing
 * steps. It is a plain class with a public constructor rather than a session-created business
 * component, so callers create it with new and fill it through setters. Both fields start null,
 * and the getters return exactly what was last set.
 */
package com.norritec.d1.domain.usage.usageTransaction.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.util.List;

public class ScalarDetailsInputOutputData {

    /**
     * The list is stored and returned by reference, so changes the caller makes through either
     * reference are seen by both.
     */
    private List<ScalarDetail> scalarDetailList = null;

    private UsageSubscription usageSubscription = null;

    public ScalarDetailsInputOutputData() {

    }

    /**
     * A static nested type, so entries can be created without an outer instance; each holds spId,
     * externalSpId and a sequence, all null until set.
     */
    public static class ScalarDetail {

        /**
         * ICU's BigDecimal can hold fractional sequence values, unlike the BigInteger sequence
         * numbers elsewhere in this package.
         */
        private BigDecimal sequence = null;

        private String spId = null;

        private String externalSpId = null;

        public ScalarDetail() {

        }

        public String getExternalSpId() {

            return externalSpId;
        }

        public void setExternalSpId(String externalSpId) {

            this.externalSpId = externalSpId;
        }

        public BigDecimal getSequence() {

            return sequence;
        }

        public void setSequence(BigDecimal sequence) {

            this.sequence = sequence;
        }

        public String getSpId() {

            return spId;
        }

        public void setSpId(String spId) {

            this.spId = spId;
        }
    }

    public UsageSubscription getUsageSubscription() {

        return usageSubscription;
    }

    public void setUsageSubscription(UsageSubscription usageSubscription) {

        this.usageSubscription = usageSubscription;
    }

    public List<ScalarDetail> getScalarDetailList() {

        return scalarDetailList;
    }

    public void setScalarDetailList(List<ScalarDetail> scalarDetailList) {

        this.scalarDetailList = scalarDetailList;
    }

}
