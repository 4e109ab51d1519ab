package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class AggregationGroupRunMeasuringComponentSet_POJO_Id extends HibernatePOJOCompositeId {

    private AggregationGroupRun_POJO aggregationGroupRun;
    private AggregationGroupRun_POJO_Id aggregationGroupRunId;
    private BigInteger sequence;

    /**
     * Gets the value of the aggregationGroupRun property.
     * 
     * @return possible object is
     *         {@link AggregationGroupRun_POJO }
     *         
     */
    public AggregationGroupRun_POJO getAggregationGroupRun() {
        return aggregationGroupRun;
    }

    /**
     * Sets the value of the aggregationGroupRun property and keeps the id in step with it.
     * 
     * @param value
     *     allowed object is
     *     {@link AggregationGroupRun_POJO }
     *     
     */
    protected void setAggregationGroupRun(AggregationGroupRun_POJO value) {
        // Keeps aggregationGroupRunId in step with the object. A null run clears the id; otherwise
        // the id is taken from value.getId().
        this.aggregationGroupRun = value;
        if (value == null) {
            this.aggregationGroupRunId = null;
        } else {
            this.aggregationGroupRunId = value.getId();
        }
    }

    /**
     * Gets the value of the aggregationGroupRunId property.
     * 
     * @return possible object is
     *         {@link AggregationGroupRun_POJO_Id }
     *         
     */
    public AggregationGroupRun_POJO_Id getAggregationGroupRunId() {
        return aggregationGroupRunId;
    }

    /**
     * Sets the value of the aggregationGroupRunId property.
     * 
     * @param newId
     *     allowed object is
     *     {@link AggregationGroupRun_POJO_Id }
     *     
     */
    protected void setAggregationGroupRunId(AggregationGroupRun_POJO_Id newId) {
        // Sets only the id and leaves the aggregationGroupRun object as it is, so the two can
        // disagree after this call.
        this.aggregationGroupRunId = newId;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return possible object is
     *         {@link BigInteger }
     *         
     */
    public BigInteger getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    protected void setSequence(BigInteger value) {
        this.sequence = value;
    }

    public String getEntityName() {
        return "aggregationGroupRunMeasuringComponentSet";
    }

    public String[] getManyToOneProperties() {
        // The run part of the key is named by its id field, not by the object field. These names
        // must match the field names above.
        return new String[]{"aggregationGroupRunId"};
    }

    public String[] getSimpleProperties() {
        return new String[]{"sequence"};
    }

}
