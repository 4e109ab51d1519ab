/*
 * Holds the stored state of one activity log entry, keyed by an activity and a sequence number,
 * and copies that state to and from ActivityLog_DTO. Every getter calls verifyFreshState before
 * reading its field, while the plain setters assign directly. Message, status reason and
 * characteristic type are kept as ids, and their entities are fetched lazily and cached until the
 * id is set again. setAbstractDTOValues loads a DTO into the fields and returns a snapshot of the
 * prior state for change handling; getDTO makes the reverse copy. The parameter set is exposed
 * through a list wrapper built on first use, which follows the raw set when that set is replaced.
 */
package com.norritec.d1.domain.communications.activity.entities;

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

public class ActivityLog_Per extends ActivityLog_Impl implements ActivityLog, FrameworkBusinessEntity<ActivityLog> {
   private String status;

   private LogEntryTypeLookup logEntryType;

   private String characteristicValue;

   private String adhocCharacteristicValue;

   private String characteristicValueForeignKey1;

   private String characteristicValueFK2;

   private String characteristicValueFK3;

   private String characteristicValueFk4;

   private String characteristicValueFK5;

   private String longDescription;

   private DateTime logDateTime;

   /**
    * The user's id, kept in step with the user object; getDTO exports this id rather than the
    * cached User.
    */
   private User_Id _id_user;

   private User user;

   private Message_Id messageId;

   /**
    * Entity resolved from messageId on first fetch; every call to setMessageId clears it.
    */
   private Message _opt_message;

   private BusinessObjectStatusReason_Id statusReasonId;

   /**
    * Cached entity for statusReasonId; it follows the same rule as _opt_message.
    */
   private BusinessObjectStatusReason _opt_statusReason;

   private CharacteristicType_Id characteristicTypeId;

   /**
    * Cached entity for characteristicTypeId; it follows the same rule as _opt_message.
    */
   private CharacteristicType _opt_characteristicType;

   /**
    * Raw set behind getParameters; setRawParameters replaces it as a whole.
    */
   private Set<ActivityLogParameter> parameters = new HashSet();

   /**
    * Created by the first getParameters call and then reused, so it has to be told when the
    * parameters field is swapped.
    */
   private ActivityLogParameters parametersList;

   public ActivityLog_Per() {
      // Freshness info is stored at construction, before any getter can run verifyFreshState.
      this.storePersistentFreshnessInfo(this);
   }

   @Override
   public ActivityLog_Id getId() {
      // The private id is cast to ActivityLog_Id; a null id comes back as null.
      return (ActivityLog_Id) this.getPrivateId();
   }

   public void setId(ActivityLog_Id newId) {
      this.setPrivateId(newId);
   }

   @Override
   public String getStatus() {
      this.verifyFreshState();
      return this.status;
   }

   public void setStatus(String value) {
      this.status = value;
   }

   @Override
   public LogEntryTypeLookup getLogEntryType() {
      this.verifyFreshState();
      return this.logEntryType;
   }

   public void setLogEntryType(LogEntryTypeLookup value) {
      this.logEntryType = value;
   }

   @Override
   public String getCharacteristicValue() {
      this.verifyFreshState();
      return this.characteristicValue;
   }

   public void setCharacteristicValue(String value) {
      this.characteristicValue = value;
   }

   @Override
   public String getAdhocCharacteristicValue() {
      this.verifyFreshState();
      return this.adhocCharacteristicValue;
   }

   public void setAdhocCharacteristicValue(String value) {
      this.adhocCharacteristicValue = value;
   }

   @Override
   public String getCharacteristicValueForeignKey1() {
      this.verifyFreshState();
      return this.characteristicValueForeignKey1;
   }

   public void setCharacteristicValueForeignKey1(String value) {
      this.characteristicValueForeignKey1 = value;
   }

   @Override
   public String getCharacteristicValueFK2() {
      this.verifyFreshState();
      return this.characteristicValueFK2;
   }

   public void setCharacteristicValueFK2(String value) {
      this.characteristicValueFK2 = value;
   }

   @Override
   public String getCharacteristicValueFK3() {
      this.verifyFreshState();
      return this.characteristicValueFK3;
   }

   public void setCharacteristicValueFK3(String value) {
      this.characteristicValueFK3 = value;
   }

   @Override
   public String getCharacteristicValueFk4() {
      this.verifyFreshState();
      return this.characteristicValueFk4;
   }

   public void setCharacteristicValueFk4(String value) {
      this.characteristicValueFk4 = value;
   }

   @Override
   public String getCharacteristicValueFK5() {
      this.verifyFreshState();
      return this.characteristicValueFK5;
   }

   public void setCharacteristicValueFK5(String value) {
      this.characteristicValueFK5 = value;
   }

   @Override
   public String getLongDescription() {
      this.verifyFreshState();
      return this.longDescription;
   }

   public void setLongDescription(String value) {
      this.longDescription = value;
   }

   @Override
   public DateTime getLogDateTime() {
      this.verifyFreshState();
      return this.logDateTime;
   }

   public void setLogDateTime(DateTime value) {
      this.logDateTime = value;
   }

   @Override
   public User getUser() {
      this.verifyFreshState();
      return this.user;
   }

   /**
    * Passing null clears both the user and _id_user; otherwise the id is taken from the user's
    * getId, so the two fields never disagree after this call.
    */
   public void setUser(User theValue) {
      this.user = theValue;
      if (theValue == null) {
         this._id_user = null;
      } else {
         this._id_user = theValue.getId();
      }

   }

   @Override
   public Message_Id getMessageId() {
      this.verifyFreshState();
      return this.messageId;
   }

   /**
    * An id whose isNull() is true is stored as null, so fetchMessage treats it as no message. The
    * cache is always dropped, so after fetchMessage has cached message A, setMessageId(B) makes
    * the next fetchMessage load B.
    */
   public void setMessageId(Message_Id newId) {
      if (newId != null && newId.isNull()) {
         this.messageId = null;
      } else {
         this.messageId = newId;
      }

      this._opt_message = null;
   }

   @Override
   public Message fetchMessage() {
      this.verifyFreshState();
      // The entity is looked up only when nothing is cached; a null messageId returns null with no
      // lookup.
      if (this._opt_message == null && this.messageId != null) {
         this._opt_message = (Message) this.messageId.getEntity();
      }

      return this._opt_message;
   }

   @Override
   public BusinessObjectStatusReason_Id getStatusReasonId() {
      this.verifyFreshState();
      return this.statusReasonId;
   }

   /**
    * Applies the same null-id rule and cache reset as setMessageId.
    */
   public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
      if (newId != null && newId.isNull()) {
         this.statusReasonId = null;
      } else {
         this.statusReasonId = newId;
      }

      this._opt_statusReason = null;
   }

   @Override
   public BusinessObjectStatusReason fetchStatusReason() {
      this.verifyFreshState();
      if (this._opt_statusReason == null && this.statusReasonId != null) {
         this._opt_statusReason = (BusinessObjectStatusReason) this.statusReasonId.getEntity();
      }

      return this._opt_statusReason;
   }

   @Override
   public CharacteristicType_Id getCharacteristicTypeId() {
      this.verifyFreshState();
      return this.characteristicTypeId;
   }

   /**
    * Applies the same null-id rule and cache reset as setMessageId.
    */
   public void setCharacteristicTypeId(CharacteristicType_Id newId) {
      if (newId != null && newId.isNull()) {
         this.characteristicTypeId = null;
      } else {
         this.characteristicTypeId = newId;
      }

      this._opt_characteristicType = null;
   }

   @Override
   public CharacteristicType fetchCharacteristicType() {
      this.verifyFreshState();
      if (this._opt_characteristicType == null && this.characteristicTypeId != null) {
         this._opt_characteristicType = (CharacteristicType) this.characteristicTypeId.getEntity();
      }

      return this._opt_characteristicType;
   }

   @Override
   public void setDTO(DataTransferObject<ActivityLog> dto) {
      this.setDTOEtc(dto);
   }

   @Override
   public ActivityLog_DTO getDTO() {
      // The three reference ids are copied through their getters, and the user is copied as
      // _id_user instead of the User object, so the DTO carries plain ids for all four references.
      this.verifyFreshState();
      ActivityLog_DTO dto = new ActivityLog_DTO();
      dto.setId(this.getId());
      dto.setStatus(this.status);
      dto.setLogEntryType(this.logEntryType);
      dto.setCharacteristicValue(this.characteristicValue);
      dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
      dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
      dto.setCharacteristicValueFK2(this.characteristicValueFK2);
      dto.setCharacteristicValueFK3(this.characteristicValueFK3);
      dto.setCharacteristicValueFk4(this.characteristicValueFk4);
      dto.setCharacteristicValueFK5(this.characteristicValueFK5);
      dto.setLongDescription(this.longDescription);
      dto.setLogDateTime(this.logDateTime);
      dto.setVersion(this.getVersion());
      dto.setMessageId(this.getMessageId());
      dto.setStatusReasonId(this.getStatusReasonId());
      dto.setCharacteristicTypeId(this.getCharacteristicTypeId());
      dto.setUserId(this._id_user);
      return dto;
   }

   public String entityName() {
      return "activityLog";
   }

   @Override
   public ActivityLogParameters getParameters() {
      this.verifyFreshState();
      // The ActivityLogParameters_Gen wrapper is built over the current raw set on the first call,
      // and the same wrapper is returned on later calls.
      if (this.parametersList == null) {
         this.parametersList = new ActivityLogParameters_Gen(this, this.parameters);
      }

      return this.parametersList;
   }

   public Set<ActivityLogParameter> getRawParameters() {
      return this.parameters;
   }

   public void setRawParameters(Set<ActivityLogParameter> newSet) {
      this.parameters = newSet;
      // An existing wrapper is pointed at the new set; without this step it would still wrap the
      // previous set.
      if (this.parametersList != null) {
         ((EntityList) this.parametersList).updateRawList(this.parameters);
      }

   }

   @Override
   public Activity fetchIdActivity() {
      // The activity and the sequence are both read from the composite id, so with a null id these
      // methods throw NullPointerException.
      return this.getId().getActivity();
   }

   @Override
   public BigInteger fetchIdSequence() {
      return this.getId().getSequence();
   }

   @Override
   public final List<SimpleEntityList<ActivityLog>> getOwningLists() {
      // The activity's logs list is the only possible owner; when the id has no activity, the
      // returned list is empty.
      List<SimpleEntityList<ActivityLog>> owners = new ArrayList();
      Activity myActivity = this.getId().getActivity();
      if (myActivity != null) {
         owners.add(myActivity.getLogs());
      }

      return owners;
   }

   /**
    * Returns the entity's state from before the update, or null when the entity is being added
    * (its id is null or isNull() is true) or when the session has change handling disabled.
    */
   public DataTransferObject<ActivityLog> setAbstractDTOValues(DataTransferObject<ActivityLog> newDto) {
      ActivityLog_DTO dto = (ActivityLog_DTO) (Object) newDto;
      Id id = this.getPrivateId();
      boolean beingAdded = id == null || id.isNull();
      this.verifyFreshState();
      ActivityLog_DTO oldDTO = null;
      FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
      // oldDTO has to be taken here, before the fields below are overwritten, because getDTO reads
      // the current field values.
      if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
         oldDTO = this.getDTO();
      }

      PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
      this.privateSetAbstractDTOValuesMiddle(beingAdded, ActivityLog_Id.NULL, dto, persistenceStrategy);
      Id proposedId = dto.getId();
      // Fields are copied only when the persistence strategy asks for it; otherwise no field below
      // is touched.
      if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
         // A proposed id whose isNull() is true is stored as a plain null, which is the same test
         // that sets beingAdded.
         if (proposedId == null || proposedId.isNull()) {
            proposedId = null;
         }

         this.setPrivateId(proposedId);
         this.status = dto.getStatus();
         this.logEntryType = dto.getLogEntryType();
         this.characteristicValue = dto.getCharacteristicValue();
         this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
         this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
         this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
         this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
         this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
         this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
         this.longDescription = dto.getLongDescription();
         this.logDateTime = dto.getLogDateTime();
         // The id setters are used instead of direct assignment so that null-valued ids become
         // null and the cached entities are dropped.
         this.setMessageId(dto.getMessageId());
         this.setStatusReasonId(dto.getStatusReasonId());
         this.setCharacteristicTypeId(dto.getCharacteristicTypeId());
         this._id_user = dto.getUserId();
         // The user id is checked with validateForeignKeyExists before the User object is fetched
         // from the DTO.
         this.validateForeignKeyExists((EntityId) this._id_user);

         // For an archived user, user is left null while _id_user keeps the id, so getDTO still
         // exports that id.
         try {
            this.user = dto.fetchUser();
         } catch (EntityIsArchivedError error) {
            this.user = null;
         }

         // The DTO's version is applied last, after all values are in place.
         this.touchVersion(dto.getVersion());
      }

      return oldDTO;
   }

   /**
    * Builds a CharacteristicValue_Id from the fetched characteristic type and the stored value
    * string, then resolves that id to its entity.
    */
   public CharacteristicValue fetchCharacteristicValue() {
      return (CharacteristicValue) (new CharacteristicValue_Id(this.fetchCharacteristicType(),
            this.getCharacteristicValue())).getEntity();
   }

   /**
    * Wraps this entry, together with the ActivityLog.properties metadata, as a
    * CharacteristicValueInterface.
    */
   public CharacteristicValueInterface toCharacteristicInterface() {
      return new CharacteristicValueInstance(ActivityLog.properties, this);
   }
}
