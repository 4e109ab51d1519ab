/*
 * Declares a mutable record of one transaction's service quantity. It holds a period and the unit
 * of measure, time of use, service quantity identifier, market contract, measuring component and
 * service point ids. It also holds a list of consumption amount and condition entries, a quantity,
 * a type lookup, and usage group and rule strings. Besides accessors it requires a readable
 * toString, a copy and an ordering through the raw Comparable, and its nested Factory hands out
 * instances from the current session.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

/**
 * Comparable service quantity data of a transaction.
 */
public interface TransactionSQData extends BusinessComponent,  Comparable {

    public TimeInterval getSpi();
    public void setSpi(TimeInterval spi);
    
    public UnitOfMeasureD1_Id getUomId();
    public void setUomId(UnitOfMeasureD1_Id uomId);
    
    public TimeOfUseD1_Id getTouId();
    public void setTouId(TimeOfUseD1_Id touId);
    
    public ServiceQuantityIdentifierD1_Id getSqiId();
    public void setSqiId(ServiceQuantityIdentifierD1_Id sqiId);
    
    public List<ConsumptionAmountAndConditionData> getSqData();
    public void setSqData(List<ConsumptionAmountAndConditionData> sqData);
    
    public MarketContract_Id getMarketContractId();
    public void setMarketContractId(MarketContract_Id marketContractId);
    
    public MeasuringComponent_Id getMcId();
    public void setMcId(MeasuringComponent_Id mcId);
    
    public ServicePointD1_Id getSpId();
    public void setSpId (ServicePointD1_Id spId);
    
    public UsageServiceQuantityTypeLookup getSqType();
    public void setSqType (UsageServiceQuantityTypeLookup sqType);
    
    public BigDecimal getQuantity();
    public void setQuantity(BigDecimal quantity);
    
    public String getUsageGroup();
    public void setUsageGroup(String usageGroup);
    
    public String getUsageRule();
    public void setUsageRule(String usageRule);
    
    @Override
    public String toString();

    public TransactionSQData copy();

    /**
     * Takes Object because the interface extends the raw Comparable, so checking the argument's
     * type is left to the implementation.
     */
    @Override
    public int compareTo(Object other);
    
    public static class Factory {

        /**
         * Asks the current session for the component instead of calling a constructor; the cast
         * throws ClassCastException if the returned object does not implement this interface.
         */
        public static TransactionSQData newInstance() {
            return (TransactionSQData) SessionHolder.getSession().getBusinessComponent(TransactionSQData.class);
        }        
    }
}
