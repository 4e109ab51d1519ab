/*
 * Holds the inputs for converting scalar consumption into interval consumption: profile value,
 * final consumption period, condition flag, scalar and interval-profile components, units of
 * measure, component type, scalar consumption list, interval length, straight-line switch and
 * zero-consumption action. Several properties can be set three ways: with a business object, with
 * a String id that the implementation resolves to its entity, or through a short alias setter. All
 * three are read back through the long-named getters.
 */
package com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ProfileZeroConsumptionActionLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.common.FinalConsumptionPeriod;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;

import java.util.List;

/**
 * The purpose of the ConvertScalarConsumptionInputData schema component is to hold the input parameters required by
 * reusable services common to converting scalar consumption to interval consumption.
 */
public interface ConvertScalarConsumptionInputData extends BusinessComponent {

    /**
     * The value of the profile that is to be converted.
     */
    public String getProfileValue();

    public void setProfileValue(String profileValue);

    public FinalConsumptionPeriod getFinalConsumptionPeriod();

    public void setFinalConsumptionPeriod(FinalConsumptionPeriod finalConsumptionPeriod);

    public String getConditionFlag();

    public void setConditionFlag(String conditionFlag);

    public MeasuringComponent getIntervalProfileMeasuringComponent();

    public void setIntervalProfileMeasuringComponent(MeasuringComponent intervalProfileMeasuringComponent);

    public UnitOfMeasureD1 getIntervalUnitOfMeasure();

    public void setIntervalUnitOfMeasure(UnitOfMeasureD1 intervalUnitOfMeasure);

    public MeasuringComponentType getMeasuringComponentType();

    public void setMeasuringComponentType(MeasuringComponentType measuringComponentType);

    /**
     * The implementation keeps the given list reference rather than a copy, so later changes the
     * caller makes to the list are seen by whoever reads it.
     */
    public List<ScalarConsumptionData> getScalarConsumptionList();

    public void setScalarConsumptionList(List<ScalarConsumptionData> scalarConsumptionList);

    public MeasuringComponent getScalarMeasuringComponent();

    public void setScalarMeasuringComponent(MeasuringComponent scalarMeasuringComponent);

    /**
     * Despite the name, this is a TimeInterval; the implementation documents it as the measurement
     * period interval length in seconds.
     */
    public TimeInterval getSecondsPerInterval();
    public void setSecondsPerInterval(TimeInterval secondsPerInterval);


    public UnitOfMeasureD1 getUnitOfMeasure();

    public void setUnitOfMeasure(UnitOfMeasureD1 unitOfMeasure);

    /**
     * A Boolean wrapper, so it is null when never set, and unboxing it then throws a
     * NullPointerException.
     */
    public Boolean getUseStraightLineSwitch();

    public void setUseStraightLineSwitch(Boolean useStraightLineSwitch);
    
	
	// Setters that take Ids instead of business objects:
	public void setUnitOfMeasure(String unitOfMeasure);
	
    /**
     * In the implementation, each String id setter, including setUnitOfMeasure(String) above,
     * wraps the id in its _Id class and stores the entity that id resolves to. When isNull reports
     * the wrapped id as null, the field is set to null instead.
     */
    public void setIntervalUnitOfMeasure(String intervalUnitOfMeasure);

    public void setScalarMeasuringComponent(String scalarMeasuringComponent);

    public void setIntervalProfileMeasuringComponent(String intervalProfileMeasuringComponent);

    public void setMeasuringComponentType(String measuringComponentType);


    public ProfileZeroConsumptionActionLookup getProfileZeroConsumptionAction();
    public void setProfileZeroConsumptionAction(ProfileZeroConsumptionActionLookup profileZeroConsumptionAction);

    /**
     * These aliases write the same fields as setIntervalProfileMeasuringComponent,
     * setUnitOfMeasure, setIntervalUnitOfMeasure and setMeasuringComponentType, so the last call
     * through either name wins.
     */
    public void setIntervalProfileMC(MeasuringComponent intervalProfileMeasuringComponent);
    public void setUOM(UnitOfMeasureD1 unitOfMeasure);
    public void setIntervalUOM(UnitOfMeasureD1 intervalUnitOfMeasure);
    public void setMCType(MeasuringComponentType measuringComponentType);
    


    /***************************************************************************************
     * Standard factory class for retrieving the BusinessComponent implementation.
     ****************************************************************************************/
    static public class Factory {
        /** Instantiates a new instance of this class */
        public static ConvertScalarConsumptionInputData newInstance() {
            // The session's getBusinessComponent supplies the implementation for this interface,
            // which is then cast to it.
            return (ConvertScalarConsumptionInputData) SessionHolder.getSession().getBusinessComponent(
                    ConvertScalarConsumptionInputData.class);
        }
    }

}
