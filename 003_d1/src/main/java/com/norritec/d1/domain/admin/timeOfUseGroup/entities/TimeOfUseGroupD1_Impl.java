package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

/**
 * This business entity manages the Time Of Use Group Table.
 * 
 * The additional properties are:<ul>
 * <li>Business Object Data Area<li>Business Object: reference of Business object.
 * <li>Description: English text(100)<li>Characteristics: List of Time Of Use Group Characteristic child
 * business entities
 * <li>Time-of-Use: List of Time Of Use Group TOU child business entities
 * <li>Time Of Use Group: String(30). Time of Use Group is the key of the business entity.
 * </ul>
 * 
 * 
 */
public class TimeOfUseGroupD1_Impl extends TimeOfUseGroupD1_Gen {

}
