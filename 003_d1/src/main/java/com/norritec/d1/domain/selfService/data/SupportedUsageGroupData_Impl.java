/*
 * Stores the six members of SupportedUsageGroupData in fields and passes them through unchanged,
 * with no checks and no copies.
 */
package com.norritec.d1.domain.selfService.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.api.lookup.CalculationFunctionLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;

/**
 * This I/O UDT class is for the fields that identify a combination of usage group, SQI, UOM, TOU, TOU map and
 * calculation function value.
 *
 */
public class SupportedUsageGroupData_Impl extends
		GenericBusinessComponent implements SupportedUsageGroupData {
        
    /**
     * All six fields are package-private, so classes in this package can read and write them
     * directly, not only through the accessors.
     */
    UsageGroup usageGroup;
    UnitOfMeasureD1 uom;
    TimeOfUseD1 tou;
    ServiceQuantityIdentifierD1 sqi;
    TimeOfUseMapD1 touMapId;
    CalculationFunctionLookup calculateFunction;
    
    
    @Override
    public CalculationFunctionLookup getCalculateFunction() {
        return calculateFunction;
    }
    /**
     * Each parameter here and in every setter below has the same name as its field and hides it.
     * The this qualifier is what makes the assignment reach the field. Without it, the parameter
     * would be assigned to itself and the field would keep its old value, which is null at first.
     */
    @Override
    public void setCalculateFunction(
        CalculationFunctionLookup calculateFunction) {
        this.calculateFunction = calculateFunction;
    }
    @Override
    public ServiceQuantityIdentifierD1 getSqi() {
        return sqi;
    }
    @Override
    public void setSqi(ServiceQuantityIdentifierD1 sqi) {
        this.sqi = sqi;
    }
    @Override
    public TimeOfUseD1 getTou() {
        return tou;
    }
    @Override
    public void setTou(TimeOfUseD1 tou) {
        this.tou = tou;
    }
    /**
     * touMapId holds a TimeOfUseMapD1 entity reference, as set through setTouMapId, and is
     * returned as is.
     */
    @Override
    public TimeOfUseMapD1 getTouMapId() {
        return touMapId;
    }
    @Override
    public void setTouMapId(TimeOfUseMapD1 touMapId) {
        this.touMapId = touMapId;
    }
    @Override
    public UnitOfMeasureD1 getUom() {
        return uom;
    }
    @Override
    public void setUom(UnitOfMeasureD1 uom) {
        this.uom = uom;
    }
    @Override
    public UsageGroup getUsageGroup() {
        return usageGroup;
    }
    @Override
    public void setUsageGroup(UsageGroup usageGroup) {
        this.usageGroup = usageGroup;
    }
    
}
