/*
 * Persistent form of a service provider characteristic: it holds the value strings, reads them
 * only after a freshness check, and moves them to and from DTOs. Its key is a
 * ServiceProviderCharacteristic_Id, and the fetchId methods expose the key's provider, type and
 * sequence. setAbstractDTOValues is the update path: it snapshots the old state as a DTO for
 * change handling, runs the shared middle step, then copies the DTO fields in when the persistence
 * strategy allows. getOwningLists ties each row to its provider's characteristic collection.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ServiceProviderCharacteristic_Per extends ServiceProviderCharacteristic_Impl
  implements ServiceProviderCharacteristic, FrameworkBusinessEntity<ServiceProviderCharacteristic>
{
  /**
   * Plain value fields; the setters write them directly with no freshness check, while each getter
   * calls verifyFreshState first.
   */
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  private String characteristicValueFK5;
  private String searchCharacteristicValue;

  public ServiceProviderCharacteristic_Per()
  {
    // Records freshness information for this instance at construction, before any getter's
    // verifyFreshState call.
    storePersistentFreshnessInfo(this);
  }

  @Override
  public ServiceProviderCharacteristic_Id getId()
  {
    // The private id is stored under the general Id type; the cast assumes it was set as a
    // ServiceProviderCharacteristic_Id or is null.
    return (ServiceProviderCharacteristic_Id)getPrivateId();
  }

  public void setId(ServiceProviderCharacteristic_Id newId)
  {
    setPrivateId(newId);
  }

  @Override
  public String getCharacteristicValue()
  {
    verifyFreshState();

    return this.characteristicValue;
  }

  public void setCharacteristicValue(String value)
  {
    this.characteristicValue = value;
  }

  @Override
  public String getAdhocCharacteristicValue()
  {
    verifyFreshState();

    return this.adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(String value)
  {
    this.adhocCharacteristicValue = value;
  }

  @Override
  public String getCharacteristicValueForeignKey1()
  {
    verifyFreshState();

    return this.characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value)
  {
    this.characteristicValueForeignKey1 = value;
  }

  @Override
  public String getCharacteristicValueFK2()
  {
    verifyFreshState();

    return this.characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(String value)
  {
    this.characteristicValueFK2 = value;
  }

  @Override
  public String getCharacteristicValueFK3()
  {
    verifyFreshState();

    return this.characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(String value)
  {
    this.characteristicValueFK3 = value;
  }

  @Override
  public String getCharacteristicValueFk4()
  {
    verifyFreshState();

    return this.characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(String value)
  {
    this.characteristicValueFk4 = value;
  }

  @Override
  public String getCharacteristicValueFK5()
  {
    verifyFreshState();

    return this.characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value)
  {
    this.characteristicValueFK5 = value;
  }

  @Override
  public String getSearchCharacteristicValue()
  {
    verifyFreshState();

    return this.searchCharacteristicValue;
  }

  public void setSearchCharacteristicValue(String value)
  {
    this.searchCharacteristicValue = value;
  }

  @Override
  public void setDTO(DataTransferObject<ServiceProviderCharacteristic> dto)
  {
    setDTOEtc(dto);
  }

  @Override
  public ServiceProviderCharacteristic_DTO getDTO()
  {
    // The copy carries the id, every value field and the version, so it can serve as the old-state
    // snapshot in setAbstractDTOValues.
    verifyFreshState();

    ServiceProviderCharacteristic_DTO dto = new ServiceProviderCharacteristic_DTO();

    dto.setId(getId());
    dto.setCharacteristicValue(this.characteristicValue);
    dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
    dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(this.characteristicValueFK2);
    dto.setCharacteristicValueFK3(this.characteristicValueFK3);
    dto.setCharacteristicValueFk4(this.characteristicValueFk4);
    dto.setCharacteristicValueFK5(this.characteristicValueFK5);
    dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
    dto.setVersion(getVersion());

    return dto;
  }

  public String entityName()
  {
    return "serviceProviderCharacteristic";
  }

  @Override
  public ServiceProviderD1 fetchIdServiceProvider()
  {
    // All three fetchId methods read through getId(), so they need the id to be set first.
    return getId().getServiceProvider();
  }

  @Override
  public CharacteristicType fetchIdCharacteristicType()
  {
    return getId().getCharacteristicType();
  }

  @Override
  public BigInteger fetchIdSequence()
  {
    return getId().getSequence();
  }

  @Override
  public final List<SimpleEntityList<ServiceProviderCharacteristic>> getOwningLists()
  {
    // Holds at most one list: the owning provider's characteristic collection, or nothing when the
    // key has no provider.
    List<SimpleEntityList<ServiceProviderCharacteristic>> owners = new ArrayList<>();
    ServiceProviderD1 myServiceProviderD1 = getId().getServiceProvider();
    if (myServiceProviderD1 != null)
      owners.add(myServiceProviderD1.getServiceProviderCharacteristics());

    return owners;
  }

  public DataTransferObject<ServiceProviderCharacteristic> setAbstractDTOValues(DataTransferObject<ServiceProviderCharacteristic> newDto)
  {
    ServiceProviderCharacteristic_DTO dto = (ServiceProviderCharacteristic_DTO)(Object)newDto;
    Id id = getPrivateId();
    // A missing or null-valued id marks a row not yet stored; for example, a fresh instance with
    // no id gives beingAdded true and so no old snapshot.
    boolean beingAdded = (id == null) || (id.isNull());
    verifyFreshState();

    ServiceProviderCharacteristic_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession)getSession();
    // The snapshot is taken before any field changes and only for stored rows with change handling
    // on; otherwise the method returns null.
    if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled()))
    {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // The middle step runs with ServiceProviderCharacteristic_Id.NULL as this entity's null key,
    // before the strategy check and whatever the strategy answers.
    privateSetAbstractDTOValuesMiddle(beingAdded, ServiceProviderCharacteristic_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();

    if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
    {
      // A DTO id that is null or reports isNull is stored as plain null, so the beingAdded test on
      // a later call treats the row as new.
      id = ((proposedId == null) || (proposedId.isNull())) ? 
        null : proposedId;
      setPrivateId(id);

      this.characteristicValue = dto.getCharacteristicValue();
      this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
      this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
      this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
      this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
      this.searchCharacteristicValue = dto.getSearchCharacteristicValue();

      touchVersion(dto.getVersion());
    }

    return oldDTO;
  }

  public CharacteristicValue fetchCharacteristicValue()
  {
    // Builds the value key from this row's characteristic type and value string, resolves it with
    // getEntity and casts the result to CharacteristicValue.
    return (CharacteristicValue)new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue())
      .getEntity();
  }

  public CharacteristicValueInterface toCharacteristicInterface()
  {
    // Wraps this row with the shared ServiceProviderCharacteristic.properties metadata behind the
    // characteristic-value interface.
    return new CharacteristicValueInstance(ServiceProviderCharacteristic.properties, this);
  }
}
