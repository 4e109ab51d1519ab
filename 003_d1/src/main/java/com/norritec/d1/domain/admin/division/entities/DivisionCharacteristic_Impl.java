package com.norritec.d1.domain.admin.division.entities;

/**
 * The implementation class for the "Division Characteristic" (divisionCharacteristic) business entity. 
 * <p>
 * The Division Characteristic.
 * @see DivisionCharacteristic_DTO 
 * @see DivisionCharacteristic_Id 
 * @see DivisionCharacteristic 
 */
public class DivisionCharacteristic_Impl extends DivisionCharacteristic_Gen {
	
}
