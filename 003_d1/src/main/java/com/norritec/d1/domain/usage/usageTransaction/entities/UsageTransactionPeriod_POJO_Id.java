/*
 * Hibernate-side composite key of a UsageTransactionPeriod. It holds the parent
 * UsageTransaction_POJO together with that parent's key, plus a period sequence number, and lists
 * the same property names as UsageTransactionPeriod_Id.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

   /** This class represents the primary key of UsageTransactionPeriod.
   */
@SuppressWarnings({"serial", "unused"})
public class UsageTransactionPeriod_POJO_Id  extends com.norritec.base.api.datatypes.HibernatePOJOCompositeId{


 /**
  * @hibernate-mapped
  */
	private com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_POJO _usage;
	
	private com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_POJO_Id _usageId;
	
	public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_POJO getUsage() {
	  return _usage;
	}
	
	// Setting the parent also sets its key, or clears the key when the parent is null, so both
	// stay in step.
	protected void setUsage(com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_POJO aValue) {
	  this._usage = aValue;
		if(aValue == null){
			this._usageId = null;
		}else{
			this._usageId = aValue.getId();
		}
	}

	// Changes only the key and leaves _usage as it was.
	protected void setUsageId(com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_POJO_Id anId) {
			this._usageId = anId;
	}	
	
	public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_POJO_Id getUsageId() {
	  return _usageId;
	}
  
 /** hibernate-mapped
  */
  private java.math.BigInteger _periodSequenceNumber;

  public java.math.BigInteger getPeriodSequenceNumber() {
    return _periodSequenceNumber;
  }
    
  // The setters are protected, so outside this package only subclasses and reflective mapping code
  // can change the key.
  protected void setPeriodSequenceNumber(java.math.BigInteger value) {
    this._periodSequenceNumber = value;
  }
	
	public String getEntityName() {
			return "usageTransactionPeriod";
	} 

	// The parent key is the many-to-one part; the sequence number is the one simple property.
	public String[] getManyToOneProperties() {
		java.util.List<String> props = new java.util.ArrayList<String>();
		props.add("usageId");
		return props.toArray(new String[props.size()]);
	}

	public String[] getSimpleProperties() {
		java.util.List<String> props = new java.util.ArrayList<String>();
		props.add("periodSequenceNumber");
		return props.toArray(new String[props.size()]);
	}

}
