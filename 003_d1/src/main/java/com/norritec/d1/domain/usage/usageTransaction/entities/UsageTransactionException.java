package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.BooleanProperty;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.OpenCloseLookup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;
import com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType;
import com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType_Id;

import java.util.List;

/**
 * <pre>
 * Table: D1_USAGE_EXCP
 *  							D1 Usage Exception
 * </pre>
 * @AppViewer
 * @generated
 */
public interface UsageTransactionException extends SimpleKeyedBusinessEntity<UsageTransactionException>, SessionManagedEntity, Versioned {
  public static final EntityProperties properties = new EntityProperties();
  
	/**
 	 * @return UsageTransactionException_Id
 	 */
	public UsageTransactionException_Id getId();
	/**
 	 * @return String
 	 */
	public String getStatus();
	/**
 	 * @return DateTime
 	 */
	public DateTime getStatusDateTime();
	/**
 	 * @return ExceptionSeverityLookup
 	 */
	public ExceptionSeverityLookup getExceptionSeverity();
	/**
 	 * @return Date
 	 */
	public Date getIlmDate();
	/**
 	 * @return Bool
 	 */
	public Bool getIsEligibleForArchiving();
	/**
 	 * 
 	 * @return DateTime
 	 */
	public DateTime getCreationDateTime();
	/**
 	 * 
 	 * @return OpenCloseLookup
 	 */
	public OpenCloseLookup getOpenClose();
	/**
 	 * 
 	 * @return String
 	 */
	public String getBusinessObjectDataArea();
	/**
 	 * 
 	 * @return BusinessObject
 	 */
	public BusinessObject getBusinessObject();
	/**
 	 * 
 	 * @return UsageTransaction
 	 */
	public UsageTransaction getUsage();
	/**
 	 * 
 	 * @return UsageRule_Id
 	 */
	public UsageRule_Id getUsageRuleId();
	/**
 	 * 
 	 * @return UsageRule
 	 */
	public UsageRule fetchUsageRule();
	/**
 	 * 
 	 * @return Message_Id
 	 */
	public Message_Id getMessageId();
	/**
 	 * 
 	 * @return Message
 	 */
	public Message fetchMessage();
	/**
 	 * 
 	 * @return BusinessObjectStatusReason_Id
 	 */
	public BusinessObjectStatusReason_Id getStatusReasonId();
	/**
 	 * 
 	 * @return BusinessObjectStatusReason
 	 */
	public BusinessObjectStatusReason fetchStatusReason();
	/**
 	 * 
 	 * @return UsageTransactionExceptionType_Id
 	 */
	public UsageTransactionExceptionType_Id getUsageTransactionExceptionTypeId();
	/**
 	 * 
 	 * @return UsageTransactionExceptionType
 	 */
	public UsageTransactionExceptionType fetchUsageTransactionExceptionType();
	/**
 	 * 
	 * @return com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionExceptionCharacteristics
	 */
	public UsageTransactionExceptionCharacteristics getCharacteristics();
  
  public List getSortedCharacteristicsOfType(CharacteristicType attributeType);
    
	/**
	 * 
	 * @return com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionExceptionParameters
	 */
	public UsageTransactionExceptionParameters getParameters();
  
  @Override
	public UsageTransactionException_DTO getDTO();


  public static class EntityProperties extends PropertyHolder<UsageTransactionException> {
	public EntityProperties(Property<UsageTransactionException> referencingProperty) {
		super(referencingProperty);
	}
  
	private EntityProperties() {
	  super(null);
	}
  
	public String getEntityName() {
	  return "usageTransactionException";
	}
  
  @Override
  public final Property[] getAllProperties() {
    return ALL_PROPERTIES.clone();
  }
  
  public final StringProperty status =
    	new StringProperty(
    		new SinglePropertyStaticMetadata(
    		  this,
    			"status",
    			"D1_USAGE_EXCP                 ",
    			"BO_STATUS_CD                  ",
    			false
          , 
          12
          ,
          0
    		)
    	);
  public final DateTimeProperty statusDateTime =
    	new DateTimeProperty(
    		new SinglePropertyStaticMetadata(
    		  this,
    			"statusDateTime",
    			"D1_USAGE_EXCP                 ",
    			"STATUS_UPD_DTTM               ",
    			false
          , 
          26
          ,
          0
    		)
    	);
  public final LookupProperty<ExceptionSeverityLookup> exceptionSeverity =
    	new LookupProperty<ExceptionSeverityLookup>(
    		new SinglePropertyStaticMetadata(
    		  this,
    			"exceptionSeverity",
    			"D1_USAGE_EXCP                 ",
    			"EXCP_SEVERITY_FLG             ",
    			false
          ,
          4
          ,
          0
    		)
    	);
  public final DateProperty ilmDate =
    	new DateProperty(
    		new SinglePropertyStaticMetadata(
    		  this,
    			"ilmDate",
    			"D1_USAGE_EXCP                 ",
    			"ILM_DT                        ",
    			false
          , 
          10
          ,
          0
    		)
    	);
  public final BooleanProperty isEligibleForArchiving =
    	new BooleanProperty(
    		new SinglePropertyStaticMetadata(
    		  this,
    			"isEligibleForArchiving",
    			"D1_USAGE_EXCP                 ",
    			"ILM_ARCH_SW                   ",
    			false
          , 
          1
          ,
          0
    		)
    	);
  public final DateTimeProperty creationDateTime =
    	new DateTimeProperty(
    		new SinglePropertyStaticMetadata(
    		  this,
    			"creationDateTime",
    			"D1_USAGE_EXCP                 ",
    			"CRE_DTTM                      ",
    			false
          , 
          26
          ,
          0
    		)
    	);
  public final LookupProperty<OpenCloseLookup> openClose =
    	new LookupProperty<OpenCloseLookup>(
    		new SinglePropertyStaticMetadata(
    		  this,
    			"openClose",
    			"D1_USAGE_EXCP                 ",
    			"OPEN_CLOSE_FLG                ",
    			false
          ,
          4
          ,
          0
    		)
    	);
  public final StringProperty businessObjectDataArea =
    	new StringProperty(
    		new SinglePropertyStaticMetadata(
    		  this,
    			"businessObjectDataArea",
    			"D1_USAGE_EXCP                 ",
    			"BO_DATA_AREA                  ",
    			false
          , 
          1073741824 
          ,
          0
    		)
    	);
  public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId =
    	new BusinessObject.EntityProperties.ReferenceProperty(
    	  this,
    			"businessObjectId",
    			"D1_USAGE_EXCP                 ",
    			"D1T443R5    ",
    			"D1  ",
    			false
    			,false
    	);
  public final UsageTransaction.EntityProperties.ReferenceProperty usageId =
    	new UsageTransaction.EntityProperties.ReferenceProperty(
    	  this,
    			"usageId",
    			"D1_USAGE_EXCP                 ",
    			"D1T443R1    ",
    			"D1  ",
    			false
    			,false
    	);
  public final UsageRule.EntityProperties.ReferenceProperty usageRuleId =
    	new UsageRule.EntityProperties.ReferenceProperty(
    	  this,
    			"usageRuleId",
    			"D1_USAGE_EXCP                 ",
    			"D1T443R2    ",
    			"D1  ",
    			false
    			,true
    	);
  public final Message.EntityProperties.ReferenceProperty messageId =
    	new Message.EntityProperties.ReferenceProperty(
    	  this,
    			"messageId",
    			"D1_USAGE_EXCP                 ",
    			"D1T443R4    ",
    			"D1  ",
    			false
    			,true
    	);
  public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId =
    	new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
    	  this,
    			"statusReasonId",
    			"D1_USAGE_EXCP                 ",
    			"D1T443R6    ",
    			"D1  ",
    			false
    			,true
    	);
  public final UsageTransactionExceptionType.EntityProperties.ReferenceProperty usageTransactionExceptionTypeId =
    	new UsageTransactionExceptionType.EntityProperties.ReferenceProperty(
    	  this,
    			"usageTransactionExceptionTypeId",
    			"D1_USAGE_EXCP                 ",
    			"D1T443R3    ",
    			"D1  ",
    			false
    			,true
    	);
  public final Characteristics characteristics =
    	new Characteristics(
    		this,
    		"characteristics",
  			"D1_USAGE_EXCP_CHAR            "
      );
 
  public final Parameters parameters =
    	new Parameters(
    		this,
    		"parameters",
  			"D1_USAGE_EXCP_PARM            "
      );

  public final IdProperty<UsageTransactionException> id =
    	new IdProperty<UsageTransactionException>(
    	  this,
    			"D1_USAGE_EXCP                 ",
    			"D1T443P0    ",
    			"D1  "
    	);
  public final VersionProperty version =
    	new VersionProperty(
    	  this,
    			"D1_USAGE_EXCP                 "
    	);
  
  public final BusinessObject.EntityProperties lookOnBusinessObject() {
    return new BusinessObject.EntityProperties((Property) businessObjectId);
  }
  public final UsageTransaction.EntityProperties lookOnUsage() {
    return new UsageTransaction.EntityProperties(usageId);
  }
  public final UsageRule.EntityProperties lookOnUsageRule() {
    return new UsageRule.EntityProperties(usageRuleId);
  }
  public final Message.EntityProperties lookOnMessage() {
    return new Message.EntityProperties((Property) messageId);
  }
  public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
    return new BusinessObjectStatusReason.EntityProperties((Property) statusReasonId);
  }
  public final UsageTransactionExceptionType.EntityProperties lookOnUsageTransactionExceptionType() {
    return new UsageTransactionExceptionType.EntityProperties(usageTransactionExceptionTypeId);
  }
  
private final Property[] ALL_PROPERTIES = {
    	status
    , 
    	statusDateTime
    , 
    	exceptionSeverity
    , 
    	ilmDate
    , 
    	isEligibleForArchiving
    , 
    	creationDateTime
    , 
    	openClose
    , 
    	businessObjectDataArea
    , 
    	businessObjectId
    , 
    	usageId
    , 
    	characteristics
    , 
    	parameters
    , 
    	usageRuleId
    , 
    	messageId
    , 
    	statusReasonId
    , 
    	usageTransactionExceptionTypeId
    , 
    	id
    , 
    	version
	};

  
  
  
  
	public static class Characteristics extends ChildCollectionProperty {
	  Characteristics(PropertyHolder holder, String propertyName, String tableName) {
		super(holder, propertyName, tableName);
		}
		public UsageTransactionExceptionCharacteristic.EntityProperties childProperties() {
		  return UsageTransactionExceptionCharacteristic.properties;
		}
		public PropertyHolder getAbstractChildProperties() {
			return childProperties();
		}
	}  
	  
  

	public static class Parameters extends ChildCollectionProperty {
	  Parameters(PropertyHolder holder, String propertyName, String tableName) {
		super(holder, propertyName, tableName);
		}
		public UsageTransactionExceptionParameter.EntityProperties childProperties() {
		  return UsageTransactionExceptionParameter.properties;
		}
		public PropertyHolder getAbstractChildProperties() {
			return childProperties();
		}
	}  
	  
  
    public static class ReferenceProperty
       extends ReferencePropertyValue 
    {
      
      private ReferencePropertyValue oldValue;
    
      public ReferenceProperty(
        PropertyHolder holder,
        String propertyName,
        String tableName,
        String dbName,
        String owner,
        boolean isInPK,
        boolean isOptional
      ) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      @Override
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(
            getPropertyHolder(),
            getPropertyName(),
            getTableName(),
            getDbName(),
            getOwner(),
            isPKForeignKeyProperty(),
            isOptionalFKProperty()
          );
        }
          
        return oldValue;
      }
      
      @Override
      public Condition wasChanged() {
        return (this.isEqualTo(getOldValue())).not();
      }
      
      @Override
      public boolean isOldVersion() {
        return false;
      }
      
      @Override
      public boolean isNewVersion() {
        return true;
      }
      
    }
  
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageTransactionException>
       {
    
      public ReferencePropertyValue(
        PropertyHolder holder,
        String propertyName,
        String tableName,
        String dbName,
        String owner,
        boolean isInPK,
        boolean isOptional
      ) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      
      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }
      
      public Condition isEqualTo(UsageTransactionException_Id id) {
          return this.privateEqualTo(id);
      }
      
      public String getReferencedTableName() {
        return "D1_USAGE_EXCP";
      }
    }
  
    }
}
