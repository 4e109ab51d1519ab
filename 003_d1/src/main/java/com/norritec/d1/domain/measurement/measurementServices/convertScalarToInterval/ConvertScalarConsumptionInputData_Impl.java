package com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.ProfileZeroConsumptionActionLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.FinalConsumptionPeriod;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;

import java.util.List;

/**
 * This implementation class of the schema component to hold the input parameters required by reusable services common
 * to converting scalar consumption to interval consumption.
 */
public class ConvertScalarConsumptionInputData_Impl extends GenericBusinessComponent implements
        ConvertScalarConsumptionInputData {

    /**
     * Each entity field can be written through several setters: the entity setter, an ID string
     * overload and, for four of them, a short-named alias. All of them write the same field, so
     * the last call wins.
     */
    private UnitOfMeasureD1 unitOfMeasure;
    private UnitOfMeasureD1 intervalUnitOfMeasure;
    private MeasuringComponent scalarMeasuringComponent;
    private MeasuringComponent intervalProfileMeasuringComponent;
    /**
     * The list reference is stored as passed, and the caller keeps ownership. Later changes to
     * that list are visible through the getter.
     */
    private List<ScalarConsumptionData> scalarConsumptionList;
    private MeasuringComponentType measuringComponentType;
    private FinalConsumptionPeriod finalConsumptionPeriod;
    private String conditionFlag;
    /**
     * Boxed Boolean: callers that unbox it must deal with null.
     */
    private Boolean useStraightLineSwitch;

    /**
     * Length of one measurement interval.
     */
    private TimeInterval secondsPerInterval;

    // The value that is to be converted.
    private String profileValue;
    

    /**
     * Null until it is set.
     */
    private ProfileZeroConsumptionActionLookup profileZeroConsumptionAction;


    /**
     * @return the profileValue
     */

    @Override
	public String getProfileValue() {
        return profileValue;
    }

    /**
     * @param profileValue the profileValue to set
     */
    @Override
	public void setProfileValue(String profileValue) {
        this.profileValue = profileValue;
    }

    /**
     * @return the finalConsumptionPeriod
     */
    @Override
	public FinalConsumptionPeriod getFinalConsumptionPeriod() {
        return finalConsumptionPeriod;
    }

    /**
     * @param finalConsumptionPeriod the finalConsumptionPeriod to set
     */
    @Override
	public void setFinalConsumptionPeriod(FinalConsumptionPeriod finalConsumptionPeriod) {
        this.finalConsumptionPeriod = finalConsumptionPeriod;
    }

    /**
     * @return the conditionFlag
     */
    @Override
	public String getConditionFlag() {
        return conditionFlag;
    }

    /**
     * @param conditionFlag the conditionFlag to set
     */
    @Override
	public void setConditionFlag(String conditionFlag) {
        this.conditionFlag = conditionFlag;
    }

    /**
     * @return the intervalProfileMeasuringComponent
     */
    @Override
	public MeasuringComponent getIntervalProfileMeasuringComponent() {
        return intervalProfileMeasuringComponent;
    }

    /**
     * @param intervalProfileMeasuringComponent the intervalProfileMeasuringComponent to set
     */
    @Override
	public void setIntervalProfileMeasuringComponent(MeasuringComponent intervalProfileMeasuringComponent) {
        this.intervalProfileMeasuringComponent = intervalProfileMeasuringComponent;
    }

    /**
     * @return the intervalUnitOfMeasure
     */
    @Override
	public UnitOfMeasureD1 getIntervalUnitOfMeasure() {
        return intervalUnitOfMeasure;
    }

    /**
     * @param intervalUnitOfMeasure the intervalUnitOfMeasure to set
     */
    @Override
	public void setIntervalUnitOfMeasure(UnitOfMeasureD1 intervalUnitOfMeasure) {
        this.intervalUnitOfMeasure = intervalUnitOfMeasure;
    }

    /**
     * @return the measuringComponentType
     */
    @Override
	public MeasuringComponentType getMeasuringComponentType() {
        return measuringComponentType;
    }

    /**
     * @param measuringComponentType the measuringComponentType to set
     */
    @Override
	public void setMeasuringComponentType(MeasuringComponentType measuringComponentType) {
        this.measuringComponentType = measuringComponentType;
    }

    /**
     * @return the scalarConsumptionList
     */
    @Override
	public List<ScalarConsumptionData> getScalarConsumptionList() {
        return scalarConsumptionList;
    }

    /**
     * @param scalarConsumptionList the scalarConsumptionList to set
     */
    @Override
	public void setScalarConsumptionList(List<ScalarConsumptionData> scalarConsumptionList) {
        // Null is accepted and stored as is.
        this.scalarConsumptionList = scalarConsumptionList;
    }

    /**
     * @return the scalarMeasuringComponent
     */
    @Override
	public MeasuringComponent getScalarMeasuringComponent() {
        return scalarMeasuringComponent;
    }

    /**
     * @param scalarMeasuringComponent the scalarMeasuringComponent to set
     */
    @Override
	public void setScalarMeasuringComponent(MeasuringComponent scalarMeasuringComponent) {
        this.scalarMeasuringComponent = scalarMeasuringComponent;
    }

    /**
     * @return the secondsPerInterval
     */
    @Override
	public TimeInterval getSecondsPerInterval() {
        return secondsPerInterval;
    }

    /**
     * @param secondsPerInterval the Measurement Seconds Per Interval (ie, Measurement Period Interval Length in seconds)
     *            to set
     */
    @Override
	public void setSecondsPerInterval(TimeInterval secondsPerInterval) {
        this.secondsPerInterval = secondsPerInterval;
    }

    /**
     * @return the unitOfMeasure
     */
    @Override
	public UnitOfMeasureD1 getUnitOfMeasure() {
        return unitOfMeasure;
    }

    /**
     * @param unitOfMeasure the unitOfMeasure to set
     */
    @Override
	public void setUnitOfMeasure(UnitOfMeasureD1 unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    /**
     * @return the useStraightLineSwitch
     */
    @Override
	public Boolean getUseStraightLineSwitch() {
        return useStraightLineSwitch;
    }

    /**
     * @param useStraightLineSwitch the useStraightLineSwitch to set
     */
    @Override
	public void setUseStraightLineSwitch(Boolean useStraightLineSwitch) {
        this.useStraightLineSwitch = useStraightLineSwitch;
    }
    
	// This group of setters takes IDs instead of business objects.
    /**
     * @param unitOfMeasureID the unitOfMeasure object key to set
     */
    @Override
	public void setUnitOfMeasure(String unitOfMeasureID) {
		
             
        // Builds a key from the given ID string and stores the entity the key resolves to in place
        // of any earlier value.
        UnitOfMeasureD1_Id uomId = new UnitOfMeasureD1_Id(unitOfMeasureID);
        if (isNull(uomId)){
        	this.unitOfMeasure = null;
        	return;
        }        
        this.unitOfMeasure = uomId.getEntity();
	}

    /**
     * @param intervalUnitOfMeasureID the intervalUnitOfMeasure object key to set
     */
    @Override
	public void setIntervalUnitOfMeasure(String intervalUnitOfMeasureID) {
        // Same resolution as setUnitOfMeasure(String), but it writes intervalUnitOfMeasure.
        UnitOfMeasureD1_Id uomId = new UnitOfMeasureD1_Id(intervalUnitOfMeasureID);
        if (isNull(uomId)){
        	this.intervalUnitOfMeasure = null;
        	return;
        }        
        this.intervalUnitOfMeasure = uomId.getEntity();
    }
    
    /**
     * @param scalarMeasuringComponentID the scalarMeasuringComponent object key to set
     */
    @Override
	public void setScalarMeasuringComponent(String scalarMeasuringComponentID) {
        // Resolves the ID through a MeasuringComponent_Id key and replaces any component set
        // earlier through the entity setter.
        MeasuringComponent_Id mcId = new MeasuringComponent_Id(scalarMeasuringComponentID);
        if (isNull(mcId)){
        	this.scalarMeasuringComponent = null;
        	return;
        }        
        this.scalarMeasuringComponent = mcId.getEntity();

    }

    /**
     * @param intervalProfileMeasuringComponentID the intervalProfileMeasuringComponent object key to set
     */
    @Override
	public void setIntervalProfileMeasuringComponent(String intervalProfileMeasuringComponentID) {

        // Writes the same field as setIntervalProfileMeasuringComponent(MeasuringComponent) and
        // setIntervalProfileMC.
        MeasuringComponent_Id mcId = new MeasuringComponent_Id(intervalProfileMeasuringComponentID);
        if (isNull(mcId)){
        	this.intervalProfileMeasuringComponent = null;
        	return;
        }        
        this.intervalProfileMeasuringComponent = mcId.getEntity();

    }

    /**
     * @param measuringComponentTypeID the measuringComponentType object key to set
     */
    @Override
	public void setMeasuringComponentType(String measuringComponentTypeID) {
        // Resolves the ID through a MeasuringComponentType_Id key. It writes the same field as
        // setMeasuringComponentType(MeasuringComponentType) and setMCType.
        MeasuringComponentType_Id mcTypeId = new MeasuringComponentType_Id(measuringComponentTypeID);
        if (isNull(mcTypeId)){
        	this.measuringComponentType = null;
        	return;
        }        
        this.measuringComponentType = mcTypeId.getEntity();

    }
    

    /**
     * @return the profileZeroConsumptionAction
     */
    @Override
	public ProfileZeroConsumptionActionLookup getProfileZeroConsumptionAction() {
        return profileZeroConsumptionAction;
    }

    /**
     * @param profileZeroConsumptionAction the profileZeroConsumptionAction to set
     */
   @Override
public void setProfileZeroConsumptionAction(ProfileZeroConsumptionActionLookup profileZeroConsumptionAction) {
        this.profileZeroConsumptionAction = profileZeroConsumptionAction;
    }

	
	/**
	 * Alias for setIntervalProfileMeasuringComponent(MeasuringComponent). It does no lookup and
	 * accepts null.
	 */
	@Override
	public void setIntervalProfileMC(MeasuringComponent intervalProfileMeasuringComponent) {
		this.intervalProfileMeasuringComponent = intervalProfileMeasuringComponent;
		
	}

	/**
	 * Alias for setUnitOfMeasure(UnitOfMeasureD1); it writes the same field.
	 */
	@Override
	public void setUOM(UnitOfMeasureD1 unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
		
	}

	/**
	 * Alias for setIntervalUnitOfMeasure(UnitOfMeasureD1); it writes the same field.
	 */
	@Override
	public void setIntervalUOM(UnitOfMeasureD1 intervalUnitOfMeasure) {
		this.intervalUnitOfMeasure = intervalUnitOfMeasure;
		
	}

	/**
	 * Alias for setMeasuringComponentType(MeasuringComponentType); it writes the same field.
	 */
	@Override
	public void setMCType(MeasuringComponentType measuringComponentType) {
		this.measuringComponentType = measuringComponentType;
		
	}
	
	

}
