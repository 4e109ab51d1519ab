/*
 * Carries the state of a factor override between callers and the entity. The base class holds the
 * id, and this class holds the version, the value and the end date-time; newEntity asks the base
 * class to build an entity from this state.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageSubscriptionFactorOverride_DTO extends AbstractDataTransferObject<UsageSubscriptionFactorOverride> implements Versioned {

    private long version;

    /**
     * A DTO whose setValue is never called carries zero rather than null, while endDateTime starts
     * as null.
     */
    private BigDecimal value = BigDecimal.ZERO;

    private DateTime endDateTime = null;

    public  UsageSubscriptionFactorOverride_DTO() {
        //empty
    }

    public String entityName() {
        return "usageSubscriptionFactorOverride";
    }

    public UsageSubscriptionFactorOverride_Id getId() {
        return (UsageSubscriptionFactorOverride_Id)getAbstractId();
    }

    public long getVersion(){
        return version;
    }

    public void setVersion(long newVersion){
        version = newVersion;
    } 

    public BigDecimal getValue(){
        return value;
    }

    public void setValue(BigDecimal value){
        this.value = value;
    }

    public DateTime getEndDateTime(){
        return endDateTime;
    }

    public void setEndDateTime(DateTime value){
        this.endDateTime = value;
    }

    public UsageSubscriptionFactorOverride newEntity() {
        // The entity is created by the base class and cast to the override type.
        return (UsageSubscriptionFactorOverride)abstractNewEntity();
    }

}
