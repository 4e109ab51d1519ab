package com.norritec.d1.domain.usage;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.changehandling.ServerMessageParameter;
import com.norritec.base.api.changehandling.ServerMessageTemplate;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.IdHelper;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_Id;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_Id;
import com.norritec.shared.common.ServerMessage;

/**
 *
 *Repository class with all the functions to get the messages.
 */
public class MessageRepository extends UsageMessages {
    /**
     * Created on first use and shared by every static helper below.
     */
    private static MessageRepository instance;

    /**
     * Every call after the first returns the same instance.
     */
    private static MessageRepository getInstance() {
        if (instance == null) {
            instance = new MessageRepository();
        }
        return instance;
    }

    /**
     * The Dynamic Option Type cannot be changed.
     * Parameters:
     * 1. Existing Dynamic Option Type
     * 2. New Dynamic Option Type
     */
    public static ServerMessage dynamicOptionTypeCannotBeChanged(
            BusinessEntity entity,
            DynamicOptionType_Id newdynamicOptionTypeId,
            DynamicOptionType_Id olddynamicOptionTypeId
            ) {
        MessageRepository repo = getInstance();
        MessageParameters messageParms = new MessageParameters();
        // The old id is added first, so parameter 1 is the existing type and parameter 2 the new
        // one, even though the signature takes the new id first. Each id must be a SingleFieldId
        // or the cast fails.
        messageParms.addEntityIdValues((SingleFieldId) olddynamicOptionTypeId);
        messageParms.addEntityIdValues((SingleFieldId) newdynamicOptionTypeId);
        
        return repo.getMessage(DYNAMIC_OPTION_TYPE_CANNOT_BE_CHANGED, messageParms);
    }
    
    /**
     * The Dynamic Option cannot be changed.
     * Parameters:
     * 1. Existing Dynamic Option
     * 2. New Dynamic Option
     */
    public static ServerMessage dynamicOptionCannotBeChanged(
            BusinessEntity entity,
            DynamicOption_Id newdynamicOptionId,
            DynamicOption_Id olddynamicOptionId
            ) {
        MessageRepository repo = getInstance();
        MessageParameters messageParms = new MessageParameters();
        // Same order as above: the existing Dynamic Option is parameter 1 and the new one
        // parameter 2, the reverse of the signature.
        messageParms.addEntityIdValues((SingleFieldId) olddynamicOptionId);
        messageParms.addEntityIdValues((SingleFieldId) newdynamicOptionId);
        
        return repo.getMessage(DYNAMIC_OPTION_CANNOT_BE_CHANGED, messageParms);
    }
    
    /**
     * The Usage Subscription end date and time must be later than the start date and time.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessage endDateTimeMustBeAfterStartDateTime() {
        MessageRepository repo = getInstance();
        return repo.getMessage(END_DATE_TIME_MUST_BE_AFTER_START_DATE_TIME);
    }
    
    /**
     * The Usage Subscription Service Provider must be valid for the Usage Subscription Type.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessage serviceProviderMustBeValidForUSType() {
        MessageRepository repo = getInstance();
        return repo.getMessage(SERVICE_PROVIDER_MUST_BE_VALID_FOR_US_TYPE);
    }

    /**
     * The Usage Subscription end date and time must be later than the start date and time.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessage endDateTimeShouldBeGreaterThanStartDateTime() {
        MessageRepository repo = getInstance();
        // Returns the same message number, 11803, as endDateTimeMustBeAfterStartDateTime, so both
        // give the same text.
        return repo.getMessage(END_DATE_TIME_MUST_BE_AFTER_START_DATE_TIME);
    }
    
    /**
     * The Service Point must be of a valid Service Point type and must be valid from the Usage Subscription Start dat and time to the Usage Subscription End date and time.
     * Parameters:
     * 1. Service Point Type
     * 2. Service Point
     * 3. Usage SubscriptionType
     * 4. Usage Subscription
     */
    public static ServerMessage servicePointMustBeValidForUSType(
            BusinessEntity entity,
            ServicePointTypeD1_Id servicePointTypeId,
            ServicePointD1_Id servicePointId,
            UsageSubscriptionType_Id usageSubscriptionTypeId
            ) {
        MessageRepository repo = getInstance();
        MessageParameters messageParms = new MessageParameters();
        // The order of these calls fixes the placeholders: service point type, service point,
        // subscription type, then the entity's own key and values as the fourth parameter.
        messageParms.addEntityIdValues((SingleFieldId) servicePointTypeId);
        messageParms.addEntityIdValues((SingleFieldId) servicePointId);
        messageParms.addEntityIdValues((SingleFieldId) usageSubscriptionTypeId);
        // The entity's id must be an EntityId or the cast fails.
        messageParms.addEntityIdKeysAndValues((EntityId) IdHelper.getIdFrom(entity));
        
        
        return repo.getMessage(SERVICE_POINT_MUST_BE_VALID_FOR_US_TYPE, messageParms);
    }
    
    /**
     * The Service Point must be of a valid Service Point type and must be valid from the Usage Subscription Start dat and time to the Usage Subscription End date and time.
     * Parameters:
     * 1. Service Point Type
     * 2. Service Point
     * 3. Usage SubscriptionType
     * 4. Usage Subscription
     */
    public static ServerMessage servicePointMustBeValidForSASType(
            BusinessEntity entity,
            ServicePointTypeD1_Id servicePointTypeId,
            ServicePointD1_Id servicePointId,
            UsageSubscriptionType_Id usageSubscriptionTypeId
            ) {
        MessageRepository repo = getInstance();
        MessageParameters messageParms = new MessageParameters();
        messageParms.addEntityIdValues((SingleFieldId) servicePointTypeId);
        messageParms.addEntityIdValues((SingleFieldId) servicePointId);
        messageParms.addEntityIdValues((SingleFieldId) usageSubscriptionTypeId);
        messageParms.addEntityIdKeysAndValues((EntityId) IdHelper.getIdFrom(entity));
        
        // Takes the same four parameters in the same order as servicePointMustBeValidForUSType,
        // but looks up message 34615.
        return repo.getMessage(SERVICE_POINT_MUST_BE_VALID_FOR_SAS_TYPE, messageParms);
    }
    
    /**
     * The Service Point end date must be later than the start date.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessage spStopDateShouldBeGreaterThanStartDate() {
        MessageRepository repo = getInstance();
        return repo.getMessage(SP_STOP_DATE_SHOULD_BE_GREATER_THAN_START_DATE);
    }
    
    /**
     * The Service Point end date must be later than the start date.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessage spStopDateSASShouldBeGreaterThanStartDate() {
        MessageRepository repo = getInstance();
        // Same wording as spStopDateShouldBeGreaterThanStartDate, but under its own message
        // number, 34616.
        return repo.getMessage(SP_STOP_DATE_SAS_SHOULD_BE_GREATER_THAN_START_DATE);
    }
    
    /**
     * The Usage Subscription Usage Group must be valid for the Usage Subscription Type.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessage usageGroupMustBeValidForUSType() {
        MessageRepository repo = getInstance();
        return repo.getMessage(USAGE_GROUP_MUST_BE_VALID_FOR_US_TYPE);
    }
    
    /**
     * The Usage Subscription Usage Schedule expire date/time must be later than the effective date/time.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessage usExpDateTimeShouldBeGreaterThanEffDateTime() {
        MessageRepository repo = getInstance();
        return repo.getMessage(US_EXP_DATE_TIME_SHOULD_BE_GREATER_THAN_EFF_DATE_TIME);
    }
    
    /**
     * The Service Agreement Schedule expire date/time must be later than the effective date/time.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessage ssExpDateTimeShouldBeGreaterThanEffDateTime() {
        MessageRepository repo = getInstance();
        return repo.getMessage(SS_EXP_DATE_TIME_SHOULD_BE_GREATER_THAN_EFF_DATE_TIME);
    }
    
    /**
     * The Usage Subscription end date must be later than the start date.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessage usFactorEndDateShouldBeGreaterThanStartDate() {
        MessageRepository repo = getInstance();
        return repo.getMessage(US_FACTOR_END_DATE_SHOULD_BE_GREATER_THAN_START_DATE);
    }
    
    /**
     * The Service Agreement Factor end date must be later than the start date.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessage ssFactorEndDateShouldBeGreaterThanStartDate() {
        MessageRepository repo = getInstance();
        return repo.getMessage(SS_FACTOR_END_DATE_SHOULD_BE_GREATER_THAN_START_DATE);
    }
    
    /**
     * The Settlement Calculation Group must be of a valid Settlement Schedule Type.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessage settlementCalculationGroupMustBeValidForSSType() {
        MessageRepository repo = getInstance();
        return repo.getMessage(SS_CALCULATION_GROUP_MUST_BE_VALID_FOR_SS_TYPE);
    }
    
    /**
     * The Settlement Calculation Group Sequence must be unique.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessage settlementCalculationGroupSequenceMustBeUnique() {
        MessageRepository repo = getInstance();
        return repo.getMessage(SS_CALCULATION_GROUP_SEQUENCE_MUST_BE_UNIQUE);
    }
    
    /**
     * The US Factor Class should be a number.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessage usFactorClassShouldBeNumber() {
        MessageRepository repo = getInstance();
        return repo.getMessage(US_FACTOR_CLASS_SHOULD_BE_NUMBER);
    }
    
    /**
     * At least one of Usage Period, SQs, UOM, TOU and SQI must be specified.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessage atleastOneOfUsagePeriodSQsUomTouSqiMustBeSpecified() {
        MessageRepository repo = getInstance();
        // Message 11301 is also returned as a template by atleastOneOfUomTouSqiMustBeSpecified, so
        // a change to its text affects both.
        return repo.getMessage(ONE_OF_UOM_TOU_SQI_MUST_BE_SPECIFIED);
    }
    
    /**
     * At least one of UOM, TOU and SQI must be specified.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessageTemplate atleastOneOfUomTouSqiMustBeSpecified() {
        MessageRepository repo = getInstance();
        // Returns a template rather than a finished message; the empty array means the template
        // has no substitution values.
        ServerMessageParameter[] messageParms = new ServerMessageParameter[]{};
        return repo.getDeclarativeMessage(11301, messageParms);
    }
    
    /**
     * At least one of Final UOM, Final TOU and Final SQI must be specified.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessageTemplate atleastOneOfFinalUomFinalTouFinalSqiMustBeSpecified() {
        MessageRepository repo = getInstance();
        ServerMessageParameter[] messageParms = new ServerMessageParameter[]{};
        return repo.getDeclarativeMessage(11302, messageParms);
    }
    
    /**
     * The end date must be later than the start date.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessageTemplate imdEndDateShouldBeGreaterThanStartDate() {
        MessageRepository repo = getInstance();
        ServerMessageParameter[] messageParms = new ServerMessageParameter[]{};
        // Reuses message 11803, the number the Usage Subscription end date checks use, here as a
        // template.
        return repo.getDeclarativeMessage(11803, messageParms);
    }
    
    /**
     * When a State is supplied, then the State must have a Condition associated with it.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessage stateConditionShouldBeValid() {
        MessageRepository repo = getInstance();
        return repo.getMessage(STATE_CONDITION_SHOULD_BE_VALID);
    }
    
    /**
     * The Use % must be a valid percentage.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessage usePercentShouldBeAValidValue() {
        MessageRepository repo = getInstance();
        return repo.getMessage(USE_PERCENT_SHOULD_BE_A_VALID_VALUE);
    }
    
    /**
     * The Dynamic Option must be of a valid Dynamic Option type and must be valid from the Usage Subscription Start dat and time to the Usage Subscription End date and time.
     * Parameters:
     * 1. Dynamic Option Type
     * 2. Dynamic Option
     * 3. Usage SubscriptionType
     * 4. Usage Subscription
     */
    public static ServerMessage dynamicOptionMustBeValidForUSType(
            BusinessEntity entity, 
            DynamicOptionType_Id dynamicOptionTypeId,
            DynamicOption_Id dynamicOptionId,
            UsageSubscriptionType_Id usageSubscriptionTypeId) {

        MessageRepository repo = getInstance();
        
        MessageParameters messageParms = new MessageParameters();
        messageParms.addEntityIdValues((SingleFieldId) dynamicOptionTypeId);
        messageParms.addEntityIdValues((SingleFieldId) dynamicOptionId);
        messageParms.addEntityIdValues((SingleFieldId) usageSubscriptionTypeId);
        // The fourth parameter comes from the entity's own id, added as keys and values after the
        // three single-field ids.
        messageParms.addEntityIdKeysAndValues((EntityId) IdHelper.getIdFrom(entity));
        
        return repo.getMessage(DYNAMIC_OPTION_MUST_BE_VALID_FOR_US_TYPE, messageParms);
    }
    /**
     * A Measurement Cycle must be supplied when a Measurement Cycle Route is not supplied.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessage measurementCycleMustBeSupplied() {
        MessageRepository repo = getInstance();
        // Paired with invalidMeasurementCycleAndMeasurementCycleRoute: 11322 covers neither value
        // being supplied, and 11323 covers both being supplied.
        return repo.getMessage(MEASUREMENT_CYCLE_ROUTEI_MUST_BE_SPECIFIED);
    }
    /**
     * Only one of Measurement Cycle and Measurement Cycle Route can be supplied for the Usage Subscription.
     * Parameters:
     * There are no parameters.
     */
    public static ServerMessage invalidMeasurementCycleAndMeasurementCycleRoute() {
        MessageRepository repo = getInstance();
        return repo.getMessage(COMBI_OF_MEASUREMENT_CYCLE_AND_MEASUREMENT_CYCLE_ROUTE_INVALID);
    }
    /**
     * This helper and the three below take no parameters and map in order to messages 11831 to
     * 11834.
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
    
    public static ServerMessage overrideDateTimeShouldBeBeforeExpirationDateTime() {
        MessageRepository repo = getInstance();
        return repo.getMessage(OVERRIDE_DATE_TIME_SHOULD_BE_BEFORE_EFFECTIVE_DATE_TIME);
    }
    
    /**
     * Takes no parameters and looks up message 12828.
     */
    public static ServerMessage multipleTOUMapsFoundForTOUMapTempalte() {
        MessageRepository repo = getInstance();
        return repo.getMessage(MULTIPLE_TOU_MAPS_FOUND_FOR_TOU_MAP_TMPLT);
    }
}
