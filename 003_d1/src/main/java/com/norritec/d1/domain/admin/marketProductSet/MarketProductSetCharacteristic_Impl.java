package com.norritec.d1.domain.admin.marketProductSet;

/**
 * This class is provided as a convenience in the event that addition of business logic to a method in _Per is desired.  Business logic should be added to this class.
 */
public class MarketProductSetCharacteristic_Impl extends MarketProductSetCharacteristic_Gen {
}
