/*
 * Declares lookups of a measuring component type's defaults and valid choices: the default TOU map
 * for a time zone, profile factors, default condition, and default and valid profile lists. Almost
 * every lookup comes in two forms, a plain one and one whose name says it reads the type's BO data
 * area. The exceptions are getDefaultEventBarProfile and retrieveValidEBProfiles, which are
 * declared before their data-area forms. The nested Factory gives callers the session's registered
 * implementation, so callers never construct one directly.
 */
package com.norritec.d1.domain.admin.measuringComponentType.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;

import java.util.List;

/**
 * MeasuringComponentTypeProfileHelper 
 * This Business Component retrieves the default and valid profiles, TOU maps and conditions of a measuring component type.
 */
public interface MeasuringComponentTypeProfileHelper extends BusinessComponent {

    /**
     * The TOU map lookups are the only ones that also take a time zone besides the type.
     */
    public TimeOfUseMapD1 retrieveDefaultTOUMap(MeasuringComponentType measurementType,
            TimeZone timeZone);

    public TimeOfUseMapD1 retrieveDefaultTOUMapFromMCTypeBODataArea(MeasuringComponentType measurementType,
            TimeZone timeZone);

    public Factor retrieveTOUByDayProfileFactor(MeasuringComponentType measuringComponentType);

    public Factor retrieveTOUByDayProfileFactorFromMCTypeBODataArea(MeasuringComponentType measuringComponentType);

    public Factor retrieveDefaultScalarToIntervalConversionProfile(MeasuringComponentType measureType);

    public Factor retrieveDefaultScalarToIntervalConversionProfileFromMCTypeBODataArea(MeasuringComponentType measureType);

    public Factor retrieveDefaultDataCreationProfile(MeasuringComponentType measureType);

    public Factor retrieveDefaultDataCreationProfileFromMCTypeBODataArea(MeasuringComponentType measureType);

    public ExtendedLookupValue getDefaultCondition(MeasuringComponentType measureType);

    public ExtendedLookupValue getDefaultConditionFromMCTypeBODataArea(MeasuringComponentType measureType);

    public ExtendedLookupValue getDefaultEventBarProfile(MeasuringComponentType measureType);

    /**
     * The valid-profile lookups return lists, while the matching default lookups return a single
     * value.
     */
    public List<ExtendedLookupValue> retrieveValidEBProfiles(MeasuringComponentType measureType);

    public ExtendedLookupValue getDefaultEventBarProfileFromMCTypeBODataArea(MeasuringComponentType measureType);

    public List<ExtendedLookupValue> retrieveValidEBProfilesFromMCTypeBODataArea(MeasuringComponentType measureType);

    public ExtendedLookupValue getDefaultFinalValuesOverlayProfile(MeasuringComponentType measureType);

    public List<ExtendedLookupValue> retrieveValidFVProfiles(MeasuringComponentType measureType);

    public ExtendedLookupValue getDefaultFinalValuesOverlayProfileFromMCTypeBODataArea(MeasuringComponentType measureType);

    public List<ExtendedLookupValue> retrieveValidFVProfilesFromMCTypeBODataArea(MeasuringComponentType measureType);

    public static class Factory {
        public static MeasuringComponentTypeProfileHelper newInstance() {
            // Resolved through the current session, so a session must be active when this is
            // called.
            return SessionHolder.getSession().getBusinessComponent(MeasuringComponentTypeProfileHelper.class);
        }
    }

}
