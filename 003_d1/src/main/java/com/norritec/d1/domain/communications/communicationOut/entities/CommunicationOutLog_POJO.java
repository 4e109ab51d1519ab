package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

/**
 * Persistent Java class for Log Entity
 */
public class CommunicationOutLog_POJO {


	/**
	 * log id
	 */

	private CommunicationOutLog_POJO_Id id;
	/**
	 * Status
	 */

	private String status;
	/**
	 * log entry type lookup
	 */

	private HibernatePOJOLookup logEntryType;
	/**
	 * characteristic value
	 */

	private String characteristicValue;
	/**
	 * adhoc characteristic value
	 */

	private String adhocCharacteristicValue;
	/**
	 * characteristic FK1
	 */

	private String characteristicValueForeignKey1;
	/**
	 * characteristic FK2
	 */

	private String characteristicValueFK2;
	/**
	 * characteristic FK3
	 */

	private String characteristicValueFK3;
	/**
	 * characteristic FK4
	 */

	private String characteristicValueFk4;
	/**
	 * characteristic FK5
	 */

	private String characteristicValueFK5;
	/**
	 * long description
	 */

	private String longDescription;
	/**
	 * Log date/time
	 */

	private DateTime logDateTime;
	/**
	 * User Id
	 */

	private User_POJO user;
	/**
	 * Message Number
	 */

	private Message_POJO_Id messageId;
	/**
	 * Status Reason
	 */

	private BusinessObjectStatusReason_POJO_Id statusReasonId;
	/**
	 * Characteristic Type
	 */

	private CharacteristicType_POJO_Id characteristicTypeId;
	

	/**
	 * Raw set that starts empty, so getParameters returns null only after setParameters(null).
	 * Element types are not checked.
	 */
	private Set parameters = new HashSet();
	
	/**
	 * Persistence field for optimistic concurrency support.
	 */
 	public long version;

	/**
	* getter method for id
	* 
	*/
	

	public CommunicationOutLog_POJO_Id getId() { 
		return this.id; 
	}
	
	/**
	 * setter method for id
	 */
	public void setId(CommunicationOutLog_POJO_Id newId) { 
		// toString dereferences this id, so it must be set before the object is printed.
		this.id = newId; 
	}
	
	/**
	* getter method for status
	* 
	*/
	

	public String getStatus() { 
		return this.status; 
	}
	
	/**
	 * setter method for status
	 */
	public void setStatus(String value) { 
		this.status = value; 
	}
	
	/**
	* getter method for logEntryType
	* 
	*/
	

	public HibernatePOJOLookup getLogEntryType() { 
		// Held here as a HibernatePOJOLookup, while the entity exposes the log entry type as
		// LogEntryTypeLookup.
		return this.logEntryType; 
	}
	
	/**
	 * setter method for logEntryType
	 */
	public void setLogEntryType(HibernatePOJOLookup value) { 
		this.logEntryType = value; 
	}
	
	/**
	* getter method for characteristicValue
	* 
	*/
	

	public String getCharacteristicValue() { 
		return this.characteristicValue; 
	}
	
	/**
	 * setter method for characteristicValue
	 */
	public void setCharacteristicValue(String value) { 
		this.characteristicValue = value; 
	}
	
	/**
	* getter method for adhocCharacteristicValue
	* 
	*/
	

	public String getAdhocCharacteristicValue() { 
		return this.adhocCharacteristicValue; 
	}
	
	/**
	 * setter method for adhocCharacteristicValue
	 */
	public void setAdhocCharacteristicValue(String value) { 
		this.adhocCharacteristicValue = value; 
	}
	
	/**
	* getter method for characteristicValueForeignKey1
	* 
	*/
	

	public String getCharacteristicValueForeignKey1() { 
		return this.characteristicValueForeignKey1; 
	}
	
	/**
	 * setter method for characteristicValueForeignKey1
	 */
	public void setCharacteristicValueForeignKey1(String value) { 
		this.characteristicValueForeignKey1 = value; 
	}
	
	/**
	* getter method for characteristicValueFK2
	* 
	*/
	

	public String getCharacteristicValueFK2() { 
		return this.characteristicValueFK2; 
	}
	
	/**
	 * setter method for characteristicValueFK2
	 */
	public void setCharacteristicValueFK2(String value) { 
		this.characteristicValueFK2 = value; 
	}
	
	/**
	* getter method for characteristicValueFK3
	* 
	*/
	

	public String getCharacteristicValueFK3() { 
		return this.characteristicValueFK3; 
	}
	
	/**
	 * setter method for characteristicValueFK3
	 */
	public void setCharacteristicValueFK3(String value) { 
		this.characteristicValueFK3 = value; 
	}
	
	/**
	* getter method for characteristicValueFk4
	* 
	*/
	

	public String getCharacteristicValueFk4() { 
		return this.characteristicValueFk4; 
	}
	
	/**
	 * setter method for characteristicValueFk4
	 */
	public void setCharacteristicValueFk4(String value) { 
		this.characteristicValueFk4 = value; 
	}
	
	/**
	* getter method for characteristicValueFK5
	* 
	*/
	

	public String getCharacteristicValueFK5() { 
		return this.characteristicValueFK5; 
	}
	
	/**
	 * setter method for characteristicValueFK5
	 */
	public void setCharacteristicValueFK5(String value) { 
		this.characteristicValueFK5 = value; 
	}
	
	/**
	* getter method for longDescription
	* 
	*/
	

	public String getLongDescription() { 
		return this.longDescription; 
	}
	
	/**
	 * setter method for longDescription
	 */
	public void setLongDescription(String value) { 
		this.longDescription = value; 
	}
	
	/**
	* getter method for logDateTime
	* 
	*/
	

	public DateTime getLogDateTime() { 
		return this.logDateTime; 
	}
	
	/**
	 * setter method for logDateTime
	 */
	public void setLogDateTime(DateTime value) { 
		this.logDateTime = value; 
	}
	
	/**
	* getter method for user
	* 
	*/
	

	public User_POJO getUser() { 
		// The user is held as a full User_POJO, whereas message, status reason and characteristic
		// type are held only by their POJO ids.
		return this.user; 
	}
	
	/**
	 * setter method for user
	 */
	public void setUser(User_POJO theValue) { 
		this.user = theValue; 
	}
	
	/**
	* getter method for messageId
	* 
	*/
	

	public Message_POJO_Id getMessageId() { 
		return this.messageId; 
	}
	
	/**
	 * setter method for messageId
	 */
	public void setMessageId(Message_POJO_Id newId) { 
		this.messageId = newId; 
	}
	
	/**
	* getter method for statusReasonId
	* 
	*/
	

	public BusinessObjectStatusReason_POJO_Id getStatusReasonId() { 
		return this.statusReasonId; 
	}
	
	/**
	 * setter method for statusReasonId
	 */
	public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) { 
		this.statusReasonId = newId; 
	}
	
	/**
	* getter method for characteristicTypeId
	* 
	*/
	

	public CharacteristicType_POJO_Id getCharacteristicTypeId() { 
		return this.characteristicTypeId; 
	}
	
	/**
	 * setter method for characteristicTypeId
	 */
	public void setCharacteristicTypeId(CharacteristicType_POJO_Id newId) { 
		this.characteristicTypeId = newId; 
	}
	
	/**
	* getter method for parameters
	* 
	*/
	

	public Set getParameters() { 
		// Returns the live set, so changes made by the caller change this object's parameters.
		return this.parameters; 
	}
	
	/**
	 * setter method for parameters
	 */
	public void setParameters(Set newSet) { 
		// Replaces the set instead of copying into it, so the caller's set becomes the live one.
		this.parameters = newSet; 
	}
	
	/**
	* getter method for version
	*/
	

	public long getVersion() {
	    // Version is also a public field, so it can change without going through setVersion.
	    return this.version;
	}
	
	/**
	 * setter method for version
	 */
	public void setVersion(long newVersion) {
	    this.version = newVersion;
	}
	

	/**
	 * To string method
	 */
	@Override
	public String toString() {
        // Throws NullPointerException while id is null.
        return "Entity: " + this.id.toString();
    }
}
