/*
 * Implements the persistent time-of-use map template. It keeps the scalar values and a business
 * object held both as id and entity. It also holds three optional references as ids whose entities
 * are fetched lazily and cached. Getters for stored values and the fetch methods call
 * verifyFreshState first, while setters do not. setAbstractDTOValues snapshots the prior state as
 * a DTO for existing entities, then copies the DTO's fields in only when the persistence strategy
 * allows; getDTO builds a DTO the other way. The two retrieval methods wrap inherited logic in
 * paired interceptor notifications on the current session.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.workCalendar.WorkCalendar;
import com.norritec.base.domain.common.workCalendar.WorkCalendar_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupD1;
import com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupD1_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TimeOfUseMapTemplateD1_Per
        extends
                TimeOfUseMapTemplateD1_Impl
        implements
                TimeOfUseMapTemplateD1,
                FrameworkBusinessEntity<TimeOfUseMapTemplateD1>
{

    private TimeInterval secondsPerInterval;

    private String businessObjectDataArea;

    /**
     * Kept beside businessObject so getDTO can report the id without the entity; setBusinessObject
     * and setAbstractDTOValues set both together.
     */
    private BusinessObject_Id _id_businessObject;
    private BusinessObject businessObject;

    /**
     * Either null or a real id: the setter stores an id whose isNull is true as null, so
     * fetchTimeOfUseGroup only has to test for null.
     */
    private TimeOfUseGroupD1_Id timeOfUseGroupId;// optional reference to entity
    private TimeOfUseGroupD1 _opt_timeOfUseGroup; // direct reference to entity (optional)

    private TimeOfUseD1_Id timeOfUseId;// optional reference to entity
    private TimeOfUseD1 _opt_timeOfUse; // direct reference to entity (optional)

    private WorkCalendar_Id workCalendarId;// optional reference to entity
    private WorkCalendar _opt_workCalendar; // direct reference to entity (optional)

    /**
     * Backing set that the wrapper from getTimeOfUseMapTemplateCharacteristics is built on;
     * replace it only through setRawTimeOfUseMapTemplateCharacteristics so an existing wrapper is
     * told about the new set.
     */
    private Set<TimeOfUseMapTemplateCharacteristic> timeOfUseMapTemplateCharacteristics = new HashSet<TimeOfUseMapTemplateCharacteristic>(); // One-to-many set
    /**
     * Created on the first request and reused afterwards, so every caller gets the same wrapper.
     */
    private TimeOfUseMapTemplateD1TimeOfUseMapTemplateCharacteristics timeOfUseMapTemplateCharacteristicsList;

    public TimeOfUseMapTemplateD1_Per()
    {
        storePersistentFreshnessInfo(this);
    }

    @Override
    public TimeOfUseMapTemplateD1_Id getId()
    {
        // Casts the inherited private id; for an entity with no id yet the null passes through and
        // this returns null.
        return (TimeOfUseMapTemplateD1_Id) this.getPrivateId();
    }

    public void setId(TimeOfUseMapTemplateD1_Id newId)
    {
        setPrivateId(newId);
    }

    @Override
    public TimeInterval getSecondsPerInterval()
    {
        verifyFreshState();
        return this.secondsPerInterval;
    }

    public void setSecondsPerInterval(TimeInterval value)
    {
        this.secondsPerInterval = value;
    }

    @Override
    public String getBusinessObjectDataArea()
    {
        verifyFreshState();
        return this.businessObjectDataArea;
    }

    public void setBusinessObjectDataArea(String value)
    {
        this.businessObjectDataArea = value;
    }

    @Override
    public BusinessObject getBusinessObject()
    {
        verifyFreshState();
        return this.businessObject;
    }

    public void setBusinessObject(BusinessObject theValue)
    {
        this.businessObject = theValue;
        // Null clears both the entity and its id; otherwise the id is read from the new value so
        // the two never disagree.
        if (theValue == null)
        {
            _id_businessObject = null;
        }
        else
        {
            _id_businessObject = theValue.getId();
        }
    }

    @Override
    public TimeOfUseGroupD1_Id getTimeOfUseGroupId()
    {
        verifyFreshState();
        return this.timeOfUseGroupId;
    }

    public void setTimeOfUseGroupId(TimeOfUseGroupD1_Id newId)
    {
        // An id that reports isNull is stored as null; the cached entity is dropped in every case,
        // even for an unchanged id, so the next fetchTimeOfUseGroup loads it again.
        if (newId != null && newId.isNull() == true)
        {
            this.timeOfUseGroupId = null;
        }
        else
        {
            this.timeOfUseGroupId = newId;
        }
        _opt_timeOfUseGroup = null;
    }

    @Override
    public TimeOfUseGroupD1 fetchTimeOfUseGroup()
    {
        verifyFreshState();
        // Loads through the id only once and returns the cached entity until a setter clears it;
        // with no id it returns null.
        if (_opt_timeOfUseGroup == null && timeOfUseGroupId != null)
        {
            _opt_timeOfUseGroup = (TimeOfUseGroupD1) timeOfUseGroupId.getEntity();
        }
        return _opt_timeOfUseGroup;
    }

    @Override
    public TimeOfUseD1_Id getTimeOfUseId()
    {
        verifyFreshState();
        return this.timeOfUseId;
    }

    public void setTimeOfUseId(TimeOfUseD1_Id newId)
    {
        // Same rule as the group reference: a null-valued id becomes null and the cached time of
        // use is discarded.
        if (newId != null && newId.isNull() == true)
        {
            this.timeOfUseId = null;
        }
        else
        {
            this.timeOfUseId = newId;
        }
        _opt_timeOfUse = null;
    }

    @Override
    public TimeOfUseD1 fetchTimeOfUse()
    {
        verifyFreshState();
        // Lazily loads and caches the time of use, returning null when no id is set.
        if (_opt_timeOfUse == null && timeOfUseId != null)
        {
            _opt_timeOfUse = (TimeOfUseD1) timeOfUseId.getEntity();
        }
        return _opt_timeOfUse;
    }

    @Override
    public WorkCalendar_Id getWorkCalendarId()
    {
        verifyFreshState();
        return this.workCalendarId;
    }

    public void setWorkCalendarId(WorkCalendar_Id newId)
    {
        // A null-valued id becomes null and the cached work calendar is discarded, so the next
        // fetch reloads it.
        if (newId != null && newId.isNull() == true)
        {
            this.workCalendarId = null;
        }
        else
        {
            this.workCalendarId = newId;
        }
        _opt_workCalendar = null;
    }

    @Override
    public WorkCalendar fetchWorkCalendar()
    {
        verifyFreshState();
        // Lazily loads and caches the work calendar, returning null when no id is set.
        if (_opt_workCalendar == null && workCalendarId != null)
        {
            _opt_workCalendar = (WorkCalendar) workCalendarId.getEntity();
        }
        return _opt_workCalendar;
    }

    @Override
    public void setDTO(DataTransferObject<TimeOfUseMapTemplateD1> dto)
    {
        setDTOEtc(dto);
    }

    @Override
    public TimeOfUseMapTemplateD1_DTO getDTO()
    {
        verifyFreshState();
        TimeOfUseMapTemplateD1_DTO dto = new TimeOfUseMapTemplateD1_DTO();
        dto.setId(getId());
        // Scalars are read straight from the fields, while the three optional ids go through their
        // getters, each of which checks freshness again.
        dto.setSecondsPerInterval(secondsPerInterval);
        dto.setBusinessObjectDataArea(businessObjectDataArea);
        dto.setVersion(getVersion());
        dto.setTimeOfUseGroupId(this.getTimeOfUseGroupId());
        dto.setTimeOfUseId(this.getTimeOfUseId());
        dto.setWorkCalendarId(this.getWorkCalendarId());
        // Uses the stored id rather than the entity, so an archived business object that was set
        // to null still shows up here by id.
        dto.setBusinessObjectId(_id_businessObject);
        // Both descriptions come from fetchLanguageEntity and are null when no language entity
        // exists.
        dto.setLanguageDescription(fetchLanguageDescription());
        dto.setLanguageLongDescription(fetchLanguageLongDescription());
        return dto;
    }

    public String entityName()
    {
        return "timeOfUseMapTemplateD1";
    }

    @Override
    public TimeOfUseMapTemplateD1TimeOfUseMapTemplateCharacteristics getTimeOfUseMapTemplateCharacteristics()
    {
        verifyFreshState();
        if (timeOfUseMapTemplateCharacteristicsList == null)
        {
            timeOfUseMapTemplateCharacteristicsList = new TimeOfUseMapTemplateD1TimeOfUseMapTemplateCharacteristics_Gen(this,
                    timeOfUseMapTemplateCharacteristics);
        }
        return timeOfUseMapTemplateCharacteristicsList;
    }

    public Set<TimeOfUseMapTemplateCharacteristic> getRawTimeOfUseMapTemplateCharacteristics()
    {
        return this.timeOfUseMapTemplateCharacteristics;
    }

    public void setRawTimeOfUseMapTemplateCharacteristics(Set<TimeOfUseMapTemplateCharacteristic> newSet)
    {
        this.timeOfUseMapTemplateCharacteristics = newSet;
        // Only a wrapper already handed out needs the new set; if none exists yet, the next
        // getTimeOfUseMapTemplateCharacteristics builds one on it.
        if (timeOfUseMapTemplateCharacteristicsList != null)
        {
            ((EntityList) timeOfUseMapTemplateCharacteristicsList).updateRawList(timeOfUseMapTemplateCharacteristics);
        }
    }

    @Override
    public Class getLanguageEntityIdClass()
    {
        return TimeOfUseMapTemplateD1_LanguageId.class;
    }

    @Override
    public TimeOfUseMapTemplateD1_Language fetchLanguageEntity()
    {
        verifyFreshState();
        // A null result from the inherited lookup passes through as null, which both description
        // fetchers test for.
        return (TimeOfUseMapTemplateD1_Language) super.fetchAbstractLanguageEntity();
    }

    /**
     * Copy this persistent object's attributes to the main DTO in the two-part DTO pair.
     */
    @Override
    public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO)
    {
        TimeOfUseMapTemplateD1_DTO thisNewDTO = (TimeOfUseMapTemplateD1_DTO) newDTO;

        thisNewDTO.setId(this.getId());
        // Requires a language entity to exist, since the result is used without a null check; the
        // language values go into the DTO before the superclass adds its part.
        fetchLanguageEntity().setDTO(thisNewDTO);

        super.completeSetAbstractDTO(newDTO, oldDTO); // this goes up the inheritance chain

    }

    @Override
    public String fetchLanguageDescription()
    {
        verifyFreshState();
        TimeOfUseMapTemplateD1_Language languageEntity = fetchLanguageEntity();
        return (languageEntity == null) ? null : languageEntity.getDescription();
    }

    @Override
    public String fetchLanguageLongDescription()
    {
        verifyFreshState();
        TimeOfUseMapTemplateD1_Language languageEntity = fetchLanguageEntity();
        return (languageEntity == null) ? null : languageEntity.getLongDescription();
    }

    /*
     * Delete this entity
     */
    @Override
    public void delete()
    {
        executeDelete();
    }

    public DataTransferObject<TimeOfUseMapTemplateD1> setAbstractDTOValues(DataTransferObject<TimeOfUseMapTemplateD1> newDto)
    {

        TimeOfUseMapTemplateD1_DTO dto = (TimeOfUseMapTemplateD1_DTO) newDto;

        Id id = getPrivateId();
        // New means no id or an id whose isNull is true; for example, a DTO applied to a freshly
        // constructed entity sees id null and skips the snapshot below.
        boolean beingAdded = (id == null || id.isNull());

        this.verifyFreshState();

        TimeOfUseMapTemplateD1_DTO oldDTO = null;

        FrameworkSession frameworkSession = ((FrameworkSession) getSession());

        // The snapshot is what this method returns; it stays null for new entities or when the
        // session has change handling disabled.
        if (!beingAdded && frameworkSession.isChangeHandlingDisabled() == false)
        {
            // get a dto that represents the values before the new
            // values are set
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // Called with the new-entity flag, the null id constant and the strategy before any field
        // below is copied.
        this.privateSetAbstractDTOValuesMiddle(beingAdded, (Id) TimeOfUseMapTemplateD1_Id.NULL,
                (TimeOfUseMapTemplateD1_DTO) newDto, persistenceStrategy);
        Id proposedId = dto.getId();
        // When the strategy declines, no field changes here and only the snapshot is returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
        {
            // A missing or null-valued proposed id clears the entity's id; for example, applying a
            // DTO whose id isNull to an existing entity leaves it with no id.
            if ((proposedId != null) && (!proposedId.isNull()))
            {
                id = proposedId;
            }
            else
            {
                id = null;
            }
            this.setPrivateId(id);

            secondsPerInterval = dto.getSecondsPerInterval();
            businessObjectDataArea = dto.getBusinessObjectDataArea();
            // Goes through the setters so null-valued ids are stored as null and any cached
            // referenced entity is dropped.
            setTimeOfUseGroupId(dto.getTimeOfUseGroupId());
            setTimeOfUseId(dto.getTimeOfUseId());
            setWorkCalendarId(dto.getWorkCalendarId());
            _id_businessObject = dto.getBusinessObjectId();
            // The business object id is checked before the entity is read from the DTO.
            validateForeignKeyExists(_id_businessObject);
            try
            {
                businessObject = dto.fetchBusinessObject();
            }
            catch (EntityIsArchivedError e)
            {
                businessObject = null;
            }
            touchVersion(dto.getVersion());
        }

        return oldDTO;

    }

    @Override
    public List<TimeOfUseMapD1> retrieveTouMapForTouMapTemplate()
    {
        // The interceptor is looked up by this method's signature string; the session is notified
        // before the inherited logic runs and, through finally, after it returns or throws, so the
        // two notifications always come in pairs.
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("timeOfUseMapTemplateD1_retrieveTouMapForTouMapTemplate()"); //$NON-NLS-1$
        FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
        session.notifyBusinessMethodIntercepted(interceptor);
        try
        {
            return super.retrieveTouMapForTouMapTemplate();
        }
        finally
        {
            session.notifyBusinessMethodReturned(interceptor);
        }
    }

    @Override
    public List<TimeOfUseMapD1> retrieveTouMapForTimeZone(String strTimeZone)
    {
        // Same pairing as retrieveTouMapForTouMapTemplate, keyed on the signature with the String
        // parameter; the time zone string is passed on unchanged.
        BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("timeOfUseMapTemplateD1_retrieveTouMapForTimeZone(java.lang.String)"); //$NON-NLS-1$
        FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
        session.notifyBusinessMethodIntercepted(interceptor);
        try
        {
            return super.retrieveTouMapForTimeZone(strTimeZone);
        }
        finally
        {
            session.notifyBusinessMethodReturned(interceptor);
        }
    }

}
