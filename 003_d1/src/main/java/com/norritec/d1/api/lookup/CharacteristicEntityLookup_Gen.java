package com.norritec.d1.api.lookup;

import com.norritec.base.api.lookup.CharacteristicEntityLookup_Impl;

/**
 * The cast in every test below names the base lookup type by its full path, and this annotation
 * keeps that cast and any test no caller uses from raising warnings. The class holds no state of
 * its own, so each test reads the wrapped value again through getLookup() on every call.
 */
@SuppressWarnings({"unused", "cast"})
/**
 * Generated class that adds one value test per characteristic entity
 * lookup value on top of {@link CharacteristicEntityLookup_Impl}.
 * @see CharacteristicEntityLookup_Impl
 */
 public class  CharacteristicEntityLookup_Gen extends CharacteristicEntityLookup_Impl {
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>SERVICE_POINT_D_1</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>SERVICE_POINT_D_1</tt>, false otherwise.
 */
public boolean isServicePointD1() {
	// The wrapped value is the receiver of equals, so if getLookup() returns null this throws
	// NullPointerException instead of returning false. A value of another type fails the cast with
	// ClassCastException. The cast target is written out in full because the simple name
	// CharacteristicEntityLookup is not imported from the base package here, so it does not name
	// that base type. Every test below follows this same pattern and the same rules.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.SERVICE_POINT_D_1);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>COMM_IN_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>COMM_IN_LOG</tt>, false otherwise.
 */
public boolean isCommInLog() {
	// Compares with COMM_IN_LOG. COMMUNICATION_IN_LOG is a different constant and has its own
	// test, isCommunicationInLog().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.COMM_IN_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>SERVICE_POINT_QUANTITY_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>SERVICE_POINT_QUANTITY_LOG</tt>, false otherwise.
 */
public boolean isServicePointQuantityLog() {
	// Compares with the quantity log constant. SERVICE_POINT_LOG is checked by
	// isServicePointLog(), not by this test.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.SERVICE_POINT_QUANTITY_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>SERVICE_POINT_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>SERVICE_POINT_LOG</tt>, false otherwise.
 */
public boolean isServicePointLog() {
	// Compares with SERVICE_POINT_LOG alone. The quantity log and D_1 service point constants each
	// have their own test.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.SERVICE_POINT_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>COMMUNICATION_IN</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>COMMUNICATION_IN</tt>, false otherwise.
 */
public boolean isCommunicationIn() {
	// Compares with COMMUNICATION_IN. Both inbound log constants, COMM_IN_LOG and
	// COMMUNICATION_IN_LOG, are tested by other methods.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.COMMUNICATION_IN);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>COMM_OUT_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>COMM_OUT_LOG</tt>, false otherwise.
 */
public boolean isCommOutLog() {
	// Compares with COMM_OUT_LOG. COMMUNICATION_OUT_LOG is a different constant with its own test
	// further down.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.COMM_OUT_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>SERVICE_PROVIDER_SEQUENCED</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>SERVICE_PROVIDER_SEQUENCED</tt>, false otherwise.
 */
public boolean isServiceProviderSequenced() {
	// Compares with SERVICE_PROVIDER_SEQUENCED. The effective dated service provider constant is
	// checked by isServiceProviderEffectiveDated().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.SERVICE_PROVIDER_SEQUENCED);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MARKET_PRODUCT_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MARKET_PRODUCT_LOG</tt>, false otherwise.
 */
public boolean isMarketProductLog() {
	// Compares with MARKET_PRODUCT_LOG. MARKET_PRODUCT, MARKET_PRODUCT_SET and MARKET_PRODUCT_TYPE
	// are each tested separately.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MARKET_PRODUCT_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>SERVICE_POINT_TYPE_D_1</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>SERVICE_POINT_TYPE_D_1</tt>, false otherwise.
 */
public boolean isServicePointTypeD1() {
	// The method name drops the underscores of the D_1 suffix, so SERVICE_POINT_TYPE_D_1 becomes
	// isServicePointTypeD1(). The same naming rule applies to the other D_1 tests.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.SERVICE_POINT_TYPE_D_1);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MULTIPLE_MESSAGES_BASED_ON_DATA</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MULTIPLE_MESSAGES_BASED_ON_DATA</tt>, false otherwise.
 */
public boolean isMultipleMessagesBasedOnData() {
	// Compares with MULTIPLE_MESSAGES_BASED_ON_DATA. ONE_COMPREHENSIVE_MESSAGE is checked by its
	// own test, isOneComprehensiveMessage().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MULTIPLE_MESSAGES_BASED_ON_DATA);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>COMPLETION_EVENT</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>COMPLETION_EVENT</tt>, false otherwise.
 */
public boolean isCompletionEvent() {
	// Compares with COMPLETION_EVENT. The log constant is checked by isCompletionEventLog().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.COMPLETION_EVENT);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>SETTLEMENT_UNIT</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>SETTLEMENT_UNIT</tt>, false otherwise.
 */
public boolean isSettlementUnit() {
	// Compares with SETTLEMENT_UNIT. Like every test here, a null wrapped value throws rather than
	// returning false.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.SETTLEMENT_UNIT);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MEASUREMENT_CYCLE_SCHEDULE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MEASUREMENT_CYCLE_SCHEDULE</tt>, false otherwise.
 */
public boolean isMeasurementCycleSchedule() {
	// Compares with MEASUREMENT_CYCLE_SCHEDULE. MEASUREMENT_CYCLE and MEASUREMENT_CYCLE_ROUTE have
	// their own tests.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MEASUREMENT_CYCLE_SCHEDULE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>SERVICE_PROVIDER_EFFECTIVE_DATED</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>SERVICE_PROVIDER_EFFECTIVE_DATED</tt>, false otherwise.
 */
public boolean isServiceProviderEffectiveDated() {
	// Compares with SERVICE_PROVIDER_EFFECTIVE_DATED. The sequenced variant is tested by
	// isServiceProviderSequenced().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.SERVICE_PROVIDER_EFFECTIVE_DATED);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>DATA_SOURCE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>DATA_SOURCE</tt>, false otherwise.
 */
public boolean isDataSource() {
	// Compares with DATA_SOURCE. The wrapped value must be a base CharacteristicEntityLookup, or
	// the cast fails.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.DATA_SOURCE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>TIME_OF_USE_MAP_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>TIME_OF_USE_MAP_LOG</tt>, false otherwise.
 */
public boolean isTimeOfUseMapLog() {
	// Compares with TIME_OF_USE_MAP_LOG. The plain TIME_OF_USE_MAP constant is tested by
	// isTimeOfUseMap().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.TIME_OF_USE_MAP_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>TIME_OF_USE_MAP</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>TIME_OF_USE_MAP</tt>, false otherwise.
 */
public boolean isTimeOfUseMap() {
	// Compares with TIME_OF_USE_MAP alone. The _LOG, _TYPE, _TEMPLATE and _DATA variants each have
	// their own test.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.TIME_OF_USE_MAP);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>DEVICE_TYPE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>DEVICE_TYPE</tt>, false otherwise.
 */
public boolean isDeviceType() {
	// Compares with DEVICE_TYPE. DEVICE_TYPE_SERVICE_QUANTITY is a longer constant name with its
	// own test.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.DEVICE_TYPE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>TIME_OF_USE_MAP_TYPE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>TIME_OF_USE_MAP_TYPE</tt>, false otherwise.
 */
public boolean isTimeOfUseMapType() {
	// Compares with TIME_OF_USE_MAP_TYPE. The map itself is tested by isTimeOfUseMap().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.TIME_OF_USE_MAP_TYPE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>DEVICE_CONFIGURATION</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>DEVICE_CONFIGURATION</tt>, false otherwise.
 */
public boolean isDeviceConfiguration() {
	// Compares with DEVICE_CONFIGURATION. The _LOG and _TYPE configuration constants are tested
	// separately.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.DEVICE_CONFIGURATION);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>TIME_OF_USE_MAP_TEMPLATE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>TIME_OF_USE_MAP_TEMPLATE</tt>, false otherwise.
 */
public boolean isTimeOfUseMapTemplate() {
	// Compares with TIME_OF_USE_MAP_TEMPLATE. Like the other map variants, it is not matched by
	// isTimeOfUseMap().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.TIME_OF_USE_MAP_TEMPLATE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>DYNAMIC_OPTION_EVENT</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>DYNAMIC_OPTION_EVENT</tt>, false otherwise.
 */
public boolean isDynamicOptionEvent() {
	// Compares with DYNAMIC_OPTION_EVENT. DYNAMIC_OPTION_EVENT_LOG is checked by
	// isDynamicOptionEventLog().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.DYNAMIC_OPTION_EVENT);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>COMMUNICATION_OUT_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>COMMUNICATION_OUT_LOG</tt>, false otherwise.
 */
public boolean isCommunicationOutLog() {
	// Compares with COMMUNICATION_OUT_LOG. The shorter COMM_OUT_LOG constant is checked by
	// isCommOutLog().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.COMMUNICATION_OUT_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>CONTACT</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>CONTACT</tt>, false otherwise.
 */
public boolean isContact() {
	// Compares with CONTACT. CONTACT_TYPE is a separate constant with its own test.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.CONTACT);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MC_COMPARISON_PERIOD_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MC_COMPARISON_PERIOD_LOG</tt>, false otherwise.
 */
public boolean isMcComparisonPeriodLog() {
	// Compares with MC_COMPARISON_PERIOD_LOG. The method name keeps the MC prefix as
	// isMcComparisonPeriodLog().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MC_COMPARISON_PERIOD_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MARKET_CONTRACT_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MARKET_CONTRACT_LOG</tt>, false otherwise.
 */
public boolean isMarketContractLog() {
	// Compares with MARKET_CONTRACT_LOG. MARKET_CONTRACT and MARKET_CONTRACT_TYPE are tested
	// separately.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MARKET_CONTRACT_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>DEVICE_CONFIGURATION_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>DEVICE_CONFIGURATION_LOG</tt>, false otherwise.
 */
public boolean isDeviceConfigurationLog() {
	// Compares with DEVICE_CONFIGURATION_LOG. The plain device configuration constant has its own
	// test.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.DEVICE_CONFIGURATION_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>COMMUNICATION_IN_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>COMMUNICATION_IN_LOG</tt>, false otherwise.
 */
public boolean isCommunicationInLog() {
	// Compares with COMMUNICATION_IN_LOG. COMM_IN_LOG is a different constant, checked by
	// isCommInLog().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.COMMUNICATION_IN_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>TIME_OF_USE_GROUP</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>TIME_OF_USE_GROUP</tt>, false otherwise.
 */
public boolean isTimeOfUseGroup() {
	// Compares with TIME_OF_USE_GROUP. None of the TIME_OF_USE_MAP constants is checked here.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.TIME_OF_USE_GROUP);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>COMPLETION_EVENT_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>COMPLETION_EVENT_LOG</tt>, false otherwise.
 */
public boolean isCompletionEventLog() {
	// Compares with COMPLETION_EVENT_LOG. The event constant without _LOG is checked by
	// isCompletionEvent().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.COMPLETION_EVENT_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>COMMUNICATION_TYPE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>COMMUNICATION_TYPE</tt>, false otherwise.
 */
public boolean isCommunicationType() {
	// Compares with COMMUNICATION_TYPE. The inbound and outbound communication constants have
	// their own tests.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.COMMUNICATION_TYPE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MARKET_CONTRACT</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MARKET_CONTRACT</tt>, false otherwise.
 */
public boolean isMarketContract() {
	// Compares with MARKET_CONTRACT. The _LOG and _TYPE variants are tested separately.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MARKET_CONTRACT);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>CONSUMPTION_EXTRACT_TYPE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>CONSUMPTION_EXTRACT_TYPE</tt>, false otherwise.
 */
public boolean isConsumptionExtractType() {
	// Compares with CONSUMPTION_EXTRACT_TYPE. A null from getLookup() throws here, as it does in
	// every test.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.CONSUMPTION_EXTRACT_TYPE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>TIME_OF_USE_MAP_DATA</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>TIME_OF_USE_MAP_DATA</tt>, false otherwise.
 */
public boolean isTimeOfUseMapData() {
	// Compares with TIME_OF_USE_MAP_DATA. isTimeOfUseMap() does not match this constant.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.TIME_OF_USE_MAP_DATA);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>CONTACT_TYPE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>CONTACT_TYPE</tt>, false otherwise.
 */
public boolean isContactType() {
	// Compares with CONTACT_TYPE. The plain CONTACT constant is checked by isContact().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.CONTACT_TYPE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>COMMUNICATION_OUT</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>COMMUNICATION_OUT</tt>, false otherwise.
 */
public boolean isCommunicationOut() {
	// Compares with COMMUNICATION_OUT. Both outbound log constants are tested by other methods.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.COMMUNICATION_OUT);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>INSTALL_EVENT</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>INSTALL_EVENT</tt>, false otherwise.
 */
public boolean isInstallEvent() {
	// Compares with INSTALL_EVENT. INSTALL_EVENT_LOG is checked by isInstallEventLog().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.INSTALL_EVENT);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>INITIAL_MEASUREMENT_SNAPSHOT_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>INITIAL_MEASUREMENT_SNAPSHOT_LOG</tt>, false otherwise.
 */
public boolean isInitialMeasurementSnapshotLog() {
	// Compares with INITIAL_MEASUREMENT_SNAPSHOT_LOG. The snapshot itself is checked by
	// isInitialMeasurementSnapshot().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.INITIAL_MEASUREMENT_SNAPSHOT_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>ATTRIBUTE_DATA_SNAPSHOT_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>ATTRIBUTE_DATA_SNAPSHOT_LOG</tt>, false otherwise.
 */
public boolean isAttributeDataSnapshotLog() {
	// Compares with ATTRIBUTE_DATA_SNAPSHOT_LOG. The attribute values log and attribute group
	// constants have their own tests.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.ATTRIBUTE_DATA_SNAPSHOT_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>INSTALL_EVENT_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>INSTALL_EVENT_LOG</tt>, false otherwise.
 */
public boolean isInstallEventLog() {
	// Compares with INSTALL_EVENT_LOG. The event constant without _LOG is checked by
	// isInstallEvent().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.INSTALL_EVENT_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>INITIAL_MEASUREMENT_DATA</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>INITIAL_MEASUREMENT_DATA</tt>, false otherwise.
 */
public boolean isInitialMeasurementData() {
	// Compares with INITIAL_MEASUREMENT_DATA. The snapshot constants are tested separately.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.INITIAL_MEASUREMENT_DATA);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>AGGREGATION_GROUP</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>AGGREGATION_GROUP</tt>, false otherwise.
 */
public boolean isAggregationGroup() {
	// Compares with AGGREGATION_GROUP. AGGREGATION_GROUP_LOG is checked by
	// isAggregationGroupLog().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.AGGREGATION_GROUP);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>ACTIVITY</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>ACTIVITY</tt>, false otherwise.
 */
public boolean isActivity() {
	// Compares with ACTIVITY. ACTIVITY_LOG and ACTIVITY_TYPE each have their own test.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.ACTIVITY);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>REGISTRATION_POINT_LOG_D_1</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>REGISTRATION_POINT_LOG_D_1</tt>, false otherwise.
 */
public boolean isRegistrationPointLogD1() {
	// Compares with REGISTRATION_POINT_LOG_D_1. The D_1 suffix comes after _LOG in this constant
	// name.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.REGISTRATION_POINT_LOG_D_1);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>REGISTRATION_POINT_D_1</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>REGISTRATION_POINT_D_1</tt>, false otherwise.
 */
public boolean isRegistrationPointD1() {
	// Compares with REGISTRATION_POINT_D_1. The log constant is checked by
	// isRegistrationPointLogD1().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.REGISTRATION_POINT_D_1);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>ACTIVITY_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>ACTIVITY_LOG</tt>, false otherwise.
 */
public boolean isActivityLog() {
	// Compares with ACTIVITY_LOG. The plain ACTIVITY constant is checked by isActivity().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.ACTIVITY_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>VEE_RULE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>VEE_RULE</tt>, false otherwise.
 */
public boolean isVeeRule() {
	// Compares with VEE_RULE. VEE_GROUP, VEE_EXCEPTION and VEE_ELIGIBILITY_CRITERIA are tested
	// separately.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.VEE_RULE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>BILL_CYCLE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>BILL_CYCLE</tt>, false otherwise.
 */
public boolean isBillCycle() {
	// Compares with BILL_CYCLE. The wrapped value must be a base CharacteristicEntityLookup, or
	// the cast fails.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.BILL_CYCLE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MEASUREMENT_CYCLE_ROUTE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MEASUREMENT_CYCLE_ROUTE</tt>, false otherwise.
 */
public boolean isMeasurementCycleRoute() {
	// Compares with MEASUREMENT_CYCLE_ROUTE. The cycle and schedule constants have their own
	// tests.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MEASUREMENT_CYCLE_ROUTE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>USAGE_TRANSACTION_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>USAGE_TRANSACTION_LOG</tt>, false otherwise.
 */
public boolean isUsageTransactionLog() {
	// Compares with USAGE_TRANSACTION_LOG. USAGE_TRANSACTION is checked by isUsageTransaction().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.USAGE_TRANSACTION_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>INITIAL_MEASUREMENT_SNAPSHOT</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>INITIAL_MEASUREMENT_SNAPSHOT</tt>, false otherwise.
 */
public boolean isInitialMeasurementSnapshot() {
	// Compares with INITIAL_MEASUREMENT_SNAPSHOT. The _LOG variant is checked by
	// isInitialMeasurementSnapshotLog().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.INITIAL_MEASUREMENT_SNAPSHOT);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>ACTIVITY_TYPE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>ACTIVITY_TYPE</tt>, false otherwise.
 */
public boolean isActivityType() {
	// Compares with ACTIVITY_TYPE. The plain ACTIVITY constant is checked by isActivity().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.ACTIVITY_TYPE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>ATTRIBUTE_VALUES_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>ATTRIBUTE_VALUES_LOG</tt>, false otherwise.
 */
public boolean isAttributeValuesLog() {
	// Compares with ATTRIBUTE_VALUES_LOG. ATTRIBUTE_DATA_SNAPSHOT_LOG is a different log constant
	// with its own test.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.ATTRIBUTE_VALUES_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>ATTRIBUTE_GROUP</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>ATTRIBUTE_GROUP</tt>, false otherwise.
 */
public boolean isAttributeGroup() {
	// Compares with ATTRIBUTE_GROUP. Neither attribute log constant is checked here.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.ATTRIBUTE_GROUP);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>DYNAMIC_OPTION_EVENT_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>DYNAMIC_OPTION_EVENT_LOG</tt>, false otherwise.
 */
public boolean isDynamicOptionEventLog() {
	// Compares with DYNAMIC_OPTION_EVENT_LOG. DYNAMIC_OPTION_LOG is a different constant with its
	// own test.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.DYNAMIC_OPTION_EVENT_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>AGGREGATION_GROUP_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>AGGREGATION_GROUP_LOG</tt>, false otherwise.
 */
public boolean isAggregationGroupLog() {
	// Compares with AGGREGATION_GROUP_LOG. The plain group constant is checked by
	// isAggregationGroup().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.AGGREGATION_GROUP_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>FAILED_COMMAND_STATUS_REASON</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>FAILED_COMMAND_STATUS_REASON</tt>, false otherwise.
 */
public boolean isFailedCommandStatusReason() {
	// Compares with FAILED_COMMAND_STATUS_REASON. A null wrapped value throws here rather than
	// returning false.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.FAILED_COMMAND_STATUS_REASON);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>FACILITY</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>FACILITY</tt>, false otherwise.
 */
public boolean isFacility() {
	// Compares with FACILITY. FACILITY_LOG is checked by isFacilityLog().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.FACILITY);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>NETWORK_LOCATION</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>NETWORK_LOCATION</tt>, false otherwise.
 */
public boolean isNetworkLocation() {
	// Compares with NETWORK_LOCATION. NETWORK_LOCATION_LOG is checked by isNetworkLocationLog().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.NETWORK_LOCATION);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>FACTOR_VALUE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>FACTOR_VALUE</tt>, false otherwise.
 */
public boolean isFactorValue() {
	// Compares with FACTOR_VALUE. The plain FACTOR constant is checked by isFactor().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.FACTOR_VALUE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>USAGE_SUBSCRIPTION_MARKET_PARTICIPANT_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>USAGE_SUBSCRIPTION_MARKET_PARTICIPANT_LOG</tt>, false otherwise.
 */
public boolean isUsageSubscriptionMarketParticipantLog() {
	// Compares with USAGE_SUBSCRIPTION_MARKET_PARTICIPANT_LOG. The participant constant without
	// _LOG has its own test.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.USAGE_SUBSCRIPTION_MARKET_PARTICIPANT_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>USAGE_TRANSACTION_EXCEPTION_TYPE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>USAGE_TRANSACTION_EXCEPTION_TYPE</tt>, false otherwise.
 */
public boolean isUsageTransactionExceptionType() {
	// Compares with USAGE_TRANSACTION_EXCEPTION_TYPE. USAGE_TRANSACTION_EXCEPTION and
	// EXCEPTION_TYPE are tested separately.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.USAGE_TRANSACTION_EXCEPTION_TYPE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>PROCESSING_METHOD</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>PROCESSING_METHOD</tt>, false otherwise.
 */
public boolean isProcessingMethod() {
	// Compares with PROCESSING_METHOD. The wrapped value must be a base
	// CharacteristicEntityLookup, or the cast fails.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.PROCESSING_METHOD);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MARKET_PRODUCT_SET</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MARKET_PRODUCT_SET</tt>, false otherwise.
 */
public boolean isMarketProductSet() {
	// Compares with MARKET_PRODUCT_SET. isMarketProduct() does not match this constant.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MARKET_PRODUCT_SET);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MARKET_PRODUCT</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MARKET_PRODUCT</tt>, false otherwise.
 */
public boolean isMarketProduct() {
	// Compares with MARKET_PRODUCT. The _SET, _TYPE and _LOG variants each have their own test.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MARKET_PRODUCT);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>VEE_GROUP</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>VEE_GROUP</tt>, false otherwise.
 */
public boolean isVeeGroup() {
	// Compares with VEE_GROUP. VEE_RULE is checked by isVeeRule().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.VEE_GROUP);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>USAGE_SUBSCRIPTION_SERVICE_POINT</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>USAGE_SUBSCRIPTION_SERVICE_POINT</tt>, false otherwise.
 */
public boolean isUsageSubscriptionServicePoint() {
	// Compares with USAGE_SUBSCRIPTION_SERVICE_POINT. It is separate from SERVICE_POINT_D_1, which
	// isServicePointD1() checks.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.USAGE_SUBSCRIPTION_SERVICE_POINT);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>USAGE_RULE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>USAGE_RULE</tt>, false otherwise.
 */
public boolean isUsageRule() {
	// Compares with USAGE_RULE. USAGE_RULE_ELIGIBILITY_CRITERIA is checked by its own test.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.USAGE_RULE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MARKET</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MARKET</tt>, false otherwise.
 */
public boolean isMarket() {
	// Compares with MARKET. None of the longer MARKET_ constants is checked here.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MARKET);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>USAGE_SUBSCRIPTION</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>USAGE_SUBSCRIPTION</tt>, false otherwise.
 */
public boolean isUsageSubscription() {
	// Compares with USAGE_SUBSCRIPTION. The _LOG, _TYPE, _SERVICE_POINT and _MARKET_PARTICIPANT
	// variants are tested separately.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.USAGE_SUBSCRIPTION);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MARKET_PRODUCT_TYPE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MARKET_PRODUCT_TYPE</tt>, false otherwise.
 */
public boolean isMarketProductType() {
	// Compares with MARKET_PRODUCT_TYPE. The plain MARKET_PRODUCT constant is checked by
	// isMarketProduct().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MARKET_PRODUCT_TYPE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>USAGE_SUBSCRIPTION_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>USAGE_SUBSCRIPTION_LOG</tt>, false otherwise.
 */
public boolean isUsageSubscriptionLog() {
	// Compares with USAGE_SUBSCRIPTION_LOG. The participant log constant is checked by
	// isUsageSubscriptionMarketParticipantLog().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.USAGE_SUBSCRIPTION_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MEASURING_COMPONENT_SET</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MEASURING_COMPONENT_SET</tt>, false otherwise.
 */
public boolean isMeasuringComponentSet() {
	// Compares with MEASURING_COMPONENT_SET. isMeasuringComponent() does not match this constant.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MEASURING_COMPONENT_SET);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MANUFACTURER</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MANUFACTURER</tt>, false otherwise.
 */
public boolean isManufacturer() {
	// Compares with MANUFACTURER. A null from getLookup() throws here, as it does in every test.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MANUFACTURER);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MEASUREMENT_DATA_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MEASUREMENT_DATA_LOG</tt>, false otherwise.
 */
public boolean isMeasurementDataLog() {
	// Compares with MEASUREMENT_DATA_LOG. MEASUREMENT_DATA is checked by isMeasurementData().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MEASUREMENT_DATA_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>USAGE_SUBSCRIPTION_MARKET_PARTICIPANT</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>USAGE_SUBSCRIPTION_MARKET_PARTICIPANT</tt>, false otherwise.
 */
public boolean isUsageSubscriptionMarketParticipant() {
	// Compares with USAGE_SUBSCRIPTION_MARKET_PARTICIPANT. The _LOG variant is checked by
	// isUsageSubscriptionMarketParticipantLog().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.USAGE_SUBSCRIPTION_MARKET_PARTICIPANT);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>USAGE_TRANSACTION_EXCEPTION</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>USAGE_TRANSACTION_EXCEPTION</tt>, false otherwise.
 */
public boolean isUsageTransactionException() {
	// Compares with USAGE_TRANSACTION_EXCEPTION. The _TYPE variant is checked by
	// isUsageTransactionExceptionType().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.USAGE_TRANSACTION_EXCEPTION);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MEASUREMENT_DATA</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MEASUREMENT_DATA</tt>, false otherwise.
 */
public boolean isMeasurementData() {
	// Compares with MEASUREMENT_DATA. MEASUREMENT_DATA_LOG and MEASUREMENT_DATA_SNAPSHOT_TYPE are
	// tested separately.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MEASUREMENT_DATA);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MEASURING_COMPONENT_SET_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MEASURING_COMPONENT_SET_LOG</tt>, false otherwise.
 */
public boolean isMeasuringComponentSetLog() {
	// Compares with MEASURING_COMPONENT_SET_LOG. MEASURING_COMPONENT_LOG is a different constant
	// with its own test.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MEASURING_COMPONENT_SET_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MEASURING_COMPONENT_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MEASURING_COMPONENT_LOG</tt>, false otherwise.
 */
public boolean isMeasuringComponentLog() {
	// Compares with MEASURING_COMPONENT_LOG. The set log constant is checked by
	// isMeasuringComponentSetLog().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MEASURING_COMPONENT_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>USAGE_SUBSCRIPTION_TYPE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>USAGE_SUBSCRIPTION_TYPE</tt>, false otherwise.
 */
public boolean isUsageSubscriptionType() {
	// Compares with USAGE_SUBSCRIPTION_TYPE. The plain USAGE_SUBSCRIPTION constant is checked by
	// isUsageSubscription().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.USAGE_SUBSCRIPTION_TYPE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>ONE_COMPREHENSIVE_MESSAGE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>ONE_COMPREHENSIVE_MESSAGE</tt>, false otherwise.
 */
public boolean isOneComprehensiveMessage() {
	// Compares with ONE_COMPREHENSIVE_MESSAGE. MULTIPLE_MESSAGES_BASED_ON_DATA is checked by
	// isMultipleMessagesBasedOnData().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.ONE_COMPREHENSIVE_MESSAGE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MARKET_AWARD_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MARKET_AWARD_LOG</tt>, false otherwise.
 */
public boolean isMarketAwardLog() {
	// Compares with MARKET_AWARD_LOG. MARKET_AWARD and MARKET_AWARD_DATE_BASED have their own
	// tests.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MARKET_AWARD_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>DYNAMIC_OPTION</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>DYNAMIC_OPTION</tt>, false otherwise.
 */
public boolean isDynamicOption() {
	// Compares with DYNAMIC_OPTION. The _EVENT, _LOG and _TYPE variants are tested separately.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.DYNAMIC_OPTION);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>DEVICE_CONFIGURATION_TYPE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>DEVICE_CONFIGURATION_TYPE</tt>, false otherwise.
 */
public boolean isDeviceConfigurationType() {
	// Compares with DEVICE_CONFIGURATION_TYPE. The plain configuration constant is checked by
	// isDeviceConfiguration().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.DEVICE_CONFIGURATION_TYPE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>USAGE_TRANSACTION</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>USAGE_TRANSACTION</tt>, false otherwise.
 */
public boolean isUsageTransaction() {
	// Compares with USAGE_TRANSACTION. The _LOG and _EXCEPTION variants each have their own test.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.USAGE_TRANSACTION);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>USAGE_CALCULATION_TYPE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>USAGE_CALCULATION_TYPE</tt>, false otherwise.
 */
public boolean isUsageCalculationType() {
	// Compares with USAGE_CALCULATION_TYPE. The wrapped value must be a base
	// CharacteristicEntityLookup, or the cast fails.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.USAGE_CALCULATION_TYPE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>DYNAMIC_OPTION_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>DYNAMIC_OPTION_LOG</tt>, false otherwise.
 */
public boolean isDynamicOptionLog() {
	// Compares with DYNAMIC_OPTION_LOG. DYNAMIC_OPTION_EVENT_LOG is checked by
	// isDynamicOptionEventLog().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.DYNAMIC_OPTION_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>DIVISION</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>DIVISION</tt>, false otherwise.
 */
public boolean isDivision() {
	// Compares with DIVISION. A null wrapped value throws here rather than returning false.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.DIVISION);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>DEVICE_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>DEVICE_LOG</tt>, false otherwise.
 */
public boolean isDeviceLog() {
	// Compares with DEVICE_LOG. The configuration and event log constants are checked by other
	// tests.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.DEVICE_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MARKET_AWARD</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MARKET_AWARD</tt>, false otherwise.
 */
public boolean isMarketAward() {
	// Compares with MARKET_AWARD. MARKET_AWARD_LOG and MARKET_AWARD_DATE_BASED are tested
	// separately.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MARKET_AWARD);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MEASURING_COMPONENT</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MEASURING_COMPONENT</tt>, false otherwise.
 */
public boolean isMeasuringComponent() {
	// Compares with MEASURING_COMPONENT. The _SET, _TYPE and _LOG variants each have their own
	// test.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MEASURING_COMPONENT);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>DEVICE_TYPE_SERVICE_QUANTITY</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>DEVICE_TYPE_SERVICE_QUANTITY</tt>, false otherwise.
 */
public boolean isDeviceTypeServiceQuantity() {
	// Compares with DEVICE_TYPE_SERVICE_QUANTITY. isDeviceType() does not match this longer
	// constant.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.DEVICE_TYPE_SERVICE_QUANTITY);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>DYNAMIC_OPTION_TYPE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>DYNAMIC_OPTION_TYPE</tt>, false otherwise.
 */
public boolean isDynamicOptionType() {
	// Compares with DYNAMIC_OPTION_TYPE. The plain DYNAMIC_OPTION constant is checked by
	// isDynamicOption().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.DYNAMIC_OPTION_TYPE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>USAGE_RULE_ELIGIBILITY_CRITERIA</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>USAGE_RULE_ELIGIBILITY_CRITERIA</tt>, false otherwise.
 */
public boolean isUsageRuleEligibilityCriteria() {
	// Compares with USAGE_RULE_ELIGIBILITY_CRITERIA. VEE_ELIGIBILITY_CRITERIA is a different
	// constant, checked by isVeeEligibilityCriteria().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.USAGE_RULE_ELIGIBILITY_CRITERIA);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>DEVICE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>DEVICE</tt>, false otherwise.
 */
public boolean isDevice() {
	// Compares with DEVICE alone. None of the longer DEVICE_ constants is checked here.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.DEVICE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>USAGE_GROUP</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>USAGE_GROUP</tt>, false otherwise.
 */
public boolean isUsageGroup() {
	// Compares with USAGE_GROUP. AGGREGATION_GROUP and TIME_OF_USE_GROUP have their own tests.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.USAGE_GROUP);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>FACTOR</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>FACTOR</tt>, false otherwise.
 */
public boolean isFactor() {
	// Compares with FACTOR. FACTOR_VALUE is checked by isFactorValue().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.FACTOR);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>NETWORK_LOCATION_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>NETWORK_LOCATION_LOG</tt>, false otherwise.
 */
public boolean isNetworkLocationLog() {
	// Compares with NETWORK_LOCATION_LOG. The plain location constant is checked by
	// isNetworkLocation().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.NETWORK_LOCATION_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>FACILITY_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>FACILITY_LOG</tt>, false otherwise.
 */
public boolean isFacilityLog() {
	// Compares with FACILITY_LOG. The plain FACILITY constant is checked by isFacility().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.FACILITY_LOG);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MEASUREMENT_CYCLE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MEASUREMENT_CYCLE</tt>, false otherwise.
 */
public boolean isMeasurementCycle() {
	// Compares with MEASUREMENT_CYCLE. The _ROUTE and _SCHEDULE variants are tested separately.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MEASUREMENT_CYCLE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>VEE_ELIGIBILITY_CRITERIA</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>VEE_ELIGIBILITY_CRITERIA</tt>, false otherwise.
 */
public boolean isVeeEligibilityCriteria() {
	// Compares with VEE_ELIGIBILITY_CRITERIA. The usage rule criteria constant is checked by
	// isUsageRuleEligibilityCriteria().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.VEE_ELIGIBILITY_CRITERIA);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MEASURING_COMPONENT_TYPE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MEASURING_COMPONENT_TYPE</tt>, false otherwise.
 */
public boolean isMeasuringComponentType() {
	// Compares with MEASURING_COMPONENT_TYPE. The plain component constant is checked by
	// isMeasuringComponent().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MEASURING_COMPONENT_TYPE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MEASUREMENT_DATA_SNAPSHOT_TYPE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MEASUREMENT_DATA_SNAPSHOT_TYPE</tt>, false otherwise.
 */
public boolean isMeasurementDataSnapshotType() {
	// Compares with MEASUREMENT_DATA_SNAPSHOT_TYPE. isMeasurementData() does not match this
	// constant.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MEASUREMENT_DATA_SNAPSHOT_TYPE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MARKET_CONTRACT_TYPE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MARKET_CONTRACT_TYPE</tt>, false otherwise.
 */
public boolean isMarketContractType() {
	// Compares with MARKET_CONTRACT_TYPE. The plain contract constant is checked by
	// isMarketContract().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MARKET_CONTRACT_TYPE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>MARKET_AWARD_DATE_BASED</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>MARKET_AWARD_DATE_BASED</tt>, false otherwise.
 */
public boolean isMarketAwardDateBased() {
	// Compares with MARKET_AWARD_DATE_BASED. The plain award constant is checked by
	// isMarketAward().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.MARKET_AWARD_DATE_BASED);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>DEVICE_EVENT_TYPE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>DEVICE_EVENT_TYPE</tt>, false otherwise.
 */
public boolean isDeviceEventType() {
	// Compares with DEVICE_EVENT_TYPE. DEVICE_EVENT and DEVICE_EVENT_LOG have their own tests.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.DEVICE_EVENT_TYPE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>EXCEPTION_TYPE</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>EXCEPTION_TYPE</tt>, false otherwise.
 */
public boolean isExceptionType() {
	// Compares with EXCEPTION_TYPE. USAGE_TRANSACTION_EXCEPTION_TYPE is a different constant with
	// its own test.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.EXCEPTION_TYPE);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>VEE_EXCEPTION</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>VEE_EXCEPTION</tt>, false otherwise.
 */
public boolean isVeeException() {
	// Compares with VEE_EXCEPTION. USAGE_TRANSACTION_EXCEPTION is checked by
	// isUsageTransactionException().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.VEE_EXCEPTION);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>DEVICE_EVENT</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>DEVICE_EVENT</tt>, false otherwise.
 */
public boolean isDeviceEvent() {
	// Compares with DEVICE_EVENT. The _TYPE and _LOG variants are tested separately.
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.DEVICE_EVENT);
}
        
/**
 * Is the instance of {@link CharacteristicEntityLookup} being wrapped <tt>DEVICE_EVENT_LOG</tt>?
 * @return True if  the instance of {@link CharacteristicEntityLookup} being wrapped is <tt>DEVICE_EVENT_LOG</tt>, false otherwise.
 */
public boolean isDeviceEventLog() {
	// Compares with DEVICE_EVENT_LOG. DEVICE_LOG is a different constant, checked by
	// isDeviceLog().
	return ((com.norritec.base.api.lookup.CharacteristicEntityLookup)  getLookup()).equals(CharacteristicEntityLookup.constants.DEVICE_EVENT_LOG);
}
}
