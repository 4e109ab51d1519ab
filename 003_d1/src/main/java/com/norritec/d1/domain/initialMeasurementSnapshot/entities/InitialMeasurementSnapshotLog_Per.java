/*
 * Persistent form of one initial measurement snapshot log entry. It holds status, description,
 * characteristic values, the log entry type, a timestamp, the user, and optional references to a
 * message, a status reason and a characteristic type, plus a set of parameters. Getters call
 * verifyFreshState before returning; setters assign directly. Each reference id is stored beside a
 * lazily fetched entity, and setting the id clears that cached entity. getDTO copies state out,
 * and setAbstractDTOValues copies a DTO back in and returns the state from before the change.
 * Identity is composite: the owning snapshot plus a sequence, and the snapshot's log list is
 * reported as this entry's owning list.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InitialMeasurementSnapshotLog_Per extends InitialMeasurementSnapshotLog_Impl implements InitialMeasurementSnapshotLog, FrameworkBusinessEntity<InitialMeasurementSnapshotLog> {
   private String status;
   private String longDescription;
   private String characteristicValueForeignKey1;
   private String characteristicValueFK2;
   private String characteristicValueFK5;
   private String characteristicValue;
   private String adhocCharacteristicValue;
   private LogEntryTypeLookup logEntryType;
   private String characteristicValueFK3;
   private String characteristicValueFk4;
   private DateTime logDateTime;
   /**
    * Kept in step with user by setUser; setAbstractDTOValues fills it from the DTO and then
    * resolves user separately, so the id can be set while user is null.
    */
   private User_Id _id_user;
   private User user;
   private Message_Id messageId;
   /**
    * Cache for the message resolved from messageId on the first fetchMessage call; setMessageId
    * always clears it.
    */
   private Message _opt_message;
   private BusinessObjectStatusReason_Id statusReasonId;
   private BusinessObjectStatusReason _opt_statusReason;
   private CharacteristicType_Id characteristicTypeId;
   private CharacteristicType _opt_characteristicType;
   /**
    * Raw backing set for the parameters; parametersList wraps this set and is built only when
    * first requested.
    */
   private Set<InitialMeasurementSnapshotLogParameter> parameters = new HashSet();
   private InitialMeasurementSnapshotLogParameters parametersList;

   /**
    * Freshness info is stored at construction, before any getter runs verifyFreshState.
    */
   public InitialMeasurementSnapshotLog_Per() {
      this.storePersistentFreshnessInfo(this);
   }

   public InitialMeasurementSnapshotLog_Id getId() {
      return (InitialMeasurementSnapshotLog_Id)this.getPrivateId();
   }

   public void setId(InitialMeasurementSnapshotLog_Id newId) {
      this.setPrivateId(newId);
   }

   public String getStatus() {
      this.verifyFreshState();
      return this.status;
   }

   public void setStatus(String value) {
      this.status = value;
   }

   public String getLongDescription() {
      this.verifyFreshState();
      return this.longDescription;
   }

   public void setLongDescription(String value) {
      this.longDescription = value;
   }

   public String getCharacteristicValueForeignKey1() {
      this.verifyFreshState();
      return this.characteristicValueForeignKey1;
   }

   public void setCharacteristicValueForeignKey1(String value) {
      this.characteristicValueForeignKey1 = value;
   }

   public String getCharacteristicValueFK2() {
      this.verifyFreshState();
      return this.characteristicValueFK2;
   }

   public void setCharacteristicValueFK2(String value) {
      this.characteristicValueFK2 = value;
   }

   public String getCharacteristicValueFK5() {
      this.verifyFreshState();
      return this.characteristicValueFK5;
   }

   public void setCharacteristicValueFK5(String value) {
      this.characteristicValueFK5 = value;
   }

   public String getCharacteristicValue() {
      this.verifyFreshState();
      return this.characteristicValue;
   }

   public void setCharacteristicValue(String value) {
      this.characteristicValue = value;
   }

   public String getAdhocCharacteristicValue() {
      this.verifyFreshState();
      return this.adhocCharacteristicValue;
   }

   public void setAdhocCharacteristicValue(String value) {
      this.adhocCharacteristicValue = value;
   }

   public LogEntryTypeLookup getLogEntryType() {
      this.verifyFreshState();
      return this.logEntryType;
   }

   public void setLogEntryType(LogEntryTypeLookup value) {
      this.logEntryType = value;
   }

   public String getCharacteristicValueFK3() {
      this.verifyFreshState();
      return this.characteristicValueFK3;
   }

   public void setCharacteristicValueFK3(String value) {
      this.characteristicValueFK3 = value;
   }

   public String getCharacteristicValueFk4() {
      this.verifyFreshState();
      return this.characteristicValueFk4;
   }

   public void setCharacteristicValueFk4(String value) {
      this.characteristicValueFk4 = value;
   }

   public DateTime getLogDateTime() {
      this.verifyFreshState();
      return this.logDateTime;
   }

   public void setLogDateTime(DateTime value) {
      this.logDateTime = value;
   }

   public User getUser() {
      this.verifyFreshState();
      return this.user;
   }

   /**
    * A null user also clears the stored id; otherwise the id is taken from the user, so the userId
    * that getDTO reports matches the entity.
    */
   public void setUser(User theValue) {
      this.user = theValue;
      if (theValue == null) {
         this._id_user = null;
      } else {
         this._id_user = (User_Id)theValue.getId();
      }

   }

   public Message_Id getMessageId() {
      this.verifyFreshState();
      return this.messageId;
   }

   /**
    * An id whose isNull() is true is stored as null, so fetchMessage treats it as no reference.
    * The cache is cleared in every case, so a new id is never paired with the previously loaded
    * message.
    */
   public void setMessageId(Message_Id newId) {
      if (newId != null && newId.isNull()) {
         this.messageId = null;
      } else {
         this.messageId = newId;
      }

      this._opt_message = null;
   }

   /**
    * Resolves the entity only when nothing is cached and an id is present; with no id it returns
    * null without a lookup.
    */
   public Message fetchMessage() {
      this.verifyFreshState();
      if (this._opt_message == null && this.messageId != null) {
         this._opt_message = (Message)this.messageId.getEntity();
      }

      return this._opt_message;
   }

   public BusinessObjectStatusReason_Id getStatusReasonId() {
      this.verifyFreshState();
      return this.statusReasonId;
   }

   /**
    * Same normalisation as setMessageId: a null-valued id becomes null and the cached status
    * reason is dropped.
    */
   public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
      if (newId != null && newId.isNull()) {
         this.statusReasonId = null;
      } else {
         this.statusReasonId = newId;
      }

      this._opt_statusReason = null;
   }

   /**
    * Loads the status reason on first use and reuses it until setStatusReasonId runs again.
    */
   public BusinessObjectStatusReason fetchStatusReason() {
      this.verifyFreshState();
      if (this._opt_statusReason == null && this.statusReasonId != null) {
         this._opt_statusReason = (BusinessObjectStatusReason)this.statusReasonId.getEntity();
      }

      return this._opt_statusReason;
   }

   public CharacteristicType_Id getCharacteristicTypeId() {
      this.verifyFreshState();
      return this.characteristicTypeId;
   }

   /**
    * Null-valued ids become null, and the cached characteristic type is cleared so
    * fetchCharacteristicType reloads it.
    */
   public void setCharacteristicTypeId(CharacteristicType_Id newId) {
      if (newId != null && newId.isNull()) {
         this.characteristicTypeId = null;
      } else {
         this.characteristicTypeId = newId;
      }

      this._opt_characteristicType = null;
   }

   public CharacteristicType fetchCharacteristicType() {
      this.verifyFreshState();
      if (this._opt_characteristicType == null && this.characteristicTypeId != null) {
         this._opt_characteristicType = (CharacteristicType)this.characteristicTypeId.getEntity();
      }

      return this._opt_characteristicType;
   }

   public void setDTO(DataTransferObject<InitialMeasurementSnapshotLog> dto) {
      this.setDTOEtc(dto);
   }

   /**
    * Builds a new DTO from the current fields. The reference ids come through their getters, and
    * the user is carried only as _id_user, never as the loaded User entity.
    */
   public InitialMeasurementSnapshotLog_DTO getDTO() {
      this.verifyFreshState();
      InitialMeasurementSnapshotLog_DTO dto = new InitialMeasurementSnapshotLog_DTO();
      dto.setId(this.getId());
      dto.setStatus(this.status);
      dto.setLongDescription(this.longDescription);
      dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
      dto.setCharacteristicValueFK2(this.characteristicValueFK2);
      dto.setCharacteristicValueFK5(this.characteristicValueFK5);
      dto.setCharacteristicValue(this.characteristicValue);
      dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
      dto.setLogEntryType(this.logEntryType);
      dto.setCharacteristicValueFK3(this.characteristicValueFK3);
      dto.setCharacteristicValueFk4(this.characteristicValueFk4);
      dto.setLogDateTime(this.logDateTime);
      dto.setVersion(this.getVersion());
      dto.setMessageId(this.getMessageId());
      dto.setStatusReasonId(this.getStatusReasonId());
      dto.setCharacteristicTypeId(this.getCharacteristicTypeId());
      dto.setUserId(this._id_user);
      return dto;
   }

   public String entityName() {
      return "initialMeasurementSnapshotLog";
   }

   /**
    * The wrapper is created once over the current raw set; if the set is replaced later,
    * setRawParameters repoints it.
    */
   public InitialMeasurementSnapshotLogParameters getParameters() {
      this.verifyFreshState();
      if (this.parametersList == null) {
         this.parametersList = new InitialMeasurementSnapshotLogParameters_Gen(this, this.parameters);
      }

      return this.parametersList;
   }

   public Set<InitialMeasurementSnapshotLogParameter> getRawParameters() {
      return this.parameters;
   }

   /**
    * An existing wrapper is told about the new set so getParameters does not keep exposing the old
    * one; if no wrapper exists yet, the next getParameters call builds one over the new set.
    */
   public void setRawParameters(Set<InitialMeasurementSnapshotLogParameter> newSet) {
      this.parameters = newSet;
      if (this.parametersList != null) {
         ((EntityList)this.parametersList).updateRawList(this.parameters);
      }

   }

   /**
    * Both parts come from the composite id: the owning snapshot here and the sequence below.
    */
   public InitialMeasurementSnapshot fetchIdInitialMeasurementSnapshot() {
      return ((InitialMeasurementSnapshotLog_Id)this.getId()).getInitialMeasurementSnapshot();
   }

   public BigInteger fetchIdSequence() {
      return ((InitialMeasurementSnapshotLog_Id)this.getId()).getSequence();
   }

   /**
    * Returns a single-element list holding the owning snapshot's log list, or an empty list when
    * the id carries no snapshot.
    */
   public final List<SimpleEntityList<InitialMeasurementSnapshotLog>> getOwningLists() {
      List<SimpleEntityList<InitialMeasurementSnapshotLog>> owners = new ArrayList();
      InitialMeasurementSnapshot myInitialMeasurementSnapshot = ((InitialMeasurementSnapshotLog_Id)this.getId()).getInitialMeasurementSnapshot();
      if (myInitialMeasurementSnapshot != null) {
         owners.add(myInitialMeasurementSnapshot.getLogs());
      }

      return owners;
   }

   /**
    * Copies a DTO into this entity and returns the previous state as a DTO for change handling, or
    * null when no previous state was captured.
    */
   public DataTransferObject<InitialMeasurementSnapshotLog> setAbstractDTOValues(DataTransferObject<InitialMeasurementSnapshotLog> newDto) {
      InitialMeasurementSnapshotLog_DTO dto = (InitialMeasurementSnapshotLog_DTO)newDto;
      Id id = this.getPrivateId();
      // An entry counts as being added when it has no id or a null-valued one. For example, a
      // fresh entry with no id gives beingAdded = true, so oldDTO stays null.
      boolean beingAdded = id == null || id.isNull();
      this.verifyFreshState();
      InitialMeasurementSnapshotLog_DTO oldDTO = null;
      FrameworkSession frameworkSession = (FrameworkSession)this.getSession();
      // The old state is captured before any field changes, and only for an existing entry while
      // change handling is enabled.
      if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
         oldDTO = this.getDTO();
      }

      PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
      // Shared pre-copy work runs before the copy; it receives the NULL id constant of this id
      // type.
      this.privateSetAbstractDTOValuesMiddle(beingAdded, InitialMeasurementSnapshotLog_Id.NULL, dto, persistenceStrategy);
      Id proposedId = (Id)dto.getId();
      // Fields are overwritten only when the persistence strategy asks for it; otherwise the
      // entity keeps its values and only oldDTO is returned.
      if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
         // A proposed id that is null-valued is stored as no id at all.
         id = proposedId != null && !proposedId.isNull() ? proposedId : null;
         this.setPrivateId(id);
         this.status = dto.getStatus();
         this.longDescription = dto.getLongDescription();
         this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
         this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
         this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
         this.characteristicValue = dto.getCharacteristicValue();
         this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
         this.logEntryType = dto.getLogEntryType();
         this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
         this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
         this.logDateTime = dto.getLogDateTime();
         // Ids go through their setters so null-valued ids are normalised and stale cached
         // entities are cleared.
         this.setMessageId(dto.getMessageId());
         this.setStatusReasonId(dto.getStatusReasonId());
         this.setCharacteristicTypeId(dto.getCharacteristicTypeId());
         this._id_user = dto.getUserId();
         // The user key is checked to exist before the User entity is resolved from the DTO.
         this.validateForeignKeyExists((EntityId)this._id_user);

         // An archived user leaves user null while _id_user stays set, so getDTO still reports the
         // user id.
         try {
            this.user = (User)dto.fetchUser();
         } catch (EntityIsArchivedError error) {
            this.user = null;
         }

         // Takes the version from the DTO after all fields are set.
         this.touchVersion(dto.getVersion());
      }

      return oldDTO;
   }

   /**
    * Builds a characteristic value id from the fetched characteristic type and the stored value
    * string, then resolves it.
    */
   public CharacteristicValue fetchCharacteristicValue() {
      return (CharacteristicValue)(new CharacteristicValue_Id(this.fetchCharacteristicType(), this.getCharacteristicValue())).getEntity();
   }

   /**
    * Wraps this entry, together with the log's property metadata, as a characteristic value.
    */
   public CharacteristicValueInterface toCharacteristicInterface() {
      return new CharacteristicValueInstance(InitialMeasurementSnapshotLog.properties, this);
   }
}
