/*
 * Holds the raw persistent state of one facility log entry as plain fields behind getters and
 * setters, with no checks, caching or derived values, so whatever is set, null included, is
 * returned unchanged. The key is a FacilityLog_POJO_Id combining a facility and a sequence number.
 * Related records are kept as POJO id objects and a User_POJO rather than as domain entities. The
 * log entry type is held as a generic HibernatePOJOLookup, unlike the typed fields of
 * FacilityLog_Per.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class FacilityLog_POJO {
    
    /**
     * Composite key; toString dereferences it, so it must be set before the object is printed.
     */
    private FacilityLog_POJO_Id id;
    private String status;
    /**
     * Untyped lookup holder; FacilityLog_Per keeps the same value as a LogEntryTypeLookup.
     */
    private HibernatePOJOLookup logEntryType;
    private String adhocCharacteristicValue;
    /**
     * Stored alongside characteristicTypeId; FacilityLog_Per combines the two into a
     * CharacteristicValue_Id when it fetches the characteristic value.
     */
    private String characteristicValue;
    /**
     * This and the four following fields each hold one foreign-key part of a characteristic value
     * as a string; their uneven capitalisation is matched exactly by the accessor names, so a
     * rename must touch both.
     */
    private String characteristicValueForeignKey1;
    private String characteristicValueFK2;
    private String characteristicValueFK3;
    private String characteristicValueFk4;
    private String characteristicValueFK5;
    private String longDescription;
    private DateTime logDateTime;
    private User_POJO user;
    private Message_POJO_Id messageId;
    private BusinessObjectStatusReason_POJO_Id statusReasonId;
    private CharacteristicType_POJO_Id characteristicTypeId;
    /**
     * Starts as an empty raw HashSet, so getParameters returns a usable set before any setter
     * runs; the set is unchecked and accepts elements of any type.
     */
    private Set parameters = new HashSet();

    /**
     * Version number, also reachable through getVersion and setVersion.
     */
    public long version;
    
    public FacilityLog_POJO_Id getId() {
        return id;
    }
    
    public void setId(FacilityLog_POJO_Id newId) {
        id = newId;
    }
    
    public String getStatus(){
        return status;
    }
    
    public void setStatus(String value){
        status = value;
    }
    
    public HibernatePOJOLookup getLogEntryType(){
        return logEntryType;
    }
    
    public void setLogEntryType(HibernatePOJOLookup value){
        logEntryType = value;
    }
    
    public String getAdhocCharacteristicValue(){
        return adhocCharacteristicValue;
    }
    
    public void setAdhocCharacteristicValue(String value){
        adhocCharacteristicValue = value;
    }
    
    public String getCharacteristicValue(){
        return characteristicValue;
    }
    
    public void setCharacteristicValue(String value){
        characteristicValue = value;
    }
    
    public String getCharacteristicValueForeignKey1(){
        return characteristicValueForeignKey1;
    }
    
    public void setCharacteristicValueForeignKey1(String value){
        characteristicValueForeignKey1 = value;
    }
    
    public String getCharacteristicValueFK2(){
        return characteristicValueFK2;
    }
    
    public void setCharacteristicValueFK2(String value){
        characteristicValueFK2 = value;
    }
    
    public String getCharacteristicValueFK3(){
        return characteristicValueFK3;
    }
    
    public void setCharacteristicValueFK3(String value){
        characteristicValueFK3 = value;
    }
    
    public String getCharacteristicValueFk4(){
        return characteristicValueFk4;
    }
    
    public void setCharacteristicValueFk4(String value){
        characteristicValueFk4 = value;
    }
    
    public String getCharacteristicValueFK5(){
        return characteristicValueFK5;
    }
    
    public void setCharacteristicValueFK5(String value){
        characteristicValueFK5 = value;
    }
    
    public String getLongDescription(){
        return longDescription;
    }
    
    public void setLongDescription(String value){
        longDescription = value;
    }
    
    public DateTime getLogDateTime(){
        return logDateTime;
    }
    
    public void setLogDateTime(DateTime value){
        logDateTime = value;
    }
    
    public User_POJO getUser() {
        return user;
    }
    
    public void setUser(User_POJO theValue) {
        user = theValue;
    }
    
    public Message_POJO_Id getMessageId() {
        return messageId;
    }
    
    public void setMessageId(Message_POJO_Id newId) {
        messageId = newId;
    }
    
    public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
        return statusReasonId;
    }
    
    public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
        statusReasonId = newId;
    }
    
    public CharacteristicType_POJO_Id getCharacteristicTypeId() {
        return characteristicTypeId;
    }
    
    public void setCharacteristicTypeId(CharacteristicType_POJO_Id newId) {
        characteristicTypeId = newId;
    }
    
    public Set getParameters() {
        return parameters;
    }
    
    /**
     * Replaces the reference rather than copying, so later changes to the passed set are visible
     * here.
     */
    public void setParameters(Set newSet) {
        parameters = newSet;
    }
    
    public long getVersion() {
        return version;
    }
    
    public void setVersion(long newVersion) {
        version = newVersion;
    }
    
    /**
     * Throws NullPointerException when id has not been set.
     */
    public String toString() {
        return "Entity: " + id.toString();
    }
    
}
