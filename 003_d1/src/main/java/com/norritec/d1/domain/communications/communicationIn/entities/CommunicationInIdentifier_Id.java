/*
 * Composite key for an identifier entry, made of the parent communication's id and an identifier
 * type lookup. It can be built from the parent entity, from the parent's id, or from a map keyed
 * by column name, and toMap produces that same column map. Every type value passes through
 * LookupHelper before it is stored. The parent entity itself is loaded lazily from its id and is
 * not serialized.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.CommunicationIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommunicationInIdentifier_Id extends EntityCompositeId<CommunicationInIdentifier> {

    /**
     * No instance data to serialize here or in base class; therefore there's no serialVersionUID
     * defined.
     */
    public static final CommunicationInIdentifier_Id NULL = new CommunicationInIdentifier_Id( CommunicationIn_Id.NULL, ( CommunicationIdentifierTypeLookup ) LookupHelper.getLookupInstance( CommunicationIdentifierTypeLookup.class, "" ) ); //$NON-NLS-1$

    /**
     * Column names this key is built from, in the order the map constructor reads them; exposed
     * through getConstructorFields.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();
    static {
        constructorFields.add( "D1_COMM_ID" ); //$NON-NLS-1$
        constructorFields.add( "COMM_ID_TYPE_FLG" );//$NON-NLS-1$
    }

    /**
     * Transient, so a serialized key carries only the parent id, and getCommunication reloads the
     * entity on demand.
     */
    private transient CommunicationIn _communication;
    
    private CommunicationIn_Id _communicationId;
    private CommunicationIdentifierTypeLookup _communicationIdentifierType;
    
    /**
     * Keeps the parent entity and takes its id from it, so getCommunication needs no lookup later.
     */
    public CommunicationInIdentifier_Id( CommunicationIn communication, CommunicationIdentifierTypeLookup communicationIdentifierType ) {
        setCommunication( communication );
        setCommunicationIdentifierType( communicationIdentifierType );
    }

    public CommunicationInIdentifier_Id( CommunicationIn_Id communicationId, CommunicationIdentifierTypeLookup communicationIdentifierType ) {
        setCommunicationId( communicationId );
        setCommunicationIdentifierType( communicationIdentifierType );
    }

    /**
     * Copies only D1_COMM_ID into a sub-map so CommunicationIn_Id's own map constructor sees just
     * its key column; the type value must be a Lookup, or the cast fails.
     */
    public CommunicationInIdentifier_Id( Map<String, Object> valuePairs ) {
        super( valuePairs );
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put( "D1_COMM_ID", valuePairs.get( "D1_COMM_ID" ) ); //$NON-NLS-1$ //$NON-NLS-2$
        setCommunicationId( new CommunicationIn_Id( subMap ) );
        setCommunicationIdentifierType( ( Lookup ) valuePairs.get( "COMM_ID_TYPE_FLG" ) ); //$NON-NLS-1$
    }
    
    private CommunicationInIdentifier_Id() {
    }

    /**
     * The LinkedHashMap keeps D1_COMM_ID before COMM_ID_TYPE_FLG, and a missing parent id falls
     * back to CommunicationIn_Id.NULL's value so that column is always present; the type is stored
     * as held, even if null.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;
        if ( _communicationId != null ) {
            subMap = _communicationId.toMap();
        } else {
            subMap = CommunicationIn_Id.NULL.toMap();
        }
        map.put( "D1_COMM_ID", subMap.get( "D1_COMM_ID" ) ); //$NON-NLS-1$
        map.put( "COMM_ID_TYPE_FLG", _communicationIdentifierType ); //$NON-NLS-1$
        return map;
    }

    /**
     * Loads the parent once through its id and caches it; when no entity is cached, a non-null
     * parent id is required.
     */
    public CommunicationIn getCommunication() {
        if (_communication == null) {
            _communication = (CommunicationIn) _communicationId.getEntity();
        }
        return _communication;
    }

    /**
     * Setting the parent also sets the parent id from it, and null clears both.
     */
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

    public CommunicationIdentifierTypeLookup getCommunicationIdentifierType() {
        return _communicationIdentifierType;
    }

    /**
     * Stores whatever LookupHelper returns for the given value, so each constructor path holds a
     * CommunicationIdentifierTypeLookup instance.
     */
    private void setCommunicationIdentifierType ( Lookup lookup ) {
        _communicationIdentifierType = ( CommunicationIdentifierTypeLookup ) LookupHelper.getLookupInstance( CommunicationIdentifierTypeLookup.class,
                                                                                                             lookup );
    }

    public String getEntityName() {
        return "communicationInIdentifier"; //$NON-NLS-1$
    }

    /**
     * Together with getSimpleProperties, splits the key into its reference part, communicationId,
     * and its lookup part, communicationIdentifierType.
     */
    public String[] getManyToOneProperties() {
        return new String[] { "communicationId"};
    }

    public String[] getSimpleProperties() {
        return new String[] { "communicationIdentifierType" };
    }

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * Lists no properties, so neither key part is declared as allowed to be null; a new list is
     * built on each call.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<CommunicationInIdentifier> getEntityInterface() {
        return CommunicationInIdentifier.class;
    }
}
