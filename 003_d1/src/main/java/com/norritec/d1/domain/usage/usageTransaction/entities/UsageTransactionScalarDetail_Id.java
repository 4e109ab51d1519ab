/*
 * Composite primary key of a usage-transaction scalar detail, built from a usage transaction id, a
 * service point id and a sequence number. It can be built from the related entities, from their
 * ids, or from a map of column values keyed D1_USAGE_ID, D1_SP_ID and SEQ_NUM, and toMap writes
 * the same three keys back. Entity references are cached in transient fields and loaded lazily
 * from the stored ids. A static list names the three columns for the EntityCompositeId base.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageTransactionScalarDetail_Id
  extends EntityCompositeId<UsageTransactionScalarDetail>
{
  /**
   * Shared null key, built from the NULL ids of both related types and a sequence of zero.
   */
  public static final UsageTransactionScalarDetail_Id NULL = new UsageTransactionScalarDetail_Id(UsageTransaction_Id.NULL, ServicePointD1_Id.NULL, BigInteger.ZERO);
  
  /**
   * Filled by the static block at the end of the class and returned by getConstructorFields; one
   * list is shared by every instance.
   */
  private static Collection<String> constructorFields = new ArrayList();
  
  /**
   * The entity references are transient and so are not serialized; the matching id fields are, and
   * the getters reload the entities from them when the cache is empty.
   */
  private transient UsageTransaction _usage;
  private UsageTransaction_Id _usageId;
  private transient ServicePointD1 _servicePoint;
  private ServicePointD1_Id _servicePointId;
  private BigInteger _sequence;
  
  /**
   * Takes the entities and derives each id from getId(); a null entity leaves its id null.
   */
  public UsageTransactionScalarDetail_Id(UsageTransaction usage, ServicePointD1 servicePoint, BigInteger sequence)
  {
    setUsage(usage);
    setServicePoint(servicePoint);
    setSequence(sequence);
  }
  
  public UsageTransactionScalarDetail_Id(UsageTransaction_Id usageId, ServicePointD1_Id servicePointId, BigInteger sequence)
  {
    setUsageId(usageId);
    setServicePointId(servicePointId);
    setSequence(sequence);
  }
  
  /**
   * Each nested id gets a fresh single-key map, so UsageTransaction_Id sees only D1_USAGE_ID and
   * ServicePointD1_Id only D1_SP_ID. SEQ_NUM must hold a BigInteger or null, or the cast throws
   * ClassCastException.
   */
  public UsageTransactionScalarDetail_Id(Map<String, Object> valuePairs)
  {
    super(valuePairs);
    Map<String, Object> subMap = new HashMap();
    subMap.put("D1_USAGE_ID", valuePairs.get("D1_USAGE_ID"));
    setUsageId(new UsageTransaction_Id(subMap));
    subMap = new HashMap();
    subMap.put("D1_SP_ID", valuePairs.get("D1_SP_ID"));
    setServicePointId(new ServicePointD1_Id(subMap));
    setSequence((BigInteger)valuePairs.get("SEQ_NUM"));
  }
  
  private UsageTransactionScalarDetail_Id() {}
  
  public Map<String, Object> toMap()
  {
    // LinkedHashMap keeps the key order D1_USAGE_ID, D1_SP_ID, SEQ_NUM for anything that iterates
    // the map.
    Map<String, Object> map = new LinkedHashMap();
    
    Map<String, Object> subMap = null;
    // A null id is written as the value from the matching NULL id, so both reference keys are
    // always present; the sequence is copied as it is and may be null.
    if (this._usageId != null) {
      subMap = this._usageId.toMap();
    } else {
      subMap = UsageTransaction_Id.NULL.toMap();
    }
    map.put("D1_USAGE_ID", subMap.get("D1_USAGE_ID"));
    if (this._servicePointId != null) {
      subMap = this._servicePointId.toMap();
    } else {
      subMap = ServicePointD1_Id.NULL.toMap();
    }
    map.put("D1_SP_ID", subMap.get("D1_SP_ID"));
    
    map.put("SEQ_NUM", this._sequence);
    

    return map;
  }
  
  public UsageTransaction getUsage()
  {
    // The first call resolves the entity from _usageId and caches it; _usageId must be non-null by
    // then, or a NullPointerException follows.
    if (this._usage == null) {
      this._usage = ((UsageTransaction)this._usageId.getEntity());
    }
    return this._usage;
  }
  
  private void setUsage(UsageTransaction aValue)
  {
    this._usage = aValue;
    // Keeps the entity and its id in step; for example, passing null clears both.
    if (aValue == null) {
      this._usageId = null;
    } else {
      this._usageId = aValue.getId();
    }
  }
  
  private void setUsageId(UsageTransaction_Id anId)
  {
    this._usageId = anId;
  }
  
  public UsageTransaction_Id getUsageId()
  {
    return this._usageId;
  }
  
  public ServicePointD1 getServicePoint()
  {
    // Same lazy load-and-cache as getUsage, reading from _servicePointId.
    if (this._servicePoint == null) {
      this._servicePoint = ((ServicePointD1)this._servicePointId.getEntity());
    }
    return this._servicePoint;
  }
  
  private void setServicePoint(ServicePointD1 aValue)
  {
    this._servicePoint = aValue;
    if (aValue == null) {
      this._servicePointId = null;
    } else {
      this._servicePointId = aValue.getId();
    }
  }
  
  private void setServicePointId(ServicePointD1_Id anId)
  {
    this._servicePointId = anId;
  }
  
  public ServicePointD1_Id getServicePointId()
  {
    return this._servicePointId;
  }
  
  public BigInteger getSequence()
  {

    return this._sequence;

  }
  
  private void setSequence(BigInteger value)
  {

    this._sequence = value;

  }
  
  public String getEntityName()
  {
    return "usageTransactionScalarDetail";
  }
  
  public String[] getManyToOneProperties()
  {
    // Names the two id properties that point to other entities, as opposed to the plain sequence
    // property listed by getSimpleProperties.
    return new String[] { "usageId", "servicePointId" };
  }
  
  public String[] getSimpleProperties()
  {
    return new String[] { "sequence" };
  }
  
  protected Collection<String> getConstructorFields()
  {
    return constructorFields;
  }
  
  public List<String> getAllowedNullProperties()
  {
    // Returns a new empty list on each call, so none of the key parts is listed as allowed to be
    // null.
    List<String> props = new ArrayList();
    

    return props;
  }
  
  public Class<UsageTransactionScalarDetail> getEntityInterface()
  {
    return UsageTransactionScalarDetail.class;
  }
  
  /**
   * Runs once at class load, after the static fields above have been initialised, so
   * constructorFields is already a list when it is filled.
   */
  static
  {
    constructorFields.add("D1_USAGE_ID");
    constructorFields.add("D1_SP_ID");
    constructorFields.add("SEQ_NUM");
  }
}
