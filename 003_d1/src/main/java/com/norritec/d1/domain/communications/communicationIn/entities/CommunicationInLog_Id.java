package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite identifier of a log entry: the owning communication's id plus a sequence number. The
 * two values together identify one entry.
 */
public class CommunicationInLog_Id extends EntityCompositeId<CommunicationInLog> {
    /**
     * The ID of the null instance. This instance can be used to represent a
     * non-existent object. For example if you need to populate a business
     * object field, but you don't want to set it to a specific instance, you
     * would set it to this null reference. Using null for the field itself is
     * usually OK, but in some cases it is not.  Specifically when you are
     * populating a business object DTO the corresponding persistent field must
     * have a non-null reference. In this case, this null object is used to
     * represent the persistent NULL value.
     */
    public static final CommunicationInLog_Id NULL = new CommunicationInLog_Id(CommunicationIn_Id.NULL, java.math.BigInteger.ZERO);

    /**
     * A Collection of the field names that this Entity ID is composed of.  These
     * are the fields that, together, represent the unique identifier for this
     * Entity.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();

    static {
        // Order matters: D1_COMM_ID, then SEQNO. The ArrayList keeps that order, and toMap writes
        // the keys in the same order. These names must match the keys read by the map constructor.
        constructorFields.add( "D1_COMM_ID" );
        constructorFields.add( "SEQNO" );
    }

    /**
     * Not serialized. After deserialization it is null, and getCommunication reloads it from
     * _communicationId.
     */
    private transient CommunicationIn _communication;
    private CommunicationIn_Id _communicationId;
    private java.math.BigInteger _sequence;

    public CommunicationInLog_Id(
                        CommunicationIn communication,
                        java.math.BigInteger sequence) {
        // setCommunication derives _communicationId from the entity; a null communication leaves
        // both null.
        setCommunication(communication);
        setSequence(sequence);
    }
    public CommunicationInLog_Id(
                        CommunicationIn_Id communicationId,
                        java.math.BigInteger sequence) {
        setCommunicationId(communicationId);
        setSequence(sequence);
    }

    /**
     * Use this constructor to copy the contents of a
     * CommunicationInLog_POJO_Id Hibernate identifier into a
     * CommunicationInLog_Id.
     *
     * @param valuePairs
     *  A map of the POJO composite id primary key value pairs.  The key should
     * correspond to the key of the pairs as returned by
     * CommunicationInLog_POJO_Id.toMap().
     */
    public CommunicationInLog_Id(Map<String, Object> valuePairs) {
        super(valuePairs);

        // CommunicationIn_Id is rebuilt from a map holding only its own D1_COMM_ID key. A missing
        // SEQNO gives a null sequence; a SEQNO that is not a BigInteger throws ClassCastException.
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("D1_COMM_ID", valuePairs.get("D1_COMM_ID")); 
        setCommunicationId(new CommunicationIn_Id(subMap));
        setSequence((java.math.BigInteger) valuePairs.get("SEQNO"));
    }

    /**
     * Private constructor. The Hibernate POJO ID's and the entity BO.  This
     * constructor is only for their usage.
     *
     */
    @SuppressWarnings("unused")
    private CommunicationInLog_Id() {
    }

    /**
     * Returns a map of the composite key values stored in this entity id
     * instance.  This map is returned in a form suitable to be used with the
     * Hibernate persistence framework.
     *
     * @return A Map with the keys as defined in the metadata for the composite
     * id.
     */
    @Override
    public Map<String, Object> toMap() {
        // LinkedHashMap keeps the insertion order D1_COMM_ID, SEQNO.
        Map<String, Object> map
            = new LinkedHashMap<String, Object>();

        Map<String, Object> subMap;

        // With no communication id, the NULL id's value is used, so D1_COMM_ID is never missing
        // from the map; SEQNO may still be null.
        if (_communicationId != null) {
            subMap = _communicationId.toMap();
        } else {
            subMap = CommunicationIn_Id.NULL.toMap();
        }
        map.put("D1_COMM_ID",
                subMap.get( "D1_COMM_ID" ));

        map.put("SEQNO", _sequence);
        return map;
    }

    public CommunicationIn getCommunication() {
        // Loaded on first call and then cached. Requires _communicationId to be set; if it is
        // null, this throws NullPointerException.
        if (_communication == null) {
            _communication = (CommunicationIn) _communicationId.getEntity();
        }
        return _communication;
    }
    private void setCommunication(CommunicationIn aValue) {
        _communication = aValue;
        if (aValue == null) {
            _communicationId = null;
        } else {
            _communicationId = aValue.getId();
        }
    }
    private void setCommunicationId(CommunicationIn_Id anId) {
        _communicationId = anId;
    }
    public CommunicationIn_Id getCommunicationId() {
        return _communicationId;
    }
    public java.math.BigInteger getSequence() {
        return _sequence;
    }
    private void setSequence(java.math.BigInteger value) {
        _sequence = value;
    }
    public String getEntityName() {
        return "communicationInLog";
    }

    public String[] getManyToOneProperties() {
        return new String[] {
                "communicationId",
        };
    }

    public String[] getSimpleProperties() {
        return new String[] {
                "sequence",
        };
    }

    /**
     * This method returns a collection of the field names that this Entity
     * depends upon for its identity.
     *
     * @return
     * A collection of the entity fields which make up the unique identity of
     * this object. If the identity is defined in terms of an object, then the
     * fields of the object identity are expanded and listed as well.  If the
     * ordering of the constructor fields is important, the returned collection
     * should be a List.
     */
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * This method returns a List which will contain the Strings of each
     * attribute which are allowed to have a NULL value. If this entity has any
     * required identifying fields, then this method should be overridden by the
     * subclass.
     *
     * @return
     * A list of String objects, where each object represents the name of each
     * attribute field forming the Entity Id.
     */
    public List<String> getAllowedNullProperties() {
       // The list is empty, so no key field may be null. A new list is built on every call, so
       // changing it affects no other caller.
       List<String> props = new ArrayList<String>();
        return props;
    }
    public Class<CommunicationInLog> getEntityInterface() {
        return CommunicationInLog.class;
    }
}
