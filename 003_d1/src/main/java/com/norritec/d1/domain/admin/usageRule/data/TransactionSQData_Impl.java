/*
 * Holds a transaction's service quantity fields as plain references, with accessors that store and
 * return them unchanged and do no null checks. copy builds a new instance that points at the same
 * field objects. compareTo sorts only by the market contract, unit of measure, time of use and
 * service quantity identifier ids, each compared with nulls first through compStrId. toString
 * prints every field but shows the consumption list only by its size.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

public class TransactionSQData_Impl extends GenericBusinessComponent implements TransactionSQData, Comparable {

	private TimeInterval spi;
    private UnitOfMeasureD1_Id uomId;
    private TimeOfUseD1_Id touId;
    private ServiceQuantityIdentifierD1_Id sqiId;
    private MarketContract_Id marketContractId;
    private MeasuringComponent_Id mcId;
    private ServicePointD1_Id spId;
    /**
     * Stored and handed out by reference; neither setSqData nor copy duplicates it, so changes
     * made through one holder's list show in every copy.
     */
    private List<ConsumptionAmountAndConditionData> sqData;
    private UsageServiceQuantityTypeLookup sqType;
    /**
     * Uses the ICU BigDecimal class, not java.math.BigDecimal, so callers must pass and expect
     * that type.
     */
    private BigDecimal quantity;
    private String usageGroup;
    private String usageRule;
    
    
    @Override
	public TimeInterval getSpi() {
		return spi;
	}
    
	@Override
	public void setSpi(TimeInterval spi) {
		this.spi = spi;
	}
	
	@Override
    public UnitOfMeasureD1_Id getUomId() {
		return uomId;
	}
	
	@Override
	public void setUomId(UnitOfMeasureD1_Id uomId) {
		this.uomId=uomId;
		
	}
	
	

	@Override
	public TimeOfUseD1_Id getTouId() {
		return touId;
	}

	@Override
	public void setTouId(TimeOfUseD1_Id touId) {
		this.touId=touId;
		
	}
	
	
	@Override
	public ServiceQuantityIdentifierD1_Id getSqiId() {
		return sqiId;
	}

	@Override
	public void setSqiId(ServiceQuantityIdentifierD1_Id sqiId) {
		this.sqiId=sqiId;
		
	}
	
	
	@Override
	public List<ConsumptionAmountAndConditionData> getSqData() {
		return sqData;
	}

	@Override
	public void setSqData(List<ConsumptionAmountAndConditionData> sqData) {
		this.sqData=sqData;
		
	}
	

	@Override
	public MarketContract_Id getMarketContractId() {
		return marketContractId;
	}

	@Override
	public void setMarketContractId(MarketContract_Id marketContractId) {
		this.marketContractId=marketContractId;
		
	}
	
	@Override
	public MeasuringComponent_Id getMcId() {
		return this.mcId;
	}

	@Override
	public void setMcId(MeasuringComponent_Id mcId) {
		this.mcId=mcId;
		
	}
	
	
	@Override
	public ServicePointD1_Id getSpId() {
		return this.spId;
	}

	@Override
	public void setSpId(ServicePointD1_Id spId) {
		this.spId = spId;		
	}
	
	@Override
	public UsageServiceQuantityTypeLookup getSqType() {
		return this.sqType;
	}

	@Override
	public void setSqType(UsageServiceQuantityTypeLookup sqType) {
		this.sqType = sqType;
	}
	
	@Override
	public BigDecimal getQuantity() {
		return this.quantity;
	}

	@Override
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}
	
	

    @Override
	public String getUsageGroup() {
		return usageGroup;
	}
	@Override
	public void setUsageGroup(String usageGroup) {
		this.usageGroup = usageGroup;
	}
		
	@Override
	public String getUsageRule() {
		return usageRule;
	}
	@Override
	public void setUsageRule(String usageRule) {
		this.usageRule = usageRule;
	}
	
	@Override
	public String toString() {
		// String.format renders null fields as the text null; the list appears only as its size,
		// or as null when no list is set.
		return String.format(
		    "TransactionSQData_Impl [\n"
		    + "  spi=%s,\n"
		    + "  uomId=%s,\n"
		    + "  touId=%s,\n"
		    + "  sqiId=%s,\n"
		    + "  marketContractId=%s,\n"
		    + "  mcId=%s,\n"
		    + "  spId=%s,\n"
		    + "  sqData.size=%s,\n"
		    + "  sqType=%s,\n"
		    + "  quantity=%s,\n"
		    + "  usageGroup=%s,\n"
		    + "  usageRule=%s]"
		    ,		    
		    this.spi,
		    this.uomId,
		    this.touId,
		    this.sqiId,
		    this.marketContractId,
		    this.mcId,
		    this.spId,
		    (sqData != null)? sqData.size() : null,
		    this.sqType,
		    this.quantity,
		    this.usageGroup,
		    this.usageRule
			);
	}
	
	
	
	@Override
	public TransactionSQData copy() {
		// Creates the copy with this class's constructor rather than through
		// TransactionSQData.Factory, so the result is a TransactionSQData_Impl.
		TransactionSQData_Impl data = new TransactionSQData_Impl();
		data.spi = this.spi;
		data.uomId =  this.uomId;
		data.touId =this.touId;
		data.sqiId = this.sqiId;
		data.sqData = this.sqData;
		data.marketContractId = this.marketContractId;
		data.mcId = this.mcId;
		data.spId = this.spId;	
		data.sqType=this.sqType;
		data.quantity=this.quantity;
		data.usageGroup=this.usageGroup;
		data.usageRule=this.usageRule;
		return data;
	} 
	
	

	
	/**
	 * Orders by market contract, unit of measure, time of use and service quantity identifier.
	 */
	@Override
	public int compareTo(Object other) {
		// Any instance sorts after null, so compareTo(null) returns 1 rather than throwing.
		if (null == other) { 
			return 1;
		}
		// Throws ClassCastException when other is not a TransactionSQData_Impl, even if it
		// implements TransactionSQData.
		TransactionSQData_Impl o = ( TransactionSQData_Impl) other;
		int r = 0;

		// The first id that differs decides. For example, with equal contracts and units and time
		// of use ids A and B, the result is A.compareTo(B) and the service quantity identifier is
		// never looked at. Period, measuring component, service point, quantity and the other
		// fields are ignored, so two objects that differ only there compare as 0, and a sorted set
		// keeps just one of them.
		if (0 != (r = compStrId(this.marketContractId, o.marketContractId))) return r;
		if (0 != (r = compStrId(this.uomId, o.uomId))) return r;
		if (0 != (r = compStrId(this.touId, o.touId))) return r;
		if (0 != (r = compStrId(this.sqiId, o.sqiId))) return r;
		
		return r;
		
	}
	
	/**
	 * Puts null before any id and treats two nulls as equal; for two non-null ids the StringId's
	 * own compareTo decides.
	 */
	private static int compStrId(StringId<?> x, StringId<?> y) {
		if (null == x) {
			return (null == y)? 0: -1;
		} else {
			return (null == y) ? +1 : x.compareTo(y);
		}
		
	}  
	

}
