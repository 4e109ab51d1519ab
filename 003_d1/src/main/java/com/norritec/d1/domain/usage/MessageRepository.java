/*
 * Builds the ServerMessage and ServerMessageTemplate objects that usage-domain validation reports,
 * each through a static factory that looks up one numeric code inherited from UsageMessages. Every
 * factory first gets one shared, lazily created instance and then calls the inherited getMessage
 * or getDeclarativeMessage on it, so callers never construct the class themselves. Factories that
 * carry detail first fill a MessageParameters with entity ids. The others pass only the code. The
 * declarative factories return a template built from an empty ServerMessageParameter array instead
 * of a ServerMessage.
 */
package com.norritec.d1.domain.usage;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.changehandling.ServerMessageParameter;
import com.norritec.base.api.changehandling.ServerMessageTemplate;
import com.norritec.base.api.datatypes.IdHelper;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_Id;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_Id;
import com.norritec.shared.common.ServerMessage;

public class MessageRepository extends UsageMessages {
    /**
     * Single shared instance, left null until the first factory call creates it; being static,
     * every factory method reuses the same object.
     */
    private static MessageRepository instance;
    /**
     * Creates the instance only when the field is still null, so the first call allocates it and
     * each later call returns that same object.
     */
    private static MessageRepository getInstance() {
        if (instance == null)
            instance = new MessageRepository();
        return instance;
    }

    public static ServerMessage dynamicOptionTypeCannotBeChanged(BusinessEntity entity, DynamicOptionType_Id newdynamicOptionTypeId,DynamicOptionType_Id olddynamicOptionTypeId) {
        MessageRepository repo = getInstance();
        MessageParameters messageParms = new MessageParameters();
        // The old id is added before the new id, the reverse of the method's parameter order, so
        // the parameter list holds old first and new second.
        messageParms.addEntityIdValues(olddynamicOptionTypeId);
        messageParms.addEntityIdValues(newdynamicOptionTypeId);
        return repo.getMessage(DYNAMIC_OPTION_TYPE_CANNOT_BE_CHANGED, messageParms);
    }

    public static ServerMessage dynamicOptionCannotBeChanged(BusinessEntity entity,DynamicOption_Id newdynamicOptionId,DynamicOption_Id olddynamicOptionId) {
        MessageRepository repo = getInstance();
        MessageParameters messageParms = new MessageParameters();
        // Same ordering as the dynamic option type variant: old id first, then new id.
        messageParms.addEntityIdValues(olddynamicOptionId);
        messageParms.addEntityIdValues(newdynamicOptionId);
        
        return repo.getMessage(DYNAMIC_OPTION_CANNOT_BE_CHANGED, messageParms);
    }

    public static ServerMessage endDateTimeMustBeAfterStartDateTime() {
        MessageRepository repo = getInstance();
        // Passes only the code 11803, with no parameters.
        return repo.getMessage(END_DATE_TIME_MUST_BE_AFTER_START_DATE_TIME);
    }
    
    public static ServerMessage serviceProviderMustBeValidForUSType() {
        MessageRepository repo = getInstance();
        return repo.getMessage(SERVICE_PROVIDER_MUST_BE_VALID_FOR_US_TYPE);
    }
    
    // Returns the same message as endDateTimeMustBeAfterStartDateTime()
    public static ServerMessage endDateTimeShouldBeGreaterThanStartDateTime() {
        MessageRepository repo = getInstance();
        return repo.getMessage(END_DATE_TIME_MUST_BE_AFTER_START_DATE_TIME);
    }
    
    public static ServerMessage servicePointMustBeValidForUSType(BusinessEntity entity,ServicePointTypeD1_Id servicePointTypeId,ServicePointD1_Id servicePointId,UsageSubscriptionType_Id usageSubscriptionTypeId) {
        MessageRepository repo = getInstance();
        MessageParameters messageParms = new MessageParameters();
        // Adds the service point type, service point and usage subscription type ids as plain
        // values, in that order. The id of the entity being validated is then appended with both
        // its key names and its values through IdHelper.getIdFrom.
        messageParms.addEntityIdValues(servicePointTypeId);
        messageParms.addEntityIdValues(servicePointId);
        messageParms.addEntityIdValues(usageSubscriptionTypeId);
        messageParms.addEntityIdKeysAndValues(IdHelper.getIdFrom(entity));
        return repo.getMessage(SERVICE_POINT_MUST_BE_VALID_FOR_US_TYPE, messageParms);
    }
    
    /**
     * Builds exactly the same four parameters as servicePointMustBeValidForUSType and differs only
     * in the code, 34615, which lies outside the 117xx range used by most usage subscription
     * checks.
     */
    public static ServerMessage servicePointMustBeValidForSASType(BusinessEntity entity,ServicePointTypeD1_Id servicePointTypeId,ServicePointD1_Id servicePointId,UsageSubscriptionType_Id usageSubscriptionTypeId) {
        MessageRepository repo = getInstance();
        MessageParameters messageParms = new MessageParameters();
        messageParms.addEntityIdValues(servicePointTypeId);
        messageParms.addEntityIdValues(servicePointId);
        messageParms.addEntityIdValues(usageSubscriptionTypeId);
        messageParms.addEntityIdKeysAndValues(IdHelper.getIdFrom(entity));
        return repo.getMessage(SERVICE_POINT_MUST_BE_VALID_FOR_SAS_TYPE, messageParms);
    }
    
    public static ServerMessage spStopDateShouldBeGreaterThanStartDate() {
        MessageRepository repo = getInstance();
        return repo.getMessage(SP_STOP_DATE_SHOULD_BE_GREATER_THAN_START_DATE);
    }

    /**
     * Uses code 34616, the SAS counterpart of 11705 in spStopDateShouldBeGreaterThanStartDate.
     */
    public static ServerMessage spStopDateSASShouldBeGreaterThanStartDate() {
        MessageRepository repo = getInstance();
        return repo.getMessage(SP_STOP_DATE_SAS_SHOULD_BE_GREATER_THAN_START_DATE);
    }
    
    public static ServerMessage usageGroupMustBeValidForUSType() {
        MessageRepository repo = getInstance();
        return repo.getMessage(USAGE_GROUP_MUST_BE_VALID_FOR_US_TYPE);
    }
    
    public static ServerMessage usExpDateTimeShouldBeGreaterThanEffDateTime() {
        MessageRepository repo = getInstance();
        return repo.getMessage(US_EXP_DATE_TIME_SHOULD_BE_GREATER_THAN_EFF_DATE_TIME);
    }
    
    public static ServerMessage ssExpDateTimeShouldBeGreaterThanEffDateTime() {
        MessageRepository repo = getInstance();
        return repo.getMessage(SS_EXP_DATE_TIME_SHOULD_BE_GREATER_THAN_EFF_DATE_TIME);
    }

    public static ServerMessage usFactorEndDateShouldBeGreaterThanStartDate() {
        MessageRepository repo = getInstance();
        return repo.getMessage(US_FACTOR_END_DATE_SHOULD_BE_GREATER_THAN_START_DATE);
    }
    
    public static ServerMessage ssFactorEndDateShouldBeGreaterThanStartDate() {
        MessageRepository repo = getInstance();
        return repo.getMessage(SS_FACTOR_END_DATE_SHOULD_BE_GREATER_THAN_START_DATE);
    }
    
    /**
     * The settlement factories map to the SS_ codes 11722 and 11723.
     */
    public static ServerMessage settlementCalculationGroupMustBeValidForSSType() {
        MessageRepository repo = getInstance();
        return repo.getMessage(SS_CALCULATION_GROUP_MUST_BE_VALID_FOR_SS_TYPE);
    }
    
    public static ServerMessage settlementCalculationGroupSequenceMustBeUnique() {
        MessageRepository repo = getInstance();
        return repo.getMessage(SS_CALCULATION_GROUP_SEQUENCE_MUST_BE_UNIQUE);
    }
    
    public static ServerMessage usFactorClassShouldBeNumber() {
        MessageRepository repo = getInstance();
        return repo.getMessage(US_FACTOR_CLASS_SHOULD_BE_NUMBER);
    }  
    
    public static ServerMessageTemplate atleastOneOfUomTouSqiMustBeSpecified() {
        MessageRepository repo = getInstance();
        // An empty ServerMessageParameter array is passed because this template carries no
        // substitution values.
        ServerMessageParameter[] messageParms = {};
        return repo.getDeclarativeMessage(UsageMessages.ONE_OF_UOM_TOU_SQI_MUST_BE_SPECIFIED, messageParms);
    }

    public static ServerMessageTemplate atleastOneOfFinalUomFinalTouFinalSqiMustBeSpecified() {
        MessageRepository repo = getInstance();
        ServerMessageParameter[] messageParms = {};
        return repo.getDeclarativeMessage(UsageMessages.ONE_OF_FNL_UOM_FNL_TOU_FNL_SQI_MUST_BE_SPECIFIED, messageParms);
    }
    
    /**
     * Looks up code 11803, the same one used by endDateTimeMustBeAfterStartDateTime, but through
     * getDeclarativeMessage, so the caller gets a ServerMessageTemplate rather than a
     * ServerMessage.
     */
    public static ServerMessageTemplate imdEndDateShouldBeGreaterThanStartDate() {
        MessageRepository repo = getInstance();
        ServerMessageParameter[] messageParms = {};
        return repo.getDeclarativeMessage(UsageMessages.END_DATE_TIME_MUST_BE_AFTER_START_DATE_TIME, messageParms);
    }
    
    
    public static ServerMessage stateConditionShouldBeValid() {
        MessageRepository repo = getInstance();
        return repo.getMessage(STATE_CONDITION_SHOULD_BE_VALID);
    }
    
    public static ServerMessage usePercentShouldBeAValidValue() {
        MessageRepository repo = getInstance();
        return repo.getMessage(USE_PERCENT_SHOULD_BE_A_VALID_VALUE);
    }
    
    /**
     * Follows the same parameter order as the service point checks: dynamic option type, dynamic
     * option and usage subscription type ids, then the validated entity's id keys and values. It
     * uses code 11713.
     */
    public static ServerMessage dynamicOptionMustBeValidForUSType(BusinessEntity entity,DynamicOptionType_Id dynamicOptionTypeId,DynamicOption_Id dynamicOptionId,UsageSubscriptionType_Id usageSubscriptionTypeId) {
        MessageRepository repo = getInstance();
        MessageParameters messageParms = new MessageParameters();
        messageParms.addEntityIdValues(dynamicOptionTypeId);
        messageParms.addEntityIdValues(dynamicOptionId);
        messageParms.addEntityIdValues(usageSubscriptionTypeId);
        messageParms.addEntityIdKeysAndValues(IdHelper.getIdFrom(entity));
        return repo.getMessage(DYNAMIC_OPTION_MUST_BE_VALID_FOR_US_TYPE, messageParms);
    }
    
    /**
     * Looks up code 11322; the related invalid-combination check below uses the next code, 11323.
     */
    public static ServerMessage measurementCycleMustBeSupplied() {
        MessageRepository repo = getInstance();
        return repo.getMessage(MEASUREMENT_CYCLE_ROUTEI_MUST_BE_SPECIFIED);
    }
    
    public static ServerMessage invalidMeasurementCycleAndMeasurementCycleRoute() {
        MessageRepository repo = getInstance();
        return repo.getMessage(COMBI_OF_MEASUREMENT_CYCLE_AND_MEASUREMENT_CYCLE_ROUTE_INVALID);
    }
    
    /**
     * The three date-order checks for dynamic options and overrides use the consecutive codes
     * 11831, 11832 and 11833.
     */
    public static ServerMessage dynamicOptionEffectiveDateTimeShouldBeEqualOrGreaterThanUSStartDateTime() {
        MessageRepository repo = getInstance();
        return repo.getMessage(DYNAMIC_OPTION_EFFECTIVE_DATE_TIME_SHOULD_BE_EQUAL_OR_AFTER_US_START_DATE_TIME);
    }
    
    public static ServerMessage dynamicOptionExpirationDateTimeShouldBeEqualOrGreaterThanEffectiveDateTime() {
        MessageRepository repo = getInstance();
        return repo.getMessage(DYNAMIC_OPTION_EXPIRATION_DATE_TIME_SHOULD_BE_EQUAL_OR_AFTER_EFFECTIVE_DATE_TIME);
    }
    
    public static ServerMessage overrideDateTimeShouldBeEqualOrGreaterThanEffectiveDateTime() {
        MessageRepository repo = getInstance();
        return repo.getMessage(OVERRIDE_DATE_TIME_SHOULD_BE_EQUAL_OR_AFTER_EFFECTIVE_DATE_TIME);
    }
    
    
    /**
     * Looks up code 11834.
     */
    public static ServerMessage overrideDateTimeShouldBeBeforeExpirationDateTime() {
        MessageRepository repo = getInstance();
        return repo.getMessage(OVERRIDE_DATE_TIME_SHOULD_BE_BEFORE_EFFECTIVE_DATE_TIME);
    }

    /**
     * Takes no parameters, so the message does not name which template matched several TOU maps.
     */
    public static ServerMessage multipleTOUMapsFoundForTOUMapTempalte() {
        MessageRepository repo = getInstance();
        return repo.getMessage(MULTIPLE_TOU_MAPS_FOUND_FOR_TOU_MAP_TMPLT);
    }
}
